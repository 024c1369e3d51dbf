/*
 * Implements many unrelated interfaces in one class, and the int type given to the constructor
 * picks which behaviour applies. Type 14 turns the subtitle methods on, mapping eight MIME types
 * to parsers. Type 17 reads a preference summary from an edit-text preference; every other type
 * reads it from a list preference. The View constructor fixes type 25 and sets up an insets
 * controller. Most DRM and media methods return fixed values, do nothing or throw. A static helper
 * deletes text around a cursor without splitting emoji spans.
 */
package app.subtitle.util;

import playback.PlayerId;

import extractor.SeekMap;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.media.MediaDrmException;
import android.os.Build;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;

import androidx.emoji2.text.EmojiSpan;
import androidx.fragment.app.oOoO0Oo0oO0o0O0O_2;
import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.p2p.R;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.logging.Level;

import pool.PooledObject;

import drm.UnsupportedDrmException;
import drm.MediaDrm;
import drm.ErrorStateDrmSession;
import drm.ProvisionRequest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SubtitleFormatHandler implements BitmapPool, logging.Logger, Callback, chunk.ChunkIterator, factory.InstanceFactory, subtitle.SubtitleParserFactory, ogg.OggSeeker, lifecycle.Releasable, drm.DrmSessionManager, MediaDrm {
    public static SubtitleFormatHandler sharedInstance;
    public static SubtitleFormatHandler secondaryInstance;
    /**
     * Chooses behaviour: 14 enables subtitle parsing, 17 selects the edit-text summary path, and
     * 25 is set by the View constructor.
     */
    public final int type;

    public SubtitleFormatHandler(int type) {
        this.type = type;
    }

    /**
     * Each call returns a new Path holding one straight segment from the start point to the end
     * point.
     */
    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Deletes beforeLength code points before and afterLength after a collapsed cursor, widened
     * to cover every EmojiSpan it touches. Returns false and deletes nothing in these cases:
     * editable is null, a count is negative, there is no selection or a non-empty one,
     * inCodePoints mode meets a broken surrogate pair, or no emoji span lies in range. With
     * inCodePoints the counts are code points, otherwise chars.
     */
    public static boolean deleteSurroundingCodePoints(input.EmojiInputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // These receive the final range bounds, while the selectionStart2 and selectionEnd2 copies
        // move as cursors during the walks.
        int selectionStart;
        int selectionEnd;
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart2 = Selection.getSelectionStart(editable);
        int selectionEnd2 = Selection.getSelectionEnd(editable);
        // Selection reports -1 when the editable carries no selection spans.
        if (selectionStart2 == -1 || selectionEnd2 == -1) {
            return false;
        }
        if (selectionStart2 == selectionEnd2) {
            if (inCodePoints) {
                // Step back over beforeLength code points; a broken surrogate pair gives -1
                int max = Math.max(beforeLength, 0);
                int length = editable.length();
                // A cursor past the end of the text gives -1, which ends the method with false
                // further down.
                if (selectionStart2 < 0 || length < selectionStart2 || max < 0) {
                    selectionStart = -1;
                } else {
                    boolean waitingHighSurrogate = false;
                    while (true) {
                        if (max == 0) {
                            selectionStart = selectionStart2;
                            break;
                        }
                        selectionStart2--;
                        if (selectionStart2 < 0) {
                            // Reaching the start of the text is fine, and clamps to 0, unless a
                            // low surrogate is still waiting for its high half.
                            selectionStart = waitingHighSurrogate ? -1 : 0;
                            break;
                        }
                        char charAt = editable.charAt(selectionStart2);
                        // Walking backwards, a low surrogate comes first and must be preceded by a
                        // high one. Example: "a😀" with cursor 3 and beforeLength=1 reads the low
                        // half at 2 and the high at 1, then stops at 1.
                        if (waitingHighSurrogate) {
                            if (!Character.isHighSurrogate(charAt)) {
                                selectionStart = -1;
                                break;
                            }
                            waitingHighSurrogate = false;
                            max--;
                        } else if (!Character.isSurrogate(charAt)) {
                            max--;
                        } else if (Character.isHighSurrogate(charAt)) {
                            selectionStart = -1;
                            break;
                        } else {
                            waitingHighSurrogate = true;
                        }
                    }
                }
                // Step forward over afterLength code points; a broken surrogate pair gives -1
                int max2 = Math.max(afterLength, 0);
                int length2 = editable.length();
                if (selectionEnd2 < 0 || length2 < selectionEnd2 || max2 < 0) {
                    selectionEnd = -1;
                } else {
                    boolean waitingLowSurrogate = false;
                    while (true) {
                        if (max2 == 0) {
                            selectionEnd = selectionEnd2;
                            break;
                        }
                        // At the end of the text the walk stops at length2 even if fewer code
                        // points were consumed, unless a high surrogate still waits for its low
                        // half.
                        if (selectionEnd2 >= length2) {
                            selectionEnd = waitingLowSurrogate ? -1 : length2;
                            break;
                        }
                        char charAt2 = editable.charAt(selectionEnd2);
                        if (waitingLowSurrogate) {
                            if (!Character.isLowSurrogate(charAt2)) {
                                selectionEnd = -1;
                                break;
                            }
                            waitingLowSurrogate = false;
                            max2--;
                            selectionEnd2++;
                        } else if (!Character.isSurrogate(charAt2)) {
                            max2--;
                            selectionEnd2++;
                        } else if (Character.isLowSurrogate(charAt2)) {
                            selectionEnd = -1;
                            break;
                        } else {
                            // A high surrogate is consumed but counts only once its low half
                            // follows. Example: in "😀b" with cursor 0 and afterLength=1, the walk
                            // reads index 0 and index 1, then ends at 2.
                            selectionEnd2++;
                            waitingLowSurrogate = true;
                        }
                    }
                }
                // Either walk failing aborts the call before anything is deleted.
                if (selectionStart == -1 || selectionEnd == -1) {
                    return false;
                }
            } else {
                // Char mode only clamps: cursor 2 with beforeLength=5 starts at 0.
                selectionStart = Math.max(selectionStart2 - beforeLength, 0);
                selectionEnd = Math.min(selectionEnd2 + afterLength, editable.length());
            }
            // deleteEnd widens separately, so selectionEnd keeps the range used for the span
            // lookup.
            int deleteEnd = selectionEnd;
            EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
            if (spans == null || spans.length <= 0) {
                return false;
            }
            // Widen to whole spans. Example: cursor 4, char mode, beforeLength=1 and an emoji span
            // over 2..6 gives start min(2,3)=2 and end max(6,4)=6, so the whole emoji is deleted.
            for (EmojiSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                int spanEnd = editable.getSpanEnd(span);
                selectionStart = Math.min(spanStart, selectionStart);
                deleteEnd = Math.max(spanEnd, deleteEnd);
            }
            // Clamps to the text bounds, since span positions could exceed them.
            int max2 = Math.max(selectionStart, 0);
            int min = Math.min(deleteEnd, editable.length());
            // The batch edit wraps the deletion so the input connection sees a single change.
            inputConnection.beginBatchEdit();
            editable.delete(max2, min);
            inputConnection.endBatchEdit();
            return true;
        }
        return false;
    }

    private final void noOp() {
    }

    private final void doNothing() {
    }

    @Override
    public drm.DrmSessionReference acquireSession(drm.EventDispatcher eventDispatcher, media.Format format) {
        // Returns the shared EMPTY reference for every format without looking at it.
        return drm.DrmSessionReference.EMPTY;
    }

    @Override // okhttp3.Callback
    public void onFailure(Call call, IOException iOException) {
    }

    @Override // okhttp3.Callback
    public void onResponse(Call call, Response response) {
    }

    @Override
    public Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        // Allocates a fresh bitmap on every call with no reuse; createBitmapCompat below does the
        // same.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap createBitmapCompat(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        // Recycles at once: the bitmap must not be drawn afterwards, and a null argument throws.
        bitmap.recycle();
    }

    @Override
    public drm.DrmSession createKeyRequest(drm.EventDispatcher eventDispatcher, media.Format format) {
        // Formats without DRM init data need no session, so null comes back. Any DRM format gets a
        // session already in the error state, carrying code 6001 and an UnsupportedDrmException.
        if (format.drmInitData == null) {
            return null;
        }
        return new ErrorStateDrmSession(new drm.DrmSessionException(6001, new UnsupportedDrmException()));
    }

    @Override
    public subtitle.SubtitleParser createSubtitleDecoder(media.Format format) {
        // Only type 14 acts as a parser factory; every other type rejects each format.
        if (this.type != 14) {
            throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
        }
        // A null MIME type skips the switch and reaches the final throw. The initialization data
        // is passed only to the parsers that take a list.
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            List list = format.initializationData;
            switch (mimeType) {
                case "application/dvbsubs":
                    return new dvb.DvbParser(list);
                case "application/pgs":
                    return new pgs.PgsParser(0);
                case "application/x-mp4-vtt":
                    return new mp4vtt.Mp4WebvttParser(0);
                case "application/x-quicktime-tx3g":
                    return new tx3g.Tx3gParser(list);
                case "application/x-subrip":
                    return new subrip.SubripParser();
                case "application/ttml+xml":
                    return new ttml.TtmlParser();
                case "text/vtt":
                    return new webvtt.WebvttParser(11);
                case "text/x-ssa":
                    return new ssa.SsaParser(list);
                default:
                    throw new IllegalArgumentException(oOoO0Oo0oO0o0O0O_2.OoOoOo0O0Oo0o0oO("Unsupported MIME type: ", mimeType));
            }
        }
        throw new IllegalArgumentException(oOoO0Oo0oO0o0O0O_2.OoOoOo0O0Oo0o0oO("Unsupported MIME type: ", mimeType));
    }

    @Override
    public int getReplacementBehavior(media.Format format) {
        // Instances other than type 14 report 1 without reading the format.
        if (this.type != 14) {
            return 1;
        }
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            // DVB, PGS and tx3g give 2, and the five other supported types give 1. An unknown or
            // null MIME type throws, so this set must stay in step with supportsFormat and
            // createSubtitleDecoder.
            switch (mimeType) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-quicktime-tx3g":
                    return 2;
                case "application/x-mp4-vtt":
                case "text/vtt":
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(oOoO0Oo0oO0o0O0O_2.OoOoOo0O0Oo0o0oO("Unsupported MIME type: ", mimeType));
    }

    @Override
    public void flush() {
    }

    @Override
    public Map getMetrics(byte[] bArr) {
        // Metric queries are not supported and always throw.
        throw new IllegalStateException();
    }

    @Override
    public void onEvent(drm.DrmEvent event) {
    }

    @Override
    public void prepare(Looper looper, PlayerId playerId) {
    }

    @Override
    public void release() {
    }

    @Override
    public void releaseSession(byte[] bArr) {
    }

    @Override
    public boolean supportsFormat(media.Format format) {
        // Accepts exactly the eight MIME types that createSubtitleDecoder handles.
        if (this.type != 14) {
            return false;
        }
        String mimeType = format.sampleMimeType;
        // Objects.equals lets a null MIME type yield false instead of throwing.
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt") || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip") || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs") || Objects.equals(mimeType, "application/dvbsubs") || Objects.equals(mimeType, "application/ttml+xml");
    }

    @Override
    public int getVersion() {
        return 1;
    }

    @Override
    public void closeSession() {
    }

    @Override
    public byte[] openSession() throws MediaDrmException {
        // Always throws, so this instance never produces a session id for the session-based calls
        // below.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public void setSessionListener(byte[] bArr, PlayerId playerId) {
    }

    public void setLanguage(String language) {
    }

    public void setMimeType(String mimeType) {
    }

    public void resetState() {
    }

    @Override
    public boolean next() {
        // Reports no next chunk straight away, so iterating over this yields nothing.
        return false;
    }

    @Override
    public Object create() {
        // Builds a new PooledObject on each call.
        return new PooledObject();
    }

    @Override
    public byte[] provideKeyResponse(byte[] bArr, byte[] bArr2) {
        // This and the key, provisioning, status and signing operations below throw
        // IllegalStateException, because no session can ever be opened.
        throw new IllegalStateException();
    }

    @Override
    public drm.KeyRequest getKeyRequest(byte[] bArr, List list, int i, HashMap hashMap) {
        throw new IllegalStateException();
    }

    @Override
    public crypto.CryptoConfig queryKeyStatus(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public void provideProvisionResponse(byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public int getCryptoType(media.Format format) {
        // Returns 1 when the format carries DRM init data and 0 otherwise, matching the null check
        // in createKeyRequest.
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public ProvisionRequest getProvisionRequest() {
        throw new IllegalStateException();
    }

    @Override
    public long getLongProperty(extractor.ExtractorInput input) {
        // Returns -1 without reading the input.
        return -1L;
    }

    @Override
    public boolean checkSignature(String str, byte[] bArr) {
        throw new IllegalStateException();
    }

    @Override
    public void sign(byte[] bArr, byte[] bArr2) {
        throw new IllegalStateException();
    }

    @Override
    public void next(long j) {
    }

    @Override
    public void trimMemory(int i) {
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public long peekTimestamp() {
        // No timestamps are ever available, so both this and getLastTimestamp throw
        // NoSuchElementException.
        throw new NoSuchElementException();
    }

    @Override
    public long getLastTimestamp() {
        throw new NoSuchElementException();
    }

    @Override
    public SeekMap createSessionInfo() {
        // An unseekable map whose duration value is Long.MIN_VALUE + 1.
        return new extractor.UnseekableSeekMap(-9223372036854775807L);
    }

    public CharSequence getPreferenceSummary(Preference preference) {
        // Type 17 casts to EditTextPreference, and every other type casts to ListPreference, so
        // passing the other kind of preference throws ClassCastException.
        if (this.type == 17) {
            EditTextPreference editTextPreference = (EditTextPreference) preference;
            String text = editTextPreference.getText();
            // Null or empty text is shown as the not_set string.
            return TextUtils.isEmpty(text) ? editTextPreference.mContext.getString(R.string.not_set) : text;
        }
        ListPreference listPreference = (ListPreference) preference;
        CharSequence entry = listPreference.getEntry();
        // A list with no selected entry gives a null entry, which also shows not_set.
        return TextUtils.isEmpty(entry) ? listPreference.mContext.getString(R.string.not_set) : entry;
    }

    @Override
    public void log(Level level, String message) {
        // Level prints by name. Example: INFO with "started" prints "[INFO] started".
        System.out.println("[" + level + "] " + message);
    }

    @Override
    public void log(Level level, String message, Throwable throwable) {
        System.out.println("[" + level + "] " + message);
        // The trace goes to the same stream so it follows its message; throwable must not be null.
        throwable.printStackTrace(System.out);
    }

    public SubtitleFormatHandler(View view) {
        // Type 25 means this instance supports no subtitle formats, and getPreferenceSummary
        // treats its preferences as lists.
        this.type = 25;
        // Picks the controller implementation by API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later the new controller also gets its view field assigned after
            // construction.
            new insets.InsetsControllerApi30(view).view = view;
        } else {
            new media.LegacyInsetsController(view);
        }
    }
}
