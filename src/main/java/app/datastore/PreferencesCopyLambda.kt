/*
 * A suspend transform over preferences that copies the incoming preferences' map into a new
 * MutablePreferences, runs the block on that copy and returns the copy. The block's own result is
 * never used. label records the step: 0 before the block runs, 1 after. If the block suspends,
 * resuming re-enters invokeSuspend and returns the copy kept in state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

import java.util.Collections
import java.util.LinkedHashMap

// Copies the given preferences into a new mutable instance and runs the transform on the copy.
class PreferencesCopyLambda(
   val block: Function2<Any?, Any?, Any?>,
   completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
   var label: Int = 0
   /**
    * Holds the incoming preferences until the first step runs, then the copy. A resume at label 1
    * can therefore return the same object the block edited.
    */
   var state: Any? = null

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Each invocation gets a fresh instance, so label and state always start at 0 and the new
      // input.
      val lambda = PreferencesCopyLambda(this.block, completion as Continuation<Any?>)
      lambda.state = value
      return lambda as Continuation<Unit>
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      // Starts the first step directly with a successful Unit result, so no resume has taken place
      // yet.
      return (this.create(p1 as Preferences, p2 as Continuation<*>) as PreferencesCopyLambda).invokeSuspend(Result.success(Unit))
   }

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      val suspended = COROUTINE_SUSPENDED
      val mutablePreferences: MutablePreferences
      if (this.label != 0) {
         if (this.label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }

         mutablePreferences = this.state as MutablePreferences
         // A failure from the suspended block is rethrown here instead of returning the copy.
         result.throwOnFailure()
      } else {
         result.throwOnFailure()
         val map = Collections.unmodifiableMap((this.state as MutablePreferences).preferencesMap)
         // The LinkedHashMap copy keeps the source's entry order, and later edits never reach the
         // source map.
         mutablePreferences = MutablePreferences(LinkedHashMap(map), false)
         this.state = mutablePreferences
         // Set before the block is called so that a resume after suspension takes the label-1
         // branch.
         this.label = 1
         if (this.block.invoke(mutablePreferences, this) === suspended) {
            return suspended
         }
      }

      return mutablePreferences
   }
}
