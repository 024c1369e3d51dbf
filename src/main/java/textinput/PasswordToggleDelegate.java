/*
 * Ties an eye icon to a password field: the constructor sets the click listener with code 11 and
 * then syncs the icon. The icon is activated whenever the field's transformation is not a
 * PasswordTransformationMethod, including when it is null.
 */
package textinput;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.ui.clicks.ClickDispatcher;

/** A password field's eye icon, activated while the password is shown. */
public final class PasswordToggleDelegate {
    public final EditText editText;
    public final View icon;

    public PasswordToggleDelegate(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
        icon.setOnClickListener(new ClickDispatcher(11, this));
        refreshIconState();
    }

    public void refreshIconState() {
        icon.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
