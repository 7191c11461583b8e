package app.chat2

import app.calls.ValueDaoCall
import app.model.CallModel
import p2.d_2

class SuspendSourceTaskFour(
    private val ownerViewModel: ChatViewModel
) {
    suspend fun suspendSourceTaskFour(source: CallModel) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repository.database.dao()
        // Code 4 goes with a CallModel here; other ValueDaoCall tasks use other codes.
        d_2.b(dao.db, ValueDaoCall(dao, 4, source))
    }

}
