package app.imageutils;

import com.facebook.imageutils.d_2;

/**
 * Declares no members; all behaviour comes from d_2.
 */
public abstract class ImageSizeReader extends d_2 {
}
