package subtitle;

import media.Format;

/** Says which subtitle formats it parses, and makes their parsers. */
public interface SubtitleParserFactory {
    /**
     * Tells whether this factory makes parsers for the format.
     */
    boolean supportsFormat(Format format);

    int getReplacementBehavior(Format format);

    SubtitleParser createSubtitleDecoder(Format format);
}
