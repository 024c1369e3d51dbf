/*
 * Fluent builder whose setters write into one AlertParams and return this so calls chain; create
 * turns those params into a platform AlertDialog, and the setters may run in any order before it.
 */
package alerts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import alertparams.AlertParams;

/** Collects an alert's title, message and buttons, then creates the dialog. */
public final class AlertBuilder {
    public final AlertParams params;

    public AlertBuilder(Context context) {
        params = new AlertParams(context);
    }

    public AlertBuilder setTitle(int titleId) {
        // Resolves the string resource now through the context, so a bad id fails at setTitle
        // rather than at create.
        params.title = params.context.getText(titleId);
        return this;
    }

    public AlertBuilder addNegativeButton() {
        params.negativeButton = true;
        return this;
    }

    public AlertBuilder addPositiveButton(DialogInterface.OnClickListener listener) {
        params.positiveListener = listener;
        return this;
    }

    public AlertDialog create() {
        // OK is always added, with a null listener if addPositiveButton never ran; the message
        // comes only from params.
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context).setTitle(params.title).setMessage(params.message)
                .setPositiveButton(android.R.string.ok, params.positiveListener);
        // Cancel gets a null listener, so pressing it just dismisses the dialog.
        if (params.negativeButton) builder.setNegativeButton(android.R.string.cancel, null);
        return builder.create();
    }
}
