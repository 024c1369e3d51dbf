package webvtt;

import subtitle.SubtitleParser;

/**
 * A SubtitleParser built from flags; it declares no fields.
 */
public final class WebvttParser implements SubtitleParser {

    public WebvttParser(int flags) {
    }
}
