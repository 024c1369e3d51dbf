/*
 * Routes a click to one of several unrelated behaviours, chosen by the integer action code fixed
 * at construction, and casts the stored target to the type that code expects. The branches cover
 * player control buttons, track selection resets, the settings popup, overflow animations, plain
 * callbacks, password and confirm dialogs, text field icons, history deletion and the home title.
 * The action and target must be paired correctly by whoever creates the listener, because a
 * mismatched target fails with a ClassCastException only when the view is clicked.
 */
package app.ui.clicks;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ArrayItemAdapter;
import alertparams.AlertParams;
import alerts.AlertBuilder;
import callbacks.Callback;
import callbacks.CallbackHolder;
import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.HomeActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.adapter.HistoryAdapter;
import com.google.android.material.textfield.TextInputEditText;
import com.oklmtv.android.tw.R;
import dialogs.ConfirmDialog;
import dialogs.PasswordDialog;
import listeners.DialogClickDispatcher;
import playback.Playback;
import playerbase.BasePlayback;
import playerimpl.PlaybackImpl;
import recycler.ItemAdapter;
import textinput.ClearTextDelegate;
import textinput.IconClickDelegate;
import textinput.PasswordToggleDelegate;
import tracks.TrackParameters;
import tracks.TrackParametersBuilder;

