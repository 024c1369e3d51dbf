/*
 * Supplies the SQL text for a shared statement on the app database, picking one of fourteen DELETE
 * statements over the Config, Device, Download, History, Keep and Track tables by an integer fixed
 * at construction.
 */
package app.database.dao;

import com.fongmi.android.tv.db.AppDatabase;

import sql.SharedStatement;

public final class SharedDeleteStatement extends SharedStatement {
    /**
     * The named cases cover 0 to 12; any other value, negative ones included, falls through to the
     * Track delete by key.
     */
    public final int queryIndex;

    public SharedDeleteStatement(AppDatabase appDatabase, int i) {
        super(appDatabase);
        this.queryIndex = i;
    }

    // The index given at construction selects which statement this instance runs.
    @Override
    public final String createQuery() {
        switch (this.queryIndex) {
            case 0:
                return "DELETE FROM Config WHERE url = ? AND type = ?";
            case 1:
                return "DELETE FROM Config WHERE url = ?";
            case 2:
                return "DELETE FROM Config WHERE type = ?";
            case 3:
                return "DELETE FROM Device";
            case 4:
                return "DELETE FROM Download WHERE id = ?";
            case 5:
                return "DELETE FROM Download";
            case 6:
                return "DELETE FROM History WHERE cid = ? AND `key` = ?";
            case 7:
                return "DELETE FROM History WHERE cid = ?";
            case 8:
                return "DELETE FROM History";
            case 9:
                // Keep rows of type 1 are deleted by key alone, while the type 0 deletes below
                // narrow by cid and key, by cid only, or take every type 0 row.
                return "DELETE FROM Keep WHERE type = 1 AND `key` = ?";
            case 10:
                return "DELETE FROM Keep WHERE type = 0 AND cid = ? AND `key` = ?";
            case 11:
                return "DELETE FROM Keep WHERE type = 0 AND cid = ?";
            case 12:
                return "DELETE FROM Keep WHERE type = 0";
            default:
                return "DELETE FROM Track WHERE `key` = ?";
        }
    }
}
