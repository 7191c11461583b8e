package f6;

import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Stand-in for a Fresco image-perf internal in the shape the app's copy of it uses (Fresco 3 style; the
 * served Fresco 2.6 has it with other members) (ImagePerfState): status = the image request, payload = the caller context, result = the
 * load status.
 */
public class ProducerContext {
    public ImageRequest status;
    public Object payload;
    public ResultStatus result;
}
