/*
 * A marker interface with no methods; SubtitleParserFactory creates instances of it.
 */
package subtitle;

public interface SubtitleParser {
}
