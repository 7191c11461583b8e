package image.engine;

import x3.Resource;

/**
 * Transforms a resource for the given output width and height.
 */
public interface Transformation extends KeyUpdatable {
  /**
   * Being a KeyUpdatable, a transformation can also write itself into a message digest.
   */
  Resource transform(com.bumptech.glide.f_2 glide, Resource resource,
                     int outWidth, int outHeight);
}
