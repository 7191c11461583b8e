package app.chat2

import app.model.MessageModel
import p2.d_2

class SuspendTimedTask(
    private val ownerViewModel: ChatViewModel
) {
    suspend fun suspendTimedTask(from: Long?, to: MessageModel, maxRows: Int) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repository.database.dao()
        // A null from is passed on unchanged, together with code 0.
        d_2.b(dao.db, ThreeArgDaoCall(dao, from, to, maxRows, 0))
    }

}
