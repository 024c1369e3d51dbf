package dvb;

import java.util.List;

import subtitle.SubtitleParser;

/**
 * The dvb subtitle parser.
 */
public final class DvbParser implements SubtitleParser {

    public DvbParser(List initializationData) {
    }
}
