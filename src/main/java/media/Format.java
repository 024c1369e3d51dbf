package media;

import java.util.List;

/** A media format: MIME type, initialization data and DRM data (null when unprotected). */
public class Format {
    public String sampleMimeType;
    /**
     * Public and mutable; nothing here copies the list.
     */
    public List initializationData;
    public Object drmInitData;
}
