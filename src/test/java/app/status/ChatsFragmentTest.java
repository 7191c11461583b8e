/*
 * Exercises the chats tab of MainActivity under Robolectric through its real views: the add-chat
 * form, the long-press dialog, the search box, and the contact picker reached from the calls tab.
 * Fragments are located with find, which first lets queued work run and then returns the resumed
 * instance of the class, so a fragment that has been switched away from is not picked. Rows are
 * checked through the RecyclerView's adapter count and the view holder at position 0, and await
 * gets a condition plus a label naming what it waits for. The database is closed after each test.
 */
package app.status;

import static com.zaldalio.whatsp.TestSupport.await;
import static com.zaldalio.whatsp.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalio.whatsp.MainActivity;
import com.zaldalio.whatsp.R;
import com.zaldalio.whatsp.TestSupport;
import com.zaldalio.whatsp.VideoCallActivity;
import com.zaldalio.whatsp.VoiceCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.chat.ChatViewHolder;
import app.chat.SelectContactViewHolder;
import app.chat2.ChatViewModel;
import app.model.ChatModel;
import app.model.MessageModel;
import app.model.VoiceMessage;

/** The chats tab: add, refuse, edit and delete a chat; call a contact from the contact picker. */
@RunWith(RobolectricTestRunner.class)
public class ChatsFragmentTest {

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void aChatAddedInTheFormShowsInTheListAndOneWithAnEmptyPhoneIsRefused() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatsFragment chats = find(activity, ChatsFragment.class);
        // The binding field is cast to RecyclerView so the adapter and its view holders can be
        // read.
        RecyclerView list = (RecyclerView) chats.binding.chatsRecyclerView;

        chats.binding.fab.performClick();
        AddChatFragment form = find(activity, AddChatFragment.class);
        form.binding.nameEditText.setText("Ann");
        form.binding.saveButton.performClick();
        // Queued work runs before the toast and the form's state are checked.
        idleFor(100);
        assertEquals("Please Enter Chat Phone number", ShadowToast.getTextOfLatestToast());
        // The refused save keeps the form on screen, so the same form can be filled in and saved
        // again.
        assertTrue(form.isAdded());

