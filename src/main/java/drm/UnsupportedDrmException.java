/*
 * A checked exception with no message or fields of its own.
 */
package drm;

public final class UnsupportedDrmException extends Exception {
}
