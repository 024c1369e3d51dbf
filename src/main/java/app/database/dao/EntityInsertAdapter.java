package app.database.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;

/** Index 1 writes a Device, index 3 a History; a row with the same key is replaced. */
public final class EntityInsertAdapter {
    public final AppDatabase db;
    public final int index;

    public EntityInsertAdapter(AppDatabase db, int index) {
        this.db = db;
        this.index = index;
    }

    public Long insertAndReturnId(Object o) {
        ContentValues values = new ContentValues();
        if (index == 1) {
            Device device = (Device) o;
            // An id of 0 is left out so SQLite assigns the next AUTOINCREMENT id.
            if (device.id != 0) values.put("id", device.id);
            values.put("name", device.name);
        } else {
            History history = (History) o;
            // With CONFLICT_REPLACE, a History with the same key and cid overwrites the old row.
            values.put("`key`", history.key);
            values.put("cid", history.cid);
            values.put("vodName", history.vodName);
        }
        // insertWithOnConflict throws on a failed write, so the caller's transaction rolls back.
        return db.getWritableDatabase().insertWithOnConflict(index == 1 ? "Device" : "History", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
