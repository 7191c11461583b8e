/*
 * Opens the chat screen for one stored contact, sends texts through its two send buttons, and
 * checks the list through the view holders the RecyclerView binds. In these tests a date row and
 * an encryption row take positions 0 and 1, so the first message sits at 2. Chat-level effects,
 * such as the stored chat's last message, are read from the chats LiveData that open stores, so
 * open must run before lastMessage. Other tests skip the screen's list: create and bind drive one
 * adapter delegate by hand to check how a reused holder is bound again. Several helpers are shared
 * with ChatScreenTest.
 */
package com.zaldalio.whatsp;

import static com.zaldalio.whatsp.TestSupport.await;
import static com.zaldalio.whatsp.TestSupport.firstView;
import static com.zaldalio.whatsp.TestSupport.idleFor;
import static com.zaldalio.whatsp.TestSupport.observed;
import static com.zaldalio.whatsp.TestSupport.setupFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.DateViewHolder;
import app.chat.EncryptionViewHolder;
import app.chat.ReceivedVoiceAdapter;
import app.chat.ReceiverMediaAdapter;
import app.chat.ReceiverMediaViewHolder;
import app.chat.ReceiverTextViewHolder;
import app.chat.ReplyMessageAdapter;
import app.chat.ReplyReceivedViewHolder;
import app.chat.ReplySenderViewHolder;
import app.chat.SenderDeletedViewHolder;
import app.chat.SenderMediaViewHolder;
import app.chat.SenderMessageViewHolder;
import app.chat.SenderReplyAdapter;
import app.chat.SentMediaAdapter;
import app.chat.SentTextAdapter;
import app.chat.VoiceViewHolder;
import app.chat.listeners.SwipeReplyCallback;
import app.model.ChatModel;
import app.model.MediaMessage;
import app.model.MessageModel;
import app.model.ReplyMessage;
import app.model.VoiceMessage;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The chat screen's message list: texts sent as me and as the contact, reply, reaction, delete and
 * delete for everyone, and the chat's last message that follows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMessagesTest {
    /**
     * The chat every test opens; row() copies its name and phone into the messages it builds.
     */
    static final ChatModel CHAT = new ChatModel(1, "Alice", "5551234", null, null, null, 0, false, false, 0L, null, null);
    // the stored chats, observed while the test runs
    static LiveData<List<ChatModel>> chats;

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void textsSentAsMeAndAsTheContactShowAsTheirBubblesUnderADateRow() throws Exception {
        ChatDetailsActivity chat = open();
        send(chat, "hello", true);
        send(chat, "hi there", false);

        // Expected order: the "Today" date row, then the encryption notice, then the messages in
        // the order they were sent.
        assertTrue(holder(chat, 0) instanceof DateViewHolder);
        assertEquals("Today", ((DateViewHolder) holder(chat, 0)).dateText.getText().toString());
        assertTrue(holder(chat, 1) instanceof EncryptionViewHolder);
        assertEquals("hello", ((SenderMessageViewHolder) holder(chat, 2)).senderMsg.getText().toString());
        assertEquals("hi there", ((ReceiverTextViewHolder) holder(chat, 3)).messageText.getText().toString());
        // The last message reaches the stored chat asynchronously, so it is polled.
        await(() -> lastMessage(chat) != null && "hi there".equals(lastMessage(chat).message));
    }

    @Test
    public void aSwipedMessageIsQuotedByTheReply() throws Exception {
        ChatDetailsActivity chat = open();
        send(chat, "hi there", false);

        // Calls the swipe callback directly instead of making a gesture; a right swipe on the
        // received text at position 2 loads it into the reply bar.
        new SwipeReplyCallback(chat).onSwiped(holder(chat, 2), ItemTouchHelper.RIGHT);
        assertEquals(View.VISIBLE, chat.rView.replyLayout.getVisibility());
        assertEquals("hi there", chat.rView.replyText.getText().toString());
        send(chat, "answer", true);

        // The reply lands at 3, after the quoted text, and keeps the quoted text in replyMsg.rMsg.
        MessageModel reply = message(chat, 3);
        assertEquals("REPLY_SEND", reply.type);
        assertEquals("hi there", reply.replyMsg.rMsg);
        // The quote view is filled after binding, so it is polled; the reply bar must be hidden
        // again once the reply is sent.
        await(() -> "hi there".equals(((ReplySenderViewHolder) holder(chat, 3)).typeText.getText().toString()));
        assertEquals(View.GONE, chat.rView.replyLayout.getVisibility());
        await(() -> lastMessage(chat) != null && "answer".equals(lastMessage(chat).message));
    }

    @Test
    public void aReactionShowsOnTheMessageAndTappingItClearsIt() throws Exception {
        ChatDetailsActivity chat = open();
        send(chat, "hello", true);

        // The long press starts selection mode, and options opens the dialog holding the reaction
        // and delete-for-everyone items.
        select(chat, 2);
        chat.getBinding().options.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_heart).performClick();
        await(() -> reaction(chat).getVisibility() == View.VISIBLE);
        assertEquals("HEART", message(chat, 2).reaction);

        // Tapping the shown reaction clears it: the view is hidden and the stored reaction becomes
        // null.
        reaction(chat).performClick();
        await(() -> reaction(chat).getVisibility() == View.GONE);
        assertEquals(null, message(chat, 2).reaction);
    }

    @Test
    public void deleteRemovesTheMessageAndTheLastMessageFollows() throws Exception {
        ChatDetailsActivity chat = open();
        send(chat, "first", true);
        send(chat, "second", false);

        // Selects the received "second" at position 3; after the alert is confirmed, three rows
        // remain (date, encryption, "first"), the selection bar gives way to mainAction, and the
        // chat's last message falls back to "first".
        select(chat, 3);
        chat.getBinding().delete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(() -> chat.messages.size() == 3);
        assertEquals("first", message(chat, 2).message);
        assertEquals(View.VISIBLE, chat.getBinding().mainAction.getVisibility());
        await(() -> lastMessage(chat) != null && "first".equals(lastMessage(chat).message));
    }

    @Test
    public void deleteForEveryoneLeavesADeletedRow() throws Exception {
        ChatDetailsActivity chat = open();
        send(chat, "oops", true);

        select(chat, 2);
        chat.getBinding().options.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_delete_everyone).performClick();

        // Delete for everyone keeps the row in place but turns its type into DELETED_SEND, which
        // selects a different holder.
        await(() -> holder(chat, 2) instanceof SenderDeletedViewHolder);
        assertEquals("DELETED_SEND", message(chat, 2).type);
        await(() -> lastMessage(chat) != null && "DELETED_SEND".equals(lastMessage(chat).type));
    }

    @Test
    public void aRecycledFollowUpBubbleThatStartsAGroupLosesItsGap() throws Exception {
        ChatDetailsActivity chat = open();
        SentTextAdapter texts = new SentTextAdapter(chat, chat);
        // One holder is bound twice to act like a row the list reuses.
        SenderMessageViewHolder text = (SenderMessageViewHolder) create(texts, chat);
        // First bind: a SEND after a SEND, a follow-up bubble. Second bind: the row before is
        // RECEIVED, so the bubble starts a group and must end with a top margin of 0, whatever the
        // first bind set.
        bind(texts, text, row("SEND", null, null, null), row("SEND", null, null, null));
        bind(texts, text, row("RECEIVED", null, null, null), row("SEND", null, null, null));
        assertEquals(0, ((ViewGroup.MarginLayoutParams) text.mainLayout.getLayoutParams()).topMargin);

        SentMediaAdapter media = new SentMediaAdapter(chat, chat);
        SenderMediaViewHolder picture = (SenderMediaViewHolder) create(media, chat);
        // The same check for a sent picture, whose delegate must also treat a text row before it
        // as starting no new group from the earlier bind.
        bind(media, picture, row("SEND", null, null, null), row("MEDIA_SENDER", null, null, null));
        bind(media, picture, row("RECEIVED", null, null, null), row("MEDIA_SENDER", null, null, null));
        assertEquals(0, ((ViewGroup.MarginLayoutParams) picture.mainLayout.getLayoutParams()).topMargin);
    }

    @Test
    public void aVideoBoundAgainOnceDownloadedHidesItsDownloadSign() throws Exception {
        ChatDetailsActivity chat = open();
        ReceiverMediaAdapter adapter = new ReceiverMediaAdapter(chat, chat);
        ReceiverMediaViewHolder video = (ReceiverMediaViewHolder) create(adapter, chat);
        // A NOT_DOWN video shows its status layout; binding the same holder again as DOWNLOADED
        // must hide it, not keep the earlier state.
        bind(adapter, video, row("MEDIA_RECEIVED", new MediaMessage(null, "/clip.mp4", "video", "0:10", "NOT_DOWN"), null, null));
        assertEquals(View.VISIBLE, video.videoStatusLayout.getVisibility());
        bind(adapter, video, row("MEDIA_RECEIVED", new MediaMessage(null, "/clip.mp4", "video", "0:10", "DOWNLOADED"), null, null));
        assertEquals(View.GONE, video.videoStatusLayout.getVisibility());
    }

    @Test
    public void aVoiceNoteNotYetDownloadedShowsItsDownloadIcon() throws Exception {
        ChatDetailsActivity chat = open();
        ReceivedVoiceAdapter adapter = new ReceivedVoiceAdapter(chat, null, chat);
        VoiceViewHolder voice = (VoiceViewHolder) create(adapter, chat);
        // The path does not exist and the status is NOT_DOWN, so the download icon is expected.
        bind(adapter, voice, row("VOICE_RECEIVED", null, new VoiceMessage("/not/here.mp3", "NOT_DOWN", "0:07", false), null));
        assertEquals(View.VISIBLE, voice.notDownloadedIcon.getVisibility());
    }

    @Test
    public void aShortRepliedToTextIsQuotedWhole() {
        // Short texts come back whole; longer ones are cut to 10 characters, so "Hello there
        // friend" gives "Hello ther".
        assertEquals("hi", SenderReplyAdapter.truncateText("hi"));
        assertEquals("hi", ReplyMessageAdapter.truncate("hi"));
        assertEquals("Hello ther", SenderReplyAdapter.truncateText("Hello there friend"));
    }

    @Test
    public void aReplyRowBoundAgainBeforeItsQuoteLoadsShowsNoEarlierQuote() throws Exception {
        ChatDetailsActivity chat = open();
        ReplyMessage text = new ReplyMessage(1, "hi there", "RECEIVED", "Alice", null, null);
        // then the rows quote a reply, a quote whose type the preview leaves as it is
        ReplyMessage reply = new ReplyMessage(2, "answer", "REPLY_SEND", null, null, null);
        SenderReplyAdapter sent = new SenderReplyAdapter(chat, chat);
        ReplySenderViewHolder mine = (ReplySenderViewHolder) create(sent, chat);
        // Each holder is bound to a text quote, then bound again to a reply quote before any load
        // has finished; the quote view must not keep the first bind's "hi there".
        bind(sent, mine, row("REPLY_SEND", null, null, text));
        bind(sent, mine, row("REPLY_SEND", null, null, reply));
        ReplyMessageAdapter received = new ReplyMessageAdapter(chat, chat);
        ReplyReceivedViewHolder theirs = (ReplyReceivedViewHolder) create(received, chat);
        bind(received, theirs, row("REPLY_RECEIVED", null, null, text));
        bind(received, theirs, row("REPLY_RECEIVED", null, null, reply));
        // Advances the main looper and real time together, about half a second in all, so any work
        // begun by the binds can finish and post back before the checks.
        for (int i = 0; i < 50; i++) {
            idleFor(10);
            Thread.sleep(10);
        }
        // Both quote views end up empty, so nothing from the first bind is left.
        assertEquals("", mine.typeText.getText().toString());
        assertEquals("", theirs.typeText.getText().toString());
    }

    /** The reaction view of the sent text at position 2. */
    private static View reaction(ChatDetailsActivity chat) {
        return ((SenderMessageViewHolder) holder(chat, 2)).reaction;
    }

    /** A message of the chat, of the type, with its media, voice note or quote. */
    static MessageModel row(String type, MediaMessage media, VoiceMessage voice, ReplyMessage reply) {
        // Fixed fields: text "hi", time 0, status READ; only the type and the attachment differ
        // between calls.
        return new MessageModel(null, CHAT.name, CHAT.phone, "hi", 0L, "READ", type, null, false, media, voice, reply, null);
    }

    /** A holder for the delegate's rows, made as the chat's list makes one. */
    static RecyclerView.ViewHolder create(AdapterDelegate<Object> adapter, ChatDetailsActivity chat) {
        // ListDelegationAdapter gives its first delegate view type 0, so this builds that
        // delegate's holder, with the chat's RecyclerView as the parent.
        return new ListDelegationAdapter(adapter).createViewHolder(chat.rView.recyclerView, 0);
    }

    /** Binds the holder to the last of the rows, as the list binds a row it recycles. */
    static void bind(AdapterDelegate<Object> adapter, RecyclerView.ViewHolder holder, MessageModel... rows) {
        // A new adapter for each bind, holding the earlier rows so the delegate sees the row
        // before the last; rows.length - 1 binds the last one.
        ListDelegationAdapter list = new ListDelegationAdapter(adapter);
        list.setItems(new ArrayList<>(Arrays.asList(rows)));
        list.onBindViewHolder(holder, rows.length - 1);
    }

    /** Opens the chat screen for CHAT, whose row is stored first. */
    static ChatDetailsActivity open() throws Exception {
        ChatDetailsActivity chat = setupFor(ChatDetailsActivity.class, CHAT).visible().get();
        // Stores the chat so that the chats LiveData holds exactly one entry, which lastMessage
        // reads at index 0.
        chat.vm.addChat(CHAT);
        // Stored in the static field that lastMessage reads.
        chats = observed(chat.vm.getChats());
        await(() -> chats.getValue() != null && chats.getValue().size() == 1);
        return chat;
    }

    /** Types text and sends it as me or as the contact, then waits for its row. */
    static void send(ChatDetailsActivity chat, String text, boolean asMe) throws Exception {
        // The count taken before sending, so the wait needs a larger count as well as the text; an
        // earlier message with the same text cannot satisfy it.
        int rows = chat.messages.size();
        chat.rView.messageEdit.setText(text);
        (asMe ? chat.rView.send : chat.rView.sendReceiver).performClick();
        // The wait also needs the new text on the last message.
        await(() -> chat.messages.size() > rows && text.equals(chat.messages.get(chat.messages.size() - 1).message));
    }

    /** Long-presses the row at position. */
    static void select(ChatDetailsActivity chat, int position) {
        // performLongClick returns true only when a listener handled it, and the selection bar
        // must show afterwards.
        assertTrue(longPressable(holder(chat, position).itemView).performLongClick());
        assertEquals(View.VISIBLE, chat.getBinding().actionEditDelete.getVisibility());
    }

    /** The view of a row that takes the row's long press (its main layout). */
    private static View longPressable(View view) {
        return firstView(view, View::isLongClickable);
    }

    static RecyclerView.ViewHolder holder(ChatDetailsActivity chat, int position) {
        // Idles 50 ms, then measures and lays out the list by hand at 1080 by 20000 px so every
        // row in these short chats has a holder; without layout, findViewHolderForAdapterPosition
        // gives null.
        idleFor(50);
        RecyclerView list = chat.rView.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static MessageModel message(ChatDetailsActivity chat, int position) {
        return chat.messages.get(position);
    }

    /** The stored chat's last message (null until it has one). */
    static MessageModel lastMessage(ChatDetailsActivity chat) {
        List<ChatModel> stored = chats.getValue();
        // Index 0 is the one chat open stored; the result is null until the LiveData has loaded.
        return stored == null || stored.isEmpty() ? null : stored.get(0).lastMessage;
    }
}
