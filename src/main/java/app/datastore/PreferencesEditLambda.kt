/*
 * A suspend transform over preferences that passes the incoming preferences to the block, then
 * freezes and returns whatever the block gives back. The input itself is only returned if the
 * block returns it. label works as a step marker: 0 runs the block and 1 takes the block's result
 * from the resume value. The returned object must be a MutablePreferences, or the cast before
 * freeze throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

// Runs the transform on the given preferences and freezes the preferences it returns.
class PreferencesEditLambda(
   val block: Function2<Any?, Any?, Any?>,
   completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
   var label: Int = 0
   /**
    * Holds the incoming preferences between create and the first step.
    */
   var savedValue: Any? = null

   override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val lambda = PreferencesEditLambda(this.block, completion as Continuation<Any?>)
      lambda.savedValue = value
      return lambda as Continuation<Unit>
   }

   override fun invoke(p1: Any?, p2: Any?): Any? {
      return (this.create(p1 as Preferences, p2 as Continuation<*>) as PreferencesEditLambda).invokeSuspend(Result.success(Unit))
   }

   public override fun invokeSuspend(result: Result<Any?>): Any? {
      val suspended = COROUTINE_SUSPENDED
      val transformed: Any?
      if (this.label != 0) {
         if (this.label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }
         // After a suspension, the block's return value arrives as the resume result, and
         // getOrThrow rethrows the block's failure.
         transformed = result.getOrThrow()
      } else {
         result.throwOnFailure()
         val preferences = this.savedValue as Preferences
         // Set before the block runs so that a later resume reads the result instead of calling
         // the block again.
         this.label = 1
         transformed = this.block.invoke(preferences, this)
         if (transformed === suspended) {
            return suspended
         }
      }

      // Both paths join here with the block's result, so freezing happens once, whether or not the
      // block suspended.
      val preferences = transformed as Preferences
      (preferences as MutablePreferences).freeze()
      return preferences
   }
}
