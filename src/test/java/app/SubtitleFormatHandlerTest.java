/*
 * Tests SubtitleFormatHandler, whose behaviour depends on the number given to its constructor.
 * With 14 it supports and decodes eight subtitle MIME types. With 0 it refuses those types and
 * answers DRM requests with refusals or error sessions, and it also supplies a logger, bitmap
 * helpers, an empty timestamp seeker and list preference summaries. With 17 it summarises text
 * preferences, and the View constructor sets 25. Other tests cover emoji-aware deletion around the
 * cursor, a line path helper and EventBus SubscriberMethodInfo equality.
 */
package app;

import static org.junit.Assert.*;

import android.content.*;
import android.graphics.*;
import android.media.*;
import android.text.*;
import android.view.*;
import android.view.inputmethod.*;
import androidx.emoji2.text.*;
import androidx.preference.*;
import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.logging.*;
import app.subtitle.util.*;
import drm.*;
import extractor.*;
import input.*;
import media.*;

@RunWith(RobolectricTestRunner.class)
public class SubtitleFormatHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each subtitle case is checked against both handlers: type 14 must accept it and type 0 must
     * refuse it.
     */
    private final SubtitleFormatHandler subtitles = new SubtitleFormatHandler(14), other = new SubtitleFormatHandler(0);

    private static Format format(String mimeType, Object drm) {
        Format format = new Format();
        format.sampleMimeType = mimeType;
        format.drmInitData = drm;
        return format;
    }

    @Test
    public void type14ParsesTheEightSubtitleFormats() {
        // Each row holds a MIME type, the expected replacement behaviour, and the fully qualified
        // class name of the decoder that should be created.
        String[][] cases = {{"application/dvbsubs", "2", "dvb.DvbParser"}, {"application/pgs", "2", "pgs.PgsParser"},
                {"application/x-mp4-vtt", "1", "mp4vtt.Mp4WebvttParser"}, {"application/x-quicktime-tx3g", "2", "tx3g.Tx3gParser"},
                {"application/x-subrip", "1", "subrip.SubripParser"}, {"application/ttml+xml", "1", "ttml.TtmlParser"},
                {"text/vtt", "1", "webvtt.WebvttParser"}, {"text/x-ssa", "1", "ssa.SsaParser"}};
        for (String[] c : cases) {
            Format format = format(c[0], null);
            assertTrue(subtitles.supportsFormat(format));
            assertEquals(Integer.parseInt(c[1]), subtitles.getReplacementBehavior(format));
            assertEquals(c[2], subtitles.createSubtitleDecoder(format).getClass().getName());
            // Type 0 refuses every one of these types: not supported, behaviour 1, and
            // IllegalStateException when asked for a decoder.
            assertFalse(other.supportsFormat(format));
            assertEquals(1, other.getReplacementBehavior(format));
            assertThrows(IllegalStateException.class, () -> other.createSubtitleDecoder(format));
        }
        // Both an unknown type and a null type are refused by type 14; the message joins the type
        // as given, so null yields "Unsupported MIME type: null".
        for (String mimeType : new String[]{"text/plain", null}) {
            Format format = format(mimeType, null);
            assertFalse(subtitles.supportsFormat(format));
            assertThrows(IllegalArgumentException.class, () -> subtitles.getReplacementBehavior(format));
            assertEquals("Unsupported MIME type: " + mimeType,
                    assertThrows(IllegalArgumentException.class, () -> subtitles.createSubtitleDecoder(format)).getMessage());
        }
    }

    @Test
    public void drmIsUnsupported() {
        Format clear = format("video/avc", null), protectedFormat = format("video/avc", new Object());
        // acquireSession returns the shared EMPTY reference even when the format carries DRM data.
        assertSame(DrmSessionReference.EMPTY, other.acquireSession(null, protectedFormat));
        // Only protected formats get a session, an error-state one with code 6001 caused by
        // UnsupportedDrmException; clear formats get null.
        assertNull(other.createKeyRequest(null, clear));
        ErrorStateDrmSession session = (ErrorStateDrmSession) other.createKeyRequest(null, protectedFormat);
        assertEquals(6001, session.error.errorCode);
        assertTrue(session.error.getCause() instanceof UnsupportedDrmException);
        // The crypto type is 1 when drmInitData is set and 0 when it is not.
        assertEquals(1, other.getCryptoType(protectedFormat));
        assertEquals(0, other.getCryptoType(clear));
        assertThrows(MediaDrmException.class, other::openSession);
        assertThrows(IllegalStateException.class, other::getProvisionRequest);
    }

    /**
     * Places the cursor or selection (only when text is non-null) and then asks for a deletion
     * through an EmojiInputConnection on a fresh View. The counts are in code points when the flag
     * is true and in chars otherwise.
     */
    private static boolean delete(Editable text, int start, int end, int before, int after, boolean codePoints) {
        if (text != null) Selection.setSelection(text, start, end);
        return SubtitleFormatHandler.deleteSurroundingCodePoints(
                new EmojiInputConnection(new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true)), text, before, after, codePoints);
    }

    /**
     * The text has an EmojiSpan over chars [start, end).
     */
    private static Editable emoji(String text, int start, int end) {
        SpannableStringBuilder editable = new SpannableStringBuilder(text);
        editable.setSpan(new EmojiSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return editable;
    }

    @Test
    public void deleteSurroundingCodePointsDeletesWholeEmoji() {
        // The cursor sits right after the two-char span at 2..4, so deleting one code point before
        // it removes the whole span, leaving "abcd".
        Editable text = emoji("ab\uD83D\uDE00cd", 2, 4);
        assertTrue(delete(text, 4, 4, 1, 0, true));
        assertEquals("abcd", text.toString());
        text = emoji("ab\uD83D\uDE00cd", 2, 4);
        // The cursor is between the span's two chars; deleting one char after it still removes the
        // whole span.
        assertTrue(delete(text, 3, 3, 0, 1, false));
        assertEquals("abcd", text.toString());
        text = emoji("ab\uD83D\uDE00cd", 2, 4);
        // Two code points after index 1 are 'b' and the one code point of the span, which leaves
        // "acd".
        assertTrue(delete(text, 1, 1, 0, 2, true));
        assertEquals("acd", text.toString());
    }

    @Test
    public void deleteSurroundingCodePointsRefusesAndKeepsText() {
        assertFalse(delete(null, 0, 0, 1, 1, true));
        Editable text = emoji("ab\uD83D\uDE00cd", 2, 4);
        // A negative count is refused.
        assertFalse(delete(text, 4, 4, -1, 0, true));
        // A non-empty selection (2..4) is refused.
        assertFalse(delete(text, 2, 4, 1, 1, true));
        // Deleting 'd' after index 5 touches no EmojiSpan, so the call returns false and leaves
        // plain deletion to other code; the abcdef case below shows the same thing.
        assertFalse(delete(text, 5, 5, 0, 1, true));
        Selection.removeSelection(text);
        // With no selection and no input connection, the call returns false.
        assertFalse(SubtitleFormatHandler.deleteSurroundingCodePoints(null, text, 1, 1, true));
        Editable broken = emoji("a\uDE00b", 0, 1);
        // The char before the cursor is an unpaired low surrogate, so counting one code point back
        // fails and nothing is deleted.
        assertFalse(delete(broken, 2, 2, 1, 0, true));
        assertFalse(delete(emoji("abcdef", 0, 1), 5, 5, 1, 1, false));
        // Every refused call above left both texts exactly as they were.
        assertEquals("ab\uD83D\uDE00cd", text.toString());
        assertEquals("a\uDE00b", broken.toString());
    }

    @Test
    public void preferenceSummaryShowsValueOrNotSet() {
        EditTextPreference text = new EditTextPreference(context);
        // An empty EditTextPreference is summarised as "Not set"; once a text is set, the text
        // itself is shown.
        assertEquals("Not set", new SubtitleFormatHandler(17).getPreferenceSummary(text));
        text.setText("Arial");
        assertEquals("Arial", new SubtitleFormatHandler(17).getPreferenceSummary(text));
        ListPreference list = new ListPreference(context);
        list.setEntries(new CharSequence[]{"Large"});
        list.setEntryValues(new CharSequence[]{"2"});
        assertEquals("Not set", other.getPreferenceSummary(list));
        list.setValue("2");
        // A ListPreference shows the entry that matches its value, here "2", which maps to
        // "Large".
        assertEquals("Large", other.getPreferenceSummary(list));
        // Type 17 treats the preference as an EditTextPreference, so passing a ListPreference
        // throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new SubtitleFormatHandler(17).getPreferenceSummary(new ListPreference(context)));
    }

    @Test
    public void loggerBitmapsPathChunksSeekerFactoryAndViewConstructor() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The logger writes to System.out, so output is captured here and the original stream is
        // restored in finally, even if a log call throws.
        System.setOut(new PrintStream(out, true));
        try {
            other.log(Level.INFO, "hello");
            other.log(Level.WARNING, "failed", new IllegalStateException("boom"));
        } finally {
            System.setOut(stdout);
        }
        // Each line has the form [LEVEL] message, and a throwable's stack trace follows its
        // message.
        assertTrue(out.toString().startsWith("[INFO] hello\n[WARNING] failed\njava.lang.IllegalStateException: boom"));

        Bitmap bitmap = other.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        assertEquals(4, bitmap.getWidth());
        assertEquals(Bitmap.Config.RGB_565, other.createBitmapCompat(1, 1, Bitmap.Config.RGB_565).getConfig());
        other.recycleBitmap(bitmap);
        assertTrue(bitmap.isRecycled());

        RectF bounds = new RectF();
        // The path runs from (1, 2) to (5, 8), so its bounds are exactly the rectangle spanned by
        // those two points.
        SubtitleFormatHandler.createLinePath(1, 2, 5, 8).computeBounds(bounds, true);
        assertEquals(new RectF(1, 2, 5, 8), bounds);

        // The seeker holds nothing: next() is false and both timestamp reads throw
        // NoSuchElementException.
        assertFalse(other.next());
        assertThrows(NoSuchElementException.class, other::peekTimestamp);
        assertThrows(NoSuchElementException.class, other::getLastTimestamp);
        assertEquals(-1L, other.getLongProperty(null));
        // The session info cannot seek, and its duration is Long.MIN_VALUE + 1.
        assertEquals(-9223372036854775807L, ((UnseekableSeekMap) other.createSessionInfo()).durationUs);
        // create() returns a new object on each call.
        assertNotSame(other.create(), other.create());

        SubtitleFormatHandler fromView = new SubtitleFormatHandler(new View(context));
        // The View constructor sets type 25, which does not support text/vtt.
        assertEquals(25, fromView.type);
        assertFalse(fromView.supportsFormat(format("text/vtt", null)));
    }

    /**
     * Public so that getMethod can find onEvent.
     */
    public static class Subscriber {
        public void onEvent(String event) {
        }
    }

    @Test
    public void subscriberMethodsEqualByClassMethodAndEventType() throws Exception {
        Method method = Subscriber.class.getMethod("onEvent", String.class);
        SubscriberMethodInfo info = new SubscriberMethodInfo(method, String.class, ThreadMode.MAIN, 0, false);
        SubscriberMethodInfo same = new SubscriberMethodInfo(method, String.class, ThreadMode.ASYNC, 5, true);
        // Equality ignores thread mode, priority and the sticky flag, and the hash codes agree, so
        // the same method and event type compare equal.
        assertEquals(info, same);
        assertEquals(info.hashCode(), same.hashCode());
        // The string is the declaring class's binary name, '#', the method name, '(' and the event
        // type's name, with no closing parenthesis.
        assertEquals("app.SubtitleFormatHandlerTest$Subscriber#onEvent(java.lang.String", info.methodString);
        assertNotEquals(info, new SubscriberMethodInfo(method, Object.class, ThreadMode.MAIN, 0, false));
        assertNotEquals(info, new SubscriberMethodInfo(Object.class.getMethod("equals", Object.class), String.class, ThreadMode.MAIN, 0, false));
        // A different event type, a different method, or an object of another class is not equal.
        assertNotEquals(info, method);
    }
}
