/*
 * Keeps direct references to the views of the message editing screen, so the fragment can read and
 * set them without looking them up again. bind takes a root view that is already inflated, and the
 * private constructor resolves every child by id once, so the fields stay fixed for the life of
 * the binding. The views form groups: the time and date rows, the plain text row with its pencil,
 * a forward switch, and a separate RadioGroup of status choices each for plain, media, view-once
 * and voice messages. A save button closes the screen.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zaldalio.whatsp.R;

/**
 * View binding of fragment_message_edit (MessageEditFragment): the time, date and text of the
 * message, its forward flag and delivery status, and the media, view-once and voice sections.
 */
public final class FragmentMessageInfoBinding {
    /**
     * The inflated layout itself; the constructor casts it, so a root of any other type fails with
     * ClassCastException when bind is called.
     */
    public final ScrollView root;
    public final AdView adViewEditMsg;
    public final RelativeLayout timeRelativeEdit;
    public final TextView timeTvEdit;
    public final RelativeLayout dateRelativeEdit;
    public final TextView dateTvEdit;
    public final LinearLayout simpleMsgLayoutEdit;
    public final TextView msgTvEdit;
    public final EditText messageEditTxt;
    public final ImageView simpleMsgPencilEdit;
    public final Switch forwardSwitchBtnEdit;
    /**
     * Four delivery states for a plain message, from wait through read; a RadioGroup lets only one
     * of its direct child buttons be checked at a time, so picking one clears the others.
     */
    public final RadioGroup radiaGroupMsgStatusEdit;
    public final RadioButton radioWaitEdit;
    public final RadioButton radioSingleTickEdit;
    public final RadioButton radioDoubleTiickEdit;
    public final RadioButton radioReadEdit;
    public final LinearLayout mediaMsgLayoutEdit;
    /**
     * Three download states for a media message (not downloaded, downloading, complete), kept
     * exclusive by the group.
     */
    public final RadioGroup radiaGroupMediaStatusEdit;
    public final RadioButton radioMNotDownEdit;
    public final RadioButton radioMDownloadingEdit;
    public final RadioButton radioMDownCompleteEdit;
    /**
     * Holds the video length row: a title and the time text below.
     */
    public final LinearLayout mediaMsgVideoLengthLinear;
    public final TextView videoLengthTitleTv;
    public final TextView videoLengthTimeTv;
    public final LinearLayout oneTimeMsgLayoutEdit;
    public final Switch isOpenedSwitchBtn;
    /**
     * The same three download states, here for a view-once message.
     */
    public final RadioGroup radiaGroupOneTimeStatusEdit;
    public final RadioButton radioOneTimeNotDownEdit;
    public final RadioButton radioOneTimeDownloadingEdit;
    public final RadioButton radioOneTimeDownCompleteEdit;
    public final LinearLayout voiceMsgLayoutEdit;
    public final Switch voiceListenSwitchBtn;
    public final TextView voiceListenSwitchText;
    /**
     * The same three download states again, for a voice message.
     */
    public final RadioGroup radiaGroupVoiceStatusEdit;
    public final RadioButton radioVNotDownEdit;
    public final RadioButton radioVDownloadingEdit;
    public final RadioButton radioVDownCompleteEdit;
    public final LinearLayout voiceMsgVoiceLengthLinear;
    public final TextView voiceLengthTimeTv;
    public final LinearLayout replyMsgLayoutEdit;
    public final Button saveEdit;

