package app.chat.listeners;

import androidx.fragment.app.x_2;
import androidx.viewpager2.adapter.d_2;

/**
 * Pager adapter for the main screen; a() always returns 4.
 */
public final class MainPagerAdapter extends d_2 {
    public MainPagerAdapter(x_2 activity) {
        super(activity);
    }

    @Override
    public final int a() {
        return 4;
    }
}
