package extractor;

/**
 * Maps times in a stream to positions.
 */
public interface SeekMap {
}
