/*
 * Tests internal player parts under Robolectric, mostly by posting work to the main looper and
 * running it with idle() before checking results. Audio events go from AudioEventDispatcher
 * through PlayerComponentListener into player.analytics.lastEvents, which is keyed by event
 * number. Other tests cover SerialExecutor on a thread pool, DRM session pre-acquisition,
 * AggregateFuture completion and failure, and how AudioManagerOwner recomputes encodings when
 * output devices change.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.media.*;
import android.os.*;
import androidx.media3.decoder.ffmpeg.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import app.runner.*;
import app.subtitle.util.*;
import audio.*;
import collect.*;
import drm.*;
import executor.*;
import format.*;
import futures.*;
import player.*;
import playerimpl.*;
import sink.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerInternalsTest {
    private final PlaybackImpl player = new PlaybackImpl();
    /**
     * Events are posted to a main-looper Handler and delivered to a listener wrapping player, so
     * they arrive only after idle().
     */
    private final AudioEventDispatcher dispatcher = new AudioEventDispatcher(new Handler(Looper.getMainLooper()), new PlayerComponentListener(player));

    /**
     * Runs everything queued on the main looper so far; checks made before this see no posted
     * callbacks.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void decoderReleaseReachesAnalyticsOnTheHandler() {
        dispatcher.decoderReleased("c2.audio.decoder");
        // Nothing is recorded yet, which shows that delivery is asynchronous and not done inside
        // the dispatch call.
        assertNull(player.analytics.lastEvents.get(1012));
        idle();
        assertEquals("c2.audio.decoder", player.analytics.lastEvents.get(1012).data);
    }

    @Test
    public void initialisedAudioTrackReachesListenerForBothRenderersButNotWithoutHandler() {
        // Two distinct configs let assertSame tell which renderer's event was recorded last.
        TrackConfig codec = new TrackConfig(2, 48000, 2), ffmpeg = new TrackConfig(5, 44100, 6);
        new SinkCallback(new CodecAudioRenderer(dispatcher), 0).onAudioTrackInitialized(codec);
        idle();
        assertSame(codec, player.analytics.lastEvents.get(1031).data);
        // The second renderer type uses 25 where the first uses 0, yet both report under the same
        // event number.
        new SinkCallback(new oOoOoOo0oOo0o0oO_2(dispatcher), 25).onAudioTrackInitialized(ffmpeg);
        idle();
        assertSame(ffmpeg, player.analytics.lastEvents.get(1031).data);
        // Without a handler, nothing is delivered, so the entry still holds the ffmpeg config from
        // the step before.
        AudioEventDispatcher noHandler = new AudioEventDispatcher(null, new PlayerComponentListener(player));
        new SinkCallback(new CodecAudioRenderer(noHandler), 0).onAudioTrackInitialized(codec);
        idle();
        assertSame(ffmpeg, player.analytics.lastEvents.get(1031).data);
    }

    @Test
    public void serialExecutorRunsOneAtATimeInOrderPastAFailure() throws Exception {
        // Four threads leave room for tasks to overlap; the running counter records any overlap.
        ExecutorService pool = Executors.newFixedThreadPool(4);
        SerialExecutor serial = new SerialExecutor(pool);
        List<Integer> order = new ArrayList<>();
        AtomicInteger running = new AtomicInteger(), overlaps = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(20);
        for (int i = 0; i < 20; i++) {
            int n = i;
            serial.execute(() -> {
                // A count above 1 means another task was still running when this one began.
                if (running.incrementAndGet() > 1) overlaps.incrementAndGet();
                order.add(n);
                running.decrementAndGet();
                // The latch counts down before the throw, so task 5 is counted too; the later
                // tasks must still run, which shows a failing task does not stop the queue.
                done.countDown();
                if (n == 5) throw new IllegalStateException("task 5 fails");
            });
        }
        assertTrue(done.await(10, TimeUnit.SECONDS));
        pool.shutdown();
        assertEquals(0, overlaps.get());
        // Tasks must run in the exact order they were submitted, 0 to 19.
        for (int i = 0; i < 20; i++) assertEquals(i, (int) order.get(i));
    }

    @Test
    public void sessionIsPreacquiredOnlyWhilePreparedAndNotReleased() {
        // The manager is built on a type 0 SubtitleFormatHandler, which the subtitle tests show
        // answers protected formats with an error-state session.
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager(new SubtitleFormatHandler(0));
        manager.playbackLooper = Looper.getMainLooper();
        TrackFormat format = new TrackFormat();
        // Any non-null drmInitData makes the format count as protected.
        format.drmInitData = new Object();
        SessionReference reference = new SessionReference(manager, null);
        // With prepareCount still 0, acquiring registers nothing.
        reference.acquire(format);
        idle();
        assertTrue(manager.references.isEmpty());
        manager.prepareCount = 1;
        // Prepared but marked released still registers nothing.
        reference.released = true;
        reference.acquire(format);
        idle();
        assertTrue(manager.references.isEmpty());
        reference.released = false;
        // Prepared and not released: a session is created (an error-state session with code 6001)
        // and the reference is tracked.
        reference.acquire(format);
        idle();
        assertEquals(6001, ((ErrorStateDrmSession) reference.session).error.errorCode);
        assertTrue(manager.references.contains(reference));
        SessionReference clear = new SessionReference(manager, null);
        // A format without drmInitData gets no session at all.
        clear.acquire(new TrackFormat());
        idle();
        assertNull(clear.session);
    }

    private static AggregateFuture aggregate(FutureList inputs, java.util.concurrent.Executor executor) {
        return new AggregateFuture(inputs, () -> "combined", executor);
    }

    /**
     * Returns the cause that get() wrapped in an ExecutionException.
     */
    private static Throwable failure(CompletableFuture future) {
        return assertThrows(ExecutionException.class, future::get).getCause();
    }

    @Test
    public void aggregateCompletesOnceAfterEveryInput() throws Exception {
        FutureList inputs = new FutureList();
        for (int i = 0; i < 3; i++) inputs.add(new CompletableFuture());
        AtomicInteger combined = new AtomicInteger();
        // The combiner counts its own calls, and Runnable::run runs it directly on the thread that
        // completes the last input.
        AggregateFuture future = new AggregateFuture(inputs, combined::incrementAndGet, Runnable::run);
        inputs.get(0).complete(1);
        // A cancelled input counts as finished, but the aggregate stays pending until all three
        // inputs are done.
        inputs.get(1).cancel(false);
        assertFalse(future.isDone());
        inputs.get(2).complete(3);
        // The result is 1, the value from the combiner's first and only call.
        assertEquals(1, future.get());
        assertNull(future.pendingFutures);
        // Running the dispatch again after completion throws, and the combiner count stays at 1.
        assertThrows(IllegalStateException.class, () -> new DispatchTask(future, inputs, 4).run());
        assertEquals(1, combined.get());
    }

    @Test
    public void aggregateFailsOnFailedInputRejectedCombinerAndUnfinishedInput() {
        FutureList inputs = new FutureList();
        inputs.add(new CompletableFuture());
        AggregateFuture failed = aggregate(inputs, Runnable::run);
        IllegalArgumentException cause = new IllegalArgumentException();
        // A failing input fails the aggregate with that same cause object.
        inputs.get(0).completeExceptionally(cause);
        assertSame(cause, failure(failed));

        FutureList one = new FutureList();
        one.add(CompletableFuture.completedFuture(1));
        // An executor that refuses the combiner task makes the aggregate fail with the
        // RejectedExecutionException.
        assertTrue(failure(aggregate(one, task -> {
            throw new RejectedExecutionException();
        })) instanceof RejectedExecutionException);

        FutureList pending = new FutureList();
        pending.add(new CompletableFuture());
        AggregateFuture unfinished = aggregate(pending, Runnable::run);
        // Running a dispatch while an input is still pending fails the aggregate with a message
        // naming that future.
        new DispatchTask(unfinished, pending, 4).run();
        assertTrue(failure(unfinished).getMessage().startsWith("Future was expected to be done: java.util.concurrent.CompletableFuture@"));
    }

    /**
     * Each encoding becomes one profile with a single 48 kHz rate and channel mask 12.
     */
    private static AudioDeviceInfo device(int type, int... encodings) {
        List<AudioProfile> profiles = new ArrayList<>();
        for (int encoding : encodings) profiles.add(new AudioProfile(encoding, new int[]{48000}, new int[]{12}, new int[0], 0));
        return AudioDeviceInfoBuilder.newBuilder().setType(type).setProfiles(profiles).build();
    }

    @Test
    public void deviceChangesRecomputeCapabilitiesAndForgetRemovedRoute() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAudioManager audio = shadowOf(context.getSystemService(AudioManager.class));
        AudioDeviceInfo hdmi = device(AudioDeviceInfo.TYPE_HDMI, AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_PCM_16BIT);
        audio.addOutputDevice(hdmi, false);
        AudioManagerOwner owner = new AudioManagerOwner(context, null);
        owner.register();
        // After register(), the HDMI encodings come out ascending, PCM_16BIT (2) before AC3 (5),
        // even though they were added the other way round.
        assertArrayEquals(new int[]{AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_AC3}, owner.capabilities);
        AudioDeviceInfo speaker = device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_PCM_FLOAT);
        // The true flag notifies the registered device callbacks; idle() lets that notification
        // run.
        audio.addOutputDevice(speaker, true);
        idle();
        // The result is the union of both outputs: HDMI {5, 2} plus speaker {2, 4} gives {2, 4,
        // 5}.
        assertArrayEquals(new int[]{2, 4, 5}, owner.capabilities);
        owner.routedDevice = speaker;
        audio.removeOutputDevice(hdmi, true);
        idle();
        // With HDMI removed while the speaker is routed, only the speaker's {2, 4} remain.
        assertArrayEquals(new int[]{2, 4}, owner.capabilities);
        audio.removeOutputDevice(speaker, true);
        idle();
        // Removing the routed device itself clears routedDevice and leaves no encodings.
        assertNull(owner.routedDevice);
        assertEquals(0, owner.capabilities.length);
    }
}
