/*
 * An empty base type with no fields or methods of its own.
 */
package pool;

public class PooledObject {
}
