/*
 * INSTANCE serves wherever a Glide Transformation is required but the image should stay as it is.
 * Width and height are ignored, and no new resource is created.
 */
package app.transform;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

// Transformation that hands the resource back unchanged.
public final class IdentityTransform implements Transformation {

    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override // com.bumptech.glide.load.Transformation
    public final Resource transform(Context context, Resource resource, int width, int height) {
        return resource;
    }

    /**
     * Writes nothing into the digest, so this transformation adds no bytes to the disk cache key.
     */
    @Override // com.bumptech.glide.load.Transformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
