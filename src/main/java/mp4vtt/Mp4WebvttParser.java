package mp4vtt;

import subtitle.SubtitleParser;

/**
 * The mp4vtt subtitle parser.
 */
public final class Mp4WebvttParser implements SubtitleParser {

    public Mp4WebvttParser(int flags) {
    }
}
