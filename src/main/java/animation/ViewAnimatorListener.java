/*
 * Animation-end listener that hides its view only for kind 3; every other kind leaves the view as
 * it is.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listener of a view's animation; kind 3 ends a slide-out by hiding the view (8 is View.GONE).
 */
public final class ViewAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View view;

    public ViewAnimatorListener(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.kind == 3) {
            // GONE also frees the view's layout space, unlike INVISIBLE.
            this.view.setVisibility(8);
        }
    }
}
