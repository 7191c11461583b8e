package ba;

import com.google.android.gms.internal.ads.hz0;

/** Plain stand-in for the shape library's shape appearance model: four corners, four sizes, four edges (DaoHolder's merged code). */
public class j_2 {
    public hz0 a, b, c, d;
    public c_2 e, f, g, h;
    public e_2 i, j, k, l;

    /**
     * Leaves every field null, unlike material's ShapeAppearanceModel(), which sets rounded
     * corners, zero corner sizes and default edges.
     */
    public j_2(int unused) {
    }
}
