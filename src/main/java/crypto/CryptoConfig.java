/*
 * An empty, non-final class with no members or behaviour.
 */
package crypto;

public class CryptoConfig {
}
