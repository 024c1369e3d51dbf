/*
 * A marker interface with no methods; BasePlayback implements it.
 */
package playback;

public interface Playback {
}
