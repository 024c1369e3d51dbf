package sql;

import com.fongmi.android.tv.db.AppDatabase;

/** A statement of the database whose SQL the subclass gives. */
public abstract class SharedStatement {
    public final AppDatabase database;

    public SharedStatement(AppDatabase database) {
        this.database = database;
    }

    /**
     * The SQL text; each subclass supplies its own.
     */
    public abstract String createQuery();
}
