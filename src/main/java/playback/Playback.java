package playback;

/**
 * A player, as the controls hold it.
 */
public interface Playback {
}
