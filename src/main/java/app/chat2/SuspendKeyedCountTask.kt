package app.chat2

import p2.d_2

class SuspendKeyedCountTask(
    private val ownerViewModel: ChatViewModel
) {
    suspend fun suspendKeyedCountTask(key: String, count: Int?, maxRows: Int) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repository.database.dao()
        // A null count is passed on unchanged, together with code 1.
        d_2.b(dao.db, ThreeArgDaoCall(dao, key, count, maxRows, 1))
    }
}
