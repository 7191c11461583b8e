package com.zaldalio.whatsp;

import static com.zaldalio.whatsp.ChatMessagesTest.holder;
import static com.zaldalio.whatsp.ChatMessagesTest.message;
import static com.zaldalio.whatsp.ChatMessagesTest.open;
import static com.zaldalio.whatsp.ChatMessagesTest.send;
import static com.zaldalio.whatsp.TestSupport.await;
import static com.zaldalio.whatsp.TestSupport.idle;
import static com.zaldalio.whatsp.TestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import app.chat.SenderMessageViewHolder;
import app.chat.SenderOpenedViewHolder;
import app.chat.VideoCallViewHolder;
import app.chat.VoiceViewHolder;
import app.model.MessageModel;
import app.model.OpenedMessage;
import app.status.MessageEditFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/**
 * The chat screen's call menu, audio attachment and message edit.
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
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.v_missCall));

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
        idle();
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals("audio/*", picker.intent.getType());
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));

        await(() -> chat.messages.size() == 3 && "VOICE_RECEIVED".equals(message(chat, 2).type));
        VoiceViewHolder row = (VoiceViewHolder) holder(chat, 2);
        assertEquals("0:00", row.duration.getText().toString());
        assertTrue(new File(message(chat, 2).voiceMsg.voiceUri).exists());
    }

    @Test
    public void anEditedMessageShowsItsNewTextAndStatus() throws Exception {
        ChatDetailsActivity chat = open();
        send(chat, "hello", true);

        ((SenderMessageViewHolder) holder(chat, 2)).mainLayout.performClick();
        MessageEditFragment edit = shown(chat, MessageEditFragment.class);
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
        chat.vm.addMessage(new MessageModel(null, "Alice", "5551234", "", System.currentTimeMillis(), "READ", "OPENED_SEND", null, false,
                null, null, null, new OpenedMessage("IMAGE", null, null, true, "DOWNLOADED")));
        await(() -> chat.messages.size() == 3);

        ((SenderOpenedViewHolder) holder(chat, 2)).mainLayout.performClick();
        MessageEditFragment edit = shown(chat, MessageEditFragment.class);
        // Only the date changes; the picker hands on the 0-based month: 2 is March.
        edit.onDateSet(15, 2, 2023);
        assertEquals("15/03/2023", edit.binding.dateTvEdit.getText().toString());
        edit.binding.saveEdit.performClick();

        await(() -> message(chat, 2).time < System.currentTimeMillis() - 86_400_000L);
        assertTrue(message(chat, 2).openedMsg.isOpened);
    }
}
