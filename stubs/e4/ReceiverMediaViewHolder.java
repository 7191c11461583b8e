package e4;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

/**
 * Glide's RecyclableBufferedInputStream under its obfuscated name (release() comes from it).
 */
public final class ReceiverMediaViewHolder extends RecyclableBufferedInputStream {
  public ReceiverMediaViewHolder(InputStream in, ArrayPool pool) {
    super(in, pool);
  }
}
