package app.chat.listeners;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import fa.c_2;

/**
 * Only keeps the ViewPager2 it is given, typed as a plain ViewGroup.
 */
public final class ViewPagerContainer implements c_2 {
    public final ViewGroup container;

    public ViewPagerContainer(ViewPager2 container) {
        this.container = container;
    }
}
