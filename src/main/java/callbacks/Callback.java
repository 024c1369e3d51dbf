/*
 * A no-argument action with no result, run through invoke.
 */
package callbacks;

public interface Callback {
    void invoke();
}
