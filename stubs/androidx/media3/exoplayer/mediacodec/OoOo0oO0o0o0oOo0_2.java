package androidx.media3.exoplayer.mediacodec;

import java.io.IOException;

/**
 * Stand-in for media3's codec adapter factory.
 */
public interface OoOo0oO0o0o0oOo0_2 {
    oOoO0OoO0oOo0oOo_2 oOoOoOo0O0O0oO0o(OoOoO0O0o0oOoO0O configuration) throws IOException;
}
