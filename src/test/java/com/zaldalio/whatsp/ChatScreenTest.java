/*
 * Uses ChatMessagesTest's open, send, holder and message helpers to cover more of the chat screen:
 * the video call popup's missed-call item, audio and picture attachments, message edits through
 * MessageEditFragment, and voice note playback. Each picker result is faked through the activity's
 * shadow: the intent started for a result is taken and answered with receiveResult. Playback runs
 * on ShadowMediaPlayer. A file's media info must be registered before a player loads its path, and
 * a create listener collects every player the screen makes, in order.
 */
package com.zaldalio.whatsp;

import static com.zaldalio.whatsp.ChatMessagesTest.holder;
import static com.zaldalio.whatsp.ChatMessagesTest.message;
import static com.zaldalio.whatsp.ChatMessagesTest.open;
import static com.zaldalio.whatsp.ChatMessagesTest.send;
import static com.zaldalio.whatsp.TestSupport.await;
import static com.zaldalio.whatsp.TestSupport.idle;
import static com.zaldalio.whatsp.TestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import app.chat.SenderMessageViewHolder;
import app.chat.SenderOpenedViewHolder;
import app.chat.SenderVoiceViewHolder;
import app.chat.VideoCallViewHolder;
import app.chat.VoiceViewHolder;
import app.model.MessageModel;
import app.model.OpenedMessage;
import app.model.VoiceMessage;
import app.status.MessageEditFragment;
import app.status.TestMediaProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.util.DataSource;

