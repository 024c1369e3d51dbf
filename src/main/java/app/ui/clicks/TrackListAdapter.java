/*
 * Single-row adapter whose label and click come from the action number: 1 shows the auto string,
 * any other value the none string, and the click goes to ClickDispatcher with that number and this
 * adapter.
 */
package app.ui.clicks;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oklmtv.android.tw.R;

import recycler.ItemAdapter;

/** A track list with its one row: "auto" for audio (action 1), "off" for text (action 3). */
public final class TrackListAdapter extends ItemAdapter {
    public final PlayerControls controls;
    public final int action;

    public TrackListAdapter(PlayerControls controls, int action) {
        this.controls = controls;
        this.action = action;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(action == 1 ? R.string.exo_track_selection_auto : R.string.exo_track_selection_none);
        // Set on each bind because onCreateViewHolder attaches no listener; a rebound row gets a
        // fresh one.
        holder.itemView.setOnClickListener(new ClickDispatcher(action, this));
    }
}
