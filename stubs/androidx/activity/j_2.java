package androidx.activity;

/**
 * Stand-in for a merged Runnable of library code (CallbackHub's dispatcher, kind 22); the library
 * is not served and nothing runs it, so run() does nothing.
 */
public final class j_2 implements Runnable {
   public final int kind;
   public final Object target;

   public j_2(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
   }
}
