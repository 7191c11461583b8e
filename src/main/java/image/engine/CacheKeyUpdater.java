package image.engine;

import java.security.MessageDigest;

/**
 * Writes an option's key bytes and value into a {@link MessageDigest}.
 */
public interface CacheKeyUpdater {
  /**
   * Called once per option; keyBytes are the bytes of the option's key string.
   */
  void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
