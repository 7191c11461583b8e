/*
 * Handles taps on several controls of one MessageEditFragment, choosing the action by an integer
 * fixed when the listener is built. Every branch reaches the fragment's activity or binding at tap
 * time, not at construction. The listener therefore must only fire while the fragment is attached
 * and its binding is set; otherwise requireActivity or the binding check throws. The edit toggle
 * is the only branch that changes fragment state, writing the committed text into pendingText. The
 * other branches show a picker or dialog, or pass an action to AdManager.
 */
package app.status;

import com.google.android.ump.ConsentInformation;

import app.ads.AdManager;
import app.ads.AdState;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import databinding.FragmentMessageInfoBinding;

import com.zaldalio.whatsp.R;

import kotlin.jvm.internal.Intrinsics;

import pickers.DatePickerFragment;
import pickers.TimePickerFragment;
import ui.lengthdialog.LengthDialogFragment;

/**
 * type is fixed at construction. 0 opens the time picker, 1 the date picker, 2 runs the action on
 * AdManager with this fragment, 3 toggles message editing, 4 opens the video length dialog, and any
 * other value opens the voice length dialog.
 */
public final class DetailsClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. The constructor takes the fragment first and this value second.
     * Any value outside 0 to 4, such as 5 or -1, falls to the voice dialog.
     */
    public final int type;
    public final MessageEditFragment fragment;

    public DetailsClickListener(MessageEditFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int defaultFlag = 0;
        // Stays null unless the editor holds at least one character when editing is committed.
        String newText = null;

        switch (type) {
            case 0: {
                defaultFlag = MessageEditFragment.DEFAULT_FLAG;
                // Throws at once if the listener was built with a null fragment, before any picker
                // is created.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The picker is given the fragment rather than this listener, and is shown through
                // the activity's fragment manager under the tag "timepicker".
                new TimePickerFragment(fragment).show(fragment.requireActivity().getSupportFragmentManager(), "timepicker");
                return;
            }
            case 1: {
                defaultFlag = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same flow as the time picker, under the tag "datepicker".
                new DatePickerFragment(fragment).show(fragment.requireActivity().getSupportFragmentManager(), "datepicker");
                return;
            }
            case 2: {
                defaultFlag = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ConsentInformation adState = AdState.consentInformation;
                // Passes AdManager the activity and a BoundAction built from 7 and the fragment.
                // Nothing else happens in this branch.
                AdManager.showInterstitial(fragment.requireActivity(),
                        new androidx.activity.BoundAction(7, fragment));
                return;
            }
            case 3: {
                defaultFlag = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The binding is read and null-checked again before each access rather than being
                // held, so any access fails with the "b" error if the binding is null at that
                // moment.
                FragmentMessageInfoBinding fragmentMessageInfoBinding = fragment.binding;
                if (fragmentMessageInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                // A visible text view means view mode, so this branch switches to editing.
                if (fragmentMessageInfoBinding.msgTvEdit.getVisibility() == View.VISIBLE) {
                    FragmentMessageInfoBinding fragmentMessageInfoBinding2 = fragment.binding;
                    if (fragmentMessageInfoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    TextView messageTextView = fragmentMessageInfoBinding2.msgTvEdit;
                    // Hiding the text view first means the next tap on this control fails the
                    // visibility test and takes the commit branch below.
                    messageTextView.setVisibility(View.GONE);

                    FragmentMessageInfoBinding fragmentMessageInfoBinding3 = fragment.binding;
                    if (fragmentMessageInfoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    EditText messageEditText = fragmentMessageInfoBinding3.messageEditTxt;
                    messageEditText.setVisibility(View.VISIBLE);

                    FragmentMessageInfoBinding fragmentMessageInfoBinding4 = fragment.binding;
                    if (fragmentMessageInfoBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    // While editing, the pencil control shows the save drawable.
                    fragmentMessageInfoBinding4.simpleMsgPencilEdit.setImageResource(R.drawable.ic_save);

                    FragmentMessageInfoBinding fragmentMessageInfoBinding5 = fragment.binding;
                    if (fragmentMessageInfoBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    // Copies the shown text into the editor as an editable buffer, so editing
                    // starts from the current message. For example, "Hi" on screen becomes "Hi" in
                    // the field.
                    String text = fragmentMessageInfoBinding5.msgTvEdit.getText().toString();
                    FragmentMessageInfoBinding fragmentMessageInfoBinding6 = fragment.binding;
                    if (fragmentMessageInfoBinding6 != null) {
                        fragmentMessageInfoBinding6.messageEditTxt.setText(text, android.widget.TextView.BufferType.EDITABLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }

                } else {
                    // Commit path: shows the text view again, hides the editor, restores the edit
                    // icon, then copies the editor's text back.
                    FragmentMessageInfoBinding fragmentMessageInfoBinding3 = fragment.binding;
                    if (fragmentMessageInfoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    TextView messageTextView2 = fragmentMessageInfoBinding3.msgTvEdit;
                    messageTextView2.setVisibility(View.VISIBLE);

                    FragmentMessageInfoBinding fragmentMessageInfoBinding4 = fragment.binding;
                    if (fragmentMessageInfoBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    EditText messageEditText2 = fragmentMessageInfoBinding4.messageEditTxt;
                    messageEditText2.setVisibility(View.GONE);

                    FragmentMessageInfoBinding fragmentMessageInfoBinding5 = fragment.binding;
                    if (fragmentMessageInfoBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    fragmentMessageInfoBinding5.simpleMsgPencilEdit.setImageResource(R.drawable.ic_edit);

                    FragmentMessageInfoBinding fragmentMessageInfoBinding6 = fragment.binding;
                    if (fragmentMessageInfoBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    // Throws if the editor returns null text. Otherwise its length alone decides
                    // whether newText is filled.
                    Editable text2 = fragmentMessageInfoBinding6.messageEditTxt.getText();
                    Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
                    // An empty editor leaves newText null. The text view is then cleared and
                    // pendingText becomes null, not an empty string.
                    if (text2.length() > 0) {
                        FragmentMessageInfoBinding fragmentMessageInfoBinding7 = fragment.binding;
                        if (fragmentMessageInfoBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }
                        // The editor text is read again and converted to a String. For example,
                        // typing "See you" gives newText "See you".
                        newText = fragmentMessageInfoBinding7.messageEditTxt.getText().toString();
                    }

                    FragmentMessageInfoBinding fragmentMessageInfoBinding8 = fragment.binding;
                    if (fragmentMessageInfoBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    // The visible text and the fragment's pendingText receive the same value, so
                    // what is shown matches what the fragment holds.
                    fragmentMessageInfoBinding8.msgTvEdit.setText(newText);
                    fragment.pendingText = newText;
                }
                return;
            }
            case 4: {
                defaultFlag = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentMessageInfoBinding fragmentMessageInfoBinding3 = fragment.binding;
                if (fragmentMessageInfoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                // The length dialog receives the text view itself, not the fragment.
                TextView videoLengthTimeTv = fragmentMessageInfoBinding3.videoLengthTimeTv;
                Intrinsics.checkNotNullExpressionValue(videoLengthTimeTv, "videoLengthTimeTv");
                FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                new LengthDialogFragment(videoLengthTimeTv).show(supportFragmentManager, "videoLengthDialog");
                return;
            }
            default: {
                defaultFlag = MessageEditFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentMessageInfoBinding fragmentMessageInfoBinding9 = fragment.binding;
                if (fragmentMessageInfoBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                // Same flow as the video case but with the voice text view. The dialog is still
                // shown under the "videoLengthDialog" tag.
                TextView voiceLengthTimeTv = fragmentMessageInfoBinding9.voiceLengthTimeTv;
                Intrinsics.checkNotNullExpressionValue(voiceLengthTimeTv, "voiceLengthTimeTv");
                FragmentManager supportFragmentManager2 = fragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
                new LengthDialogFragment(voiceLengthTimeTv).show(supportFragmentManager2, "videoLengthDialog");
                return;
            }
        }
    }
}
