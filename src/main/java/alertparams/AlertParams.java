/*
 * Mutable holder for what an AlertBuilder collects; only the context is fixed at construction, and
 * the rest start as null or false.
 */
package alertparams;

import android.content.Context;
import android.content.DialogInterface;

/** What an AlertBuilder has been given so far. */
public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public boolean negativeButton;
    public DialogInterface.OnClickListener positiveListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
