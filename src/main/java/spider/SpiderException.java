package spider;

import java.io.IOException;

/** A site could not be read. */
public final class SpiderException extends IOException {

    /**
     * An IOException, so PlaylistLoadResult.getResult can throw it under its IOException clause.
     */
    public SpiderException(String message, Throwable cause) {
        super(message, cause);
    }
}
