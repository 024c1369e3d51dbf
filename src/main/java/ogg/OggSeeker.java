package ogg;

import extractor.ExtractorInput;
import extractor.SeekMap;

/** Seeks in an Ogg stream. */
public interface OggSeeker {
    long getLongProperty(ExtractorInput input);

    /**
     * targetGranule is a granule position, the Ogg stream's own time unit.
     */
    void next(long targetGranule);

    SeekMap createSessionInfo();
}
