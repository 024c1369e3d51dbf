/*
 * Implements SubtitleParser, with a no-argument constructor and no state.
 */
package subrip;

import subtitle.SubtitleParser;

public final class SubripParser implements SubtitleParser {

    public SubripParser() {
    }
}
