/*
 * Groups several unrelated helpers in one class. Static methods animate views in and out over 200
 * ms and launch intents, either one that is given or a VIEW intent built from OverlayIntentData.
 * The outcome is reported through an optional OverlayListener and LaunchCallback. Instances act as
 * an unclosed-reference handler that logs leaks, as a library loader that delegates to SoLoader,
 * and as a supplier whose output depends on kind. Most of the other instance hooks return fixed
 * values or do nothing.
 */
package app.chat.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.facebook.common.logging.FLog;
import com.facebook.soloader.SoLoader;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.ve;
import com.google.android.gms.internal.ads.ze;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import adsconfig.AdsConfig;
import adscore.AdsServices;
import adsutil.AdUtils;
import adsutil.SaveResult;
import anim.EndListener;
import animation.ViewAnimatorListener;
import exec.TypedExecutor;
import factory.IndexedFactory;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.common.internal.Supplier;
import nativeload.LibraryLoader;
import overlay.LaunchCallback;
import overlay.OverlayIntentData;
import overlay.OverlayListener;
import com.facebook.common.references.CloseableReference;
import references.SharedRef;
import references.UnclosedReferenceHandler;
import singletons.Singletons;

public class IntentLauncher implements UnclosedReferenceHandler, LibraryLoader, Supplier {
    /**
     * Selects what get() builds. Only 23 and 24 are special, so the default 28 falls to the
     * IndexedFactory branch.
     */
    public int kind;

    public IntentLauncher() {
        this.kind = 28;
    }

    /**
     * Hides the view at once with no animation: GONE, one full height below its place and
     * transparent. This is the same pose that showView starts from.
     */
    public static void hideView(View view) {
        view.setVisibility(8);
        view.setTranslationY((float) view.getHeight());
        view.setAlpha(0.0f);
    }

    /**
     * Turns the view to 135 degrees when rotate is true and back to 0 otherwise, over 200 ms.
     */
    public static void rotateView(View view, boolean rotate) {
        Intrinsics.checkNotNullParameter(view, "v");
        view.animate().setDuration(200).setListener(new EndListener(0)).rotation(rotate ? 135.0f : 0.0f);
    }

    /**
     * Makes the view visible, then slides it up by its own height while fading it in over 200 ms.
     * getHeight is 0 before layout, so a view that has not been measured only fades.
     */
    public static void showView(View view) {
        view.setVisibility(0);
        view.setAlpha(0.0f);
        view.setTranslationY((float) view.getHeight());
        view.animate().setDuration(200).translationY(0.0f).setListener(new EndListener(1)).alpha(1.0f).start();
    }

    /**
     * Mirror of showView. From visible, opaque and in place, the view slides down by its height
     * and fades out; the ViewAnimatorListener handles the end.
     */
    public static void hideViewAnimated(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        view.setVisibility(0);
        view.setAlpha(1.0f);
        view.setTranslationY(0.0f);
        view.animate().setDuration(200).translationY((float) view.getHeight()).setListener(new ViewAnimatorListener(3, view)).alpha(0.0f).start();
    }

