package image.engine;

import java.security.MessageDigest;

import androidx.collection.SimpleArrayMap;

/**
 * A set of {@link Option} values, written into a message digest in map order.
 */
public final class Options implements KeyUpdatable {
  public final SimpleArrayMap values = new SimpleArrayMap();

  @Override
  public void update(MessageDigest messageDigest) {
    // Entries are written in map storage order, one updater call per entry.
    for (int i = 0; i < values.size(); i++) {
      Option key = (Option) values.keyAt(i);

      Object value = values.valueAt(i);

      CacheKeyUpdater updater = key.updater;

      // Key bytes are computed once and cached on the option; threads that race here compute equal
      // bytes, and the field is volatile.
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(KeyUpdatable.CHARSET);
      }

      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  /**
   * Returns the value set for the option, or the option's default value if none is set.
   *
   * @param option The option to check for.
   */
  public Object getValue(Option option) {
    // containsKey is checked first so a value set explicitly to null returns null rather than the
    // option's default.
    return values.containsKey(option)
        ? values.getOrDefault(option, null)
        : option.payload;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("Options{values=").append(values).append('}').toString();
  }
}