        form.binding.numberEditText.setText("+1 555-01");
        // The picker hands on the 0-based month: 2 is March.
        form.onDateSet(15, 2, 2023);
        // The date is written day/month/year with a zero-padded month.
        assertEquals("15/03/2023", form.binding.dateText.getText().toString());
        form.binding.saveButton.performClick();
        await(100, () -> list.getAdapter().getItemCount() == 1, "one row");
        // A successful save removes the form.
        assertTrue(!form.isAdded());
        // The adapter's list holds plain objects, so the row is cast to ChatModel.
        ChatModel saved = (ChatModel) chats.chatsAdapter.chats.get(0);
        // "+1 555-01" is stored as 155501: the plus sign, space and dash are dropped and the
        // digits keep their order.
        assertEquals("155501", saved.phone);
        assertEquals("Ann", row(list).nameTv.getText().toString());
    }

    @Test
    public void editAndDeleteWorkFromTheLongPressDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatsFragment chats = find(activity, ChatsFragment.class);
        RecyclerView list = (RecyclerView) chats.binding.chatsRecyclerView;
        // The voice note carries the "0:07" length, while the message text passed below is empty.
        VoiceMessage note = new VoiceMessage(null, "DOWNLOADED", "0:07", false);
        ChatViewModel.getViewModel(activity).addChat(new ChatModel(null, "Ann", "555", null, null, null, 0, true, true, 10L, 20L,
                new MessageModel(null, "Ann", "555", "", 20L, "READ", "VOICE_RECEIVED", null, false, null, note, null, null)));
        // The chat is written straight through the view model, so the test waits for the adapter
        // to show it.
        await(100, () -> list.getAdapter().getItemCount() == 1, "one row");
        // A voice note shows its length as the last message.
        assertEquals("0:07", row(list).lastMsgTv.getText().toString());

        row(list).itemLayout.performLongClick();
        // The chat dialog uses the same status_long_press ids as the status item dialogs.
        ShadowDialog.getLatestDialog().findViewById(R.id.status_long_press_edit).performClick();
        AddChatFragment form = find(activity, AddChatFragment.class);
        // Edit opens the add-chat form with the chosen chat's name already filled in.
        assertEquals("Ann", form.binding.nameEditText.getText().toString());
        form.binding.nameEditText.setText("Anna");
        form.binding.saveButton.performClick();
        // The name is part of the condition because the count is already one before the edit is
        // saved.
        await(100, () -> list.getAdapter().getItemCount() == 1 && "Anna".equals(row(list).nameTv.getText().toString()), "the edited row");

        row(list).itemLayout.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.status_long_press_delete).performClick();
        // The dialog is dismissed at the click, before the row leaves the list.
        assertTrue(!dialog.isShowing());
        await(100, () -> list.getAdapter().getItemCount() == 0, "no row");
    }

    @Test
    public void theSearchBoxFiltersTheChatsAgainAfterAVisitToTheOtherTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChatsFragment chats = find(activity, ChatsFragment.class);
        RecyclerView list = (RecyclerView) chats.binding.chatsRecyclerView;
        ChatViewModel.getViewModel(activity).addChat(new ChatModel("Marta Lind", "15550101", null, true, true, 10L));
        ChatViewModel.getViewModel(activity).addChat(new ChatModel("Oskar Berg", "7772020", null, true, true, 20L));
        await(100, () -> list.getAdapter().getItemCount() == 2, "two rows");
        // Tab 2 holds StatusFragment, tab 3 CallFragment and tab 1 ChatsFragment; each find fails
        // the test unless that fragment is resumed.
        activity.binding.tabLayout.getTabAt(2).select();
        find(activity, StatusFragment.class);
        activity.binding.tabLayout.getTabAt(3).select();
        find(activity, CallFragment.class);
        activity.binding.tabLayout.getTabAt(1).select();
        ChatsFragment back = find(activity, ChatsFragment.class);

        // The filter runs at once (a list read anew from the database later shows all again).
        activity.binding.searchView.setQuery("osk", false);
        assertEquals(1, back.chatsAdapter.chats.size());
        assertEquals("Oskar Berg", ((ChatModel) back.chatsAdapter.chats.get(0)).name);
    }

    @Test
    public void aContactsCallIconOpensTheCallScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A stored chat is the single entry the contact picker lists.
        ChatViewModel.getViewModel(activity).addChat(new ChatModel("Ann", "555", null, true, true, 10L));
        activity.binding.tabLayout.getTabAt(3).select();
        idleFor(100);
        find(activity, CallFragment.class).requireView().findViewById(R.id.call_fab_frg).performClick();
        SelectContactFragment picker = find(activity, SelectContactFragment.class);
        RecyclerView contacts = (RecyclerView) picker.binding.contactList;
        // The adapter is checked for null first, since the picker may not have set it yet.
        await(100, () -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == 1, "one contact");
        SelectContactViewHolder contact = (SelectContactViewHolder) contacts.findViewHolderForAdapterPosition(0);

        contact.voiceCallIcon.performClick();
        // getNextStartedActivity takes the intent off the queue, so the next call sees the video
        // call's intent.
        Intent voice = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceCallActivity.class.getName(), voice.getComponent().getClassName());
        // The chat reaches the call screen as a Serializable extra under "chat".
        assertEquals("555", ((ChatModel) voice.getSerializableExtra("chat")).phone);
        contact.videoCallIcon.performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("555", ((ChatModel) video.getSerializableExtra("chat")).phone);
    }

    @Test
    public void importingAllContactsWithNoContactsToReadHidesTheSpinner() {
        // Contacts permission is granted before the activity is built, so the import proceeds
        // straight to the confirm dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        find(activity, ChatsFragment.class).binding.fab.performClick();
        AddChatFragment form = find(activity, AddChatFragment.class);
        form.binding.importContactLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(100);
        // With no contacts to read, the import finishes with the progress bar hidden.
        assertEquals(View.GONE, form.binding.progressBar.getVisibility());
    }

    /**
     * Runs queued work before the search, then accepts only a resumed fragment of the type; fail
     * throws, so the null return only satisfies the compiler.
     */
    private static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        idleFor(100);
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed()) {
                return type.cast(fragment);
            }
        }
        fail("no " + type.getSimpleName() + " shown");
        return null;
    }

    private static ChatViewHolder row(RecyclerView list) {
        // The holder is null when position 0 has not been laid out, which the assertion reports.
        ChatViewHolder holder = (ChatViewHolder) list.findViewHolderForAdapterPosition(0);
        assertNotNull(holder);
        return holder;
    }
}
