/*
 * A Kotlin Function0: the caller runs it through invoke, which returns Unit in every case.
 */
package callbacks;

import android.widget.Toast;

import com.zaldalio.whatsp.ChatDetailsActivity;

import app.model.ChatModel;
import app.status.WallpaperFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The wallpaper screen's Save (kind 2), run through the ad gate: stores the chosen picture or
 * colour for the chat, closes the screen and shows the wallpaper in the chat.
 */
public final class ChatCallback extends Lambda implements Function0 {
    public final ChatModel chat;
    public final int kind;
    public final WallpaperFragment fragment;

    public ChatCallback(ChatModel chat, int kind, WallpaperFragment fragment) {
        super(0);
        this.chat = chat;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ChatModel chat = this.chat;
        // Without a chat or a chat id, nothing is saved and the screen stays open, and only the
        // toast appears.
        if (chat == null || chat.chatsId == null) {
            Toast.makeText(fragment.requireActivity(), "Something geos wrong", Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }
        // The wallpaper is stored under the chat's id before the screen is popped.
        fragment.saveWallpaper(chat.chatsId);
        // popBackStack runs later on the main thread, so the fragment is still attached for the
        // next requireActivity. The cast there needs a ChatDetailsActivity host, and the call
        // passes the fragment's chatPhone and chatColor as the picture uri and the colour.
        fragment.requireActivity().getSupportFragmentManager().popBackStack();
        ((ChatDetailsActivity) fragment.requireActivity()).applyWallpaper(fragment.chatPhone, fragment.chatColor);
        return Unit.INSTANCE;
    }
}
