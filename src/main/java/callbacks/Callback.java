package callbacks;

/**
 * Work handed to a view to run on a click.
 */
public interface Callback {
    void invoke();
}
