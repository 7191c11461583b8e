package androidx.camera.core;

/**
 * Stand-in for CameraX (not served by any registry): a preview use case that only keeps the
 * surface provider it is given; no frames are produced.
 */
public final class Preview extends UseCase {
    public interface SurfaceProvider {
    }

    private SurfaceProvider surfaceProvider;

    Preview() {
    }

    /**
     * Only stores the provider; in CameraX, a bound preview asks the provider for a surface.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
