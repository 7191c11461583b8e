package z7;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for a Google Mobile Ads internal (not served) that app.dialogs' merged dialog listeners use: its utilities; p(context, uri) opens the uri in a browser.
 */
public class j0_2 {
    public static void p(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
