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
import com.zaldalio.whatsp.MainActivity

suspend fun saveImage(
    holder : EditorHolder,
    imagePath: String,
    target: SaveTarget,
    saveHandler: EditorRef
) {
    // prepareSave switches to the main dispatcher itself, so this call does not rely on the
    // caller's thread.
    val res = prepareSave(holder, target, imagePath)

    when (res) {
        is SaveFailure -> {
            Log.d("PhotoEditor", "Failed to save Image")
            Toast.makeText(saveHandler.fragment.U(), "Failed to save Image", Toast.LENGTH_SHORT)
                .show()
            res.exception.printStackTrace()
        }

        is SaveSuccess -> {
            val f = saveHandler.fragment
            // Stays null when no message is being replied to. Otherwise it copies the quoted
            // message's fields.
            val mReplyModel: ReplyMessage? = f.replyingTo?.let {
                ReplyMessage(
                    it.senderJID,
                    it.lastMessageTxt,
                    it.apkV,
                    it.ChatID,
                    it.mediaMsg?.fileName,
                    it.attachedMsg?.content
                )
            }

            val mCurrentTime = System.currentTimeMillis()
            // An empty text field gives a null caption instead of an empty string.
            val mEnteredMessage =
                if ((f.b.o as EditText).text.length > 0) (f.b.o as EditText).text.toString() else null
            val mediaMsg = MediaMessage(
                mEnteredMessage,
                imagePath,
                f.mediaTypeOf(f.filePath),
                null,
                "DOWNLOADED"
            )
            val OpenedMessageModel = OpenedMessage(
                f.mediaTypeOf(f.filePath),
                imagePath,
                f.mediaInfo,
                false,
                "DOWNLOADED"
            )
            // Without chat info no message is stored, but the exit step below still runs.
            if (f.chatInfo != null) {
                val mCurrentMessageModel = MessageModel(
                    senderJID = null,
                    ChatID = f.chatInfo!!.chatId,
                    SenderPushName = f.chatInfo!!.pushName,
                    lastMessageTxt = mEnteredMessage,
                    timestemp = mCurrentTime,
                    deliveryStatus = "READ",
                    apkV = saveHandler.apkVersion,
                    _id = null,
                    selectedMsgstate = false,
                    mediaMsg = mediaMsg,
                    attachedMsg = null,
                    mReplyModel = mReplyModel,
                    OpenedMessageModel = OpenedMessageModel
                )
                if (f.chatInfo != null) {
                    MainActivity.B0.getchatsInfoDB(f.U()).getMessageDao()
                        .updateMessage(
                            System.currentTimeMillis(),
                            mCurrentMessageModel, f.chatInfo!!.id!!
                        )
                }
                // The insert runs only when f.i() is non-null, while the update above does not
                // depend on it.
                if (f.i() != null)
                    MainActivity.B0.getchatsInfoDB(
                        f.i()!!
                    ).getMessageDao().addMessage(mCurrentMessageModel)
            }

            // On API 30-33 the fragment manager is used instead of finishing the activity
            if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 34) {
                if (f.i() != null) {
                    f.i()!!.s0.j()?.K()
                }
            } else if (f.i() != null)
                // Outside API 30-33 the activity is finished, when one is available.
                f.i()!!
                    .finish();
        }
    }
}
