package image.engine;

/**
 * A {@link FileDecoder} that also reports an int value for the given {@link Options}.
 */
public interface FileDecoderWithOptions extends FileDecoder {
  /**
   * Takes the same Options type that decode receives and answers with an int.
   */
  int getDecodeSize(Options options);
}
