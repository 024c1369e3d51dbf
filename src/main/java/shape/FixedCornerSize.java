/*
 * Holds one int corner size, fixed when the object is built.
 */
package shape;

public final class FixedCornerSize {
    public final int size;

    public FixedCornerSize(int size) {
        this.size = size;
    }
}
