package app.chat2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.calls.ValueDaoCall
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendStringTask(
    private val ownerViewModel: ChatViewModel,
    private val key: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The coroutine block that callers launch, as BuildersKt.launch does.
    override suspend fun invoke(scope: CoroutineScope) = suspendStringTask(key)

    suspend fun suspendStringTask(key: String) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repo.database.chatDao()
        // Code 5 goes with a String key; other ValueDaoCall tasks pass model objects.
        CoroutinesRoom.execute(dao.generator as RoomDatabase, true, ValueDaoCall(dao, 5, key))
    }

}
