/*
 * Holds a request or a failure: getResult throws the stored SpiderException when there is one and
 * otherwise returns the request's items, so request may be null only when exception is set.
 */
package result;

import java.io.IOException;

import app.youtube.PlaylistRequest;
import spider.SpiderException;

/** A playlist load: the request's items, or the exception that stopped it. */
public final class PlaylistLoadResult {
    public final PlaylistRequest.Request request;
    public final SpiderException exception;
    public final int type;

    public PlaylistLoadResult(PlaylistRequest.Request request, SpiderException exception, int type) {
        this.request = request;
        this.exception = exception;
        this.type = type;
    }

    public Object getResult() throws IOException {
        if (exception != null) throw exception;
        return request.items;
    }
}
