package ttml;

import subtitle.SubtitleParser;

/**
 * The ttml subtitle parser.
 */
public final class TtmlParser implements SubtitleParser {

    public TtmlParser() {
    }
}
