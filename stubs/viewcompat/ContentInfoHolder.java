package viewcompat;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Stand-in for an androidx.core internal that compat.MultiTypeWrapper's copy of core code uses under an invented name: ContentInfoCompat's Compat (getWrapped = getContentInfo, getSource = getSource2,
 * getClip = getClip2).
 */
public interface ContentInfoHolder {
    ContentInfo getContentInfo();

    int getSource2();

    ClipData getClip2();

    int getFlags();
}
