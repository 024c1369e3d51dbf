/*
 * Maps History rows to objects: get reads every row into a new list, and toString gives the name
 * shown in list rows.
 */
package com.fongmi.android.tv.bean;

import android.database.Cursor;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/** A History row, keyed by key and cid. */
public final class History {
    public String key;
    public int cid;
    public String vodName;

    public static List<History> get(AppDatabase db) {
        List<History> items = new ArrayList<>();
        // try-with-resources closes the cursor even if reading throws; indexes 0 to 2 follow the
        // SELECT column order.
        try (Cursor cursor = db.getReadableDatabase().rawQuery("SELECT `key`, cid, vodName FROM History", null)) {
            while (cursor.moveToNext()) {
                History history = new History();
                history.key = cursor.getString(0);
                history.cid = cursor.getInt(1);
                history.vodName = cursor.getString(2);
                items.add(history);
            }
        }
        return items;
    }

    @Override
    public String toString() {
        // ArrayItemAdapter labels rows with String.valueOf, so this name is the row text.
        return vodName;
    }
}
