/*
 * Declares a single no-argument release method, so a lambda can implement it.
 */
package lifecycle;

public interface Releasable {
    void release();
}
