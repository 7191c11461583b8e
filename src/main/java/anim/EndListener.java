/*
 * Extends AnimatorListenerAdapter, whose other callbacks are empty, and gives onAnimationEnd an
 * empty body too, so no callback here does any work.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Listener set on the photo editor's button animations (kind 0: rotation, 1: slide-in); the
 * animations need nothing done when they end.
 */
public final class EndListener extends AnimatorListenerAdapter {
    public final int kind;

    public EndListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }
}
