/*
 * Tests CodecAdapter under Robolectric, using the adapter built with 18 and, in one case, a second
 * one built with 27. Each test first registers codecs with ShadowMediaCodec or
 * ShadowMediaCodecList, then calls the adapter, because the adapter finds codecs only through
 * those shadow registries. The tests cover creating, configuring and starting a decoder by name,
 * reading the codec list and feature answers, a calendar item style, locale changes, package
 * signatures, logging, and which request manager type gets built.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import android.media.*;
import android.util.*;
import android.view.*;
import androidx.fragment.app.*;
import androidx.media3.exoplayer.mediacodec.*;
import com.bumptech.glide.*;
import com.oklmtv.android.tw.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.nio.*;
import java.util.*;
import adapter.*;
import imaging.*;
import media.codec.*;
import viewmodel.*;

@RunWith(RobolectricTestRunner.class)
public class CodecAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The constructor number changes behaviour: later assertions show that 18 builds an
     * AppRequestManager while 27 builds the plain base class.
     */
    private final CodecAdapter adapter = new CodecAdapter(18);

    /**
     * Only the codec name matters to these tests, since it must match a name registered through
     * decoder. The format is 44.1 kHz stereo raw audio, and the last two arguments are null.
     */
    private static OoOoO0O0o0oOoO0O configuration(String name) {
        return new OoOoO0O0o0oOoO0O(new OoOoO0O0o0oOoO0O.CodecInfo(name), MediaFormat.createAudioFormat("audio/raw", 44100, 2), null, null);
    }

    /**
     * Registers a shadow decoder with 64-byte input and output buffers whose process step does
     * nothing. The array works as an out-parameter: configure writes the flags it received into
     * slot 0. Passing null makes configure throw instead, which gives the test a codec that fails.
     */
    private static void decoder(String name, int[] configuredFlags) {
        ShadowMediaCodec.addDecoder(name, new ShadowMediaCodec.CodecConfig(64, 64, new ShadowMediaCodec.CodecConfig.Codec() {
            @Override
            public void process(ByteBuffer in, ByteBuffer out) {
            }

            @Override
            public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                if (configuredFlags == null) throw new IllegalStateException("configure failed");
                configuredFlags[0] = flags;
            }
        }));
    }

    @Test
    public void createsConfiguresAsDecoderAndStartsByNameAndRethrowsFailures() throws Exception {
        // Starting at -1 means the later check for 0 proves that configure really ran and passed
        // no encode flag.
        int[] flags = {-1};
        decoder("c2.test.decoder", flags);
        decoder("c2.failing.decoder", null);
        // The cast shows the adapter returns a SyncCodecAdapter that exposes the MediaCodec it
        // created.
        SyncCodecAdapter codec = (SyncCodecAdapter) adapter.oOoOoOo0O0O0oO0o(configuration("c2.test.decoder"));
        assertEquals("c2.test.decoder", codec.codec.getName());
        assertEquals(0, flags[0]);
        // A non-negative index means the codec was started after being configured, because only a
        // running codec hands out input buffers.
        assertTrue(codec.codec.dequeueInputBuffer(0) >= 0);
        // The exception from configure reaches the caller unwrapped and keeps its own message.
        assertEquals("configure failed", assertThrows(IllegalStateException.class, () -> adapter.oOoOoOo0O0O0oO0o(configuration("c2.failing.decoder"))).getMessage());
    }

    @Test
    public void codecListCountInfoAndFeatures() {
        // Registers exactly one codec, so the count and the index lookup below read this single
        // entry.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.test.decoder").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/raw", 8000, 1)).build()).build());
        assertEquals(1, adapter.oOoO0OoO0oOo0oOo());
        MediaCodecInfo info = adapter.oOoOoOo0oOo0o0oO(0);
        assertEquals("c2.test.decoder", info.getName());
        // Only secure-playback on video/avc is answered true; hevc, tunneled playback and the
        // two-argument query all give false.
        assertTrue(adapter.OoOoOo0O0o0oO0o0("secure-playback", "video/avc", null));
        assertFalse(adapter.OoOoOo0O0o0oO0o0("secure-playback", "video/hevc", null));
        assertFalse(adapter.OoOoOo0O0o0oO0o0("tunneled-playback", "video/avc", null));
        assertFalse(adapter.OoOo0oO0o0o0oOo0("secure-playback", null));
        assertFalse(adapter.oOoOoO0oOoO0OoOo());
    }

    @Test
    public void createFromStyleReadsCalendarItemAndRefusesBadStyles() {
        // A valid style resource is read into an item whose kind the test expects to be 27.
        assertEquals(27, CodecAdapter.createFromStyle(context, R.style.CalendarDay).kind);
        // A resource id of 0 is rejected with this exact message.
        assertEquals("Cannot create a CalendarItemStyle with a styleResId of 0",
                assertThrows(IllegalArgumentException.class, () -> CodecAdapter.createFromStyle(context, 0)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> CodecAdapter.createFromStyle(context, R.style.CalendarDay_Invalid));
    }

    @Test
    public void applyLocalePutsRequestedLocaleFirstOnce() {
        // Sets the JVM default locale and puts the locale first in the resource configuration's
        // list, ahead of the existing en-US.
        CodecAdapter.applyLocale(context, Locale.FRANCE);
        assertEquals(Locale.FRANCE, Locale.getDefault());
        assertEquals("fr-FR,en-US", context.getResources().getConfiguration().getLocales().toLanguageTags());
        // Applying the same locale again must not add a duplicate entry, so the list stays at two
        // tags.
        CodecAdapter.applyLocale(context, Locale.FRANCE);
        assertEquals("fr-FR,en-US", context.getResources().getConfiguration().getLocales().toLanguageTags());
    }

    @Test
    public void signaturesLogViewModelsAndRequestManagers() throws Exception {
        PackageManager pm = context.getPackageManager();
        // Puts a signature into the shadow package info, so getSignatures has something to return
        // for this package.
        shadowOf(pm).getInternalMutablePackageInfo(context.getPackageName()).signatures = new Signature[]{new Signature("cafe")};
        assertEquals(new Signature("cafe"), adapter.getSignatures(pm, context.getPackageName())[0]);
        // An unknown package makes the NameNotFoundException propagate.
        assertThrows(PackageManager.NameNotFoundException.class, () -> adapter.getSignatures(pm, "no.such.app"));

        adapter.log(Log.WARN, null, "untagged");
        adapter.log(Log.INFO, "Codec", "tagged");
        // The second-to-last entry is the untagged call, because the tagged call was logged after
        // it; a null tag is logged as NO_TAG.
        assertEquals("NO_TAG", ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 2).tag);
        assertEquals("Codec", ShadowLog.getLogsForTag("Codec").get(0).tag);

        assertTrue(adapter.OoOo0o0Oo0oO0o0o(Object.class, new ModelExtras()) instanceof OoOo0OoOo0oO0O0O_2);

        // The adapter is passed twice as the second and third arguments; only the constructor
        // number differs between the two builds.
        oOoOoO0oOoO0OoOo_2 app = adapter.buildRequestManager(new oOo0oOo0Oo0oO0Oo_2(), adapter, adapter, context);
        oOoOoO0oOoO0OoOo_2 plain = new CodecAdapter(27).buildRequestManager(new oOo0oOo0Oo0oO0Oo_2(), adapter, adapter, context);
        assertTrue(app instanceof AppRequestManager);
        assertEquals(oOoOoO0oOoO0OoOo_2.class, plain.getClass());
        // Both managers are already started when they are returned.
        assertTrue(app.started && plain.started);
    }
}
