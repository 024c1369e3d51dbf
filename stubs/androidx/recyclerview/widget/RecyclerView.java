package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import recycler.ItemAdapter;

/**
 * Stand-in for androidx's RecyclerView: a vertical LinearLayout that creates and binds one holder a
 * row, and builds its rows again when the adapter's observable notifies.
 */
public class RecyclerView extends LinearLayout {
    private ItemAdapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ItemAdapter adapter) {
        if (this.adapter != null) this.adapter.observable.unregisterObserver(this);
        this.adapter = adapter;
        // Null adapter throws here; RecyclerView accepts null.
        adapter.observable.registerObserver(this);
        rebuild();
    }

    public void rebuild() {
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Always type 0; RecyclerView passes each item's view type.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            holder.mBindingAdapter = adapter;
            holder.mOwnerRecyclerView = this;
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    // The row index of the holder, or -1 when it is not one of this view's rows.
    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return indexOfChild(holder.itemView);
    }

    public static class ViewHolder {
        public final View itemView;
        public ItemAdapter mBindingAdapter;
        public RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
