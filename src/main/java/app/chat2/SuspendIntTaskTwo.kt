package app.chat2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendIntTaskTwo(
    private val ownerViewModel: ChatViewModel,
    private val kind: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The coroutine block that callers launch, as BuildersKt.launch does.
    override suspend fun invoke(scope: CoroutineScope) = suspendIntTaskTwo(kind)

    suspend fun suspendIntTaskTwo(kind: Int) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repo.database.chatDao()
        // Code 1 is all that sets this apart from the other IntDaoCall tasks.
        CoroutinesRoom.execute(dao.generator as RoomDatabase, true, IntDaoCall(dao, kind, 1))
    }

}
