package app.ui.clicks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A settings row; its click opens the list it names. */
public final class SettingsItemHolder extends RecyclerView.ViewHolder {
    public final PlayerControls controls;

    public SettingsItemHolder(PlayerControls controls, View itemView) {
        super(itemView);
        this.controls = controls;
        // Set once per holder, so rebinding it to another row keeps the same listener.
        itemView.setOnClickListener(new ClickDispatcher(2, this));
    }
}
