package image.engine;

import java.io.File;

/**
 * Handles data together with a target {@link java.io.File} and {@link Options}.
 */
public interface FileDecoder {
  /**
   * Takes the data, the target file and the options that apply to this call.
   */
  boolean decode(Object data, File file, Options options);
}
