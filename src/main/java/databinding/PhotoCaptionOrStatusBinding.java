/*
 * Stores a ViewGroup and fifteen more views exactly as the caller hands them in, plus kind to tell
 * which layout they came from. Nothing here looks views up or checks their types, so a reader must
 * test kind before casting any letter to a concrete widget.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * View binding that R8 merged for two layouts: fragment_status (kind 2) and fragment_photo_caption
 * (kind 1). a is the root; b to p are the bound views in the order of their ids, so each layout
 * reads them under the same letters with its own view types.
 */
public final class PhotoCaptionOrStatusBinding {
    public final int kind;
    public final ViewGroup a;
    public final View b;
    public final View c;
    public final View d;
    public final View e;
    public final View f;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;
    public final View o;
    public final View p;

    /**
     * Every view parameter after the first is typed only as View, so a call with arguments in the
     * wrong order still compiles and shifts the letters silently; kind comes last, after all
     * sixteen views.
     */
    public PhotoCaptionOrStatusBinding(ViewGroup a, View b, View c, View d, View e, View f, View g, View h, View i, View j, View k, View l, View m, View n, View o, View p, int kind) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