import java.util.Iterator;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the switch branch; any value outside 0 to 12 falls through to the default branch,
     * which treats the target as a HomeActivity.
     */
    public final int action;
    /**
     * Holds the object the chosen branch acts on; it has no common type, so each branch casts it.
     */
    public final Object target;

    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                PlayerControls.handleButtonClick((PlayerControls) target);
                return;
            }
            case 1: {
                TrackListAdapter caller = (TrackListAdapter) target;
                PlayerControls holder = caller.controls;
                Playback player = holder.player;
                // The player can be absent, and command 29 must be reported available; otherwise
                // the click changes nothing and the settings window stays open.
                if (player != null) {
                    if (((BasePlayback) player).isCommandAvailable(29)) {
                        TrackParameters current = ((PlaybackImpl) holder.player).getTrackParameters();
                        Playback currentPlayer = holder.player;
                        // Starts the builder from the current parameters so that only overrides of
                        // type 1 are cleared and type 1 is enabled, leaving other track types as
                        // they were.
                        TrackParametersBuilder paramsBuilder = new TrackParametersBuilder(current);
                        paramsBuilder.clearOverridesOfType(1);
                        paramsBuilder.enableTrackType(1);
                        TrackParameters built = new TrackParameters(paramsBuilder);
                        ((PlaybackImpl) currentPlayer).setTrackParameters(built);
                        String autoLabel = holder.getResources().getString(R.string.exo_track_selection_auto);
                        // Slot 1 of the settings subtexts is replaced with the automatic selection
                        // label so the settings list reflects the reset.
                        holder.settingsAdapter.subtexts[1] = autoLabel;
                        holder.settingsWindow.dismiss();
                    }
                }
                return;
            }
            case 2: {
                SettingsItemHolder sheetHolder = (SettingsItemHolder) target;
                ItemAdapter itemAdapter = sheetHolder.mBindingAdapter;
                // Position stays -1 unless the holder is bound to the adapter that its
                // RecyclerView currently uses and has a valid position. For example, a holder at
                // position 1 of its own adapter opens the secondary list, while a holder from a
                // different adapter keeps -1 and dismisses the window.
                int position = -1;
                if (itemAdapter != null) {
                    RecyclerView owner = sheetHolder.mOwnerRecyclerView;
                    if (owner != null) {
                        ItemAdapter holderParentAdapter = owner.getAdapter();
                        if (holderParentAdapter != null) {
                            int globalPosition = sheetHolder.mOwnerRecyclerView.getAdapterPositionInRecyclerView(sheetHolder);
                            if (globalPosition != -1 && sheetHolder.mBindingAdapter == holderParentAdapter) {
                                position = globalPosition;
                            }
                        }
                    }
                }
                PlayerControls parentSheet = sheetHolder.controls;
                View anchor = parentSheet.settingsButton;
                if (position == 0) {
                    // Throws NullPointerException if the settings button is null, before any popup
                    // is shown.
                    anchor.getClass();
                    parentSheet.showSettingsWindow(parentSheet.primaryAdapter, anchor);
                } else if (position == 1) {
                    anchor.getClass();
                    parentSheet.showSettingsWindow(parentSheet.secondaryAdapter, anchor);
                } else {
                    parentSheet.settingsWindow.dismiss();
                }
                return;
            }
            case 3: {
                TrackListAdapter bottomSheet = (TrackListAdapter) target;
                PlayerControls holder = bottomSheet.controls;
                Playback player = holder.player;
                if (player != null) {
                    // Uses the same availability check as the type 1 reset above, but clears type
                    // 3 overrides and sets the ignored text selection flags instead of enabling a
                    // type.
                    if (((BasePlayback) player).isCommandAvailable(29)) {
                        TrackParameters current = ((PlaybackImpl) holder.player).getTrackParameters();
                        Playback currentPlayer = holder.player;
                        TrackParametersBuilder paramsBuilder = new TrackParametersBuilder(current);
                        paramsBuilder.clearOverridesOfType(3);
                        paramsBuilder.ignoredTextSelectionFlags = -3;
                        TrackParameters built = new TrackParameters(paramsBuilder);
                        ((PlaybackImpl) currentPlayer).setTrackParameters(built);
                        holder.settingsWindow.dismiss();
                    }
                }
                return;
            }
            case 4: {
                ControlsLayoutManager controller = (ControlsLayoutManager) target;
                // Runs before the id check, so a click on any view routed here restarts the hide
                // timer even when neither overflow animation starts.
                controller.resetHideTimer();
                if (v.getId() == R.id.exo_overflow_show) {
                    controller.showOverflowAnimator.start();
                } else if (v.getId() == R.id.exo_overflow_hide) {
                    controller.hideOverflowAnimator.start();
                }
                return;
            }
            case 5: {
                CallbackHolder holder = (CallbackHolder) target;
                Callback callback = (Callback) holder.callback;
                callback.invoke();
                return;
            }
            case 6: {
                PasswordDialog dialog = (PasswordDialog) target;
                TextInputEditText editText = dialog.binding.passwordInput;
                // Input is trimmed, so an empty or whitespace-only entry skips the unlock loop and
                // only dismisses the dialog.
                String password = editText.getText().toString().trim();
                if (password.length() > 0) {
                    LiveActivity activityContext = dialog.activity;
                    boolean shouldEnterNew = true;
                    // Taken before any insertion, so it is the index the first matched group will
                    // occupy. With 5 visible groups, the first match is appended at index 5 and
                    // position 5 is selected.
                    int previousIndex = activityContext.groupAdapter.items.size();
                    Iterator iterator = activityContext.lockedGroups.iterator();
                    // The iterator removes each matched group from the locked list during the loop
                    // without a ConcurrentModificationException, so a group cannot be unlocked
                    // twice.
                    while (iterator.hasNext()) {
                        Group matchedGroup = (Group) iterator.next();
                        if (password.equals(matchedGroup.getPass())) {
                            ArrayItemAdapter adapter = activityContext.groupAdapter;
                            int targetIndex = adapter.items.size();
                            adapter.items.add(targetIndex, matchedGroup);
                            // Notifies the adapter of a single inserted item so the list shows the
                            // new group without a full rebind.
                            adapter.observable.notifyItemRangeInserted(targetIndex, 1);
                            // Only the first matching group is selected and opened; later groups
                            // sharing the same password are appended but not selected.
                            if (shouldEnterNew) {
                                activityContext.binding.groupList.setSelectedPosition(previousIndex);
                                activityContext.currentGroup = matchedGroup;
                                activityContext.selectGroup(matchedGroup);
                            }
                            iterator.remove();
                            shouldEnterNew = false;
                        }
                    }
                }
                // Runs whether or not any group matched.
                dialog.dismiss();
                return;
            }
            case 7: {
                ConfirmDialog dialog = (ConfirmDialog) target;
                // The listener runs before the dialog closes.
                dialog.listener.onConfirm();
                dialog.dismiss();
                return;
            }
            case 8: {
                ((com.google.android.material.datepicker.oOoOoO0oOoO0OoOo_2) target).OoOo0Oo0OoOoO0O0();
                throw null;
            }
            case 9: {
                ClearTextDelegate dialog = (ClearTextDelegate) target;
                EditText input = dialog.editText;
                // A null field makes the click do nothing; a null Editable skips clearing, but the
                // icon state is still refreshed.
                if (input != null) {
                    Editable inputText = input.getText();
                    if (inputText != null) {
                        inputText.clear();
                    }
                    dialog.refreshIconState();
                }
                return;
            }
            case 10: {
                IconClickDelegate dialog = (IconClickDelegate) target;
                dialog.onIconClick();
                return;
            }
            case 11: {
                PasswordToggleDelegate dialog = (PasswordToggleDelegate) target;
                if (dialog.editText != null) {
                    // The cursor position is read before the transformation changes and restored
                    // afterwards; a negative value, meaning no selection, is not restored.
                    int selectionEnd = dialog.editText.getSelectionEnd();
                    // When the text is currently masked, masking is removed to show plain text;
                    // otherwise the password transformation is applied.
                    if (dialog.editText != null && dialog.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        dialog.editText.setTransformationMethod(null);
                    } else {
                        dialog.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        dialog.editText.setSelection(selectionEnd);
                    }
                    dialog.refreshIconState();
                }
                return;
            }
            case 12: {
                HistoryActivity activity = (HistoryActivity) target;
                HistoryAdapter adapter = activity.adapter;
                // There are three outcomes: in delete mode, a confirmation dialog opens whose
                // positive button dispatches action 2 on the activity; outside delete mode with
                // records, delete mode is entered; with no records, the delete button is hidden.
                if (adapter.deleteMode) {
                    AlertBuilder builder = new AlertBuilder(activity);
                    builder.setTitle(R.string.dialog_delete_record);
                    AlertParams params = builder.params;
                    params.message = params.context.getText(R.string.dialog_delete_history);
                    builder.addNegativeButton()
                            .addPositiveButton(new DialogClickDispatcher(2, activity))
                            .create()
                            .show();
                } else if (adapter.items.size() > 0) {
                    activity.adapter.setDeleteMode(true);
                } else {
                    activity.binding.deleteButton.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                ((HomeActivity) target).onTitleClick();
                return;
            }
        }
    }
}
