package pool;

/**
 * Glide's ArrayPool (com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool) under the name
 * compat.MultiTypeWrapper's copy of StreamEncoder uses.
 */
public interface ArrayPool extends com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool {
}
