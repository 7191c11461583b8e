package app.chat2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.calls.ValueDaoCall
import app.model.MessageModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendTargetTask(
    private val ownerViewModel: ChatViewModel,
    private val target: MessageModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The coroutine block that callers launch, as BuildersKt.launch does.
    override suspend fun invoke(scope: CoroutineScope) = suspendTargetTask(target)

    suspend fun suspendTargetTask(target: MessageModel) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repo.database.chatDao()
        // Code 2 goes with a MessageModel here; other ValueDaoCall tasks use other codes.
        CoroutinesRoom.execute(dao.generator as RoomDatabase, true, ValueDaoCall(dao, 2, target))
    }

}
