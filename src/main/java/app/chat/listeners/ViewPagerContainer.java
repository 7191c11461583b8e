package app.chat.listeners;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the ViewPager2 it is given, typed as a plain ViewGroup, and moves it to the selected tab.
 */
public final class ViewPagerContainer implements TabLayout.OnTabSelectedListener {
    public final ViewGroup container;

    public ViewPagerContainer(ViewPager2 container) {
        this.container = container;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        ((ViewPager2) this.container).setCurrentItem(tab.getPosition());
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
