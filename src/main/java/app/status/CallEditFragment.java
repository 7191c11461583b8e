/*
 * Edits one call record. It reads a CallModel from the fragment arguments, shows its direction,
 * picked state, type, count and time, and lets the user change each of them. onCreateView builds
 * the view binding by hand. onViewCreated fills the views, sets up the calendar and picker fields,
 * and then attaches CallEditCheckListener and CallEditClickListener, which update the flags here
 * and open the pickers. The pickers report back through onTimeSet and onDateSet, which keep the
 * date and time fields and calendar in step, so picking one part keeps the other.
 */
package app.status;

import androidx.fragment.app.Fragment;
import com.google.android.ump.ConsentInformation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.AdManager;
import app.ads.AdState;
import app.databinding.FragmentCallEditBinding;
import app.model.CallModel;


import androidx.viewbinding.ViewBindings;

import pickers.DateSetListener;
import pickers.TimeSetListener;

import com.zaldalio.whatsp.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CallEditFragment extends Fragment implements DateSetListener, TimeSetListener {
    public static final int initialIndex = 0;
    /**
     * Set once in onCreateView; every reader checks it and throws an
     * UninitializedPropertyAccessException named b if it is still null.
     */
    public FragmentCallEditBinding binding;
    /**
     * Call being edited, read from the call argument in onViewCreated; null when no call was
     * passed, in which case the views keep their layout defaults.
     */
    public CallModel callItem;
    /**
     * Chosen call time: it starts at the current moment, or at the call's callTime when a call is
     * given, and both picker callbacks update it.
     */
    public Calendar calendar;
    /**
     * Picker fields: month is 0-based like Calendar.MONTH, and hour runs from 0 to 23 as read with
     * HOUR_OF_DAY.
     */
    public int day;
    public int hour;
    /**
     * True means a received call; it is set from the call and by the status switch.
     */
    public boolean isIncoming;
    /**
     * Starts true, like isVoiceCall, so a fragment opened without a call starts as a picked voice
     * call, while isIncoming starts false.
     */
    public boolean isPicked = true;
    public boolean isVoiceCall = true;
    public int minute;
    public int month;
    public int year;
    public final String tag = "CallEditFragment";

    /**
     * Inflates the layout without attaching it to parent, then looks up each child by id in a
     * fixed order and builds FragmentCallEditBinding from them. Some views are only checked for
     * presence and are not kept. The root is cast to ConstraintLayout and returned.
     */
    @Override // Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_call_edit, parent, false);
        // id always holds the id being looked up, so a failed lookup falls out of the nested ifs
        // to the throw with that id. For example, a layout without callEdit_ed stops there, and
        // the message names that resource.
        int id = R.id.adView_call_edit;
        AdView adView = (AdView) ViewBindings.findChildViewById(view, R.id.adView_call_edit);
        if (adView != null) {
            id = R.id.call_edit_CallStatus_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.call_edit_CallStatus_layout) != null) {
                id = R.id.call_edit_CallType_layout;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.call_edit_CallType_layout) != null) {
                    id = R.id.call_edit_cancel;
                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.call_edit_cancel);
                    if (button != null) {
                        id = R.id.call_edit_date_relative;
                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.call_edit_date_relative);
                        if (relativeLayout3 != null) {
                            id = R.id.call_edit_date_tv;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.call_edit_date_tv);
                            if (textView != null) {
                                id = R.id.callEdit_ed;
                                EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.callEdit_ed);
                                if (editText != null) {
                                    id = R.id.call_edit_frg_time_title;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.call_edit_frg_time_title) != null) {
                                        id = R.id.call_edit_frg_toolbar;
                                        if ((Toolbar) ViewBindings.findChildViewById(view, R.id.call_edit_frg_toolbar) != null) {
                                            id = R.id.callEdit_noOfCall_img;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.callEdit_noOfCall_img) != null) {
                                                id = R.id.call_edit_noOfCall_layout;
                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.call_edit_noOfCall_layout) != null) {
                                                    id = R.id.callEdit_noOfCall_txt;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.callEdit_noOfCall_txt) != null) {
                                                        id = R.id.callEdit_picked_img;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.callEdit_picked_img);
                                                        if (imageView2 != null) {
                                                            id = R.id.call_edit_picked_layout;
                                                            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.call_edit_picked_layout) != null) {
                                                                id = R.id.callEdit_picked_switch;
                                                                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.callEdit_picked_switch);
                                                                if (switchMaterial != null) {
                                                                    id = R.id.callEdit_picked_txt;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.callEdit_picked_txt);
                                                                    if (textView4 != null) {
                                                                        id = R.id.call_edit_save;
                                                                        Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.call_edit_save);
                                                                        if (button2 != null) {
                                                                            id = R.id.callEdit_Status_img;
                                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.callEdit_Status_img) != null) {
                                                                                id = R.id.callEdit_Status_switch;
                                                                                SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.callEdit_Status_switch);
                                                                                if (switchMaterial2 != null) {
                                                                                    id = R.id.callEdit_Status_txt;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.callEdit_Status_txt);
                                                                                    if (textView5 != null) {
                                                                                        id = R.id.call_edit_time_date_relative;
                                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.call_edit_time_date_relative) != null) {
                                                                                            id = R.id.call_edit_time_relative;
                                                                                            RelativeLayout relativeLayout7 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.call_edit_time_relative);
                                                                                            if (relativeLayout7 != null) {
                                                                                                id = R.id.call_edit_time_tv;
                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.call_edit_time_tv);
                                                                                                if (textView6 != null) {
                                                                                                    id = R.id.callEdit_type_img;
                                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.callEdit_type_img);
                                                                                                    if (imageView4 != null) {
                                                                                                        id = R.id.callEdit_type_switch;
                                                                                                        SwitchMaterial switchMaterial3 = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.callEdit_type_switch);
                                                                                                        if (switchMaterial3 != null) {
                                                                                                            id = R.id.callEdit_type_txt;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.callEdit_type_txt);
                                                                                                            if (textView7 != null) {
                                                                                                                // Reached only when every lookup returned a view.
                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                                                                                // Only the views held by the binding are passed; the
                                                                                                                // root ConstraintLayout is both the binding root and
                                                                                                                // the returned view.
                                                                                                                binding = new FragmentCallEditBinding(constraintLayout, adView, button, relativeLayout3, textView, editText, imageView2, switchMaterial, textView4, button2, switchMaterial2, textView5, relativeLayout7, textView6, imageView4, switchMaterial3, textView7);
                                                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                                                                return constraintLayout;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last id tried into its full resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fills the screen from the call argument, then sets up the calendar, listeners and ads. The
     * order matters: the switches are set with setChecked before any listener is attached, so no
     * listener fires here, and this method sets the flags and labels itself.
     */
    @Override // Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle bundle = getArguments();
        // When there are no arguments, or the call key is missing, this yields null and the whole
        // fill-in block is skipped.
        this.callItem = (CallModel) (bundle != null ? bundle.getSerializable("call") : null);
        CallModel callModel = this.callItem;
        if (callModel != null) {
            FragmentCallEditBinding viewBinding = this.binding;
            if (viewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            // A checked status switch means received, matching kind 0 of CallEditCheckListener.
            viewBinding.callEditStatusSwitch.setChecked(callModel.isReceiveCall);
            FragmentCallEditBinding viewBinding2 = this.binding;
            if (viewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            viewBinding2.callEditPickedSwitch.setChecked(callModel.isCallPicked);
            // The flags are copied from the model so they match the switches even though no
            // listener ran.
            boolean receiveCall = callModel.isReceiveCall;
            this.isIncoming = receiveCall;
            this.isPicked = callModel.isCallPicked;
            if (receiveCall) {
                FragmentCallEditBinding viewBinding3 = this.binding;
                if (viewBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding3.callEditStatusTxt.setText("Received Call");
            } else {
                FragmentCallEditBinding viewBinding4 = this.binding;
                if (viewBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding4.callEditStatusTxt.setText("Dialed Call");
            }
            // This uses the same text and rotation pair as the picked-switch listener: 100 degrees
            // for Picked and 132 for Ignored.
            if (callModel.isCallPicked) {
                FragmentCallEditBinding viewBinding5 = this.binding;
                if (viewBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding5.callEditPickedTxt.setText("Picked");
                FragmentCallEditBinding viewBinding6 = this.binding;
                if (viewBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding6.callEditPickedImg.setRotation(100.0f);
            } else {
                this.isPicked = false;
                FragmentCallEditBinding viewBinding7 = this.binding;
                if (viewBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding7.callEditPickedTxt.setText("Ignored");
                FragmentCallEditBinding viewBinding8 = this.binding;
                if (viewBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding8.callEditPickedImg.setRotation(132.0f);
            }
            // Only the exact string VIDEO counts as video; any other value, including null, which
            // areEqual accepts, is shown as a voice call.
            if (Intrinsics.areEqual(callModel.callType, "VIDEO")) {
                this.isVoiceCall = false;
                FragmentCallEditBinding viewBinding9 = this.binding;
                if (viewBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                // A checked type switch means video, the opposite of isVoiceCall, which matches
                // the listener's inverted branch.
                viewBinding9.callEditTypeSwitch.setChecked(true);
                FragmentCallEditBinding viewBinding10 = this.binding;
                if (viewBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding10.callEditTypeTxt.setText("Video Call");
                FragmentCallEditBinding viewBinding11 = this.binding;
                if (viewBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding11.callEditTypeImg.setImageResource(R.drawable.ic_video_cam);
            } else {
                this.isVoiceCall = true;
                FragmentCallEditBinding viewBinding12 = this.binding;
                if (viewBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding12.callEditTypeSwitch.setChecked(false);
                FragmentCallEditBinding viewBinding13 = this.binding;
                if (viewBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding13.callEditTypeImg.setImageResource(R.drawable.ic_phone);
                FragmentCallEditBinding viewBinding14 = this.binding;
                if (viewBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding14.callEditTypeTxt.setText("Voice Call");
            }
            FragmentCallEditBinding viewBinding15 = this.binding;
            if (viewBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            // The count is written as decimal text into an editable buffer so the user can change
            // it; nothing here parses it back.
            viewBinding15.callEditEd.setText(String.valueOf(callModel.numberOfCall), TextView.BufferType.EDITABLE);
            CallModel callModel2 = this.callItem;
            // This reads callItem again, and it holds the same model, so the block always runs
            // when the outer one does.
            if (callModel2 != null) {
                Date date = new Date(callModel2.callTime);
                // hh:mm a is a 12-hour clock with a marker, so 14:05 shows as 02:05 followed by
                // the locale's PM marker; dd/MM/yyyy pads day and month to two digits. Both use
                // the device locale.
                String time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
                String dateText = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
                FragmentCallEditBinding viewBinding16 = this.binding;
                if (viewBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding16.callEditTimeTv.setText(time);
                FragmentCallEditBinding viewBinding17 = this.binding;
                if (viewBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                viewBinding17.callEditDateTv.setText(dateText);
            }
        }
        // Calendar.getInstance starts at the current time in the default zone, which stays the
        // starting point when no call was passed.
        this.calendar = Calendar.getInstance();
        CallModel callModel3 = this.callItem;
        // Moves the calendar to the call's stored epoch millis, so the pickers and the fields
        // below start from that moment.
        if (callModel3 != null && this.calendar != null) {
            this.calendar.setTimeInMillis(callModel3.callTime);
        }
        // Start the picker fields from the current call time so picking only a date or only a time keeps the other part
        Calendar current = this.calendar;
        if (current != null) {
            // HOUR_OF_DAY gives 0 to 23, the same scale onTimeSet writes back into hour.
            this.year = current.get(Calendar.YEAR);
            this.month = current.get(Calendar.MONTH);
            this.day = current.get(Calendar.DAY_OF_MONTH);
            this.hour = current.get(Calendar.HOUR_OF_DAY);
            this.minute = current.get(Calendar.MINUTE);
        }
        FragmentCallEditBinding viewBinding18 = this.binding;
        if (viewBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // Kinds 0, 1 and 2 select the status, picked and type branches of CallEditCheckListener.
        // Attaching them only now keeps the earlier setChecked calls from triggering them.
        viewBinding18.callEditStatusSwitch.setOnCheckedChangeListener(new CallEditCheckListener(this, 0));
        FragmentCallEditBinding viewBinding19 = this.binding;
        if (viewBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        viewBinding19.callEditPickedSwitch.setOnCheckedChangeListener(new CallEditCheckListener(this, 1));
        FragmentCallEditBinding viewBinding20 = this.binding;
        if (viewBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        viewBinding20.callEditTypeSwitch.setOnCheckedChangeListener(new CallEditCheckListener(this, 2));
        FragmentCallEditBinding viewBinding21 = this.binding;
        if (viewBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // Click kinds: 0 for the time row, 1 for the date row, 2 for save and 3 for cancel, as
        // handled in CallEditClickListener.
        viewBinding21.callEditTimeRelative.setOnClickListener(new CallEditClickListener(this, 0));
        FragmentCallEditBinding viewBinding22 = this.binding;
        if (viewBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        viewBinding22.callEditDateRelative.setOnClickListener(new CallEditClickListener(this, 1));
        FragmentCallEditBinding viewBinding23 = this.binding;
        if (viewBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        viewBinding23.callEditSave.setOnClickListener(new CallEditClickListener(this, 2));
        FragmentCallEditBinding viewBinding24 = this.binding;
        if (viewBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        viewBinding24.callEditCancel.setOnClickListener(new CallEditClickListener(this, 3));
        ConsentInformation consent = AdState.consentInformation;
        FragmentCallEditBinding viewBinding25 = this.binding;
        if (viewBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // The banner is requested each time the view is created.
        AdView adView = viewBinding25.adViewCallEdit;
        Intrinsics.checkNotNullExpressionValue(adView, "adViewCallEdit");
        AdManager.loadBanner(adView);
        // An interstitial is requested only when none is ready, so coming back to this screen does
        // not start a second load while one waits for save or cancel.
        if (AdManager.isInterstitialLoaded()) {
            return;
        }
        // requireActivity throws when the fragment has no activity; during onViewCreated it has
        // one.
        AdManager.loadInterstitial(requireActivity());
    }

    /**
     * Called by TimePickerFragment with the chosen time. It stores hour and minute, moves the
     * calendar to the stored date at that time, and shows the time as two-digit hour and minute
     * with no AM/PM marker.
     */
    @Override
    public void onTimeSet(int hour, int minute) {
        String hourText = String.valueOf(hour);
        String minuteText = String.valueOf(minute);
        // Single digits get a leading zero: hour 9 and minute 5 give 09:05, while 14 and 30 give
        // 14:30.
        if (hour < 10) {
            hourText = "0" + hour;
        }
        if (minute < 10) {
            minuteText = "0" + minute;
        }
        // These are stored so a later onDateSet rebuilds the calendar with this time of day.
        this.hour = hour;
        this.minute = minute;
        Calendar calendar = this.calendar;
        if (calendar != null) {
            // The stored year, month and day are reused, so a time pick keeps the date from the
            // call or from an earlier date pick. Calendar.set leaves seconds and milliseconds as
            // they were.
            calendar.set(this.year, this.month, this.day, hour, minute);
        }
        FragmentCallEditBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        viewBinding.callEditTimeTv.setText(hourText + ":" + minuteText);
    }

    /**
     * Called by DatePickerFragment with the arguments in day, month, year order, where month is
     * 0-based as Calendar expects.
     */
    @Override
    public void onDateSet(int day, int month, int year) {
        String dayText = String.valueOf(day);
        // The shown month is one more than the stored one: month 0 shows as 01, and month 11 as
        // 12.
        String monthText = String.valueOf(month + 1);
        // Day and shown month are padded to two digits, so day 7 with month 2 gives 07/03/
        // followed by the year.
        if (day < 10) {
            dayText = "0" + day;
        }
        if (month + 1 < 10) {
            monthText = "0" + (month + 1);
        }
        FragmentCallEditBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        // The label shows the 0-based month 1-based; year is not padded.
        viewBinding.callEditDateTv.setText(dayText + "/" + monthText + "/" + year);
        // Month is stored 0-based, so both calendar.set below and later time picks can use it
        // unchanged.
        this.year = year;
        this.day = day;
        this.month = month;
        Calendar calendar = this.calendar;
        if (calendar != null) {
            // hour and minute come from the call or from the last time pick, so changing the date
            // keeps the time of day.
            calendar.set(year, month, day, this.hour, this.minute);
        }
    }
}
