package app.chat2

import app.calls.ValueDaoCall
import p2.d_2

class SuspendStringTask(
    private val ownerViewModel: ChatViewModel
) {
    suspend fun suspendStringTask(key: String) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repository.database.dao()
        // Code 5 goes with a String key; other ValueDaoCall tasks pass model objects.
        d_2.b(dao.db, ValueDaoCall(dao, 5, key))
    }

}
