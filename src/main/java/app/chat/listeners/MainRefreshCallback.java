/*
 * A TapTargetView listener for MainActivity. When the highlighted target is tapped, it closes the
 * tap-target overlay and then opens the name dialog.
 */
package app.chat.listeners;

import com.zaldalio.whatsp.MainActivity;

import com.getkeepsafe.taptargetview.TapTargetView;

import kotlin.jvm.internal.Intrinsics;

public final class MainRefreshCallback extends TapTargetView.Listener {
    public final MainActivity activity;

    public MainRefreshCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onTargetClick(TapTargetView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.dismiss(true);
        MainActivity activity = this.activity;
        activity.showNameDialog();

    }
}
