package app.chat2

import p2.d_2

class SuspendIntTaskOne(
    private val ownerViewModel: ChatViewModel
) {
    suspend fun suspendIntTaskOne(kind: Int) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repository.database.dao()
        // Code 0 is all that sets this apart from the other IntDaoCall tasks.
        d_2.b(dao.db, IntDaoCall(dao, kind, 0))
    }

}
