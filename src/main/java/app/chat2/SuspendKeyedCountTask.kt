package app.chat2

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SuspendKeyedCountTask(
    private val ownerViewModel: ChatViewModel,
    private val key: String?,
    private val count: Int?,
    private val maxRows: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The coroutine block that callers launch, as BuildersKt.launch does.
    override suspend fun invoke(scope: CoroutineScope) = suspendKeyedCountTask(key, count, maxRows)

    suspend fun suspendKeyedCountTask(key: String?, count: Int?, maxRows: Int) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repo.database.chatDao()
        // A null key or count is passed on unchanged, together with code 1.
        CoroutinesRoom.execute(dao.generator as RoomDatabase, true, ThreeArgDaoCall(dao, key, count, maxRows, 1))
    }
}
