/*
 * Implements SubtitleParser; its constructor takes initialization data and keeps none of it.
 */
package ssa;

import java.util.List;

import subtitle.SubtitleParser;

public final class SsaParser implements SubtitleParser {

    public SsaParser(List initializationData) {
    }
}
