package image.engine;

import java.io.IOException;

/**
 * Reads data from an input stream.
 */
public interface StreamProcessor {
  /**
   * Opens an input stream and returns the result of the given callback on it.
   *
   * @param callback Reads the stream.
   */
  int process(StreamDecodeCallback callback) throws IOException;
}