    /**
     * Each findViewById searches the whole tree under view, so all ids are resolved here once and
     * never again. An id missing from the inflated layout leaves its field null rather than
     * failing here, and the null shows up only when that field is used.
     */
    private FragmentMessageInfoBinding(View view) {
        root = (ScrollView) view;
        adViewEditMsg = view.findViewById(R.id.adViewEditMsg);
        timeRelativeEdit = view.findViewById(R.id.timeRelativeEdit);
        timeTvEdit = view.findViewById(R.id.timeTvEdit);
        dateRelativeEdit = view.findViewById(R.id.dateRelativeEdit);
        dateTvEdit = view.findViewById(R.id.dateTvEdit);
        simpleMsgLayoutEdit = view.findViewById(R.id.simpleMsgLayoutEdit);
        msgTvEdit = view.findViewById(R.id.msgTvEdit);
        messageEditTxt = view.findViewById(R.id.messageEditTxt);
        simpleMsgPencilEdit = view.findViewById(R.id.simpleMsgPencilEdit);
        forwardSwitchBtnEdit = view.findViewById(R.id.forwardSwitchBtnEdit);
        radiaGroupMsgStatusEdit = view.findViewById(R.id.radiaGroupMsgStatusEdit);
        radioWaitEdit = view.findViewById(R.id.radioWaitEdit);
        radioSingleTickEdit = view.findViewById(R.id.radioSingleTickEdit);
        radioDoubleTiickEdit = view.findViewById(R.id.radioDoubleTiickEdit);
        radioReadEdit = view.findViewById(R.id.radioReadEdit);
        mediaMsgLayoutEdit = view.findViewById(R.id.mediaMsgLayoutEdit);
        radiaGroupMediaStatusEdit = view.findViewById(R.id.radiaGroupMediaStatusEdit);
        radioMNotDownEdit = view.findViewById(R.id.radioMNotDownEdit);
        radioMDownloadingEdit = view.findViewById(R.id.radioMDownloadingEdit);
        radioMDownCompleteEdit = view.findViewById(R.id.radioMDownCompleteEdit);
        mediaMsgVideoLengthLinear = view.findViewById(R.id.mediaMsgVideoLengthLinear);
        videoLengthTitleTv = view.findViewById(R.id.videoLengthTitleTv);
        videoLengthTimeTv = view.findViewById(R.id.videoLengthTimeTv);
        oneTimeMsgLayoutEdit = view.findViewById(R.id.oneTimeMsgLayoutEdit);
        isOpenedSwitchBtn = view.findViewById(R.id.isOpenedSwitchBtn);
        radiaGroupOneTimeStatusEdit = view.findViewById(R.id.radiaGroupOneTimeStatusEdit);
        radioOneTimeNotDownEdit = view.findViewById(R.id.radioOneTimeNotDownEdit);
        radioOneTimeDownloadingEdit = view.findViewById(R.id.radioOneTimeDownloadingEdit);
        radioOneTimeDownCompleteEdit = view.findViewById(R.id.radioOneTimeDownCompleteEdit);
        voiceMsgLayoutEdit = view.findViewById(R.id.voiceMsgLayoutEdit);
        voiceListenSwitchBtn = view.findViewById(R.id.voiceListenSwitchBtn);
        voiceListenSwitchText = view.findViewById(R.id.voiceListenSwitchText);
        radiaGroupVoiceStatusEdit = view.findViewById(R.id.radiaGroupVoiceStatusEdit);
        radioVNotDownEdit = view.findViewById(R.id.radioVNotDownEdit);
        radioVDownloadingEdit = view.findViewById(R.id.radioVDownloadingEdit);
        radioVDownCompleteEdit = view.findViewById(R.id.radioVDownCompleteEdit);
        voiceMsgVoiceLengthLinear = view.findViewById(R.id.voiceMsgVoiceLengthLinear);
        voiceLengthTimeTv = view.findViewById(R.id.voiceLengthTimeTv);
        replyMsgLayoutEdit = view.findViewById(R.id.replyMsgLayoutEdit);
        saveEdit = view.findViewById(R.id.saveEdit);
    }

    /**
     * Only wraps a view inflated elsewhere; it neither inflates nor attaches anything. Each call
     * repeats every lookup and returns a new binding, so callers keep the one they got.
     */
    public static FragmentMessageInfoBinding bind(View view) {
        return new FragmentMessageInfoBinding(view);
    }
}
