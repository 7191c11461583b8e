package adsutil;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;

/**
 * Stand-in for Google Mobile Ads' utilities (the app names them adsutil.AdUtils): whether the device
 * is a tablet, and starting an activity or a URI (5 = launched).
 */
public final class AdUtils {
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int launchUri(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        return 5;
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void configureIntent(Context context, Intent intent) {
    }
}
