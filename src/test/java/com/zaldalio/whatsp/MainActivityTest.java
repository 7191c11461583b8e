/*
 * Robolectric tests of the main screen. The first test checks that the launch path from the
 * launcher ends on it, with four tabs and the chats tab both selected and resumed. The second
 * builds three activities in turn, and each one must read what the previous one stored. A name
 * saved through the label's dialog must show on the label and survive a new activity instance, and
 * an empty name must clear it. The tap-target hint must show on the first start and not on the
 * second.
 */
package com.zaldalio.whatsp;

import static com.zaldalio.whatsp.TestSupport.firstView;
import static com.zaldalio.whatsp.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.status.ChatsFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theProgramStartsOnTheMainScreenWithItsTabs() {
        // 3000 ms of looper time covers the splash, which StartActivityTest shows hands over
        // within 2500 ms; launch then follows each started intent to the screen that remains.
        Activity activity = ScreenPrinter.launch(3000);
        assertTrue(activity instanceof MainActivity);
        MainActivity main = (MainActivity) activity;
        TabLayout tabs = main.binding.tabLayout;
        // Four tabs, but only positions 1 to 3 have their text checked.
        assertEquals(4, tabs.getTabCount());
        assertEquals("CHATS", tabs.getTabAt(1).getText().toString());
        assertEquals("STATUS", tabs.getTabAt(2).getText().toString());
        assertEquals("CALLS", tabs.getTabAt(3).getText().toString());
        // The chats tab is the one shown.
        assertEquals(1, tabs.getSelectedTabPosition());
        // The pager page and the selected tab must agree, both at index 1.
        assertEquals(1, main.binding.viewPager.getCurrentItem());
        boolean chatsShown = false;
        // The pager may attach several fragments, so the check needs a ChatsFragment that is also
        // resumed, not merely one that exists.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            chatsShown |= fragment instanceof ChatsFragment && fragment.isResumed();
        }
        assertTrue(chatsShown);
    }

    @Test
    public void aNameSavedInTheDialogShowsOnTheLabelAndIsKeptAndAnEmptyNameClearsIt() {
        // setup() takes the activity through create, start, resume and visible, so the label and
        // any start-up hint are already in place.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first start points at the label.
        assertTrue(hasTapTarget(first.getWindow().getDecorView()));
        saveName(first, "Alice");
        assertEquals("Alice", first.binding.nameText.getText().toString());

        // A new instance in the same test must read the name stored by the first one, and it is
        // expected to show no tap target this time.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Alice", second.binding.nameText.getText().toString());
        assertFalse(hasTapTarget(second.getWindow().getDecorView()));

        saveName(second, "");
        assertEquals("", second.binding.nameText.getText().toString());
        // An empty name must remove the "name" entry from the preferences file named after
        // app_name, not store an empty string, so getString falls back to null.
        assertNull(RuntimeEnvironment.getApplication()
                .getSharedPreferences(second.getString(R.string.app_name), Context.MODE_PRIVATE).getString("name", null));
        // A third start shows that the cleared name stays cleared.
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("", third.binding.nameText.getText().toString());
    }

    /**
     * Clicks the label to open the name dialog, types into its field and presses save, then runs
     * the looper so the dismissal is processed before the dialog is checked as closed.
     */
    private static void saveName(MainActivity activity, String name) {
        activity.binding.nameText.performClick();
        // The latest dialog is the one most recently created, so the click must have created it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.nameDialog_editText)).setText(name);
        dialog.findViewById(R.id.nameDialog_save).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    /**
     * Searches from the decor view, because TapTargetView attaches its overlay to the window's
     * decor, outside the content view.
     */
    private static boolean hasTapTarget(View view) {
        return firstView(view, v -> v instanceof TapTargetView) != null;
    }
}
