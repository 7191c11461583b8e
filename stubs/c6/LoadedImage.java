package c6;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for a Fresco image-perf internal in the shape the app's copy of it uses (Fresco 3 style; the
 * served Fresco 2.6 has it with other members): the controller's hierarchy; drawable = its top-level drawable.
 */
public class LoadedImage {
    public Drawable drawable;
}
