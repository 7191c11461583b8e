package app.chat2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.calls.ValueDaoCall
import app.model.StatusModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendSourceTaskTwo(
    private val ownerViewModel: ChatViewModel,
    private val source: StatusModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The coroutine block that callers launch, as BuildersKt.launch does.
    override suspend fun invoke(scope: CoroutineScope) = suspendSourceTaskTwo(source)

    suspend fun suspendSourceTaskTwo(source: StatusModel) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repo.database.chatDao()
        // Code 3 goes with a StatusModel here; other ValueDaoCall tasks use other codes.
        CoroutinesRoom.execute(dao.generator as RoomDatabase, true, ValueDaoCall(dao, 3, source))
    }

}
