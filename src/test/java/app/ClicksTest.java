/*
 * Robolectric tests of click handling: the player controls' settings window and its track lists,
 * the overflow buttons and the hide timer, ClickDispatcher codes, the live screen's
 * password-locked groups, and the end icons of text fields. The player tests share a helper that
 * presets overrides for types 1 and 3 and disables type 1.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.os.*;
import android.text.method.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.google.android.material.datepicker.*;
import com.oklmtv.android.tw.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.time.*;
import java.util.*;
import app.ui.clicks.*;
import callbacks.*;
import dialogs.*;
import playerimpl.*;
import textinput.*;
import tracks.*;

@RunWith(RobolectricTestRunner.class)
public class ClicksTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Puts new controls on screen and gives the player known parameters, overrides {1, 3} and
     * disabled {1}, so each test can see which entries a click removes.
     */
    private PlayerControls controls(PlaybackImpl player) {
        PlayerControls controls = new PlayerControls(activity);
        activity.setContentView(controls);
        TrackParametersBuilder builder = new TrackParametersBuilder(null);
        builder.overriddenTypes.addAll(Arrays.asList(1, 3));
        builder.disabledTypes.add(1);
        player.setTrackParameters(new TrackParameters(builder));
        controls.player = player;
        return controls;
    }

    private static RecyclerView window(PlayerControls controls) {
        return (RecyclerView) controls.settingsWindow.getContentView();
    }

    /**
     * audioRow is taken from the settings list before row 0 swaps in the primary adapter; clicking
     * it afterwards closes the window, while a fresh row 1 of a reopened settings list opens the
     * secondary adapter.
     */
    @Test
    public void settingsRowsOpenTheTrackListsAndOtherRowsClose() {
        PlayerControls controls = controls(new PlaybackImpl());
        controls.settingsButton.performClick();
        assertTrue(controls.settingsWindow.isShowing());
        assertSame(controls.settingsAdapter, window(controls).getAdapter());
        View audioRow = window(controls).getChildAt(1);
        window(controls).getChildAt(0).performClick();
        assertSame(controls.primaryAdapter, window(controls).getAdapter());
        audioRow.performClick();
        assertFalse(controls.settingsWindow.isShowing());
        controls.settingsButton.performClick();
        window(controls).getChildAt(1).performClick();
        assertSame(controls.secondaryAdapter, window(controls).getAdapter());
    }

    /**
     * Row 0 of the secondary list removes type 1 from both sets, leaving overrides [3], and sets
     * settings subtext 1 to Auto. Row 0 of the primary list then clears the remaining override and
     * sets ignored text flags to -3. Each of these choices closes the window.
     */
    @Test
    public void autoAudioAndOffTextChangeTrackParametersThenClose() {
        PlaybackImpl player = new PlaybackImpl();
        PlayerControls controls = controls(player);
        controls.showSettingsWindow(controls.secondaryAdapter, controls.settingsButton);
        window(controls).getChildAt(0).performClick();
        // Compared through a list copy; with one element, the order of the set cannot matter.
        assertEquals(Arrays.asList(3), new ArrayList<>(player.getTrackParameters().overriddenTypes));
        assertTrue(player.getTrackParameters().disabledTypes.isEmpty());
        assertEquals("Auto", controls.settingsAdapter.subtexts[1]);
        assertFalse(controls.settingsWindow.isShowing());
        controls.showSettingsWindow(controls.primaryAdapter, controls.settingsButton);
        window(controls).getChildAt(0).performClick();
        assertTrue(player.getTrackParameters().overriddenTypes.isEmpty());
        assertEquals(-3, player.getTrackParameters().ignoredTextSelectionFlags);
        assertFalse(controls.settingsWindow.isShowing());
    }

    /**
     * Without command 29, row 0 of either list leaves the very same parameters object and keeps
     * the window open, and subtext 1 stays empty.
     */
    @Test
    public void trackChoicesNeedCommand29() {
        PlaybackImpl player = new PlaybackImpl();
        // PlaybackImpl adds command 29 in its constructor; clearing the set makes
        // isCommandAvailable(29) false.
        player.availableCommands.clear();
        PlayerControls controls = controls(player);
        TrackParameters before = player.getTrackParameters();
        for (int action : new int[]{1, 3}) {
            controls.showSettingsWindow(action == 1 ? controls.secondaryAdapter : controls.primaryAdapter, controls.settingsButton);
            window(controls).getChildAt(0).performClick();
            // assertSame, because a rebuilt but equal TrackParameters object must also fail.
            assertSame(before, player.getTrackParameters());
            assertTrue(controls.settingsWindow.isShowing());
        }
        assertEquals("", controls.settingsAdapter.subtexts[1]);
    }

    /**
     * Show and then hide toggle the extra controls; the controls are still visible four seconds
     * after the hide click and are gone once HIDE_TIMEOUT_MS more has passed.
     */
    @Test
    public void overflowButtonsShowAndHideExtraControlsAndRestartHideTimer() {
        PlayerControls controls = controls(new PlaybackImpl());
        View extra = controls.findViewById(R.id.exo_extra_controls);
        controls.findViewById(R.id.exo_overflow_show).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, extra.getVisibility());
        controls.findViewById(R.id.exo_overflow_hide).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.GONE, extra.getVisibility());
        assertEquals(View.VISIBLE, controls.getVisibility());
        // A full timeout from here is enough for the hide to fire, whenever the timer started,
        // because no click comes after the hide click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ControlsLayoutManager.HIDE_TIMEOUT_MS));
        assertEquals(View.GONE, controls.getVisibility());
    }

    /**
     * Code 5 runs the CallbackHolder's callback, code 7 runs the ConfirmDialog's listener and
     * dismisses the dialog, and code 8 on a bare oOoOoO0oOoO0OoOo_2 throws NullPointerException.
     */
    @Test
    public void clickRunsHeldCallbackAndConfirmTellsListenerThenCloses() {
        boolean[] ran = new boolean[2];
        new ClickDispatcher(5, new CallbackHolder(() -> ran[0] = true)).onClick(null);
        ConfirmDialog dialog = new ConfirmDialog(activity, () -> ran[1] = true);
        dialog.show();
        new ClickDispatcher(7, dialog).onClick(null);
        assertArrayEquals(new boolean[]{true, true}, ran);
        assertFalse(dialog.isShowing());
        assertThrows(NullPointerException.class, () -> new ClickDispatcher(8, new oOoOoO0oOoO0OoOo_2()).onClick(null));
    }

    /**
     * Builds a Group with only a name and a password; the tests below treat an empty password as
     * unlocked.
     */
    private static Group group(String name, String pass) {
        Group group = new Group();
        group.name = name;
        group.pass = pass;
        return group;
    }

    /**
     * Long-clicking the group list opens the password dialog; the helper types the password,
     * confirms, and requires the dialog to close whether or not the password matched.
     */
    private static void enter(LiveActivity live, String password) {
        live.binding.groupList.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.passwordInput)).setText(password);
        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Starting with one open group: a blank password unlocks nothing, and 1 unlocks A and B
     * together and enters A. Repeating 1 adds no duplicates, so C stays locked, three rows are
     * listed and row 1 is selected.
     */
    @Test
    public void passwordUnlocksEveryMatchingGroupOnceAndEntersTheFirst() {
        ArrayList<Group> groups = new ArrayList<>(Arrays.asList(group("Open", ""), group("A", "1"), group("B", "1"), group("C", "2")));
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, new Intent().putExtra("groups", groups)).setup().get();
        assertEquals(1, live.binding.groupList.getChildCount());
        enter(live, "  ");
        assertEquals(3, live.lockedGroups.size());
        enter(live, "1");
        enter(live, "1");
        assertEquals("[Open, A, B]", live.groupAdapter.items.toString());
        assertEquals("[C]", live.lockedGroups.toString());
        assertEquals(3, live.binding.groupList.getChildCount());
        assertTrue(live.binding.groupList.getChildAt(1).isSelected());
        assertEquals("A", live.currentGroup.name);
        assertEquals("A", live.getTitle());
    }

    /**
     * Checks three end icons on real views: the clear icon shows only while there is text and
     * empties the field, the arrow toggles the drop-down, and the eye flips masking while the
     * cursor stays at 3.
     */
    @Test
    public void textFieldEndIcons() {
        LinearLayout layout = new LinearLayout(activity);
        EditText field = new EditText(activity);
        AutoCompleteTextView dropDown = new AutoCompleteTextView(activity);
        dropDown.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"one"}));
        layout.addView(field);
        layout.addView(dropDown);
        // The views are attached to the activity's window because the drop-down popup needs a
        // window token to show.
        activity.setContentView(layout);
        View icon = new View(activity);

        // The text is set before construction so that the constructor's refresh already shows the
        // icon.
        field.setText("abc");
        ClearTextDelegate clear = new ClearTextDelegate(field, icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        assertEquals(0, field.length());
        assertEquals(View.GONE, icon.getVisibility());

        View arrow = new View(activity);
        new IconClickDelegate(dropDown, arrow);
        arrow.performClick();
        assertTrue(dropDown.isPopupShowing());
        arrow.performClick();
        assertFalse(dropDown.isPopupShowing());

        View eye = new View(activity);
        field.setText("secret");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        field.setSelection(3);
        new PasswordToggleDelegate(field, eye);
        eye.performClick();
        // Unmasking sets the transformation to null, which the delegate counts as shown, so the
        // eye becomes activated.
        assertNull(field.getTransformationMethod());
        assertTrue(eye.isActivated());
        assertEquals(3, field.getSelectionEnd());
        eye.performClick();
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(eye.isActivated());
        assertEquals(3, field.getSelectionEnd());
    }
}
