package app.imageload;

import app.imageload.b_2;

import android.graphics.drawable.Animatable;

import n6.h_2;

import y5.g_2;

import z5.a_2;

public final class TimedImageListener extends g_2 {
   public b_2 drawable;
   public long startTimeMillis;

   @Override
   public final void c(String id, h_2 imageInfo, Animatable animatable) {
      // Measures from the time f stored; if f has not run for this load, startTimeMillis is still
      // 0 or stale.
      long elapsed = System.currentTimeMillis() - this.startTimeMillis;
      b_2 listener = this.drawable;
      if (listener != null) {
         // Any b_2 that is not an a_2 makes this cast throw ClassCastException.
         a_2 overlay = (a_2)listener;
         overlay.u0 = elapsed;
         // Redraw so the new u0 value is shown.
         overlay.invalidateSelf();
      }

   }

   @Override
   public final void f(Object callerContext, String id) {
      this.startTimeMillis = System.currentTimeMillis();
   }
}
