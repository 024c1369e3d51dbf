/*
 * Dialog whose whole content is one OK button; its click goes to ClickDispatcher action 7 with
 * this dialog, and the listener is kept for onConfirm.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import app.ui.clicks.ClickDispatcher;

/** A dialog with one confirm button that tells its listener. */
public final class ConfirmDialog extends Dialog {
    public final Listener listener;

    public ConfirmDialog(Context context, Listener listener) {
        super(context);
        this.listener = listener;
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(new ClickDispatcher(7, this));
        setContentView(confirm);
    }

    public interface Listener {
        void onConfirm();
    }
}
