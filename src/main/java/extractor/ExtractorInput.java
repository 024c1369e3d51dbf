package extractor;

/**
 * The bytes an extractor reads.
 */
public interface ExtractorInput {
}
