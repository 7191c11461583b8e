package app.imageutils;

import com.google.android.gms.ads.AdLoadCallback;

/**
 * Declares no members; all behaviour comes from AdLoadCallback.
 */
public abstract class ImageSizeReader extends AdLoadCallback {
}
