package crypto;

/**
 * The crypto settings of a DRM session.
 */
public class CryptoConfig {
}
