package overlay;

import android.content.Intent;

/** Stand-in for Google Mobile Ads' overlay intent data: a prebuilt intent, or the parts to build one from. */
public final class OverlayIntentData {
    public Intent intent;
    public boolean launchViaUri;
    public String url;
    public String mimeType;
    public String packageName;
    public String componentName;
    public String intentFlags;
}
