/*
 * Drives ChatViewModel end to end against the database, using the instance scoped to a plain
 * FragmentActivity. Each write returns no value, so every check waits on an observed LiveData list
 * until a predicate over the emitted list holds. Kotlin suspend calls are reached from Java as
 * Function2 blocks: one is run to completion with runBlocking, and the rest are launched on the IO
 * dispatcher and confirmed only through the lists. JUnit runs closeDatabase after each test
 * whatever its outcome, so no test leaves the database open for the next.
 */
package app.chat2;

import static com.zaldalio.whatsp.TestSupport.await;
import static com.zaldalio.whatsp.TestSupport.observed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.model.CallModel;
import app.model.ChatModel;
import app.model.MessageModel;
import app.model.ReplyMessage;
import app.model.StatusModel;
import app.model.UserStatus;

import com.zaldalio.whatsp.TestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Saves, lists, changes and deletes a chat, a message, a status and a call through the activity's
 * ChatViewModel, as the screens do; the LiveData lists follow each write.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatViewModelTest {

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void chatAndMessageAreSavedListedChangedAndDeleted() throws Exception {
        // setup() takes the activity through create, start and resume, so it has the
        // ViewModelStore that getViewModel scopes the instance to.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatViewModel vm = ChatViewModel.getViewModel(activity);
        // Reference equality is the point here: two lookups on one activity must hand back the
        // same object, not merely an equal one.
        assertTrue(vm == ChatViewModel.getViewModel(activity));

        // The list is observed before the first write, so await can follow it from its first
        // emitted value.
        LiveData<List<ChatModel>> chats = observed(vm.getChats());
        vm.addChat(new ChatModel("Ann", "555", null, true, false, 10L));
        // The insert finishes later on its own, so the generated id is read from the first emitted
        // list that holds exactly one row.
        ChatModel chat = await(chats, l -> l.size() == 1).get(0);
        assertNotNull(chat.chatsId);
        // Unboxed only after the null check; this id names the row in every later write and in the
        // delete.
        int chatId = chat.chatsId;

        // An edit re-inserts the row under its id.
        vm.addChat(new ChatModel(chatId, "Anna", "555", null, null, null, 2, false, true, 10L, null, null));
        // The name is part of the predicate because the list before the edit already had one row
        // and would satisfy a size check alone.
        chat = await(chats, l -> l.size() == 1 && "Anna".equals(l.get(0).name)).get(0);
        assertEquals(2, chat.unReadCount);
        assertTrue(chat.isLastSeenVisible);

        LiveData<List<MessageModel>> messages = observed(vm.getMessages("555"));
        vm.addMessage(new MessageModel(null, "Anna", "555", "second", 2000L, "READ", "SEND", null, false, null, null, null, null));
        vm.addMessage(new MessageModel(null, "Anna", "555", "first", 1000L, "READ", "RECEIVED", null, false, null, null, new ReplyMessage(7, "quoted", "SEND", "Me", null, null), null));
        // The message with 2000 is written before the one with 1000, yet the list comes back with
        // "first" at index 0, so rows are ordered by that value and not by insertion.
        List<MessageModel> list = await(messages, l -> l.size() == 2);
        MessageModel first = list.get(0);
        assertEquals("first", first.message);
        // The nested reply object must come back from storage with its text intact.
        assertEquals("quoted", first.replyMsg.rMsg);
        assertEquals("second", list.get(1).message);

        // A reaction is an edit of the same row.
        first.reaction = "like";
        vm.addMessage(first);
        // The edit mutated an object of the current list, so wait for a list read anew.
        List<MessageModel> before = list;
        await(messages, l -> l != before && l.size() == 2 && "like".equals(l.get(0).reaction));
        // first came from a list read from the database, so its id is set; the lookup and the
        // single-message delete below both use it.
        int firstId = first.id;
        // getMessage is a suspend function, so from Java it takes a Continuation as its last
        // argument; the lambda passes on the one runBlocking supplies.
        Function2 lookup = (scope, cont) -> vm.getMessage(firstId, (Continuation) cont);
        // runBlocking holds the test thread until the lookup returns, which reads the row directly
        // rather than through the LiveData.
        MessageModel found = (MessageModel) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, lookup);
        assertEquals("like", found.reaction);

        // The chat's last message follows, and its wallpaper is set and cleared.
        vm.updateLastMessage(2000L, list.get(1), chatId);
        // The row had no last message before this write, so any non-null value shows the update
        // has landed.
        chat = await(chats, l -> l.get(0).lastMessage != null).get(0);
        assertEquals("second", chat.lastMessage.message);
        assertEquals(Long.valueOf(2000L), chat.lastMsgTime);
        // launch returns before the task runs, so its effect is checked only by the following
        // await on the chats list.
        launch(new SuspendKeyedCountTask(vm, "content://wall", 7, chatId, null));
        await(chats, l -> "content://wall".equals(l.get(0).wallpaperUri) && Integer.valueOf(7).equals(l.get(0).wallpaperColor));
        // With both values null, the await waits until both fields read null again.
        launch(new SuspendKeyedCountTask(vm, null, null, chatId, null));
        await(chats, l -> l.get(0).wallpaperUri == null && l.get(0).wallpaperColor == null);

        // Deleting one message, then the chat with its messages.
        launch(new SuspendIntTaskTwo(vm, firstId, null));
        await(messages, l -> l.size() == 1 && "second".equals(l.get(0).message));
        // These two launches are not ordered with each other; the test only waits for both lists
        // to end up empty.
        launch(new SuspendIntTaskOne(vm, chatId, null));
        launch(new SuspendStringTask(vm, "555", null));
        await(chats, List::isEmpty);
        await(messages, List::isEmpty);
    }

    @Test
    public void statusAndCallAreSavedListedChangedAndDeleted() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatViewModel vm = ChatViewModel.getViewModel(activity);

        LiveData<List<StatusModel>> statuses = observed(vm.getStatuses());
        LiveData<List<StatusModel>> ofPhone = observed(vm.getStatusByPhone("555"));
        UserStatus text = new UserStatus(1, "Anna", "555", "TEXT", 100L, false, null, "hello", -16777216, 2);
        vm.addStatus(new StatusModel(null, "Anna", "555", null, new ArrayList<>(Arrays.asList(text))));
        StatusModel status = await(statuses, l -> l.size() == 1).get(0);
        // The item read back must equal the one written, as UserStatus.equals judges it.
        assertEquals(text, status.userStatusList.get(0));
        await(ofPhone, l -> l.size() == 1);

        UserStatus picture = new UserStatus(2, "Anna", "555", "IMAGE", 200L, true, "content://pic", null, null, null);
        // Reusing statusId makes this a replacement of the same row, now with two items, so the
        // list still holds one status.
        vm.addStatus(new StatusModel(status.statusId, "Anna", "555", null, new ArrayList<>(Arrays.asList(text, picture))));
        status = await(statuses, l -> l.size() == 1 && l.get(0).userStatusList.size() == 2).get(0);
        assertEquals(picture, status.userStatusList.get(1));

        // The awaits below check that both the full list and the per-phone list drop to empty.
        launch(new SuspendIntTaskThree(vm, status.statusId, null));
        await(statuses, List::isEmpty);
        await(ofPhone, List::isEmpty);

        LiveData<List<CallModel>> calls = observed(vm.getCalls());
        vm.addCall(new CallModel(null, "Anna", "555", "VOICE", null, 300L, true, 1, true));
        vm.addCall(new CallModel(null, "Bob", "777", "VIDEO", null, 400L, false, 1, false));
        List<CallModel> list = await(calls, l -> l.size() == 2);
        // Bob, added second with the larger value, is listed first.
        assertEquals("Bob", list.get(0).callName);
        CallModel call = list.get(1);
        call.numberOfCall = 3;
        vm.addCall(call);
        List<CallModel> beforeEdit = list;
        // call is an object of the current list and was changed in place, so only a newly emitted
        // list, not the same reference, proves the edit was stored.
        await(calls, l -> l != beforeEdit && l.size() == 2 && l.get(1).numberOfCall == 3);

        launch(new SuspendIntTaskZero(vm, call.callId, null));
        list = await(calls, l -> l.size() == 1);
        assertEquals("Bob", list.get(0).callName);
    }

    /**
     * Starts the task on a fresh scope over the IO dispatcher and keeps no Job, so nothing here
     * waits for it; callers confirm its effect through the LiveData lists.
     */
    private static void launch(Function2 task) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }
}
