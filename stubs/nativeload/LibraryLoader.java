package nativeload;

import com.facebook.soloader.SoLoader;
import com.facebook.soloader.nativeloader.NativeLoaderDelegate;

import java.io.IOException;

/**
 * SoLoader's NativeLoaderDelegate under the name app.chat.media.IntentLauncher uses:
 * loadLibrary(name) = loadLibrary(name, 0); the path and version come from SoLoader.
 */
public interface LibraryLoader extends NativeLoaderDelegate {
    boolean loadLibrary(String name);

    @Override
    default boolean loadLibrary(String name, int flags) {
        // Drops the flags, unlike SoLoader's own delegate, which hands them on to SoLoader.
        return loadLibrary(name);
    }

    @Override
    default String getLibraryPath(String name) throws IOException {
        return SoLoader.getLibraryPath(name);
    }

    @Override
    default int getSoSourcesVersion() {
        return SoLoader.getSoSourcesVersion();
    }
}
