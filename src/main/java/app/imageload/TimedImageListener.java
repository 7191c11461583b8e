package app.imageload;

import com.facebook.drawee.debug.listener.ImageLoadingTimeListener;

import android.graphics.drawable.Animatable;

import com.facebook.imagepipeline.image.ImageInfo;

import com.facebook.drawee.controller.BaseControllerListener;

import com.facebook.drawee.debug.DebugControllerOverlayDrawable;

public final class TimedImageListener extends BaseControllerListener<ImageInfo> {
   public ImageLoadingTimeListener drawable;
   public long startTimeMillis;

   @Override
   public final void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
      // Measures from the time onSubmit stored; if onSubmit has not run for this load, startTimeMillis is still
      // 0 or stale.
      long elapsed = System.currentTimeMillis() - this.startTimeMillis;
      ImageLoadingTimeListener listener = this.drawable;
      if (listener != null) {
         // Any listener that is not a DebugControllerOverlayDrawable makes this cast throw ClassCastException.
         DebugControllerOverlayDrawable overlay = (DebugControllerOverlayDrawable)listener;
         overlay.setFinalImageTimeMs(elapsed);
         // Redraw so the new time is shown.
         overlay.invalidateSelf();
      }

   }

   @Override
   public final void onSubmit(String id, Object callerContext) {
      this.startTimeMillis = System.currentTimeMillis();
   }
}
