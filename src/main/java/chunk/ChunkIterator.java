package chunk;

/** Walks the chunks of a media stream. */
public interface ChunkIterator {
    boolean next();

    long peekTimestamp();

    long getLastTimestamp();
}
