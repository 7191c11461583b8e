package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Hands on to Material's AppBarLayout.onWindowInsetChanged (package-private), which app.wrappers.
 * AnalyticsBridge's copy of AppBarLayout's insets listener stands for.
 */
public final class AppBarInsets {
    public static WindowInsetsCompat apply(AppBarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }
}
