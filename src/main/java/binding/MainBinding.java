/*
 * inflate creates the activity_main view tree and collects the five views the main screen uses.
 * The constructor only stores what it is handed.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zaldalio.whatsp.R;

/**
 * View binding of activity_main: the toolbar's name label and search box, the tabs and the pager
 * under them.
 */
public final class MainBinding {
    public final LinearLayout root;
    public final TextView nameText;
    public final SearchView searchView;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public MainBinding(LinearLayout root, TextView nameText, SearchView searchView, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.nameText = nameText;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the tree is attached nowhere, so the caller must still set
        // root as the content view.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // The root must be a LinearLayout. Each id lookup returns null when the layout lacks that
        // id.
        return new MainBinding((LinearLayout) root, root.findViewById(R.id.nameText), root.findViewById(R.id.main_search),
                root.findViewById(R.id.main_tabLayout), root.findViewById(R.id.main_viewPager));
    }
}
