package loader;

import android.content.res.AssetManager;

/**
 * Stand-in for a Glide internal that compat.MultiTypeWrapper's copy of Glide code uses under an invented name (the Glide type it stands for has other member names): builds a fetcher for an asset path (AssetUriLoader.AssetFetcherFactory).
 */
public interface AssetFetcherFactory {
    Object createAssetFetcher(AssetManager assetManager, String path);
}
