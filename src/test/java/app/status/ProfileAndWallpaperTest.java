/*
 * Covers per-chat wallpapers and the profile photo and video that a video call plays, all under
 * Robolectric. Chats are stored through ChatViewModel on a plain FragmentActivity, then opened in
 * ChatDetailsActivity, whose wallpaper view and profile settings are checked after each pick.
 * Media choices go through pick, which answers the activity's pending start-for-result with a Uri
 * from TestMediaProvider. awaitChat waits on the view model's chat list until its single chat
 * meets a predicate, so each test expects exactly one stored chat.
 */
package app.status;

import static com.zaldalio.whatsp.TestSupport.await;
import static com.zaldalio.whatsp.TestSupport.click;
import static com.zaldalio.whatsp.TestSupport.idle;
import static com.zaldalio.whatsp.TestSupport.observed;
import static com.zaldalio.whatsp.TestSupport.setupFor;
import static com.zaldalio.whatsp.TestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldalio.whatsp.ChatDetailsActivity;
import com.zaldalio.whatsp.R;
import com.zaldalio.whatsp.TestSupport;
import com.zaldalio.whatsp.VideoCallActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import app.ads.ImageLoader;
import app.chat.listeners.CallActionHandler;
import app.chat2.ChatViewModel;
import app.model.ChatModel;

/**
 * A chat's wallpaper chosen on the wallpaper screen, and the profile photo and video that video
 * calls play, chosen on the profile settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndWallpaperTest {

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void solidWallpaperIsKeptAndShownInItsChatAndDefaultClearsIt() {
        // storedChat returns the chat only once it has a generated id, so open gets a row that can
        // be updated.
        ChatModel chat = storedChat();
        ChatDetailsActivity activity = open(chat);

        activity.openWallpaper();
        WallpaperFragment wallpaper = top(activity, WallpaperFragment.class);
        RecyclerView colours = wallpaper.requireView().findViewById(R.id.wallpaper_recyclerView);
        // More than two children must exist so the child at index 2 can be clicked.
        await(20, () -> colours.getChildCount() > 2, "the colour grid");
        // The third entry, the one clicked next, is used both as the colour resource expected on
        // screen and as the value expected in wallpaperColor.
        int colour = (Integer) ImageLoader.getWallpapers().get(2);
        click(colours.getChildAt(2));
        click(wallpaper.requireView().findViewById(R.id.save_wallpaper));

        // Saving closes the wallpaper screen.
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof WallpaperFragment));
        assertShows(activity, colour);
        ChatModel saved = awaitChat(activity, c -> Integer.valueOf(colour).equals(c.wallpaperColor));
        // A solid colour leaves the wallpaper Uri empty.
        assertNull(saved.wallpaperUri);
        // Kept: the chat opened again shows it.
        assertShows(open(saved), colour);

        activity.openWallpaper();
        click(top(activity, WallpaperFragment.class).requireView().findViewById(R.id.setDefaultWallpaper));
        // The default is stored as the default_bg_color resource itself, not cleared to null.
        assertShows(activity, R.color.default_bg_color);
        awaitChat(activity, c -> Integer.valueOf(R.color.default_bg_color).equals(c.wallpaperColor));
    }

    @Test
    public void savedProfilePhotoAndVideoAreReadBackByTheVideoCall() {
        // The provider must be registered before anything opens one of its Uris.
        Robolectric.setupContentProvider(TestMediaProvider.class, TestMediaProvider.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES");
        ChatDetailsActivity activity = open(storedChat());

        // Without a profile the video call opens the profile settings.
        new CallActionHandler(activity, 0).performAction();
        ProfileSettingFragment settings = top(activity, ProfileSettingFragment.class);
        click(settings.requireView().findViewById(R.id.dp_change_img));
        // The photo is taken at the first pick, with no further checks.
        pick(activity, "pic");
        // A video that cannot be read is not taken.
        click(settings.requireView().findViewById(R.id.videoCall_video_change_img));
        pick(activity, "vid");
        // The Uri has no input stream registered yet, so the video is refused and neither videoUri
        // nor showAd is set.
        assertNull(settings.videoUri);
        assertFalse(settings.showAd);
        // Three registered bytes make the same Uri readable, so the next pick is accepted.
        shadowOf(activity.getContentResolver()).registerInputStream(TestMediaProvider.uri("vid"), new ByteArrayInputStream(new byte[]{1, 2, 3}));
        click(settings.requireView().findViewById(R.id.videoCall_video_change_img));
        pick(activity, "vid");
        click(settings.requireView().findViewById(R.id.profile_save));
        // The first save sets showAd on the activity's profile settings.
        assertTrue(activity.profileSettings.showAd);
        // Saved again unchanged, the video file is kept.
        click(settings.requireView().findViewById(R.id.profile_save));
        // videoUri is a file Uri whose file must still exist after the unchanged second save.
        assertTrue(new File(Uri.parse(activity.profileSettings.videoUri).getPath()).exists());

        // Now the video call starts and plays them.
        new CallActionHandler(activity, 0).performAction();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), call.getComponent().getClassName());
        VideoCallActivity videoCall = Robolectric.buildActivity(VideoCallActivity.class, call).setup().get();
        // The photo comes back as a plain path, while the video is a file Uri for a copy in an
        // app_Videos directory named after the picked item.
        assertEquals("/sdcard/DCIM/pic.png", videoCall.getSettings().photoUri);
        // The Uri is the failure message, so a mismatch shows the actual value.
        assertTrue(videoCall.getSettings().videoUri, videoCall.getSettings().videoUri.startsWith("file:") && videoCall.getSettings().videoUri.endsWith("app_Videos/vid"));
    }

    private static void pick(Activity activity, String name) {
        // Takes the start-for-result the last click queued; a null here means the click launched
        // no picker.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(picker);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(TestMediaProvider.uri(name)));
        // Queued work runs so the fragment handles the result before the next step.
        idle();
    }

    private static ChatModel storedChat() {
        // A separate host activity only supplies the view model scope for the insert.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChatViewModel.getViewModel(host).addChat(new ChatModel("Ann", "555", null, false, false, 0L));
        return awaitChat(host, c -> c.chatsId != null);
    }

    private static ChatDetailsActivity open(ChatModel chat) {
        return setupFor(ChatDetailsActivity.class, chat).get();
    }

    private static void assertShows(ChatDetailsActivity activity, int colourRes) {
        View wallpaper = activity.rView.wallpaper;
        // The wallpaper's background must be a ColorDrawable, and its colour int is compared with
        // the resolved resource colour.
        assertEquals(ContextCompat.getColor(activity, colourRes), ((ColorDrawable) wallpaper.getBackground()).getColor());
    }

    private static ChatModel awaitChat(FragmentActivity activity, java.util.function.Predicate<ChatModel> done) {
        LiveData<List<ChatModel>> chats = observed(ChatViewModel.getViewModel(activity).getChats());
        // Waits until the list holds exactly one chat that meets the predicate, then returns that
        // chat from the current value.
        await(20, () -> chats.getValue() != null && chats.getValue().size() == 1 && done.test(chats.getValue().get(0)), "the stored chat");
        return chats.getValue().get(0);
    }
}
