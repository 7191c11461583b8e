/*
 * A mutable holder of eleven untyped view references with no constructor or lookup. Every field
 * stays null until it is filled, and users cast each one to its widget type.
 */
package u4;

import android.view.View;

/**
 * View binding of fragment_status_setup; AddStatusFragment fills the fields after its lookups.
 */
public final class StatusSetupBinding {
    public View root;
    public View adView;
    public View emptyLayout;
    public View addFab;
    public View addFabPencil;
    public View listLayout;
    public View recyclerView;
    public View buyProIcon;
    public View imageView;
    public View toolbar;
    public View textView;
}
