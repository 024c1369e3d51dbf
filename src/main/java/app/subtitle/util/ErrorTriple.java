/*
 * Bundles a Throwable with two further objects in final fields, so the three can be passed around
 * together as one value.
 */
package app.subtitle.util;

public final class ErrorTriple {
    public final Throwable error;
    public final Object value;
    public final Object extra;

    public ErrorTriple(Throwable th, Object obj, Object obj2) {
        this.error = th;
        this.value = obj;
        this.extra = obj2;
    }
}
