package insets;

import android.view.View;

/** Controls a view's window insets from API 30. */
public final class InsetsControllerApi30 {
    /**
     * Not final, so the controller can be pointed at another view.
     */
    public View view;

    public InsetsControllerApi30(View view) {
        this.view = view;
    }
}
