/*
 * Inflates dialog_password unattached and looks up the password field and confirm view once;
 * PasswordDialog sets the root as its content and listens on confirm.
 */
package com.fongmi.android.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.oklmtv.android.tw.R;

/** The views of dialog_password. */
public final class DialogPasswordBinding {
    public final View root;
    public final TextInputEditText passwordInput;
    public final View confirm;

    private DialogPasswordBinding(View root) {
        this.root = root;
        passwordInput = root.findViewById(R.id.passwordInput);
        // findViewById gives null when the layout has no such id, which would surface as a
        // NullPointerException at the first use.
        confirm = root.findViewById(R.id.confirm);
    }

    public static DialogPasswordBinding inflate(LayoutInflater inflater) {
        return new DialogPasswordBinding(inflater.inflate(R.layout.dialog_password, null, false));
    }
}
