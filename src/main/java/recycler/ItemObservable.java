package recycler;

import android.database.Observable;

import androidx.recyclerview.widget.RecyclerView;

/** The views showing an adapter; any change builds their rows again. */
public final class ItemObservable extends Observable<RecyclerView> {

    public void notifyChanged() {
        for (RecyclerView view : mObservers) view.rebuild();
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        // The range is ignored and every view is rebuilt, as with notifyChanged.
        notifyChanged();
    }
}
