/*
 * Looks up the message that a reply points to through the activity's ChatViewModel, then runs the
 * reply binding on the main dispatcher. The result is written into the shared Ref, so the
 * continuation sees it. Without a reply or an rMsgID, the Ref keeps its prior value.
 */
package app.chat

import app.model.MessageModel
import app.model.ReplyMessage
import androidx.activity.ComponentActivity
import app.chat2.getMessage
import kotlinx.coroutines.CoroutineScope
import app.chat2.ChatViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateReplyPreview(
    holder: ReplyReceivedViewHolder,
    adapter: ReplyMessageAdapter,
    message: MessageModel,
    repliedMessage: Ref.ObjectRef<MessageModel?>,
) {
    val replyMsg: ReplyMessage? = message.replyMsg
    if (replyMsg != null) {
        val rMsgID: Int? = replyMsg.rMsgID
        if (rMsgID != null) {
            repliedMessage.element = ChatViewModel.getViewModel(adapter.activity as ComponentActivity)
                .getMessage(rMsgID)
        }
    }
    withContext(Dispatchers.Main, ReplyBindContinuation(holder, adapter, message, null, repliedMessage) as suspend CoroutineScope.() -> Any?)

}
