package t6;

import com.facebook.imagepipeline.systrace.FrescoSystrace;

/**
 * Thin class under an obfuscated name (R8 output) that hands on to Fresco's FrescoSystrace:
 * c() = isTracing(); see shared/names.md.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean c() {
        return FrescoSystrace.isTracing();
    }
}
