package tx3g;

import java.util.List;

import subtitle.SubtitleParser;

/**
 * The tx3g subtitle parser.
 */
public final class Tx3gParser implements SubtitleParser {

    public Tx3gParser(List initializationData) {
    }
}
