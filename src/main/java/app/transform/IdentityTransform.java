package app.transform;

import com.bumptech.glide.f_2;

import java.security.MessageDigest;

import image.engine.ResourceTransform;

import resource.ReceivedVoiceViewHolder;

// Transformation that hands the resource back unchanged.
public final class IdentityTransform implements ResourceTransform {

    /**
     * Keeps no state, so one shared instance can serve every caller.
     */
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override // image.engine.ResourceTransform
    public final ReceivedVoiceViewHolder transform(f_2 context, ReceivedVoiceViewHolder resource, int width, int height) {
        return resource;
    }

    /**
     * Writes nothing into the digest because the output always equals the input.
     */
    @Override // image.engine.ResourceTransform
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
