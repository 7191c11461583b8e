package image.engine;

import android.text.TextUtils;

/**
 * A keyed option with a default value and an updater that writes it into a message digest.
 */
public final class Option {

  /**
   * Shared by every option built through of().
   */
  public static final CacheKeyUpdater DEFAULT_UPDATER = (keyBytes, value, messageDigest) -> { };

  public final Object payload;
  public final CacheKeyUpdater updater;

  public final String key;
  // Bytes of the key, filled in lazily when the option is written into a digest.
  public volatile byte[] keyBytes;

  /**
   * Creates an option with the given default value and key, using the default updater.
   *
   * @param payload The default value of the option.
   * @param key     The id that identifies the option; must not be null or empty.
   */
  public static Option of(Object payload, String key) {
    // The order of arguments differs from the constructor: key comes first there.
    return new Option(key, payload, DEFAULT_UPDATER);
  }

  public Option(String key, Object payload, CacheKeyUpdater updater) {
    // Checked before any field is set, so no option exists with a null or empty key.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }

    this.key = key;
    this.payload = payload;
    this.updater = updater;
  }

  /**
   * Equality and hash use only the key, so two options with the same key but different defaults or
   * updaters count as the same entry in Options.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("Option{key='").append(key).append("'}").toString();
  }
}
