package app.tasks

import app.coroutine.e0_2
import app.coroutine.g_2
import xb.ImageSaver

object TaskRunner : TaskStep, ImageSaver  {


    suspend fun runAll(
        steps: List<suspend () -> Unit>,
        worker: e0_2
    ) {

        // This list is handed over empty, and only what it holds after worker.a returns is run
        // here.
        val executable = ArrayList<suspend () -> Unit>()

        worker.a(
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
