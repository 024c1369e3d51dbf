/*
 * Inflates the player control layout and makes the settings button open a popup listing the
 * settings rows; the same popup also shows the track lists by swapping its RecyclerView's adapter.
 * Order in the constructor matters: the layout is inflated before any findViewById, and the
 * ControlsLayoutManager, held by no field, is created last so its lookups find the views.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.oklmtv.android.tw.R;

import playback.Playback;
import recycler.ItemAdapter;

/**
 * The player's controls: the settings button opens a window listing the settings rows, whose rows
 * open the text or audio track list in the same window.
 */
public final class PlayerControls extends FrameLayout {
    public Playback player;
    public final View settingsButton;
    public final PopupWindow settingsWindow;
    /**
     * Field initialisers run before the constructor body, so the adapters get this before the
     * layout exists.
     */
    public final SettingsAdapter settingsAdapter = new SettingsAdapter(this);
    /**
     * Action 3 is the text list showing "none", action 1 the audio list showing "auto".
     */
    public final TrackListAdapter primaryAdapter = new TrackListAdapter(this, 3);
    public final TrackListAdapter secondaryAdapter = new TrackListAdapter(this, 1);

    public PlayerControls(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.exo_player_control_view, this);
        settingsButton = findViewById(R.id.exo_settings);
        settingsButton.setOnClickListener(new ClickDispatcher(0, this));
        // Focusable popup sized to its content; its content view is the RecyclerView that
        // showSettingsWindow casts back.
        settingsWindow = new PopupWindow(new RecyclerView(context), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
        new ControlsLayoutManager(this);
    }

    public void showSettingsWindow(ItemAdapter adapter, View anchor) {
        ((RecyclerView) settingsWindow.getContentView()).setAdapter(adapter);
        // Dismissing first lets a call while the popup is open show it again under the new anchor
        // with the new adapter.
        settingsWindow.dismiss();
        settingsWindow.showAsDropDown(anchor);
    }

    /**
     * Static entry taking the controls explicitly; it always opens the settings rows under the
     * settings button.
     */
    public static void handleButtonClick(PlayerControls controls) {
        controls.showSettingsWindow(controls.settingsAdapter, controls.settingsButton);
    }
}
