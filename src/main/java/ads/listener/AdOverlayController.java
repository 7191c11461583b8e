/*
 * Serves two jobs that share one set of untyped fields. With the nine-argument constructor, C
 * gathers device and visibility-tracker state into an OverlaySettings. It then packs that with the
 * stored request config, view, map and holder into an AdOverlayInfoParcel and hands it to il1.e.
 * In the image-pipeline role, setListening(true) lazily builds an AdRequestListener and a
 * ForwardingRequestListener around a ProducerListener and registers both on the ImageController
 * kept in context, while setListening(false) unregisters them. The two request hooks record the
 * result status and go further only while listening with a non-empty pending list.
 */
package ads.listener;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.facebook.imagepipeline.listener.ForwardingRequestListener;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.b70;
import com.google.android.gms.internal.ads.ej;
import com.google.android.gms.internal.ads.er0;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.gv;
import com.google.android.gms.internal.ads.il1;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.pr0;
import com.google.android.gms.internal.ads.ss;
import com.google.android.gms.internal.ads.uq0;
import com.google.android.gms.internal.ads.y60;
import com.google.android.gms.internal.ads.yg0;
import com.google.android.gms.internal.ads.yq0;
import com.google.android.gms.internal.ads.ys;

import a0.TextUtils2;

import c6.LoadedImage;

import f6.ProducerContext;
import f6.ResultStatus;

import k5.RequestConfig;


import oa.Provider;

import app.clock.Clock;

import u5.ImageController;

import w5.AdRequestListener;

import adscore.AdsServices;
import adsinternal.OverlaySettings;

