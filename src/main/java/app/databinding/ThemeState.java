/*
 * Holds the status viewer's views as final fields, all typed as View, so users cast each to its
 * widget type.
 */
package app.databinding;

import android.view.View;

/**
 * View binding of fragment_status_view; the root is also the container the stories run in.
 */
public final class ThemeState {
    public final View root;
    public final View eye;
    public final View backArrow;
    public final View statusViewContainer;
    /**
     * dpImg comes with its own wrapper, dpImgRelative; both are kept.
     */
    public final View dpImg;
    public final View dpImgRelative;
    public final View nameTv;
    public final View replyLayout;
    public final View replyTv;
    public final View replyTopArrow;
    /**
     * seenCount and seenCountTv are separate views, as are replyLayout, replyTv and replyTopArrow.
     */
    public final View seenCount;
    public final View seenCountTv;
    public final View threeDot;
    public final View timeTv;

    /**
     * All fourteen parameters share the type View, so a reordered argument compiles and binds the
     * wrong view; none is null-checked.
     */
    public ThemeState(View root, View eye, View backArrow, View statusViewContainer, View dpImg, View dpImgRelative, View nameTv, View replyLayout, View replyTv, View replyTopArrow, View seenCount, View seenCountTv, View threeDot, View timeTv) {
        this.root = root;
        this.eye = eye;
        this.backArrow = backArrow;
        this.statusViewContainer = statusViewContainer;
        this.dpImg = dpImg;
        this.dpImgRelative = dpImgRelative;
        this.nameTv = nameTv;
        this.replyLayout = replyLayout;
        this.replyTv = replyTv;
        this.replyTopArrow = replyTopArrow;
        this.seenCount = seenCount;
        this.seenCountTv = seenCountTv;
        this.threeDot = threeDot;
        this.timeTv = timeTv;
    }
}
