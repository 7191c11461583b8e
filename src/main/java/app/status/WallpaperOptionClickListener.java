/*
 * Handles the two wallpaper actions of WallpaperFragment, with the action fixed by which
 * constructor is used. Type 0 shows an interstitial through AdManager, passing a ChatCallback that
 * holds the chat and the fragment. Type 1 resets the chat to the default background color, saves
 * it, pops the fragment off the back stack and has ChatDetailsActivity apply the phone and color.
 */
package app.status;

import com.google.android.ump.ConsentInformation;

import app.ads.AdManager;
import app.ads.AdState;
import app.model.ChatModel;

import android.view.View;
import android.widget.Toast;

import callbacks.ChatCallback;

import com.zaldalio.whatsp.ChatDetailsActivity;
import com.zaldalio.whatsp.R;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class WallpaperOptionClickListener implements View.OnClickListener {

    public final int type;
    public final WallpaperFragment fragment;
    public final ChatModel chat;

    /**
     * Chat-first argument order selects type 1, the reset-to-default action.
     */
    public WallpaperOptionClickListener(ChatModel chat, WallpaperFragment fragment) {
        this.type = 1;
        this.chat = chat;
        this.fragment = fragment;
    }

    /**
     * Fragment-first argument order selects type 0, the interstitial action.
     */
    public WallpaperOptionClickListener(WallpaperFragment fragment, ChatModel chat) {
        this.type = 0;
        this.fragment = fragment;
        this.chat = chat;
    }

    @Override
    public final void onClick(View it) {
        int defaultIndex = 0;
        switch (type) {
            case 0: {
                defaultIndex = WallpaperFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ConsentInformation adState = AdState.consentInformation;
                AdManager.showInterstitial(fragment.requireActivity(),
                        new ChatCallback(chat, 2, fragment));
                return;
            }
            default: {
                defaultIndex = WallpaperFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Number num;
                Unit unit;
                // Needs both a chat and its chatsId. For example, a null chat from missing
                // arguments skips the reset and shows the error toast.
                if (chat != null && (num = chat.chatsId) != null) {
                    int intValue = num.intValue();
                    // Set before saveWallpaper, which reads it, and before applyWallpaper, which
                    // receives it.
                    fragment.chatColor = Integer.valueOf(R.color.default_bg_color);
                    fragment.saveWallpaper(intValue);
                    // The cast below requires the host activity to be ChatDetailsActivity; any
                    // other host throws ClassCastException after the pop has already run.
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                    ((ChatDetailsActivity) fragment.requireActivity())
                            .applyWallpaper(fragment.chatPhone,
                                    fragment.chatColor);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }

                // A null unit means the chat or its chatsId was missing, so nothing was saved.
                if (unit == null) {
                    Toast.makeText(fragment.requireActivity(), "Something geos wrong", Toast.LENGTH_LONG).show();
                }

                return;
            }
        }
    }
}
