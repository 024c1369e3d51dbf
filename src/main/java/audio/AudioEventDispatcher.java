package audio;

import android.os.Handler;

import app.runner.AudioEventListener;
import app.runner.DispatchTask;

/** Delivers audio events to the listener on the target handler's thread. */
public final class AudioEventDispatcher {
    public final Handler target;
    public final AudioEventListener listener;

    public AudioEventDispatcher(Handler target, AudioEventListener listener) {
        this.target = target;
        this.listener = listener;
    }

    public void decoderReleased(String name) {
        target.post(new DispatchTask(this, name, 0));
    }
}
