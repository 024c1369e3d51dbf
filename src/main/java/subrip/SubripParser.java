package subrip;

import subtitle.SubtitleParser;

/**
 * The subrip subtitle parser.
 */
public final class SubripParser implements SubtitleParser {

    public SubripParser() {
    }
}
