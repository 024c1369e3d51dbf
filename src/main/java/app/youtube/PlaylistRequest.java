/*
 * Wraps the items of a loaded playlist in a nested holder.
 */
package app.youtube;

/** A loaded playlist request. */
public final class PlaylistRequest {

    public static final class Request {
        public final PlaylistResult.Items items;

        public Request(PlaylistResult.Items items) {
            this.items = items;
        }
    }
}
