/*
 * Two fixed settings rows, each a TextView showing its title and subtext on two lines; its holders
 * are SettingsItemHolder, which keep the controls for click handling.
 */
package app.ui.clicks;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemAdapter;

/** The settings rows: text tracks, then audio tracks, each with its current choice below. */
public final class SettingsAdapter extends ItemAdapter {
    public final PlayerControls controls;
    public final String[] titles = {"Text", "Audio"};
    /**
     * Both start empty, so each row shows its title above a blank line until a choice is written
     * here.
     */
    public final String[] subtexts = {"", ""};

    public SettingsAdapter(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public int getItemCount() {
        // Fixed at two to match titles and subtexts; a larger count would index past both arrays.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingsItemHolder(controls, new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(titles[position] + "\n" + subtexts[position]);
    }
}
