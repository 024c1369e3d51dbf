package tx3g;

import java.util.List;

import subtitle.SubtitleParser;

/**
 * A SubtitleParser built from an initialization data list.
 */
public final class Tx3gParser implements SubtitleParser {

    public Tx3gParser(List initializationData) {
    }
}
