/*
 * A click listener for MainActivity whose index picks one of two actions. Index 0 removes the name
 * text from the layout, and any other index opens the name dialog through showNameDialog(). Index
 * 0 throws UninitializedPropertyAccessException naming binding if the binding has not been set.
 */
package app.chat.listeners;

import android.view.View;

import binding.MainBinding;

import com.zaldalio.whatsp.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final int index;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity;
        switch (this.index) {
            case 0:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                MainBinding mainBinding = activity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // 8 is View.GONE, so the text also stops taking up layout space.
                mainBinding.nameText.setVisibility(8);

                break;
            default:
                activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showNameDialog();
        }

    }
}
