/*
 * Plain holder of the status editor's views: every field is public, mutable and typed only as
 * View, so each starts null until the fragment assigns it, and callers must cast to the widget
 * they need.
 */
package app.databinding;

import android.view.View;

/**
 * View binding of fragment_status_edit_layout; StatusEditFragment fills the fields after its
 * lookups.
 */
public final class EditorBinding {
    /**
     * Root of the inflated layout; the remaining fields are views found inside it.
     */
    public View rootView;
    public View addChatOnlineStatusFrg;
    public View frgStatusEditAddMedia;
    public View frgStatusEditBgColor;
    public View frgStatusEditCancel;
    public View frgStatusEditEditTv;
    public View frgStatusEditFont;
    public View frgStatusEditImgV;
    public View frgStatusEditMediaLayout;
    public View frgStatusEditPhotoCaption;
    public View frgStatusEditPlayBtn;
    public View frgStatusEditSave;
    public View frgStatusEditSeenImg;
    public View frgStatusEditSeenRelative;
    public View frgStatusEditTextLayout;
    public View frgStatusEditTimeRelative;
    public View frgStatusEditTimeTv;
    public View frgStatusEditWriteCaption;
    public View frgStatusEditWriteLayout;
    public View mnbv;
    public View poiu;
    public View sendCaption;
    public View tyru;
}
