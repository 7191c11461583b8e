package app.keys;

import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;

/**
 * Fresco's IterativeBoxBlurPostProcessor with 3 iterations and a blur radius of 50 (cache key
 * "i3r50"), under the name the app gives it.
 */
public final class KeyProvider extends IterativeBoxBlurPostProcessor {
   public KeyProvider() {
      super(3, 50);
   }
}
