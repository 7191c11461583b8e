/*
 * Saves the edited image and, on success, turns it into a chat message before leaving the editing
 * screen. saveImage awaits prepareSave and branches on its result. On failure it logs the error
 * and shows a toast. On success it builds reply, media and opened-message parts from the fragment
 * held by EditorRef. It records the message through ChatViewModel when a chat is attached, then
 * pops the back stack or finishes the activity, depending on the API level.
 */
package app.save

import android.os.Build
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import app.chat.media.EditorRef
import app.model.MediaMessage
import app.model.MessageModel
import app.model.OpenedMessage
import app.model.ReplyMessage
import app.chat2.ChatViewModel
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveFileResult
import ja.burhanrashid52.photoeditor.SaveSettings

suspend fun saveImage(
    holder : PhotoEditor,
    imagePath: String,
    target: SaveSettings,
    saveHandler: EditorRef
) {
    // Suspends until the save on the main dispatcher finishes; the result is either Failure, which
    // carries an exception, or Success.
    val res = prepareSave(holder, target, imagePath)

    when (res) {
        is SaveFileResult.Failure -> {
            Log.d("PhotoEditor", "Failed to save Image")
            Toast.makeText(saveHandler.fragment.requireActivity(), "Failed to save Image", Toast.LENGTH_SHORT)
                .show()
            res.exception.printStackTrace()
        }

        is SaveFileResult.Success -> {
            val f = saveHandler.fragment
            // A reply part is built only when the fragment has an attached message; otherwise
            // replyMsg stays null.
            val mReplyModel: ReplyMessage? = f.attachedMessage?.let {
                ReplyMessage(
                    it.id,
                    it.message,
                    it.type,
                    it.chatName,
                    it.mediaMsg?.mediaUri,
                    it.voiceMsg?.voiceDuration
                )
            }

            val mCurrentTime = System.currentTimeMillis()
            // An empty text field gives null rather than an empty string, so both the message body
            // and the media caption are absent.
            val mEnteredMessage =
                if ((f.b.o as EditText).text.length > 0) (f.b.o as EditText).text.toString() else null
            val mediaMsg = MediaMessage(
                mEnteredMessage,
                imagePath,
                f.getMediaType(f.goneType),
                null,
                "DOWNLOADED"
            )
            val OpenedMessageModel = OpenedMessage(
                f.getMediaType(f.goneType),
                imagePath,
                f.goneSize,
                false,
                "DOWNLOADED"
            )
            // Without a chat model no message is recorded, but the screen is still closed below.
            if (f.chatModel != null) {
                // id, chatName, phone, message, time, status, type (the send mode), reaction,
                // isForward, mediaMsg, voiceMsg, replyMsg, openedMsg
                val mCurrentMessageModel = MessageModel(
                    null,
                    f.chatModel!!.name,
                    f.chatModel!!.phone,
                    mEnteredMessage,
                    mCurrentTime,
                    "READ",
                    saveHandler.name,
                    null,
                    false,
                    mediaMsg,
                    null,
                    mReplyModel,
                    OpenedMessageModel
                )
                if (f.chatModel != null) {
                    // The last-message preview takes a fresh timestamp, separate from mCurrentTime
                    // stored inside the message.
                    ChatViewModel.getViewModel(f.requireActivity())
                        .updateLastMessage(
                            System.currentTimeMillis(),
                            mCurrentMessageModel, f.chatModel!!.chatsId!!
                        )
                }
                // The insert runs only when f.activity is non-null, while the update above does
                // not depend on it.
                if (f.activity != null)
                    ChatViewModel.getViewModel(
                        f.activity!!
                    ).addMessage(mCurrentMessageModel)
            }

            // On API 30-33 the fragment manager is used instead of finishing the activity
            if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 34) {
                // This pops only the top back-stack entry and leaves the activity running; other
                // API levels finish the whole activity instead.
                if (f.activity != null) {
                    f.activity!!.getSupportFragmentManager()?.popBackStack()
                }
            } else if (f.activity != null)
                f.activity!!
                    .finish();
        }
    }
}
