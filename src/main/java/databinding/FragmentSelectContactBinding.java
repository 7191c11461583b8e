/*
 * A bare holder of seven mutable View references with no lookup of its own: whoever uses it fills
 * each field and casts it to its real widget type.
 */
package databinding;

import android.view.View;

/**
 * View binding of fragment_select_contact (plain View fields): root, the contact list, the search
 * icon, the contact count, the menu icon, the title and the toolbar.
 */
public final class FragmentSelectContactBinding {
    public View root;
    public View contactList;
    public View searchIcon;
    public View contactCount;
    public View menuIcon;
    public View title;
    public View toolbar;
}
