/*
 * On any click, whatever the action or button, casts target to HistoryActivity, deletes each
 * adapter item from the database, empties the list, rebuilds every observing view and leaves
 * delete mode.
 */
package listeners;

import android.content.DialogInterface;

import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.adapter.HistoryAdapter;

import app.database.dao.HistoryDao;

/** A dialog button's listener; action 2, the History screen's confirmed delete, is the only one. */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Throws ClassCastException when target is not a HistoryActivity.
        HistoryActivity activity = (HistoryActivity) target;
        HistoryAdapter adapter = activity.adapter;
        HistoryDao dao = new HistoryDao(AppDatabase.get(activity));
        for (Object history : adapter.items) dao.delete(history);
        // Must come after the delete loop, which reads this same list.
        adapter.items.clear();
        adapter.observable.notifyChanged();
        adapter.setDeleteMode(false);
    }
}
