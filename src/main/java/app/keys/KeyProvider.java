package app.keys;

import java.util.Arrays;
import java.util.Locale;

import processing.ImageProcessor;

import tasks.BaseKey;
import tasks.StringKey;

import wrappers.Checks;

public final class KeyProvider extends ImageProcessor {
   public final int limit;
   public final int offset;
   public StringKey key;

   public KeyProvider() {
      Checks.check(Boolean.TRUE);
      Checks.check(true);
      this.limit = 3;
      this.offset = 50;
   }

   public final BaseKey getKey() {
      if (this.key == null) {
         // Built lazily once. With limit 3 and offset 50 the key is "i3r50", and a null locale
         // means no localized digits.
         String pre = String.format((Locale)null, "i%dr%d", Arrays.copyOf(new Object[]{this.limit, this.offset}, 2));
         this.key = new StringKey(pre);
      }

      return this.key;
   }
}
