package ba;

import com.google.android.gms.internal.ads.hz0;

/** Plain stand-in for the shape library's rounded corner treatment (DaoHolder's merged code). */
public class i_2 extends hz0 {
}
