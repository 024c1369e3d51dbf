package com.fongmi.android.tv.db;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's SQLite database; the DAOs bracket each write in a transaction on the writable database. */
public abstract class AppDatabase extends SQLiteOpenHelper {
    private static AppDatabase_Impl instance;

    public AppDatabase(Context context) {
        // Version 1: raising it makes SQLiteOpenHelper call onUpgrade on existing databases.
        super(context, "tv.db", null, 1);
    }

    // One instance per process, as the screens share it.
    public static synchronized AppDatabase_Impl get(Context context) {
        // The application context, so the shared instance never holds an Activity.
        if (instance == null) instance = new AppDatabase_Impl(context.getApplicationContext());
        return instance;
    }

    /**
     * Writes run begin, setTransactionSuccessful, then end; ending without the mark rolls back.
     */
    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    // This layer has no suspending transactions, so there is nothing to check.
    public void assertNotSuspendingTransaction() {
    }
}
