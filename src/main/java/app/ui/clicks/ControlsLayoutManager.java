/*
 * Wires both overflow buttons to ClickDispatcher action 4, and drives two alpha animators on the
 * extra-controls view; resetHideTimer restarts a countdown that hides the whole controls view. The
 * constructor looks views up by id, so it must run after the controls' layout is inflated.
 */
package app.ui.clicks;

import android.animation.ValueAnimator;
import android.view.View;

import com.oklmtv.android.tw.R;

/**
 * Shows and hides the extra controls behind the overflow buttons, and hides the controls when
 * nothing was clicked for a while.
 */
public final class ControlsLayoutManager {
    /**
     * Milliseconds with no reset before the controls are hidden.
     */
    public static final long HIDE_TIMEOUT_MS = 5000;
    public final PlayerControls controls;
    public final View extraControls;
    public final ValueAnimator showOverflowAnimator = ValueAnimator.ofFloat(0f, 1f);
    public final ValueAnimator hideOverflowAnimator = ValueAnimator.ofFloat(1f, 0f);
    private final Runnable hideAction;

    public ControlsLayoutManager(PlayerControls controls) {
        this.controls = controls;
        extraControls = controls.findViewById(R.id.exo_extra_controls);
        // Kept in a field so removeCallbacks can find the same Runnable that postDelayed queued.
        hideAction = () -> controls.setVisibility(View.GONE);
        controls.findViewById(R.id.exo_overflow_show).setOnClickListener(new ClickDispatcher(4, this));
        controls.findViewById(R.id.exo_overflow_hide).setOnClickListener(new ClickDispatcher(4, this));
        showOverflowAnimator.addUpdateListener(animation -> {
            // Set visible on every frame, so a show that interrupts a running hide still ends with
            // the view shown.
            extraControls.setVisibility(View.VISIBLE);
            extraControls.setAlpha((float) animation.getAnimatedValue());
        });
        hideOverflowAnimator.addUpdateListener(animation -> {
            extraControls.setAlpha((float) animation.getAnimatedValue());
            // Gone only at the last frame, so the fade stays visible until alpha reaches 0.
            if (animation.getAnimatedFraction() == 1f) extraControls.setVisibility(View.GONE);
        });
    }

    public void resetHideTimer() {
        // Removing the pending hide first means each call moves the deadline to 5000 ms after the
        // latest call instead of queueing several hides.
        controls.removeCallbacks(hideAction);
        controls.postDelayed(hideAction, HIDE_TIMEOUT_MS);
    }
}
