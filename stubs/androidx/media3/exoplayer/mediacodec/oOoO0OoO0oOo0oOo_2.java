package androidx.media3.exoplayer.mediacodec;

/**
 * Stand-in for media3's codec adapter.
 */
public interface oOoO0OoO0oOo0oOo_2 {
}
