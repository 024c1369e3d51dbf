/*
 * Dialog showing the password layout for a LiveActivity; the confirm view's click goes to
 * ClickDispatcher action 6 with this dialog, which exposes the activity and binding.
 */
package dialogs;

import android.app.Dialog;

import com.fongmi.android.tv.databinding.DialogPasswordBinding;
import com.fongmi.android.tv.ui.activity.LiveActivity;

import app.ui.clicks.ClickDispatcher;

/** Asks for the password of the Live screen's locked groups. */
public final class PasswordDialog extends Dialog {
    public final LiveActivity activity;
    public final DialogPasswordBinding binding;

    public PasswordDialog(LiveActivity activity) {
        super(activity);
        this.activity = activity;
        // getLayoutInflater works here because super(activity) has already set up the dialog's
        // window.
        binding = DialogPasswordBinding.inflate(getLayoutInflater());
        binding.confirm.setOnClickListener(new ClickDispatcher(6, this));
        setContentView(binding.root);
    }
}
