package u5;

import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;

/**
 * Stand-in for Fresco's two private statics that R8 inlined into App.onCreate: whether the app has
 * initialized Fresco, and the controller-builder supplier it made there (the real fields are private
 * to com.facebook.drawee.backends.pipeline.Fresco).
 */
public final class b_2 {
    public static boolean b;
    public static PipelineDraweeControllerBuilderSupplier a;
}
