/*
 * Stores and removes Device rows in the shared app database, running each insert or delete inside
 * its own transaction. Every operation casts its Object argument to Device, begins a transaction,
 * does the work through the superclass or a prebuilt adapter, marks success and ends the
 * transaction in a finally block, so a thrown exception skips the success mark and the write is
 * rolled back.
 */
package app.database.dao;

import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import storage.BaseDao;

public final class DeviceDao extends BaseDao {

    public final AppDatabase_Impl db;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;
    public final SharedDeleteStatement clearDeviceStatement;

    public DeviceDao(AppDatabase_Impl appDatabase_Impl) {
        this.db = appDatabase_Impl;
        this.insertAdapter = new EntityInsertAdapter(appDatabase_Impl, 1);
        this.deleteAdapter = new EntityDeleteAdapter(appDatabase_Impl, 2);
        new EntityDeleteAdapter(appDatabase_Impl, 3);
        // Index 3 selects the statement DELETE FROM Device, which empties the whole table.
        this.clearDeviceStatement = new SharedDeleteStatement(appDatabase_Impl, 3);
    }

    @Override
    public final void insert(Object o) {
        // A non-Device argument throws ClassCastException here, before any transaction is opened.
        Device device = (Device) o;
        AppDatabase appDatabase = this.db;
        appDatabase.beginTransaction();
        try {
            super.insert(device);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final Long insertAndReturnId(Object o) {
        Device device = (Device) o;
        Long lInsertAndReturnId;
        AppDatabase appDatabase = this.db;
        // Fails fast when called from inside a suspending transaction, before a blocking one is
        // started on this thread.
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            lInsertAndReturnId = this.insertAdapter.insertAndReturnId(device);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        return lInsertAndReturnId;
    }

    @Override
    public final void delete(Object o) {
        Device device = (Device) o;
        AppDatabase appDatabase = this.db;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            this.deleteAdapter.handle(device);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }
}