/**
 * The chat screen's call menu, audio and picture attachments, voice note playback and message edit.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreenTest {

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void theCallMenusMissedCallItemAddsItsRow() throws Exception {
        ChatDetailsActivity chat = open();

        chat.getBinding().videoCall.performClick();
        // The video call button opens a popup menu, and the menu's click listener is called
        // directly with the missed-call item.
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.v_missCall));

        // Three rows: date, encryption, then the call row at position 2.
        await(() -> chat.messages.size() == 3 && "VIDEO_CALL".equals(message(chat, 2).type));
        String row = ((VideoCallViewHolder) holder(chat, 2)).videoCallText.getText().toString();
        assertTrue(row, row.startsWith("Missed video call at "));
    }

    @Test
    public void anAudioFilePickedAsTheContactShowsAsAReceivedVoiceNote() throws Exception {
        ChatDetailsActivity chat = open();
        File audio = File.createTempFile("note", ".mp3");
        try (FileOutputStream out = new FileOutputStream(audio)) {
            out.write(new byte[] {10, 40, 90, 120, 60, 20});
        }

        chat.rView.attachButton.performClick();
        chat.rView.attachMenu.findViewById(R.id.attach_audio).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Going by the VOICE_RECEIVED result, the negative button is the one that attaches as the
        // contact; the picker then starts for a result.
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals("audio/*", picker.intent.getType());
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));

        await(() -> chat.messages.size() == 3 && "VOICE_RECEIVED".equals(message(chat, 2).type));
        VoiceViewHolder row = (VoiceViewHolder) holder(chat, 2);
        // The row shows 0:00, and the stored note points at a file that exists.
        assertEquals("0:00", row.duration.getText().toString());
        assertTrue(new File(message(chat, 2).voiceMsg.voiceUri).exists());
    }

    @Test
    public void anEditedMessageShowsItsNewTextAndStatus() throws Exception {
        ChatDetailsActivity chat = open();
        send(chat, "hello", true);

        ((SenderMessageViewHolder) holder(chat, 2)).mainLayout.performClick();
        // A tap on the sent text's main layout opens the edit fragment.
        MessageEditFragment edit = shown(chat, MessageEditFragment.class);
        // The pencil makes the text editable; going by the later wait, the double-tick radio sets
        // the status to DELIVERED.
        edit.binding.simpleMsgPencilEdit.performClick();
        edit.binding.messageEditTxt.setText("edited");
        edit.binding.radioDoubleTiickEdit.performClick();
        edit.binding.saveEdit.performClick();

        await(() -> "edited".equals(message(chat, 2).message) && "DELIVERED".equals(message(chat, 2).status));
        assertEquals("edited", ((SenderMessageViewHolder) holder(chat, 2)).senderMsg.getText().toString());
    }

    @Test
    public void aViewOnceMessageEditedAgainStaysOpened() throws Exception {
        ChatDetailsActivity chat = open();
        // A view-once image already marked as opened (the true flag), which the final assert reads
        // as openedMsg.isOpened.
        chat.vm.addMessage(new MessageModel(null, "Alice", "5551234", "", System.currentTimeMillis(), "READ", "OPENED_SEND", null, false,
                null, null, null, new OpenedMessage("IMAGE", null, null, true, "DOWNLOADED")));
        await(() -> chat.messages.size() == 3);

        ((SenderOpenedViewHolder) holder(chat, 2)).mainLayout.performClick();
        MessageEditFragment edit = shown(chat, MessageEditFragment.class);
        // Only the date changes; the picker hands on the 0-based month: 2 is March.
        edit.onDateSet(15, 2, 2023);
        assertEquals("15/03/2023", edit.binding.dateTvEdit.getText().toString());
        edit.binding.saveEdit.performClick();

        // A date in 2023 lies more than one day (86,400,000 ms) before now, so this passes once
        // the new date is saved; the edit must not reset the opened flag.
        await(() -> message(chat, 2).time < System.currentTimeMillis() - 86_400_000L);
        assertTrue(message(chat, 2).openedMsg.isOpened);
    }

    @Test
    public void aPictureFromThePickerGoesToTheCaptionWithItsSize() throws Exception {
        ChatDetailsActivity chat = open();
        // Registers SizedMedia under the test authority, so the picked URI resolves to the cursor
        // that gives its size.
        Robolectric.setupContentProvider(SizedMedia.class, TestMediaProvider.AUTHORITY);

        chat.pickMedia();
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        // uri("pic") makes getType answer image/png.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(TestMediaProvider.uri("pic")));

        Intent caption = shadowOf(chat).getNextStartedActivity();
        assertEquals("image/png", caption.getStringExtra("type"));
        // 3 * 1024 = 3072 bytes from SizedMedia, given as "3", the whole kilobytes.
        assertEquals("3", caption.getStringExtra("size"));
    }

    @Test
    public void aReceivedVoiceNoteTappedAgainPausesAndAnotherNotePlaysInstead() throws Exception {
        ChatDetailsActivity chat = open();
        voiceNote(chat, "VOICE_RECEIVED");
        voiceNote(chat, "VOICE_RECEIVED");
        // Must come before any tap so the listener catches every player.
        List<MediaPlayer> players = players();

        ((VoiceViewHolder) holder(chat, 2)).playIcon.performClick();
        ((VoiceViewHolder) holder(chat, 2)).playIcon.performClick();
        // Two taps on the same note make one player, which the second tap pauses.
        assertEquals(1, players.size());
        assertFalse(players.get(0).isPlaying());

        ((VoiceViewHolder) holder(chat, 3)).playIcon.performClick();
        // Tapping the other note makes a second player that plays, and the first is released,
        // which ShadowMediaPlayer marks as END.
        assertEquals(2, players.size());
        assertTrue(players.get(1).isPlaying());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void aSentVoiceNoteTappedAgainPausesAndThenResumes() throws Exception {
        ChatDetailsActivity chat = open();
        voiceNote(chat, "VOICE_SEND");
        List<MediaPlayer> players = players();

        ((SenderVoiceViewHolder) holder(chat, 2)).playImage.performClick();
        ((SenderVoiceViewHolder) holder(chat, 2)).playImage.performClick();
        // Two taps make one player, which is then paused.
        assertEquals(1, players.size());
        assertFalse(players.get(0).isPlaying());

        ((SenderVoiceViewHolder) holder(chat, 2)).playImage.performClick();
        // The third tap resumes the same player instead of making a new one.
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
    }

    /** Adds a voice note of the type, whose file the media player knows as 5 s long, and waits for its row. */
    private static void voiceNote(ChatDetailsActivity chat, String type) throws Exception {
        File audio = File.createTempFile("voice", ".audio");
        try (FileOutputStream out = new FileOutputStream(audio)) {
            out.write(new byte[] {10, 40, 90, 120, 60, 20});
        }
        // Registers a 5000 ms duration for this path; it must come before the screen hands the
        // path to a player.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        chat.vm.addMessage(new MessageModel(null, "Alice", "5551234", "", System.currentTimeMillis(), "READ", type, null, false,
                null, new VoiceMessage(audio.getPath(), "DOWNLOADED", "0:05", false), null, null));
        // Waits by path because two notes in one test differ only in their files.
        await(() -> chat.messages.stream().anyMatch(m -> m.voiceMsg != null && audio.getPath().equals(m.voiceMsg.voiceUri)));
    }

    /** The media players made from now on, in order. */
    private static List<MediaPlayer> players() {
        List<MediaPlayer> players = new ArrayList<>();
        // Replaces any earlier listener; the returned list fills as the screen creates players.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    /** The picker's media store, which tells each picture's size: 3 KB. */
    public static class SizedMedia extends TestMediaProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the SIZE column, with 3 * 1024 bytes for every URI, replaces the _data row of
            // the parent class.
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.SIZE});
            cursor.addRow(new Object[] {3 * 1024});
            return cursor;
        }
    }
}
