package textinput;

import android.view.View;
import android.widget.EditText;

import app.ui.clicks.ClickDispatcher;

/** A text field's clear icon, shown only while the field has text. */
public final class ClearTextDelegate {
    public final EditText editText;
    public final View icon;

    public ClearTextDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(9, this));
        // Sets the icon for any text already in the field before any click.
        refreshIconState();
    }

    public void refreshIconState() {
        // GONE rather than INVISIBLE, so the hidden icon takes up no space.
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
