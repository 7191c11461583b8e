package imageload;

import java.io.File;

/**
 * Stand-in for a Glide internal that compat.MultiTypeWrapper's copy of Glide code uses under an invented name (the Glide type it stands for has other member names): writes data into a file (Encoder.encode = decode).
 */
public interface Encoder {
    boolean decode(Object data, File file, EncodeOptions options);
}
