package format;

import media.Format;

/**
 * The format of a track.
 */
public class TrackFormat extends Format {
}
