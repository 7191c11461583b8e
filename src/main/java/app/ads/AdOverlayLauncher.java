/*
 * Serves two roles through one set of Object fields, and the constructor decides which. The no-arg
 * constructor fills them with a log tag, MIME wildcard strings, a "." prefix and two ItemFilters;
 * getDataColumn then reads the "_data" column of a content URI. The ten-argument constructor
 * stores ad objects for C, which is reached through the b70 interface. C picks or builds a view,
 * collects controller and device state into OverlaySettings, and opens an AdOverlayInfoParcel
 * through il1.e. The casts in C hold only after the ten-argument constructor.
 */
package app.ads;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.b70;
import com.google.android.gms.internal.ads.bb0;
import com.google.android.gms.internal.ads.bj;
import com.google.android.gms.internal.ads.cb0;
import com.google.android.gms.internal.ads.cf0;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.ads.h00;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.il1;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.m60;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.qi;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.uq0;
import com.google.android.gms.internal.ads.ve;
import com.google.android.gms.internal.ads.y60;
import com.google.android.gms.internal.ads.yg0;
import com.google.android.gms.internal.ads.yq0;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.ads.ze;

import oa.Provider;

import adsconfig.AdsConfig;

import adsutil.AdUtils;

import adscore.AdsServices;
import adsinternal.OverlaySettings;

// Depending on the constructor, holds either file lookup settings or what is needed to open an ad overlay.
public final class AdOverlayLauncher implements b70 {
   public final Object contextOrTag;
   public final Object factoryOrAudioType;
   public final Object configOrTextType;
   public final Object versionOrImageType;
   public final Object adInfoOrVideoType;
   public final Object adapterOrAppType;
   /**
    * In file mode this is the "." prefix that both ItemFilters read to skip hidden names.
    */
   public final Object adViewOrDotPrefix;
   public final Object controllerOrFileFilter;
   public final Object listenerOrDirFilter;
   /**
    * Set only by the ten-argument constructor, and false after the no-arg one unless assigned
    * later. In C it allows use of the controller; in getDataColumn it turns on the cursor dump.
    */
   public boolean active;

   public AdOverlayLauncher() {
      this.contextOrTag = "FileUtils";
      this.factoryOrAudioType = "audio/*";
      this.configOrTextType = "text/*";
      this.versionOrImageType = "image/*";
      this.adInfoOrVideoType = "video/*";
      this.adapterOrAppType = "application/*";
      this.adViewOrDotPrefix = ".";
      // Mode 1 accepts files and mode 0 (next line) accepts directories. Both receive this object
      // so they read the prefix at accept time; the prefix is assigned just above, so they see
      // ".".
      this.controllerOrFileFilter = new ItemFilter(this, 1);
      this.listenerOrDirFilter = new ItemFilter(this, 0);
   }

   public AdOverlayLauncher(Context context, cb0 factory, er0 adConfig, ss version, uq0 adInfo, ys adapter, ov adView, ej controller, boolean active, yg0 listener) {
      this.contextOrTag = context;
      this.factoryOrAudioType = factory;
      this.configOrTextType = adConfig;
      this.versionOrImageType = version;
      this.adInfoOrVideoType = adInfo;
      this.adapterOrAppType = adapter;
      this.adViewOrDotPrefix = adView;
      this.controllerOrFileFilter = controller;
      this.active = active;
      this.listenerOrDirFilter = listener;
   }

   @Override // com.google.android.gms.internal.ads.b70
   public final void C(boolean overlayFlag, final Context context, n20 overlayCallback) {
      Object adViewObj = this.adViewOrDotPrefix;
      Object adInfoObj = this.adInfoOrVideoType;
      // Resolves the component holder once; its L, M and N providers supply the overlay handler,
      // reward handler and bb0 used below.
      hx components = (hx) pr0.o2((Provider) this.adapterOrAppType);

      gv adView;
      try {
         uq0 adInfo = (uq0) adInfoObj;
         // The stored view is reused unless its y() is true and the ze.C0 flag is on; only then is
         // a new view built from the config's e field.
         if (!((gv) adViewObj).y()) {
            adView = (gv) adViewObj;
         } else {
            ve flag = ze.C0;
            if (!(Boolean) AdsConfig.INSTANCE.flags.get(flag)) {
               adView = (gv) adViewObj;
            } else {
               // Replaces the view with a freshly created one wired for rewards.
               ov created = ((cb0) this.factoryOrAudioType).a(((er0) this.configOrTextType).e, null, null);
               adView = created;
               m60 rewardHandler = (m60) components.M.d();
               created.T0("/reward", new qi(4, rewardHandler));
               h00 handle = new h00(27);
               ((bb0) components.N.d()).a(created, true, this.active ? (ej) this.controllerOrFileFilter : null);
               created.O().i0 = new cf0(handle, 3, adView);
               created.O().j0 = new bj(adView);
               yq0 size = adInfo.s;
               // Sizes the new view from the ad info's s dimensions, passing b before a.
               created.x0(size.b, size.a);
            }
         }
      } catch (lv e) {
         ps.e("", e);
         return;
      }

      adView.P0(true);
      // This value, the state read below and the float value all fall back to false or 0.0F when
      // active is false, so C does not touch the controller in that case.
      boolean controllerFlag = this.active ? ((ej) this.controllerOrFileFilter).c(false) : false;
      AdUtils utilities = AdsServices.INSTANCE.utils;
      boolean supported = AdUtils.isTablet((Context) this.contextOrTag);
      boolean controllerState;
      if (this.active) {
         ej controller = (ej) this.controllerOrFileFilter;
         // The controller's b field is read under the controller's own monitor.
         synchronized (controller) {
            controllerState = controller.b;
         }
      } else {
         controllerState = false;
      }

      float controllerValue = this.active ? ((ej) this.controllerOrFileFilter).a() : 0.0F;

      uq0 info = (uq0) adInfoObj;
      boolean infoFlag = info.O;
      boolean infoFlag2 = info.P;
      OverlaySettings settings = new OverlaySettings(controllerFlag, supported, controllerState, controllerValue, overlayFlag, infoFlag, infoFlag2);
      // The callback's c() runs before the overlay is launched, and only when a callback was
      // supplied.
      if (overlayCallback != null) {
         overlayCallback.c();
      }

      y60 overlayHandler = (y60) components.L.d();
      ss version = (ss) this.versionOrImageType;
      int mode = info.Q;
      String adText = info.B;
      yq0 dims = info.s;
      String dimsB = dims.b;
      String dimsA = dims.a;
      er0 adConfig = (er0) this.configOrTextType;
      // The yg0 listener is attached only when the ad info's i0 flag is set.
      yg0 overlayListener = info.i0 ? (yg0) this.listenerOrDirFilter : null;
      String adConfigValue = adConfig.f;
      il1.e(context, new AdOverlayInfoParcel(overlayHandler, adView, mode, version, adText, settings, dimsB, dimsA, adConfigValue, overlayCallback, overlayListener), true);
   }

   /**
    * Returns the first row's "_data" value. It returns null when uri is null, when the query gives
    * no cursor, or when there are no rows. A cursor without a "_data" column makes
    * getColumnIndexOrThrow throw.
    */
   public final String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
      String[] projection = {"_data"};
      Cursor cursor = null;
      try {
         if (uri != null) {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
         }
         if (cursor != null && cursor.moveToFirst()) {
            // Dumps the row to the log when the flag is on.
            if (this.active) {
               DatabaseUtils.dumpCursor(cursor);
            }
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
         }
         return null;
      } finally {
         if (cursor != null) {
            cursor.close();
         }
      }
   }
}
