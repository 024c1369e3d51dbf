/*
 * Stores and removes History rows in the shared app database, giving each single-entity insert or
 * delete its own transaction. Each method casts its Object argument to History, begins a
 * transaction, writes through the superclass or a prebuilt adapter, marks success and ends the
 * transaction in a finally block; an exception skips the success mark, so the change is rolled
 * back. The constructor builds the adapters and shared delete statements once for reuse across
 * calls.
 */
package app.database.dao;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.db.AppDatabase_Impl;

import storage.BaseDao;

public final class HistoryDao extends BaseDao {

    public final AppDatabase_Impl db;
    public final EntityInsertAdapter insertAdapter;
    public final EntityDeleteAdapter deleteAdapter;
    public final SharedDeleteStatement deleteByKeyStatement;
    public final SharedDeleteStatement deleteByCidStatement;

    public HistoryDao(AppDatabase_Impl appDatabase_Impl) {
        this.db = appDatabase_Impl;
        this.insertAdapter = new EntityInsertAdapter(appDatabase_Impl, 3);
        this.deleteAdapter = new EntityDeleteAdapter(appDatabase_Impl, 6);
        new EntityDeleteAdapter(appDatabase_Impl, 7);
        // Index 6 yields DELETE FROM History WHERE cid = ? AND `key` = ?, removing the entry
        // matching one cid and key pair.
        this.deleteByKeyStatement = new SharedDeleteStatement(appDatabase_Impl, 6);
        // Index 7 yields the same delete keyed on cid alone, so every entry under that cid is
        // removed.
        this.deleteByCidStatement = new SharedDeleteStatement(appDatabase_Impl, 7);
        new SharedDeleteStatement(appDatabase_Impl, 8);
    }

    @Override
    public final void insert(Object o) {
        History history = (History) o;
        AppDatabase appDatabase = this.db;
        appDatabase.beginTransaction();
        try {
            super.insert(history);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }

    @Override
    public final Long insertAndReturnId(Object o) {
        History history = (History) o;
        Long lInsertAndReturnId;
        AppDatabase appDatabase = this.db;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            lInsertAndReturnId = this.insertAdapter.insertAndReturnId(history);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
        // The id is returned only after endTransaction has run in the finally block.
        return lInsertAndReturnId;
    }

    @Override
    public final void delete(Object o) {
        History history = (History) o;
        AppDatabase appDatabase = this.db;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            this.deleteAdapter.handle(history);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }
}
