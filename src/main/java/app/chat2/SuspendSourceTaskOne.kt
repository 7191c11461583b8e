package app.chat2

import app.calls.ValueDaoCall
import app.model.ChatModel
import p2.d_2

class SuspendSourceTaskOne(
    private val ownerViewModel: ChatViewModel
) {
    suspend fun suspendSourceTaskOne(source: ChatModel) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repository.database.dao()
        // Code 1 goes with a ChatModel here; other ValueDaoCall tasks use other codes.
        d_2.b(dao.db, ValueDaoCall(dao, 1, source))
    }

}
