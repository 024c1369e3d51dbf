/*
 * A marker interface with no methods; UnseekableSeekMap implements it with a duration.
 */
package extractor;

public interface SeekMap {
}
