package ssa;

import java.util.List;

import subtitle.SubtitleParser;

/**
 * The ssa subtitle parser.
 */
public final class SsaParser implements SubtitleParser {

    public SsaParser(List initializationData) {
    }
}
