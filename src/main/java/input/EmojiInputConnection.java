package input;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

/** The input connection of a field that holds emoji. */
public final class EmojiInputConnection extends InputConnectionWrapper {

    public EmojiInputConnection(InputConnection target) {
        // true makes the wrapper mutable, so setTarget may swap the wrapped connection.
        super(target, true);
    }
}
