/*
 * Supplies the pages of the main screen's ViewPager2 by creating a fragment for each position on
 * demand. FragmentStateAdapter calls createFragment when a page is needed, and each call returns a
 * new instance: position 1 is chats, 2 is status and 3 is calls.
 */
package app.chat.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.status.CallFragment;
import app.status.ChatsFragment;
import app.status.StatusFragment;

/**
 * Pager adapter for the main screen; getItemCount() always returns 4.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
    public MainPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final int getItemCount() {
        return 4;
    }

    @Override
    public final Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new ChatsFragment();
            case 2:
                return new StatusFragment();
            case 3:
                return new CallFragment();
            // Position 0 and any out-of-range position land here.
            default:
                // The first tab has no screen of its own.
                return new Fragment();
        }
    }
}
