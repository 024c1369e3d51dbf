package pgs;

import subtitle.SubtitleParser;

/**
 * The pgs subtitle parser.
 */
public final class PgsParser implements SubtitleParser {

    public PgsParser(int flags) {
    }
}
