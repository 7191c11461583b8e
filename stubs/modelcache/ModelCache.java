package modelcache;

import java.util.HashMap;

/**
 * Stand-in for a Glide internal that compat.MultiTypeWrapper's copy of Glide code uses under an invented name (the Glide type it stands for has other member names): a cache of models (ModelCache).
 */
public final class ModelCache {
    public final HashMap values = new HashMap();
}
