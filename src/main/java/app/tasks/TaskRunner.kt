@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.tasks

import androidx.datastore.core.InitializerApi
import app.coroutine.g_2

object TaskRunner {


    suspend fun runAll(
        steps: List<suspend () -> Unit>,
        worker: InitializerApi<Any?>
    ) {

        // This list is handed over empty, and only what it holds after worker.updateData returns is run
        // here.
        val executable = ArrayList<suspend () -> Unit>()

        worker.updateData(
            g_2(
                steps,
                executable,
                null
            )
        )

        // every collected step runs; the first failure is rethrown with later ones suppressed
        var error: Throwable? = null

        for (step in executable) {
            try {
                step()
            } catch (t: Throwable) {
                error?.addSuppressed(t) ?: run { error = t }
            }
        }

        // This rethrows only after every step has had its turn.
        error?.let { throw it }
    }


}
