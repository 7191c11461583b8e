/*
 * Wraps a suspend CoroutineScope block as a two-argument suspend lambda. Calling invoke builds a
 * fresh copy through create and runs its invokeSuspend, where label records whether the block has
 * started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SuspendBlockLambda(@JvmField val receiver: Any?,
        completion: Continuation<Any?>?, @JvmField val block: suspend CoroutineScope.()->Unit):
        SuspendLambda(completion=completion, arity=2), Function2<Any?, Any?, Any?>{

    @JvmField
    var label = 0

    /**
     * The new copy keeps the stored receiver and block, and the value argument is not used.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = SuspendBlockLambda(receiver,
            completion as Continuation<Any?>, block)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as SuspendBlockLambda).invokeSuspend(Result.success(Unit))
    }

    // Runs the block once with the stored receiver; on resume the block's result is passed through.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Label is set before the call so that a later resume takes the second branch
                // instead of running the block again.
                label = 1
                // The block is called as a plain function whose last argument is this object, so
                // if it suspends it resumes here.
                val outcome = (block as (Any?, Any?) -> Any?)(receiver, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return outcome
            }
            1 -> return result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
