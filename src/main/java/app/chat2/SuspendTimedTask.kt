package app.chat2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.model.MessageModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendTimedTask(
    private val ownerViewModel: ChatViewModel,
    private val from: Long?,
    private val to: MessageModel,
    private val maxRows: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The coroutine block that callers launch, as BuildersKt.launch does.
    override suspend fun invoke(scope: CoroutineScope) = suspendTimedTask(from, to, maxRows)

    suspend fun suspendTimedTask(from: Long?, to: MessageModel, maxRows: Int) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repo.database.chatDao()
        // A null from is passed on unchanged, together with code 0.
        CoroutinesRoom.execute(dao.generator as RoomDatabase, true, ThreeArgDaoCall(dao, from, to, maxRows, 0))
    }

}
