package app.chat2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.calls.ValueDaoCall
import app.model.CallModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendSourceTaskFour(
    private val ownerViewModel: ChatViewModel,
    private val source: CallModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The coroutine block that callers launch, as BuildersKt.launch does.
    override suspend fun invoke(scope: CoroutineScope) = suspendSourceTaskFour(source)

    suspend fun suspendSourceTaskFour(source: CallModel) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repo.database.chatDao()
        // Code 4 goes with a CallModel here; other ValueDaoCall tasks use other codes.
        CoroutinesRoom.execute(dao.generator as RoomDatabase, true, ValueDaoCall(dao, 4, source))
    }

}
