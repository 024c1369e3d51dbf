package ttml;

import subtitle.SubtitleParser;

/**
 * A SubtitleParser that needs no arguments to build.
 */
public final class TtmlParser implements SubtitleParser {

    public TtmlParser() {
    }
}
