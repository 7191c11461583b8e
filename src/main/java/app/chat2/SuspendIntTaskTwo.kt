package app.chat2

import p2.d_2

class SuspendIntTaskTwo(
    private val ownerViewModel: ChatViewModel
) {
    suspend fun suspendIntTaskTwo(kind: Int) {
        // Runs the DAO call through the database's suspending helper
        val dao = ownerViewModel.repository.database.dao()
        // Code 1 is all that sets this apart from the other IntDaoCall tasks.
        d_2.b(dao.db, IntDaoCall(dao, kind, 1))
    }

}
