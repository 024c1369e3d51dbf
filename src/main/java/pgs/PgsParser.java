/*
 * Implements SubtitleParser; its constructor takes flags and stores nothing.
 */
package pgs;

import subtitle.SubtitleParser;

public final class PgsParser implements SubtitleParser {

    public PgsParser(int flags) {
    }
}
