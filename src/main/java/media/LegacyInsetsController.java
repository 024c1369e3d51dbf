package media;

import android.view.View;

/** Controls a view's window insets before API 30. */
public final class LegacyInsetsController {
    public final View view;

    /**
     * Holds the view; InsetsControllerApi30 serves API 30 and later.
     */
    public LegacyInsetsController(View view) {
        this.view = view;
    }
}
