/*
 * Deletes one Device or History row, choosing the table by the index given at construction.
 */
package app.database.dao;

import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;

/** Index 2 deletes a Device by id, index 6 a History by key and cid. */
public final class EntityDeleteAdapter {
    public final AppDatabase db;
    public final int index;

    public EntityDeleteAdapter(AppDatabase db, int index) {
        this.db = db;
        this.index = index;
    }

    public void handle(Object o) {
        // Any index other than 2 takes the History branch, so the object must match the index or
        // the cast throws ClassCastException.
        if (index == 2) {
            db.getWritableDatabase().delete("Device", "id = ?", new String[]{String.valueOf(((Device) o).id)});
        } else {
            History history = (History) o;
            // Matches both parts of the composite key; key is backquoted as in the table
            // definition.
            db.getWritableDatabase().delete("History", "`key` = ? AND cid = ?", new String[]{history.key, String.valueOf(history.cid)});
        }
    }
}
