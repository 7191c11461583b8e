/*
 * Tests the status tab of MainActivity: adding text and picture statuses through the add-status
 * screen and its editor, viewing them in the story viewer, and editing or deleting single items.
 * Each test starts from a fresh activity with the view pager on the status page and TestSupport's
 * media provider registered; stored data is read back through getStatusByPhone while screens are
 * checked through their RecyclerViews. openEditorFor walks from the tab's camera button through
 * the contact dialog to the editor, and it expects exactly one chat, Ann, to be listed. The
 * database is closed after each test.
 */
package app.status;

import static com.zaldalio.whatsp.TestSupport.await;
import static com.zaldalio.whatsp.TestSupport.click;
import static com.zaldalio.whatsp.TestSupport.idleFor;
import static com.zaldalio.whatsp.TestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.circularstatusview.CircularStatusView;
import com.zaldalio.whatsp.MainActivity;
import com.zaldalio.whatsp.R;
import com.zaldalio.whatsp.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chat2.ChatViewModel;
import app.model.ChatModel;
import app.model.StatusModel;
import app.model.UserStatus;

/**
 * The status tab as the main screen shows it: statuses added through the add-status screen and
 * the editor, viewing them, and editing and deleting items.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusTabTest {
    /**
     * Both fields are set in openStatusTab before every test and are replaced on each run.
     */
    private MainActivity activity;
    private StatusFragment statusTab;

    @Before
    public void openStatusTab() {
        Robolectric.setupContentProvider(TestMediaProvider.class, TestMediaProvider.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Page 2 is the status page; false switches to it without smooth scrolling.
        activity.binding.viewPager.setCurrentItem(2, false);
        // statusTab is assigned inside the condition, so the wait ends only once the fragment
        // exists and its view has been created.
        await(20, () -> (statusTab = find(StatusFragment.class)) != null && statusTab.getView() != null, "status tab");
    }

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void textAndPictureStatusesAddedForContactShowUnderRecentUpdates() {
        // Ann must be a stored chat to appear in the for-whom dialog that openEditorFor clicks.
        ChatViewModel.getViewModel(activity).addChat(new ChatModel("Ann", "555", null, false, false, 0L));

        // A text status: the pencil, Ann in the "for whom" dialog, a text, Save.
        openEditorFor(R.id.addStatus_img_pencil);
        StatusEditFragment editor = top(activity, StatusEditFragment.class);
        ((EditText) editor.requireView().findViewById(R.id.frg_status_edit_editTv)).setText("Hello");
        click(editor.requireView().findViewById(R.id.frg_status_edit_save));

        // A picture status for the same contact, picked from the media picker.
        openEditorFor(R.id.addStatus_fab_cam);
        StatusEditFragment pictureEditor = top(activity, StatusEditFragment.class);
        // The editor loads the contact's existing statuses on its own, so the wait lets the
        // earlier text item appear before media is added.
        await(20, () -> pictureEditor.statusItem != null, "Ann's statuses in the editor");
        // The media permissions are granted just before the add-media click, which then opens the
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        click(pictureEditor.requireView().findViewById(R.id.frg_status_edit_add_media));
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is answered as if pic had been chosen.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(TestMediaProvider.uri("pic")));
        click(pictureEditor.requireView().findViewById(R.id.frg_status_edit_save));
        // Popping the back stack returns to the status tab, whose recent list is checked next.
        activity.getSupportFragmentManager().popBackStack();

        RecyclerView recent = statusTab.requireView().findViewById(R.id.status_recyclerview_recentUpdate);
        // Two portions on the ring mean both items were stored under Ann's single row.
        await(20, () -> recent.getAdapter().getItemCount() == 1 && recent.getChildCount() == 1
                && ((CircularStatusView) recent.getChildAt(0).findViewById(R.id.status_recent_count)).getPortionsCount() == 2,
                "Ann with two statuses under recent updates");
        View row = recent.getChildAt(0);
        assertEquals("Ann", ((TextView) row.findViewById(R.id.status_recent_name_itemView)).getText().toString());
        assertEquals(View.VISIBLE, statusTab.requireView().findViewById(R.id.status_recentUpdate_tv).getVisibility());
        List<UserStatus> saved = statusesOf("555");
        // The items are stored in the order they were added: the text item first, then the media
        // item.
        assertEquals("text", saved.get(0).statusType);
        assertEquals("Hello", saved.get(0).text);
        assertEquals("media", saved.get(1).statusType);
        // Stored as a file:// Uri, which the tab's preview (Fresco) takes.
        assertEquals("file:///sdcard/DCIM/pic.png", saved.get(1).statusUri);
    }

    @Test
    public void viewingMarksAndPlaysTheStatuses() {
        UserStatus text = new UserStatus(0, "Ann", "555", "text", System.currentTimeMillis(), false, null, "Hi", R.color.status_bg_1, null);
        // The picture is given as a content Uri from the test provider and the video as a file
        // Uri; all three carry the current time.
        UserStatus picture = new UserStatus(1, "Ann", "555", "media", System.currentTimeMillis(), false, TestMediaProvider.uri("pic").toString(), null, null, null);
        UserStatus video = new UserStatus(2, "Ann", "555", "media", System.currentTimeMillis(), false, "file:///sdcard/DCIM/vid.mp4", null, null, null);
        ChatViewModel.getViewModel(activity).addStatus(new StatusModel(null, "Ann", "555", null, new ArrayList<>(Arrays.asList(text, picture, video))));
        RecyclerView recent = statusTab.requireView().findViewById(R.id.status_recyclerview_recentUpdate);
        await(20, () -> recent.getChildCount() == 1, "Ann under recent updates");

        click(recent.getChildAt(0));
        StatusViewFragment viewer = top(activity, StatusViewFragment.class);
        // The text plays first, the picture 5 s later, then the stored video, then the viewer closes.
        assertEquals(0, viewer.storyPosition);
        // bText wraps the view that shows a text status's text.
        assertEquals("Hi", ((TextView) viewer.bText.textView).getText().toString());
        idleFor(5_000);
        assertEquals(1, viewer.storyPosition);
        // A picture is on screen when the image view has been attached to a parent.
        assertTrue(viewer.customImageView.getParent() != null);
        idleFor(5_000);
        assertEquals(2, viewer.storyPosition);
        assertTrue(viewer.customVideoView.getParent() != null);
        idleFor(5_000);
        // After the last item the viewer fragment is removed entirely.
        assertTrue(find(StatusViewFragment.class) == null);

        RecyclerView viewed = statusTab.requireView().findViewById(R.id.status_recyclerview_viewedUpdate);
        // Once every item has been viewed, Ann's row moves from recent to viewed, and the recent
        // adapter has no rows.
        await(20, () -> viewed.getChildCount() == 1 && recent.getAdapter().getItemCount() == 0, "Ann under viewed updates");
        // The recent-updates heading is hidden while that list is empty.
        assertEquals(View.GONE, statusTab.requireView().findViewById(R.id.status_recentUpdate_tv).getVisibility());
        for (UserStatus status : statusesOf("555")) {
            // Every item must be marked viewed, not just the one shown last.
            assertTrue(status.isViewed);
        }
    }

    @Test
    public void editingAndDeletingAnItemChangeTheLists() {
        UserStatus one = new UserStatus(0, "Ann", "555", "text", System.currentTimeMillis(), false, null, "one", R.color.status_bg_1, null);
        UserStatus two = new UserStatus(1, "Ann", "555", "text", System.currentTimeMillis(), false, null, "two", R.color.status_bg_2, null);
        ChatViewModel.getViewModel(activity).addStatus(new StatusModel(null, "Ann", "555", null, new ArrayList<>(Arrays.asList(one, two))));
        // The camera button opens the add-status screen, which lists each stored item as its own
        // row.
        click(statusTab.requireView().findViewById(R.id.status_fab_cam));
        AddStatusFragment addStatus = top(activity, AddStatusFragment.class);
        RecyclerView items = addStatus.requireView().findViewById(R.id.addStatus_recyclerview_allStatus);
        await(20, () -> items.getChildCount() == 2, "both items listed");

        // Edit: the first item's dialog, Edit, a new text, Save.
        click(items.getChildAt(0));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.status_long_press_edit));
        StatusEditFragment editor = top(activity, StatusEditFragment.class);
        await(20, () -> editor.statusItem != null, "Ann's statuses in the editor");
        ((EditText) editor.requireView().findViewById(R.id.frg_status_edit_editTv)).setText("uno");
        click(editor.requireView().findViewById(R.id.frg_status_edit_save));
        // The edited text replaces the first item in place, and the item count stays at two.
        await(20, () -> items.getChildCount() == 2 && "uno".equals(itemText(items, 0)), "the edited item listed");
        assertEquals("two", itemText(items, 1));

        // Delete: the second item's dialog, Delete.
        click(items.getChildAt(1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.status_long_press_delete));
        await(20, () -> items.getChildCount() == 1, "one item left");
        // The first item, now "uno", is the one left.
        assertEquals("uno", itemText(items, 0));

        activity.getSupportFragmentManager().popBackStack();
        RecyclerView recent = statusTab.requireView().findViewById(R.id.status_recyclerview_recentUpdate);
        // The tab's ring for Ann now has one portion, matching the one item left.
        await(20, () -> recent.getChildCount() == 1
                && ((CircularStatusView) recent.getChildAt(0).findViewById(R.id.status_recent_count)).getPortionsCount() == 1,
                "Ann with one status under recent updates");
    }

    @Test
    public void aNewItemGetsAnUnusedIdAndDeletingAContactsOnlyItemRemovesItsRow() {
        ChatViewModel.getViewModel(activity).addChat(new ChatModel("Ann", "555", null, false, false, 0L));
        // Ann's item 1 was deleted before; Bruno has one item.
        UserStatus zero = new UserStatus(0, "Ann", "555", "text", System.currentTimeMillis(), false, null, "zero", R.color.status_bg_1, null);
        UserStatus two = new UserStatus(2, "Ann", "555", "text", System.currentTimeMillis(), false, null, "two", R.color.status_bg_1, null);
        UserStatus bruno = new UserStatus(0, "Bruno", "7001", "text", System.currentTimeMillis(), false, null, "hi", R.color.status_bg_2, null);
        // The status ids are given explicitly, one row per contact; Ann's items have ids 0 and 2.
        ChatViewModel.getViewModel(activity).addStatus(new StatusModel(1, "Ann", "555", null, new ArrayList<>(Arrays.asList(zero, two))));
        ChatViewModel.getViewModel(activity).addStatus(new StatusModel(2, "Bruno", "7001", null, new ArrayList<>(Arrays.asList(bruno))));

        openEditorFor(R.id.addStatus_img_pencil);
        StatusEditFragment editor = top(activity, StatusEditFragment.class);
        await(20, () -> editor.statusItem != null, "Ann's statuses in the editor");
        ((EditText) editor.requireView().findViewById(R.id.frg_status_edit_editTv)).setText("three");
        click(editor.requireView().findViewById(R.id.frg_status_edit_save));
        AddStatusFragment addStatus = top(activity, AddStatusFragment.class);
        RecyclerView items = addStatus.requireView().findViewById(R.id.addStatus_recyclerview_allStatus);
        // The add-status list shows every contact's items: Ann's three, then Bruno's one.
        await(20, () -> items.getChildCount() == 4, "four items listed");
        List<UserStatus> ann = statusesOf("555");
        // With two items, an id taken from the count would be 2, which is in use; the new item
        // gets 3, and the gap at 1 stays empty.
        assertEquals(3, ann.get(2).usId);

        assertEquals("hi", itemText(items, 3));
        click(items.getChildAt(3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.status_long_press_delete));
        await(20, () -> items.getChildCount() == 3, "Bruno's item gone");
        // A one-element array lets the observer lambda hand its value back to the test.
        List<StatusModel>[] found = new List[1];
        ChatViewModel.getViewModel(activity).getStatusByPhone("7001").observeForever(value -> found[0] = (List<StatusModel>) value);
        // Deleting Bruno's only item removes his whole status row, so his phone returns an empty
        // list.
        await(20, () -> found[0] != null && found[0].isEmpty(), "no row for Bruno");
        activity.getSupportFragmentManager().popBackStack();
        RecyclerView recent = statusTab.requireView().findViewById(R.id.status_recyclerview_recentUpdate);
        // Only Ann's row remains on the tab after the deletion.
        await(20, () -> recent.getAdapter().getItemCount() == 1, "only Ann under recent updates");
    }

    @Test
    public void theLengthWarningShowsOnceWhenTheTextReachesTheLimit() {
        ChatViewModel.getViewModel(activity).addChat(new ChatModel("Ann", "555", null, false, false, 0L));
        openEditorFor(R.id.addStatus_img_pencil);
        EditText text = top(activity, StatusEditFragment.class).requireView().findViewById(R.id.frg_status_edit_editTv);
        // Dialogs shown while opening the editor are counted first, so only the warning is
        // measured.
        int shown = ShadowDialog.getShownDialogs().size();
        // Setting 700 characters at once reaches the limit and shows one dialog; the 701st
        // character shows none.
        text.setText("a".repeat(700));
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        text.append("b");
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    /** From the status tab's camera button to the editor for Ann, through the given add button. */
    private void openEditorFor(int addButton) {
        // The add-status screen is opened only if it is absent, so a second call starts from the
        // one already shown.
        if (find(AddStatusFragment.class) == null) {
            click(statusTab.requireView().findViewById(R.id.status_fab_cam));
        }
        AddStatusFragment addStatus = top(activity, AddStatusFragment.class);
        click(addStatus.requireView().findViewById(addButton));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView contacts = dialog.findViewById(R.id.addStatus_dialog_recyclerview);
        // Exactly one contact must be listed, so only Ann may be a stored chat.
        await(20, () -> contacts.getChildCount() == 1, "Ann in the dialog");
        click(contacts.getChildAt(0));
        assertNotNull(top(activity, StatusEditFragment.class));
    }

    private List<UserStatus> statusesOf(String phone) {
        List<StatusModel>[] found = new List[1];
        ChatViewModel.getViewModel(activity).getStatusByPhone(phone).observeForever(value -> found[0] = (List<StatusModel>) value);
        // Waits until the phone has exactly one stored row and returns that row's items; the
        // observer stays attached.
        await(20, () -> found[0] != null && found[0].size() == 1, "the stored statuses of " + phone);
        return found[0].get(0).userStatusList;
    }

    private static String itemText(RecyclerView items, int position) {
        return ((TextView) items.getChildAt(position).findViewById(R.id.addStatus_statusText_itemView)).getText().toString();
    }

    /**
     * Unlike the chats tests' lookup, this runs no queued work and ignores lifecycle state,
     * returning null when no fragment of the type is held.
     */
    private <T extends Fragment> T find(Class<T> cls) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
        }
        return null;
    }
}
