package adkit;

/**
 * Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads.AdListener; the app names it
 * adkit.MessageClickListener): every event does nothing unless a subclass overrides it.
 */
public abstract class MessageClickListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
