/*
 * Routes AdListener events to one of three behaviours chosen by the constructor. Each constructor
 * stores a kind number and two untyped fields that the callbacks cast back. Kind 0 holds an AdView
 * and a Ref.BooleanRef: it logs close and load-failure events, and on load it shows the view and
 * sets the flag. Kind 1 holds an AbstractAdViewAdapter and a MediationBannerListener cast to gw:
 * click, close, impression and open events check the main thread, then call methods on the xl
 * object in the gw's y field. Kind 2 holds an ld0 and a String and reacts only to load failures.
 */
package app.ads;

import com.google.android.ump.ConsentInformation;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import mediation.AdMapper;
import com.google.android.gms.ads.mediation.MediationBannerListener;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.gw;
import com.google.android.gms.internal.ads.ld0;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.sh;
import com.google.android.gms.internal.ads.xl;

import kotlin.jvm.internal.Ref;

import com.google.android.gms.ads.AdListener;

import com.google.android.gms.ads.LoadAdError;

public final class AdListenerAdapter extends AdListener {

    /**
     * Fixed at 0, 1 or 2 by whichever constructor ran; every callback switches on it, and kinds
     * with no case simply return.
     */
    public final int kind;

    /**
     * The AdView for kind 0, the AbstractAdViewAdapter for kind 1, and the String passed to a4 for
     * kind 2.
     */
    public final Object target;

    /**
     * The loaded flag for kind 0, the MediationBannerListener for kind 1, and the ld0 for kind 2;
     * each callback casts it according to kind.
     */
    public final Object payload;

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 1:
                gw gwVar = (gw) ((MediationBannerListener) obj);
                gwVar.getClass();
                // Fails unless the call is on the main thread, before anything is forwarded.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdMapper mapper = (AdMapper) gwVar.X;
                // When gw.Y is null, the click goes through only if a mapper exists and has
                // overrideClickHandling set; a null mapper is logged with the remote-call message
                // and the click is dropped. When Y is non-null, both checks are skipped.
                if (((sh) gwVar.Y) == null) {
                    if (mapper == null) {
                        ps.i("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.overrideClickHandling) {
                        ps.b("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                ps.b("Adapter called onAdClicked.");
                xl xlVar = (xl) gwVar.y;

                // A RemoteException from the forward is logged and swallowed, so it does not
                // escape the ad callback.
                try {
                    xlVar.b();
                    return;
                } catch (RemoteException e2) {
                    ps.i("#007 Could not call remote method.", e2);
                    return;
                }
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ConsentInformation consent = AdState.consentInformation;
                Log.d("AdManager", "onAdClosed: called");
                return;
            // Close events for kind 1 are forwarded without the mapper checks that clicks and
            // impressions need.
            case 1:
                gw gwVar = (gw) ((MediationBannerListener) obj);
                gwVar.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                ps.b("Adapter called onAdClosed.");
                xl xlVar = (xl) gwVar.y;

                try {
                    xlVar.c();
                    return;
                } catch (RemoteException e) {
                    ps.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                ConsentInformation consent = AdState.consentInformation;
                Log.d("AdManager", "onAdFailedToLoad: called");
                return;
            case 1:
                ((gw) ((MediationBannerListener) obj)).k(error);
                return;
            // Any other kind, here 2, converts the error with ld0.Z3 and passes it to a4 together
            // with the String stored in target.
            default:
                ((ld0) obj).a4(ld0.Z3(error), (String) this.target);
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 1:
                gw gwVar = (gw) ((MediationBannerListener) obj);
                gwVar.getClass();
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdMapper mapper = (AdMapper) gwVar.X;

                // Same gating as onAdClicked, but keyed on overrideImpressionRecording instead of
                // overrideClickHandling.
                if (((sh) gwVar.Y) == null) {
                    if (mapper == null) {
                        ps.i("#007 Could not call remote method.", null);
                        return;
                    }
                    if (!mapper.overrideImpressionRecording) {
                        ps.b("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                ps.b("Adapter called onAdImpression.");
                xl xlVar = (xl) gwVar.y;

                try {
                    xlVar.o();
                    return;
                } catch (RemoteException e) {
                    ps.i("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        // Kind 0 only: the banner is made visible and the shared BooleanRef is set, so any code
        // holding the same ref can tell that a load succeeded.
        if (this.kind == 0) {
            ConsentInformation consent = AdState.consentInformation;
            Log.d("AdManager", "onAdLoaded: called");
            ((AdView) this.target).setVisibility(View.VISIBLE);
            ((Ref.BooleanRef) this.payload).element = true;
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        if (this.kind == 1) {
            gw gwVar = (gw) ((MediationBannerListener) this.payload);
            gwVar.getClass();
            Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
            ps.b("Adapter called onAdOpened.");

            xl xlVar = (xl) gwVar.y;
            try {
                xlVar.P3();
            } catch (RemoteException e) {
                ps.i("#007 Could not call remote method.", e);
            }
        }
    }

    public AdListenerAdapter(AdView adView, Ref.BooleanRef loadedFlag) {
        this.kind = 0;
        this.target = adView;
        this.payload = loadedFlag;
    }

    public AdListenerAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationBannerListener holder) {
        this.kind = 1;
        this.target = abstractAdViewAdapter;
        this.payload = holder;
    }

    /**
     * The ld0 goes into payload and the String into target, so the callbacks read them from those
     * slots.
     */
    public AdListenerAdapter(ld0 ld0Var, String str) {
        this.kind = 2;
        this.payload = ld0Var;
        this.target = str;
    }
}
