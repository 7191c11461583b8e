package image.engine;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide's ImageHeaderParser under the name FileDescriptorStreamLoader uses: decode(stream, pool)
 * is getOrientation(stream, pool).
 */
public interface StreamDecodeCallback extends ImageHeaderParser {
  default int decode(InputStream stream, ArrayPool pool) throws IOException {
    return getOrientation(stream, pool);
  }
}
