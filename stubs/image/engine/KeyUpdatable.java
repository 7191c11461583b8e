package image.engine;

import java.security.MessageDigest;

/**
 * Glide's Key (com.bumptech.glide.load.Key) under the name the app's copy of Glide's option code
 * uses: update(digest) = updateDiskCacheKey(digest); CHARSET comes from Key.
 */
public interface KeyUpdatable extends com.bumptech.glide.load.Key {
  void update(MessageDigest messageDigest);

  @Override
  default void updateDiskCacheKey(MessageDigest messageDigest) {
    update(messageDigest);
  }
}
