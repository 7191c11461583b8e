package app.chat

import app.model.MessageModel
import app.model.ReplyMsg
import com.zaldalio.whatsp.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import store.MessageStore

suspend fun statusUpdate(
    holder: ReplyReceivedViewHolder,
    status: ReplyMessageAdapter,
    msgId: MessageModel,
    repliedMessage: Ref.ObjectRef<MessageModel?>,
) {
    // With no reply or no rMsgID, repliedMessage keeps its current value and is still shown.
    val repMsg: ReplyMsg? = msgId.replyMsg
    if (repMsg != null) {
        val rMsgID: Int? = repMsg.rMsgID
        if (rMsgID != null) {
            repliedMessage.element = MainActivity.viewModel
                .let { MessageStore.getViewModelFor(status.activity) }
                .getMessage(rMsgID)
        }
    }
    // Only the display step moves to Main. The lookup runs on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        showRepliedMessage(holder, status, msgId, repliedMessage)
    }

}
