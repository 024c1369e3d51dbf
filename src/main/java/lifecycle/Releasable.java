package lifecycle;

/**
 * Holds resources until released.
 */
public interface Releasable {
    void release();
}
