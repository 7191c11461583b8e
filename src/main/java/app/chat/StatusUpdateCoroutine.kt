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

suspend fun statusUpdate(
    holder: ReplyReceivedViewHolder,
    status: ReplyMessageAdapter,
    msgId: MessageModel,
    repliedMessage: Ref.ObjectRef<MessageModel?>,
) {
    // With no reply or no rMsgID, repliedMessage keeps its current value and is still shown.
    val repMsg: ReplyMessage? = msgId.replyMsg
    if (repMsg != null) {
        val rMsgID: Int? = repMsg.rMsgID
        if (rMsgID != null) {
            repliedMessage.element = ChatViewModel.getViewModel(status.activity as ComponentActivity)
                .getMessage(rMsgID)
        }
    }
    // Only the display step moves to Main. The lookup runs on the caller's dispatcher.
    withContext(Dispatchers.Main, ReplyBindContinuation(holder, status, msgId, null, repliedMessage) as suspend CoroutineScope.() -> Any?)

}
