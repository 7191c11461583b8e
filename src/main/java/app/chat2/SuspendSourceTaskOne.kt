package app.chat2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.calls.ValueDaoCall
import app.model.ChatModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendSourceTaskOne(
    private val ownerViewModel: ChatViewModel,
    private val source: ChatModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The coroutine block that callers launch, as BuildersKt.launch does.
    override suspend fun invoke(scope: CoroutineScope) = suspendSourceTaskOne(source)

    suspend fun suspendSourceTaskOne(source: ChatModel) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repo.database.chatDao()
        // Code 1 goes with a ChatModel here; other ValueDaoCall tasks use other codes.
        CoroutinesRoom.execute(dao.generator as RoomDatabase, true, ValueDaoCall(dao, 1, source))
    }

}
