/*
 * Opens the source's file descriptor as a FileInputStream, wraps it in a
 * RecyclableBufferedInputStream whose buffer comes from the ArrayPool, and returns whatever the
 * callback decodes from it. The finally block hands the buffer back to the pool whether decoding
 * returns or throws, then calls a() on the source once more.
 */
package image.engine;

import com.bumptech.glide.load.data.n_2;


import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Opens a buffered stream on the file descriptor of the source and passes it to a StreamDecodeCallback.
 */
public final class FileDescriptorStreamLoader implements StreamProcessor {
  public final n_2 descriptorSource;
  public final ArrayPool pool;

  public FileDescriptorStreamLoader(n_2 descriptorSource, ArrayPool pool) {
    this.descriptorSource = descriptorSource;
    this.pool = pool;
  }

  @Override
  public final int process(StreamDecodeCallback callback) throws IOException {
    ArrayPool arrayPool = pool;
    n_2 descriptorSource = this.descriptorSource;
    RecyclableBufferedInputStream stream = null;
    try {
      // If a() or the FileInputStream constructor throws, stream stays null and the release below
      // is skipped.
      stream =
          new RecyclableBufferedInputStream(
              new FileInputStream(descriptorSource.a().getFileDescriptor()), arrayPool);
      return callback.decode(stream, arrayPool);
    } finally {
      if (stream != null) {
        stream.release();
      }
      descriptorSource.a();
    }
  }
}
