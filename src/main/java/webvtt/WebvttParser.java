package webvtt;

import subtitle.SubtitleParser;

/**
 * The webvtt subtitle parser.
 */
public final class WebvttParser implements SubtitleParser {

    public WebvttParser(int flags) {
    }
}
