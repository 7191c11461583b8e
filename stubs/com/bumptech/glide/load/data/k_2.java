package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * Stand-in for a Glide internal that compat.MultiTypeWrapper's copy of Glide code uses under an invented name (the Glide type it stands for has other member names): a fetcher of one asset path (the kind picks the data type).
 */
public final class k_2 {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public k_2(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
