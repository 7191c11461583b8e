package adkit;

/**
 * Stand-in for Google Mobile Ads' FullScreenContentCallback (the app names it adkit.EditorHolder):
 * every event does nothing unless a subclass overrides it.
 */
public abstract class EditorHolder {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(ShowError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
