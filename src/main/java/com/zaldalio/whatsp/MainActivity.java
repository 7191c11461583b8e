/*
 * Builds the main screen in onCreate and wires three parts: the name label, read from the app_name
 * preferences, a four-page ViewPager2 kept in step with its TabLayout, and a SearchView that
 * passes text changes and closing to whatever handler is in the static searchCallback. On the
 * first open, when the isFirstOpen flag is missing or true, a tap-target tour points at the label.
 * Back presses pop fragment back-stack entries first and ask to exit only when none remain.
 */
package com.zaldalio.whatsp;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager2.widget.ViewPager2;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.tabs.TabLayout;

import app.chat.listeners.DialogDismissListener;
import app.chat.listeners.DismissDialogListener;
import app.chat.listeners.MainClickListener;
import app.chat.listeners.MainPagerAdapter;
import app.chat.listeners.MainRefreshCallback;
import app.chat.listeners.MultiClickListener2;
import app.chat.listeners.ViewPagerContainer;
import app.status.PermissionDialogClickListener;
import binding.MainBinding;
import y4.SearchCallback;

/**
 * The main screen: the user's name label and a search box over the tabs (chats, status, calls).
 * The name is kept in the preferences file named by app_name.
 */
public final class MainActivity extends AppCompatActivity {

    /**
     * The search slot: the tab fragment shown last puts its handler here, and the search box
     * forwards its text to it.
     */
    public static SearchCallback searchCallback;

    /**
     * Created in onCreate; every view the activity touches is reached through it, so it is null
     * before onCreate runs.
     */
    public MainBinding binding;
    public SharedPreferences sharedPref;
    public boolean isFirstOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // The file name is the app_name string, so any other reader of the stored name has to open
        // the same file name.
        sharedPref = getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE);
        // Defaults to true, so on a fresh install with no stored key the tour at the end of
        // onCreate is shown; nothing in this class writes the key.
        isFirstOpen = sharedPref.getBoolean("isFirstOpen", true);
        // getString returns null when no name was saved, which leaves the label empty.
        binding.nameText.setText(sharedPref.getString("name", null));
        binding.nameText.setOnClickListener(new MainClickListener(this, 1));

        ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(new MainPagerAdapter(this));
        TabLayout tabLayout = binding.tabLayout;
        // Tab order has to match the adapter's page order, because the page callback below picks
        // the tab by the same position; camera is index 0, so chats is index 1.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.main_tab_camera));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.main_tab_chats));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.main_tab_status));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.main_tab_calls));
        tabLayout.addOnTabSelectedListener(new ViewPagerContainer(viewPager));
        // Swiping the pager selects the tab at the new position, so the highlighted tab follows
        // the page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
        // Runs after both listeners are registered, so selecting chats at start also reaches the
        // tab listener.
        tabLayout.selectTab(tabLayout.getTabAt(1));

        // Opening the search box hides the label; closing it shows the label and the full lists.
        binding.searchView.setOnSearchClickListener(new MainClickListener(this, 0));
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on each text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The slot stays null until a tab fragment registers, so text typed before then is
                // dropped.
                if (searchCallback != null) {
                    searchCallback.onQueryChanged(newText);
                }
                return true;
            }
        });
        binding.searchView.setOnCloseListener(() -> {
            binding.nameText.setVisibility(View.VISIBLE);
            if (searchCallback != null) {
                searchCallback.onSearchCleared();
            }
            // Returning false lets SearchView run its own close behaviour, clearing and
            // collapsing, after the label is shown again.
            return false;
        });

        if (isFirstOpen) {
            TapTargetView.showFor(this, TapTarget.forView(binding.nameText, getString(R.string.main_first_open_title),
                    getString(R.string.main_first_open_text)), new MainRefreshCallback(this));
        }
    }

    /** Asks for the name shown on the label; Save keeps it, an empty name clears it. */
    public final void showNameDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_name, null);
        // The dialog is created before the buttons are wired because both listeners take the
        // dialog instance; Save also gets the edit text and this activity.
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        EditText editText = view.findViewById(R.id.nameDialog_editText);
        view.findViewById(R.id.nameDialog_save).setOnClickListener(new MultiClickListener2(editText, this, dialog, 0));
        view.findViewById(R.id.nameDialog_cancel).setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // A form shown over the tabs (add chat, select contact) goes back first.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
            return;
        }
        // Reached only with an empty back stack; Yes goes to PermissionDialogClickListener built
        // with 2 and this activity, No to DismissDialogListener built with 3.
        new AlertDialog.Builder(this)
                .setMessage(R.string.main_exit_message)
                .setPositiveButton(android.R.string.yes, new PermissionDialogClickListener(2, this))
                .setNegativeButton(android.R.string.no, new DismissDialogListener(3))
                .show();
    }
}
