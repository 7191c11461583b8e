/*
 * Runs the voice and video call activities under Robolectric until the user ends them, then opens
 * the main screen's calls tab and checks the rows those calls left: their count, newest-first
 * order, type and contact name. It also edits and deletes a row through the dialog a row click
 * opens. The list fills asynchronously, so every check polls with await, and the database is
 * closed after each test. A separate test toggles the video call's camera and inspects the camera
 * provider's bound use cases.
 */
package com.zaldalio.whatsp;

import static com.zaldalio.whatsp.TestSupport.await;
import static com.zaldalio.whatsp.TestSupport.idle;
import static com.zaldalio.whatsp.TestSupport.idleFor;
import static com.zaldalio.whatsp.TestSupport.setupFor;
import static com.zaldalio.whatsp.TestSupport.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CallModel;
import app.model.ChatModel;
import app.status.CallEditFragment;
import app.status.CallFragment;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The call log (the main screen's calls tab): ending a voice call and a video call each adds a
 * row; a call's edit changes its row; delete removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    /**
     * The one contact every call is made to; the log row shows its name "Alice".
     */
    private static final ChatModel CHAT = new ChatModel("Alice", "5551234", null, false, false, 0L);

    @After
    public void closeDatabase() {
        TestSupport.closeDatabase();
    }

    @Test
    public void endingAVoiceCallAndAVideoCallEachAddsARow() throws Exception {
        endVoiceCall();
        CallFragment calls = openCallLog();
        // The tab's adapter fills after the fragment is shown, so the count is polled and not
        // asserted at once.
        await(() -> rowCount(calls) == 1);
        assertEquals("VOICE", call(calls, 0).callType);
        assertEquals("Alice", rowText(calls, 0, R.id.cal_name));

        // The call log fragment is still attached here, so the second row must reach the list that
        // is already shown, without the tab being reopened.
        endVideoCall();
        await(() -> rowCount(calls) == 2);
        // newest first
        assertEquals("VIDEO", call(calls, 0).callType);
        assertEquals("VOICE", call(calls, 1).callType);
    }

    @Test
    public void editChangesTheCallsRow() throws Exception {
        endVoiceCall();
        CallFragment calls = openCallLog();
        await(() -> rowCount(calls) == 1);

        // A tap on the row opens the dialog that holds the edit and delete items used below.
        row(calls, 0).performClick();
        clickInDialog(R.id.status_long_press_edit);
        CallEditFragment edit = shown(calls.requireActivity(), CallEditFragment.class);
        // Going by the later assertions, the checked type switch makes the call VIDEO and the
        // checked status switch sets isReceiveCall.
        edit.binding.callEditTypeSwitch.setChecked(true);
        edit.binding.callEditStatusSwitch.setChecked(true);
        // This count becomes numberOfCall 3, which the row shows as "(3)".
        edit.binding.callEditEd.setText("3");
        // The picker hands on the 0-based month: 2 is March.
        edit.onDateSet(15, 2, 2023);
        assertEquals("15/03/2023", edit.binding.callEditDateTv.getText().toString());
        edit.binding.callEditSave.performClick();

        // The wait includes the type because the count is already 1 before the save.
        await(() -> rowCount(calls) == 1 && "VIDEO".equals(call(calls, 0).callType));
        CallModel changed = call(calls, 0);
        assertTrue(changed.isReceiveCall);
        assertEquals(3, changed.numberOfCall);
        // The row is bound again once the list has been laid out.
        await(() -> "(3)".equals(rowText(calls, 0, R.id.call_numberOfCall)));
        assertEquals("(3)", rowText(calls, 0, R.id.call_numberOfCall));
    }

    @Test
    public void deleteRemovesTheCallsRow() throws Exception {
        endVoiceCall();
        endVideoCall();
        CallFragment calls = openCallLog();
        await(() -> rowCount(calls) == 2);

        // Newest first means position 1 is the older voice call, so only the video row should
        // remain.
        row(calls, 1).performClick();
        clickInDialog(R.id.status_long_press_delete);

        await(() -> rowCount(calls) == 1);
        assertEquals("VIDEO", call(calls, 0).callType);
    }

    @Test
    public void turningTheVideoCallsCameraOffAndOnBindsThePreviewAgain() throws Exception {
        VideoCallActivity video = setupFor(VideoCallActivity.class, CHAT).get();
        // The same list reference is checked after each tap below.
        List<UseCase> bound = ProcessCameraProvider.getInstance(video).get().boundUseCases;

        // The first tap turns the camera off and leaves nothing bound; the second tap must bind a
        // Preview again.
        video.binding.vcBtmVCam.performClick();
        assertTrue(bound.isEmpty());
        video.binding.vcBtmVCam.performClick();
        assertTrue(bound.stream().anyMatch(useCase -> useCase instanceof Preview));
    }

    /** Opens the voice call screen for CHAT, lets it ring and connect, then taps End. */
    private static void endVoiceCall() throws InterruptedException {
        VoiceCallActivity voice = setupFor(VoiceCallActivity.class, CHAT).get();
        // Timing the test expects: Ringing 5 s in, connected at 8 s, and at 10.5 s the timer reads
        // 00:02, which is 2 whole seconds after connecting.
        idleFor(5_000);
        assertEquals("Ringing", voice.binding.callStatusText.getText().toString());
        idleFor(3_000);
        assertEquals(View.VISIBLE, voice.binding.connectedLayout.getVisibility());
        idleFor(2_500);
        assertEquals("00:02", voice.binding.callTimeText.getText().toString());
        voice.binding.endCallButton.performClick();
        assertTrue(voice.isFinishing());
        Thread.sleep(5);
    }

    /** Opens the video call screen for CHAT (no profile video set), lets it connect, then taps End. */
    private static void endVideoCall() throws InterruptedException {
        VideoCallActivity video = setupFor(VideoCallActivity.class, CHAT).get();
        idleFor(5_000);
        assertEquals("Ringing", video.binding.vcCallStatus.getText().toString());
        // At 10 s the call has connected, and for a contact with no profile video the camera-off
        // notice shows.
        idleFor(5_000);
        assertEquals(View.VISIBLE, video.binding.vcCameraOffText.getVisibility());
        assertEquals("Alice,s turned camera off", video.binding.vcCameraOffText.getText().toString());
        video.binding.vcBtmEnd.performClick();
        assertTrue(video.isFinishing());
        Thread.sleep(5);
    }

    /** Starts the main screen and shows its calls tab. */
    private static CallFragment openCallLog() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 3 is the calls tab; passing false skips the smooth scroll, so one idle() settles
        // the page.
        main.binding.viewPager.setCurrentItem(3, false);
        idle();
        return shown(main, CallFragment.class);
    }

    private static void clickInDialog(int id) {
        // Only the most recent dialog is taken, so this must run right after the click that opens
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    private static RecyclerView list(CallFragment calls) {
        return calls.requireView().findViewById(R.id.recyclerView_call_frg);
    }

    private static int rowCount(CallFragment calls) {
        // Reads the adapter's item count, which does not depend on the list having been laid out.
        return list(calls).getAdapter().getItemCount();
    }

    /** The shown row at a position (the list is laid out first). */
    private static View row(CallFragment calls, int position) {
        // Lets 100 ms of looper time pass so the list lays out; findViewHolderForAdapterPosition
        // gives null for a position with no laid-out row, and .itemView would then throw.
        idleFor(100);
        return list(calls).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(CallFragment calls, int position, int id) {
        return ((TextView) row(calls, position).findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static CallModel call(CallFragment calls, int position) {
        // Reads the fragment's backing list, so the result follows data order, with position 0 the
        // newest call.
        return ((List<CallModel>) calls.allCalls).get(position);
    }
}
