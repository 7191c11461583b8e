package loader;

import android.content.res.AssetManager;

/**
 * Stand-in for a Glide internal that compat.MultiTypeWrapper's copy of Glide code uses under an invented name (the Glide type it stands for has other member names): a loader of asset uris (AssetUriLoader).
 */
public final class AssetModelLoader implements ModelLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetModelLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
