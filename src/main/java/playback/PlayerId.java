package playback;

/**
 * Names one player instance to the components it prepares.
 */
public final class PlayerId {
}
