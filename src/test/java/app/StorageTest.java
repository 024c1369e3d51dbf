/*
 * Tests the generated AppDatabase_Impl and its DAOs by counting table rows with DatabaseUtils
 * after each write. The tests cover Device insert and delete, History rows replaced by key and
 * cid, a failed insert that leaves no row and no open transaction, delete queries chosen by index
 * in SharedDeleteStatement, and the delete flow of HistoryActivity, which works through the
 * AppDatabase.get instance.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.database.sqlite.*;
import android.os.*;
import android.view.*;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.db.*;
import com.fongmi.android.tv.ui.activity.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import app.database.dao.*;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * JUnit creates a new test object for each test method, so each test builds its own database
     * object.
     */
    private final AppDatabase_Impl db = new AppDatabase_Impl(RuntimeEnvironment.getApplication());

    private long count(String table) {
        return DatabaseUtils.queryNumEntries(db.getReadableDatabase(), table);
    }

    private static History history(String key, int cid, String name) {
        History history = new History();
        history.key = key;
        history.cid = cid;
        history.vodName = name;
        return history;
    }

    @Test
    public void deviceDaoInsertsAndDeletes() {
        DeviceDao dao = new DeviceDao(db);
        Device device = new Device();
        device.name = "tv";
        // The returned row id is stored on the entity, so the later delete finds this row by id.
        device.id = dao.insertAndReturnId(device).intValue();
        // The second device has no name, so after the delete the single remaining row can be told
        // apart from the named one.
        dao.insert(new Device());
        assertEquals(2, count("Device"));
        dao.delete(device);
        assertEquals(1, count("Device"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getReadableDatabase(), "Device", "name = ?", new String[]{"tv"}));
    }

    @Test
    public void historyDaoReplacesByKeyAndCidAndDeletesOnlyThatRow() {
        HistoryDao dao = new HistoryDao(db);
        dao.insert(history("a", 1, "old"));
        // Same key and cid replaces the row instead of adding one; the different cid below adds a
        // second row, which gives a total of 2 rather than 3.
        assertNotNull(dao.insertAndReturnId(history("a", 1, "new")));
        dao.insert(history("a", 2, "other cid"));
        assertEquals(2, count("History"));
        // Delete matches on key and cid only, so a null name still removes the "new" row and
        // leaves the cid 2 row.
        dao.delete(history("a", 1, null));
        assertEquals("other cid", History.get(db).get(0).vodName);
        assertEquals(1, count("History"));
    }

    @Test
    public void failedWriteLeavesNoRowAndEndsItsTransaction() {
        HistoryDao dao = new HistoryDao(db);
        // A null key makes the insert throw; the next two checks show the transaction was ended
        // and nothing was written.
        assertThrows(RuntimeException.class, () -> dao.insert(history(null, 1, "no key")));
        assertFalse(db.getWritableDatabase().inTransaction());
        assertEquals(0, count("History"));
    }

    @Test
    public void deleteStatementsByIndexRunOnTheSchema() {
        new HistoryDao(db).insert(history("k", 7, "x"));
        new HistoryDao(db).insert(history("k", 8, "y"));
        new DeviceDao(db).insert(new Device());
        SQLiteDatabase sql = db.getWritableDatabase();
        // Index 6 takes a cid and a key; with 7 and "k", it removes only the cid 7 row, leaving
        // "y".
        sql.execSQL(new SharedDeleteStatement(db, 6).createQuery(), new Object[]{7, "k"});
        assertEquals("y", History.get(db).get(0).vodName);
        // Index 7 takes one argument; with 8, it removes the remaining History row.
        sql.execSQL(new SharedDeleteStatement(db, 7).createQuery(), new Object[]{8});
        assertEquals(0, count("History"));
        // Index 3 has no parameters and empties Device.
        sql.execSQL(new SharedDeleteStatement(db, 3).createQuery());
        assertEquals(0, count("Device"));
        assertEquals("DELETE FROM History", new SharedDeleteStatement(db, 8).createQuery());
        // Index -1 gives the Track delete by key.
        assertEquals("DELETE FROM Track WHERE `key` = ?", new SharedDeleteStatement(db, -1).createQuery());
    }

    @Test
    public void historyScreenDeletesListedRowsAfterConfirmation() {
        // Writes through AppDatabase.get, the instance the activity reads, not through the test's
        // own db field.
        new HistoryDao(AppDatabase.get(RuntimeEnvironment.getApplication())).insert(history("k", 1, "Movie"));
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        assertEquals(1, activity.binding.list.getChildCount());
        // The first click switches the adapter into delete mode; the second opens the confirmation
        // dialog.
        activity.binding.deleteButton.performClick();
        assertTrue(activity.adapter.deleteMode);
        activity.binding.deleteButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm button before the database and list are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, History.get(AppDatabase.get(activity)).size());
        assertEquals(0, activity.binding.list.getChildCount());
        assertFalse(activity.adapter.deleteMode);
        // With nothing listed, a further click hides the button.
        activity.binding.deleteButton.performClick();
        assertEquals(View.GONE, activity.binding.deleteButton.getVisibility());
    }
}
