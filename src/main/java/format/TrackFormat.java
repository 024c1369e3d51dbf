/*
 * A Format subtype that adds nothing; SessionReference.acquire takes one.
 */
package format;

import media.Format;

public class TrackFormat extends Format {
}
