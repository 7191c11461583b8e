package androidx.camera.core;

/**
 * Stand-in for CameraX (not served by any registry): the base of the use cases a camera provider
 * binds. No camera is opened.
 */
public abstract class UseCase {
}
