package k;

import android.view.View;

/**
 * View binding of fragment_select_contact (R8 gave it an obfuscated name and plain View fields):
 * x the root, y the contact list, Y the search icon, X the contact count, Z the menu icon, h0 the
 * title and i0 the toolbar.
 */
public final class g4_2 {
    public View x;
    public View y;
    public View Y;
    public View X;
    public View Z;
    public View h0;
    public View i0;
}
