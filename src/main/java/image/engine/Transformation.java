package image.engine;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms a resource for the given output width and height.
 */
public interface Transformation extends KeyUpdatable {
  /**
   * Being a KeyUpdatable, a transformation can also write itself into a message digest.
   */
  Resource transform(android.content.Context glide, Resource resource,
                     int outWidth, int outHeight);
}
