package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Gives a RecyclerView its rows; observable tells the views showing it to build them again. */
public abstract class ItemAdapter {
    /**
     * One per adapter; the views showing this adapter register here to be rebuilt.
     */
    public final ItemObservable observable = new ItemObservable();

    public abstract int getItemCount();

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);
}
