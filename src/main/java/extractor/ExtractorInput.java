/*
 * A marker interface with no methods; OggSeeker.getLongProperty takes one as its input.
 */
package extractor;

public interface ExtractorInput {
}