    /**
     * With launchViaUri, only the intent's data Uri goes to AdUtils.launchUri, the callback gets
     * the numeric result, and true is returned only for 5. Otherwise the whole intent is started
     * and the callback gets true or false. In both paths the listener is told only of launches
     * that did not throw ActivityNotFoundException.
     */
    public static final boolean launchIntent(Context context, Intent intent, OverlayListener listener, LaunchCallback callback, boolean launchViaUri) {
        boolean launched = false;
        if (launchViaUri) {
            Uri data = intent.getData();
            int result;
            try {
                AdsServices.INSTANCE.utils.getClass();
                result = AdUtils.launchUri(context, data);
                if (listener != null) {
                    listener.onLaunched();
                }
            } catch (ActivityNotFoundException e) {
                ps.g(e.getMessage());
                // A missing handler becomes code 6, which is not 5, so the method returns false.
                result = 6;
            }
            if (callback != null) {
                callback.onResult(result);
            }
            if (result == 5) {
                launched = true;
            }
            return launched;
        }
        try {
            SaveResult.log("Launching an intent: " + intent.toURI());
            AdUtils utils = AdsServices.INSTANCE.utils;
            AdUtils.startActivity(context, intent);
            if (listener != null) {
                listener.onLaunched();
            }
            if (callback != null) {
                callback.onLaunchResult(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            ps.g(e.getMessage());
            if (callback != null) {
                callback.onLaunchResult(false);
            }
            return false;
        }
    }

    /**
     * A non-null data.intent is launched as given, and the other fields are ignored. Otherwise a
     * VIEW intent is built from url, an optional mimeType, packageName, componentName and flags.
     * The method returns false without launching when data is null, url is empty or componentName
     * has no slash.
     */
    public static final boolean launchOverlay(Context context, OverlayIntentData data, OverlayListener listener, LaunchCallback callback) {
        if (data == null) {
            ps.g("No intent data for launcher overlay.");
            return false;
        }
        ze.a(context);
        Intent intent = data.intent;
        if (intent != null) {
            return launchIntent(context, intent, listener, callback, data.launchViaUri);
        }
        Intent intent2 = new Intent();
        if (TextUtils.isEmpty(data.url)) {
            ps.g("Open GMSG did not contain a URL.");
            return false;
        }
        if (!TextUtils.isEmpty(data.mimeType)) {
            intent2.setDataAndType(Uri.parse(data.url), data.mimeType);
        } else {
            intent2.setData(Uri.parse(data.url));
        }
        intent2.setAction("android.intent.action.VIEW");
        if (!TextUtils.isEmpty(data.packageName)) {
            intent2.setPackage(data.packageName);
        }
        if (!TextUtils.isEmpty(data.componentName)) {
            // The limit of 2 keeps any later slashes in the class part: "p/q.Main/x" gives package
            // "p" and class "q.Main/x". A plain "p" has no slash and fails.
            String[] split = data.componentName.split("/", 2);
            if (split.length < 2) {
                ps.g("Could not parse component name from open GMSG: " + data.componentName);
                return false;
            }
            intent2.setClassName(split[0], split[1]);
        }
        String flags = data.intentFlags;
        if (!TextUtils.isEmpty(flags)) {
            // Flags must be a decimal integer. If parsing fails, parsedFlags stays 0 and
            // addFlags(0) changes nothing, so the launch still goes ahead.
            int parsedFlags = 0;
            try {
                parsedFlags = Integer.parseInt(flags);
            } catch (NumberFormatException e) {
                ps.g("Could not parse intent flags.");
            }
            intent2.addFlags(parsedFlags);
        }
        ve optOutFlag = ze.Q3;
        AdsConfig config = AdsConfig.INSTANCE;
        // The two config flags are read in order. When the first is on, the intent gets flag
        // 268435456 and the opt-out extra, and the second flag is not checked. configureIntent
        // runs only when the first is off and the second is on.
        if (((Boolean) config.flags.get(optOutFlag)).booleanValue()) {
            intent2.addFlags(268435456);
            intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else {
            ve configureFlag = ze.P3;
            if (((Boolean) config.flags.get(configureFlag)).booleanValue()) {
                AdUtils utils = AdsServices.INSTANCE.utils;
                AdUtils.configureIntent(context, intent2);
            }
        }
        return launchIntent(context, intent2, listener, callback, data.launchViaUri);
    }

    public boolean onConfigChanged(Activity activity, Configuration configuration) {
        return false;
    }

    /**
     * Targets the app notification settings screen and passes the calling activity's package name
     * and uid as the app_package and app_uid extras.
     */
    public Intent buildNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    @Override
    public final boolean loadLibrary(String str) {
        // SoLoader loads it (System.loadLibrary before SoLoader.init off Android, its sources
        // after init, retrying when the application source changes meanwhile).
        return SoLoader.loadLibrary(str);
    }

    public int getAudioModeCode(AudioManager audioManager) {
        return 0;
    }

    public int getDefaultNetworkCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    public int getNetworkType2(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public void onActivityPause(Activity activity) {
    }

    public void onInit(Context context) {
    }

    public boolean isSupported(Context context) {
        return false;
    }

    /**
     * Logs a warning under the CloseableReference class. The message carries this handler's and
     * the reference's identity hashes in hex, and the class name of the held value, or null when
     * the value is null.
     */
    @Override
    public final void reportUnclosed(SharedRef reference, Throwable th) {
        Object value = reference.value();
        Object[] args = new Object[3];
        args[0] = System.identityHashCode(this);
        args[1] = System.identityHashCode(reference);
        String typeName = value == null ? null : value.getClass().getName();
        Class<CloseableReference> refClass = CloseableReference.class;
        args[2] = typeName;
        FLog.w(refClass, "Finalized without closing: %x %x (type = %s)", args);
    }

    @Override
    public final void release() {
    }

    /**
     * For 23 and for the default case, a new object is built on each call, so 23 gives a new
     * single-thread executor every time. 24 returns Singletons.DEFAULT.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 23:
                return new TypedExecutor(3, Executors.newSingleThreadExecutor());
            case 24:
                return Singletons.DEFAULT;
            default:
                return new IndexedFactory(1);
        }
    }

    public IntentLauncher(int type) {
        this.kind = type;
    }

    // Only the listed kinds are kept; any other kind falls back to 0.
    public IntentLauncher(int type, int n) {
        this((type == 1 || type == 4 || type == 5 || type == 6 || type == 7 || type == 8 || type == 9 || type == 10 || type == 11 || type == 12 || type == 13 || type == 14 || type == 15 || type == 16 || type == 19 || type == 20 || type == 21) ? type : 0);
    }
}
