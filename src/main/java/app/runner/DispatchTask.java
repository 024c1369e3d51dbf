package app.runner;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import analytics.AnalyticsEvent;
import audio.AudioEventDispatcher;
import collect.FutureList;
import concurrent.FutureWaits;
import drm.SessionReference;
import executor.SerialExecutor;
import format.TrackFormat;
import futures.AggregateFuture;
import futures.AggregateFutureState;
import media.codec.CodecUtil;
import player.PlayerComponentListener;
import sink.SinkCallback;
import text.TextFormat;

/**
 * A single Runnable serves several jobs. The value of type decides how target and argument are
 * cast, so a mismatched pairing fails with ClassCastException only when run() executes.
 */
public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target, argument;

    public DispatchTask(Object o, Object d, int t) {
        type = t;
        target = o;
        argument = d;
    }

    @Override
    public final void run() {
        // Types 0 to 3 have their own cases. Every other value falls through to completing an
        // aggregate future.
        switch (type) {
            case 0: {
                var o = (AudioEventDispatcher) target;
                int sdkInt = CodecUtil.sdkInt;
                var analytics = ((PlayerComponentListener) (AudioEventListener) o.listener).player.analytics;
                var eventTime = analytics.readingEventTime();
                analytics.sendEvent(eventTime, 1012, new AnalyticsEvent(eventTime, (String) argument, 3));
                break;
            }
            case 1: {
                var o = (TrackConfig) argument;
                switch (((SinkCallback) target).type) {
                    case 25: {
                        var o1 = ((androidx.media3.decoder.ffmpeg.oOoOoOo0oOo0o0oO_2) ((SinkCallback) target).target).oOo0oO0o0O0O0Oo0;
                        var h = (Handler) o1.target;
                        // When no Handler is set, the event is dropped rather than run on the
                        // calling thread.
                        if (h != null) h.post(new ListenerTask(o1, o, 1));
                        break;
                    }
                    default: {
                        var o1 = ((CodecAudioRenderer) ((SinkCallback) target).target).target;
                        var h = (Handler) o1.target;
                        if (h != null) h.post(new ListenerTask(o1, o, 1));
                        break;
                    }
                }
                break;
            }
            case 2: {
                var o = ((Runnable) argument);
                final var snapshot = (SerialExecutor) target;
                try {
                    o.run();
                } finally {
                    snapshot.scheduleNext();
                }
                break;
            }
            case 3: {
                var snapshot = (SessionReference) target;
                // A session is acquired only while the manager's prepare count is non-zero and the
                // reference's flag is unset.
                if (snapshot.manager.prepareCount != 0
                    && !snapshot.argument
                ) {
                    Looper looper = snapshot.manager.playbackLooper;
                    // Fails fast with NullPointerException if no playback looper is set.
                    looper.getClass();
                    var mediaPeriod = (TrackFormat) this.argument;
                    var messageData = snapshot.manager.acquireSession(looper, snapshot.type, mediaPeriod, false);
                    snapshot.target = messageData;
                    snapshot.manager.references.add(snapshot);
                }
                break;
            }
            default: {
                var snapshot = (AggregateFuture) target;
                var futures = (FutureList) argument;
                // Every finishing input decrements the shared count. Only the call that reaches
                // zero runs the block below, so completion happens once.
                int remaining = AggregateFutureState.helper.decrementAndGetRemaining(snapshot);
                androidx.leanback.transition.oOoOoOo0oOo0o0oO_2.OoOo0OoO0OoO0oO0(
                    "Less than 0 remaining futures",
                    remaining >= 0
                );
                if (remaining == 0) {
                    if (futures != null) {
                        var iterator = futures.iterator();
                        while (iterator.hasNext()) {
                            var future = (Future) iterator.next();
                            // Cancelled inputs are skipped. An ExecutionException is unwrapped to
                            // its cause before it is handled.
                            if (future.isCancelled()) continue;
                            try {
                                boolean bl = future.isDone();
                                if (!bl) throw new IllegalStateException(TextFormat.lenientFormat(
                                    "Future was expected to be done: %s",
                                    future
                                ));
                                FutureWaits.getUninterruptibly(future);
                            } catch (ExecutionException exception) {
                                snapshot.handleException(exception.getCause());
                            } catch (Throwable error) {
                                snapshot.handleException(error);
                            }
                        }
                    }
                    snapshot.pendingFutures = null;
                    var task = snapshot.task;
                    if (task != null)
                        try {
                            task.run();
                        } catch (RejectedExecutionException exception) {
                            // A rejected completion task becomes the owner's failure instead of
                            // propagating.
                            task.owner.setException(exception);
                        }
                    snapshot.pendingState = null;
                }
                break;
            }
        }
    }
}
