/*
 * Shows each element of a raw list as one TextView row, whose text is String.valueOf of that
 * element.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import recycler.ItemAdapter;

/** One text row an item. */
public class ArrayItemAdapter extends ItemAdapter {
    /**
     * Callers fill this list before the adapter is set, as HistoryActivity and LiveActivity do;
     * its size is the row count.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }
}
