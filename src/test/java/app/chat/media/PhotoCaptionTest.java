/*
 * Drives the whole picture path under Robolectric. A chat is saved through the view model, a small
 * PNG is written to the app's files, and the chat screen hands it to the editor. The test then
 * clicks the editor's buttons as a user would, calling idle after each click so that dialogs and
 * fragments get added. It uses await wherever a database write or image load finishes later. At
 * the end it reads the messages back and checks the stored message, the saved file, the chat's
 * last message, and that the editor closed.
 */
package app.chat.media;

import static com.zaldalio.whatsp.TestSupport.await;
import static com.zaldalio.whatsp.TestSupport.firstView;
import static com.zaldalio.whatsp.TestSupport.idle;
import static com.zaldalio.whatsp.TestSupport.observed;
import static com.zaldalio.whatsp.TestSupport.setupFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.chat2.ChatViewModel;
import app.model.ChatModel;
import app.model.MessageModel;

import com.zaldalio.whatsp.ChatDetailsActivity;
import com.zaldalio.whatsp.PhotoCaptionActivity;
import com.zaldalio.whatsp.R;
import com.zaldalio.whatsp.TestSupport;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The photo caption editor as the chat screen opens it (ChatDetailsActivity.sendMedia):
 * a text layer and an emoji go on the picture, which is sent as the contact.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoCaptionTest {

    /**
     * Runs after each test so the database the view model opened is not left open for the next
     * one.
     */
    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void pictureWithTextAndEmojiSentAsContactArrivesAsReceivedMedia() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatViewModel vm = ChatViewModel.getViewModel(host);
        LiveData<List<ChatModel>> chats = observed(vm.getChats());
        vm.addChat(new ChatModel("Ann", "555", null, true, false, 10L));
        // The chat is saved asynchronously, so the test waits until exactly one chat exists before
        // taking it.
        await(() -> chats.getValue() != null && chats.getValue().size() == 1, "chat saved");
        ChatModel chat = chats.getValue().get(0);

        File picture = new File(host.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 40x40 PNG is enough, because the test checks only that the picture loads and
            // is saved again, not its pixels.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The chat screen hands the picked picture to the editor.
        ChatDetailsActivity chatScreen = setupFor(ChatDetailsActivity.class, chat).get();
        chatScreen.sendMedia(picture.toURI().toString(), "image/png", "1", null);
        // Robolectric records the start instead of launching it, so the intent is taken here and
        // replayed by hand into PhotoCaptionActivity.
        Intent intent = shadowOf(chatScreen).getNextStartedActivity();
        assertEquals(PhotoCaptionActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the editor fragment is added once idle lets
        // pending work run.
        ActivityController<PhotoCaptionActivity> controller = Robolectric.buildActivity(PhotoCaptionActivity.class, intent).setup();
        PhotoCaptionActivity activity = controller.get();
        idle();
        PhotoCaptionFragment fragment = (PhotoCaptionFragment) activity.getSupportFragmentManager().findFragmentByTag("captionPhotoFrag");
        assertNotNull(fragment);
        View root = fragment.requireView();
        PhotoEditorView editorView = root.findViewById(R.id.currentStreamImage);
        // The picked picture is loaded into the editor.
        await(() -> editorView.getSource().getDrawable() != null, "picture shown");

        // A text layer: the text button opens the text dialog, Done puts the text on the picture.
        root.findViewById(R.id.addText_caption).performClick();
        // DialogFragment.show commits its transaction later, so without idle the lookup by tag
        // would find nothing.
        idle();
        AddTextDialog textDialog = (AddTextDialog) activity.getSupportFragmentManager().findFragmentByTag(AddTextDialog.TAG);
        assertNotNull(textDialog);
        ((EditText) textDialog.requireView().findViewById(R.id.add_text_edit_text)).setText("Hello Ann");
        textDialog.requireView().findViewById(R.id.add_text_done_tv).performClick();
        idle();
        // The text layer is added as a view inside the editor, so hasText finds it by its exact
        // text.
        assertTrue("text layer added", hasText(editorView, "Hello Ann"));

        // An emoji: the emoji button opens the sheet, a tap puts the first emoji on the picture.
        root.findViewById(R.id.addEmo_caption).performClick();
        idle();
        // The emoji sheet is a dialog, so its list is found in the dialog's window rather than
        // under root.
        RecyclerView emojis = fragment.stickerSheet.getDialog().findViewById(R.id.rvEmoji);
        // The list is measured and laid out at 480x800 by hand so that rows are bound and
        // getChildAt(0) exists to be tapped.
        emojis.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        emojis.layout(0, 0, 480, 800);
        emojis.getChildAt(0).performClick();
        idle();
        // The tapped row is the first entry of EmojiStickerDialog.emojis, and it appears on the
        // picture as a text view with that string.
        assertTrue("emoji added", hasText(editorView, EmojiStickerDialog.emojis.get(0)));

        // Send options, then "as the contact".
        ((EditText) root.findViewById(R.id.write_caption)).setText("look");
        root.findViewById(R.id.send_caption).performClick();
        // performClick runs each listener at once, so no idle is needed between the two clicks;
        // the save that follows is awaited below.
        root.findViewById(R.id.receiver_caption_img).performClick();

        // Messages are read by the chat's phone, the same "555" given when the chat was added.
        LiveData<List<MessageModel>> messages = observed(vm.getMessages("555"));
        await(() -> messages.getValue() != null && messages.getValue().size() == 1, "picture message saved");
        MessageModel sent = messages.getValue().get(0);
        // Sending as the contact stores the type MEDIA_RECEIVED, and the text typed into
        // write_caption becomes the message.
        assertEquals("MEDIA_RECEIVED", sent.type);
        assertEquals("look", sent.message);
        assertEquals("image", sent.mediaMsg.extension);
        // mediaUri is used as a plain file path, and a non-empty file must exist there.
        File saved = new File(sent.mediaMsg.mediaUri);
        assertTrue("saved picture exists", saved.exists() && saved.length() > 0);
        // The chat's last message is updated separately from the message list, so it gets a wait
        // of its own.
        await(() -> chats.getValue().get(0).lastMessage != null, "chat's last message");
        assertEquals("MEDIA_RECEIVED", chats.getValue().get(0).lastMessage.type);
        // Sending also finishes the editor activity.
        assertTrue("editor closed", activity.isFinishing());
    }

    /**
     * Matches only a TextView whose whole text equals text exactly; a partial match does not
     * count.
     */
    private static boolean hasText(View view, String text) {
        return firstView(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString())) != null;
    }
}
