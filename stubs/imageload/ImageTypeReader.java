package imageload;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide's ImageHeaderParserUtils.TypeReader (private in Glide) under an invented name: reads the
 * image type from a stream.
 */
public interface ImageTypeReader {
    ImageHeaderParser.ImageType getType(InputStream stream) throws IOException;
}