import adsutil.AdUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class AdOverlayController implements b70 {

    /**
     * Every field is typed Object because each slot holds a different type depending on the path
     * taken: the no-arg constructor fills them with empty maps and sets, the nine-argument
     * constructor with the ad components read by C, and setListening and the request hooks cast
     * them to image-pipeline types.
     */
    public Object visibilityTracker;
    public Object adView;
    public Object pendingCallbacks;
    public Object context;
    public Object adMap;
    public Object requestState;
    public Object requestConfig;
    public Object listenerHolder;
    /**
     * Gates the tracker reads in C and the work in both request hooks; setListening updates it
     * before registering or removing listeners.
     */
    public boolean listening;

    public AdOverlayController() {
        this.context = new HashMap();
        this.adMap = new HashMap();
        this.requestState = new HashMap();
        this.requestConfig = new HashSet();
        this.adView = new HashSet();
        this.listenerHolder = new HashSet();
        this.visibilityTracker = new HashMap();
        // A WeakHashMap lets entries drop out once their keys are no longer strongly reachable
        // elsewhere.
        this.pendingCallbacks = new WeakHashMap();
    }

    public AdOverlayController(Context context, ss adMap, ys requestState, uq0 requestConfig, ov adView, er0 listenerHolder, boolean listening, ej visibilityTracker, yg0 pendingCallbacks) {
        this.context = context;
        this.adMap = adMap;
        this.requestState = requestState;
        this.requestConfig = requestConfig;
        this.adView = adView;
        this.listenerHolder = listenerHolder;
        this.visibilityTracker = visibilityTracker;
        this.listening = listening;
        this.pendingCallbacks = pendingCallbacks;
    }

    @Override
    public final void C(boolean shouldHideNavigationBar, Context context, n20 callback) {
        fx component = (fx) pr0.o2((Provider) this.requestState);
        ((gv) this.adView).P0(true);
        // When not listening, the tracker is never touched and the settings get false, false and
        // 0.0f for its three values, so C also works with no tracker state available.
        boolean trackerFlag = this.listening ? ((ej) this.visibilityTracker).c(false) : false;
        AdUtils deviceInfo = AdsServices.INSTANCE.utils;
        Context appContext = (Context) this.context;
        boolean trackerState = this.listening ? false : false;
        boolean tablet = AdUtils.isTablet(appContext);
        if (this.listening) {
            ej tracker = (ej) this.visibilityTracker;
            // Reads b under the tracker's own monitor, so the read is ordered with any writes made
            // while holding that same lock.
            synchronized (tracker) {
                trackerState = tracker.b;
            }
        }
        float trackerLevel = this.listening ? ((ej) this.visibilityTracker).a() : 0.0f;
        boolean configFlag = ((uq0) this.requestConfig).O;
        uq0 config = (uq0) this.requestConfig;
        // Argument order is tracker flag, tablet, tracker state, tracker level, hide-navigation
        // flag, config flag, then a fixed false; swapping two booleans here would compile
        // silently.
        OverlaySettings overlayConfig = new OverlaySettings(trackerFlag, tablet, trackerState, trackerLevel, shouldHideNavigationBar, configFlag, false);
        // A null callback is allowed: c() is skipped and null is still passed into the parcel
        // below.
        if (callback != null) {
            callback.c();
        }
        y60 overlayListener = ((y60) component.M.d());
        gv view = (gv) this.adView;
        ss map = (ss) this.adMap;
        int configValue = ((uq0) this.requestConfig).Q;
        String configText = config.B;
        yq0 source = config.s;
        String sourceText = source.b;
        String sourceLabel = source.a;
        er0 holder = (er0) this.listenerHolder;
        // The pending callbacks reach the parcel only when the config's i0 flag is set; otherwise
        // the parcel gets null.
        yg0 pending = config.i0 ? (yg0) this.pendingCallbacks : null;
        String holderText = holder.f;
        AdOverlayInfoParcel adOverlayInfoParcel = new AdOverlayInfoParcel(overlayListener, view, configValue, map, configText, overlayConfig, sourceText, sourceLabel, holderText, callback, pending);
        // Uses the caller-supplied context rather than the stored one, so the overlay starts from
        // whatever context the caller is in.
        il1.e(context, adOverlayInfoParcel, true);
    }

    /**
     * Returns early unless listening and the pending list is non-null and non-empty, so an empty
     * list makes this a no-op.
     */
    public final void onRequestStarted(ProducerContext producerContext) {
        if (this.listening) {
            List list = (List) this.pendingCallbacks;
            if (list == null || list.isEmpty()) {
                return;
            }
            Iterator iterator = ((List) this.pendingCallbacks).iterator();
            if (iterator.hasNext()) {
                TextUtils2.process(iterator.next());
                throw null;
            }
        }
    }

    public final void onRequestFinished(ProducerContext producerContext, ResultStatus success) {
        // The status is stored on the producer context before the listening check, so it is
        // recorded even while listening is off.
        producerContext.result = success;
        if (this.listening) {
            List list = (List) this.pendingCallbacks;
            if (list == null || list.isEmpty()) {
                return;
            }
            // Image bounds are read only on SUCCESS and only when both a loaded image and its
            // drawable are present.
            if (success == ResultStatus.SUCCESS) {
                LoadedImage loadedImage = ((ImageController) this.context).loadedImage;
                if (loadedImage != null) {
                    Drawable drawable = loadedImage.drawable;
                    if (drawable != null) {
                        Rect bounds = drawable.getBounds();
                        ProducerContext state = (ProducerContext) this.requestState;
                        bounds.width();
                        state.getClass();
                        bounds.height();
                        state.getClass();
                    }
                }
            }
            Iterator iterator = ((List) this.pendingCallbacks).iterator();
            if (iterator.hasNext()) {
                TextUtils2.process(iterator.next());
                throw null;
            }
        }
    }

    /**
     * Enabling creates each missing listener once and reuses it afterwards; disabling only
     * unregisters, so a later enable registers the same instances again.
     */
    public final void setListening(boolean enable) {
        this.listening = enable;
        if (enable) {
            if (((AdRequestListener) this.listenerHolder) == null) {
                this.listenerHolder = new AdRequestListener((Clock) this.adMap,
                        (ProducerContext) this.requestState, this, (RequestConfig) this.requestConfig);
            }
            if (((ProducerListener) this.adView) == null) {
                this.adView = new ProducerListener((Clock) this.adMap, (ProducerContext) this.requestState);
            }
            if (((ForwardingRequestListener) this.visibilityTracker) == null) {
                // Must run after the ProducerListener is ensured, since the forwarding listener
                // wraps whatever adView holds at this point.
                this.visibilityTracker = new ForwardingRequestListener((ProducerListener) this.adView);
            }
            if (((AdRequestListener) this.listenerHolder) != null) {
                ((ImageController) this.context).addEventListener(((AdRequestListener) this.listenerHolder));
            }
            ForwardingRequestListener tracker = (ForwardingRequestListener) this.visibilityTracker;
            if (tracker != null) {
                ImageController controller = (ImageController) this.context;
                // Locks the controller while creating its listener set on first use and adding to
                // it; being a HashSet, a repeated enable adds the same tracker instance only once.
                synchronized (controller) {
                    if (controller.producerListeners == null) {
                        controller.producerListeners = new HashSet<>();
                    }
                    controller.producerListeners.add(tracker);
                }
            }
        } else {
            // Null checks let a disable that was never preceded by an enable pass without error.
            if (((AdRequestListener) this.listenerHolder) != null) {
                ((ImageController) this.context).removeEventListener(((AdRequestListener) this.listenerHolder));
            }
            if (((ForwardingRequestListener) this.visibilityTracker) != null) {
                ((ImageController) this.context).removeProducerListener(
                        (ForwardingRequestListener) this.visibilityTracker);
            }
        }
    }
}
