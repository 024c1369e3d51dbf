/*
 * A final empty type that DRM preparation and session listeners take as a parameter.
 */
package playback;

public final class PlayerId {
}
