/*
 * Concrete database helper; onCreate builds both tables the first time the file is opened.
 */
package com.fongmi.android.tv.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** Creates the tables the DAOs write. */
public final class AppDatabase_Impl extends AppDatabase {

    public AppDatabase_Impl(Context context) {
        super(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT gives a new id to an insert that omits one.
        db.execSQL("CREATE TABLE Device (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        // Composite primary key on key and cid, which the REPLACE insert and the delete by key and
        // cid both depend on.
        db.execSQL("CREATE TABLE History (`key` TEXT NOT NULL, cid INTEGER NOT NULL, vodName TEXT, PRIMARY KEY(`key`, cid))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
