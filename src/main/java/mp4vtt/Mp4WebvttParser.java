/*
 * A SubtitleParser whose constructor accepts flags but keeps none of them.
 */
package mp4vtt;

import subtitle.SubtitleParser;

public final class Mp4WebvttParser implements SubtitleParser {

    public Mp4WebvttParser(int flags) {
    }
}
