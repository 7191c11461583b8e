package app.chat2

import app.calls.ValueDaoCall
import app.model.MessageModel
import p2.d_2

class SuspendTargetTask(
    private val ownerViewModel: ChatViewModel
) {
    suspend fun suspendTargetTask(target: MessageModel) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repository.database.dao()
        // Code 2 goes with a MessageModel here; other ValueDaoCall tasks use other codes.
        d_2.b(dao.db, ValueDaoCall(dao, 2, target))
    }

}
