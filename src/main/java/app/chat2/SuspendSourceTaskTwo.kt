package app.chat2

import app.calls.ValueDaoCall
import app.model.StatusModel
import p2.d_2

class SuspendSourceTaskTwo(
    private val ownerViewModel: ChatViewModel
) {
    suspend fun suspendSourceTaskTwo(source: StatusModel) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repository.database.dao()
        // Code 3 goes with a StatusModel here; other ValueDaoCall tasks use other codes.
        d_2.b(dao.db, ValueDaoCall(dao, 3, source))
    }

}
