package app.chat2

import app.model.MessageModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin callers suspend on ChatViewModel.getMessage(id, continuation) through this:
// vm.getMessage(id) gives the message with that id, or null.
suspend fun ChatViewModel.getMessage(id: Int): MessageModel? =
    suspendCoroutineUninterceptedOrReturn { getMessage(id, it) }
