package ba;

import com.google.android.gms.internal.ads.hz0;

/** Plain stand-in for the shape library's cut corner treatment (DaoHolder's merged code). */
public class d_2 extends hz0 {
}
