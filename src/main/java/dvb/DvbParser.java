/*
 * A subtitle parser whose constructor takes initialization data but stores nothing.
 */
package dvb;

import java.util.List;

import subtitle.SubtitleParser;

public final class DvbParser implements SubtitleParser {

    public DvbParser(List initializationData) {
    }
}
