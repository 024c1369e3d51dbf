/*
 * Runs one of several deferred actions, chosen by the type code given at construction. Code 0
 * sends an analytics event carrying the string argument, and 1 posts a track config to a
 * renderer's event dispatcher. Code 2 runs a task and then advances a serial executor, and 3
 * acquires a DRM session for a reference. Any other code performs the final step of an aggregate
 * future. Each case casts the target and argument to its own types, so they must match the chosen
 * code.
 */
package app.runner;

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
import player.PlayerComponentListener;
import sink.SinkCallback;
import text.TextFormat;

public final class DispatchTask implements Runnable {
    public final int type;
    public final Object target, argument;

    /**
     * The parameters come in the order target, argument, type. A target or argument of the wrong
     * class makes the cast in run throw ClassCastException.
     */
    public DispatchTask(Object o, Object d, int t) {
        type = t;
        target = o;
        argument = d;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                var dispatcher = (AudioEventDispatcher) target;
                var analytics = ((PlayerComponentListener) dispatcher.listener).player.analytics;
                // The event time is read once and used both for sending and inside the event
                // payload.
                var eventTime = analytics.readingEventTime();
                analytics.sendEvent(eventTime, 1012, new AnalyticsEvent(eventTime, (String) argument, 3));
                break;
            }
            case 1: {
                var config = (TrackConfig) argument;
                // The callback's own type picks the renderer that owns the dispatcher: 25 selects
                // one renderer class, and any other value selects the codec audio renderer.
                switch (((SinkCallback) target).type) {
                    case 25: {
                        var dispatcher = ((androidx.media3.decoder.ffmpeg.oOoOoOo0oOo0o0oO_2) ((SinkCallback) target).target).oOo0oO0o0O0O0Oo0;
                        // Nothing is posted when the dispatcher has no handler, so the config is
                        // dropped without notice.
                        if (dispatcher.handler != null) dispatcher.handler.post(new ListenerTask(dispatcher, config, 1));
                        break;
                    }
                    default: {
                        var dispatcher = ((CodecAudioRenderer) ((SinkCallback) target).target).eventDispatcher;
                        if (dispatcher.handler != null) dispatcher.handler.post(new ListenerTask(dispatcher, config, 1));
                        break;
                    }
                }
                break;
            }
            case 2: {
                var task = (Runnable) argument;
                final var executor = (SerialExecutor) target;
                try {
                    task.run();
                } finally {
                    // Because scheduleNext is in the finally block, the serial executor keeps
                    // draining its queue even if the task throws.
                    executor.scheduleNext();
                }
                break;
            }
            case 3: {
                var reference = (SessionReference) target;
                // A session is acquired only while the manager's prepare count is non-zero and the
                // reference is not released.
                if (reference.manager.prepareCount != 0
                    && !reference.released
                ) {
                    Looper looper = reference.manager.playbackLooper;
                    // If no playback looper is set, this throws NullPointerException before any
                    // session is acquired.
                    looper.getClass();
                    var format = (TrackFormat) this.argument;
                    reference.session = reference.manager.acquireSession(looper, reference.eventDispatcher, format, false);
                    // The reference is added to the manager's list only after its session has been
                    // acquired.
                    reference.manager.references.add(reference);
                }
                break;
            }
            default: {
                var aggregate = (AggregateFuture) target;
                var futures = (FutureList) argument;
                int remaining = AggregateFutureState.helper.decrementAndGetRemaining(aggregate);
                androidx.leanback.transition.oOoOoOo0oOo0o0oO_2.OoOo0OoO0OoO0oO0(
                    "Less than 0 remaining futures",
                    remaining >= 0
                );
                // Only the run that brings the remaining count to zero collects results and runs
                // the completion task.
                if (remaining == 0) {
                    if (futures != null) {
                        var iterator = futures.iterator();
                        while (iterator.hasNext()) {
                            var future = (Future) iterator.next();
                            // Cancelled futures are skipped, so a cancellation is never passed to
                            // handleException.
                            if (future.isCancelled()) continue;
                            try {
                                if (!future.isDone()) throw new IllegalStateException(TextFormat.lenientFormat(
                                    "Future was expected to be done: %s",
                                    future
                                ));
                                // The result is fetched only to expose failures: an
                                // ExecutionException is unwrapped to its cause, and any other
                                // throwable is passed on unchanged.
                                FutureWaits.getUninterruptibly(future);
                            } catch (ExecutionException exception) {
                                aggregate.handleException(exception.getCause());
                            } catch (Throwable error) {
                                aggregate.handleException(error);
                            }
                        }
                    }
                    // The pending futures are cleared before the completion task runs.
                    aggregate.pendingFutures = null;
                    var task = aggregate.task;
                    if (task != null)
                        try {
                            task.run();
                        } catch (RejectedExecutionException exception) {
                            // A RejectedExecutionException from running the task is set as the
                            // exception on the task's owner rather than escaping run.
                            task.owner.setException(exception);
                        }
                    // The pending state is cleared last, after the completion task has run or
                    // failed.
                    aggregate.pendingState = null;
                }
                break;
            }
        }
    }
}
