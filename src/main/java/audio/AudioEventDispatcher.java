/*
 * Posts audio events to a handler rather than calling the listener directly, so the listener runs
 * on that handler's thread.
 */
package audio;

import android.os.Handler;

import app.runner.AudioEventListener;
import app.runner.DispatchTask;

/** Delivers audio events to the listener on the handler's thread. */
public final class AudioEventDispatcher {
    public final Handler handler;
    public final AudioEventListener listener;

    public AudioEventDispatcher(Handler handler, AudioEventListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    public void decoderReleased(String name) {
        // Posts a DispatchTask of type 0 carrying the decoder name; the call returns before the
        // task runs.
        handler.post(new DispatchTask(this, name, 0));
    }
}
