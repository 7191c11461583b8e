package cacheloader;

import loader.ModelLoader;
import modelcache.ModelCache;

/**
 * Stand-in for a Glide internal that compat.MultiTypeWrapper's copy of Glide code uses under an invented name (the Glide type it stands for has other member names): a loader that keeps built models in a cache.
 */
public final class CachedModelLoader implements ModelLoader {
    public final ModelCache cache;

    public CachedModelLoader(ModelCache cache) {
        this.cache = cache;
    }
}
