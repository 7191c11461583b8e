/*
 * Handles clicks on the status editor's controls, choosing one of seven actions on a
 * StatusEditFragment by the integer given at construction. Most actions flip or cycle one piece of
 * editor state kept on the fragment (the seen flag, the background colour index, the font index)
 * and push it into the bound views. The save action (4) reads the caption, media URL, calendar and
 * contact from that same fragment. It builds or updates a UserStatus, wraps the list in a new
 * StatusModel, hands that to ChatViewModel.addStatus and then pops the back stack. Actions 4, 5
 * and the font action throw if the fragment's binding is not yet set.
 */
package app.status;

import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.databinding.EditorBinding;
import app.chat2.ChatViewModel;
import androidx.core.content.res.ResourcesCompat;
import app.model.ChatModel;
import app.model.StatusModel;
import app.model.UserStatus;
import pickers.TimePickerFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;

public final class OptionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick: 0 goes back, 1 opens the media picker, 2 the time
     * picker, 3 toggles seen, 4 saves, 5 cycles the background colour, and any other value cycles
     * the font.
     */
    public final int action;
    /**
     * The editor whose fields every branch reads and writes; the listener keeps no state of its
     * own beyond these two fields.
     */
    public final StatusEditFragment fragment;

    /**
     * Each control gets its own listener, built with the same fragment and a different action.
     */
    public OptionClickListener(StatusEditFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        Number statusTime;
        // i first holds the action for the switch; action 4 then reuses it for the new status's
        // usId.
        int i = this.action;
        StatusEditFragment statusEditFragment = this.fragment;
        int i2 = StatusEditFragment.DEFAULT_POSITION;
        switch (i) {
            case 0:
                // checkNotNullParameter throws NullPointerException when the fragment is null, so
                // each branch fails before touching it.
                Intrinsics.checkNotNullParameter(statusEditFragment, "this$0");
                // Leaves the editor without saving anything.
                statusEditFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(statusEditFragment, "this$0");
                statusEditFragment.openMediaPicker();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(statusEditFragment, "this$0");
                // The picker is built with the editor fragment and shown on the activity's
                // fragment manager under the tag "timepicker".
                TimePickerFragment timePickerFragment = new TimePickerFragment(statusEditFragment);
                timePickerFragment.show(statusEditFragment.requireActivity().getSupportFragmentManager(), "timepicker");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(statusEditFragment, "this$0");
                // The flag is toggled first and the icon is recoloured from the new value, so the
                // tint matches what the save action stores as isViewed.
                boolean seen = !statusEditFragment.seen;
                statusEditFragment.seen = seen;
                statusEditFragment.updateIconTint(seen);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(statusEditFragment, "this$0");
                String statusType = "text";
                String captionText;
                // The fragment's statusType only picks which field holds the caption: the main
                // edit text for "text", the caption field otherwise. An empty field gives a null
                // caption, not an empty string.
                if (Intrinsics.areEqual(statusEditFragment.statusType, "text")) {
                    EditorBinding editorBinding = statusEditFragment.binding;
                    if (editorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    CharSequence text = ((EditText) editorBinding.frgStatusEditEditTv).getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    if (text.length() <= 0) {
                        captionText = null;
                    } else {
                        EditorBinding editorBinding2 = statusEditFragment.binding;
                        if (editorBinding2 != null) {
                            captionText = ((EditText) editorBinding2.frgStatusEditEditTv).getText().toString();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }
                    }
                } else {
                    EditorBinding editorBinding3 = statusEditFragment.binding;
                    if (editorBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    CharSequence text2 = ((EditText) editorBinding3.frgStatusEditWriteCaption).getText();
                    if (text2 == null || text2.length() == 0) {
                        captionText = null;
                    } else {
                        captionText = text2.toString();
                    }
                }
                // Kept on the fragment because both the new UserStatus and an edited one read
                // captionText from there below.
                statusEditFragment.captionText = captionText;
                // Any attached media makes the saved type "media", even when the editor was in
                // text mode.
                if (statusEditFragment.mediaUrl != null) {
                    statusType = "media";
                }
                // Only used when there is no existing StatusModel, as the one-item list of a
                // brand-new model.
                ArrayList newStatuses = new ArrayList();
                Number editedTime = null;
                StatusModel statusModel = statusEditFragment.statusItem;
                // A new status gets the highest usId of the list plus one, so no item shares it;
                // with no status item or an empty list it gets 0.
                if (statusModel == null || statusModel.userStatusList.isEmpty()) {
                    i = 0;
                } else {
                    i = 0;
                    for (Object item : statusModel.userStatusList) {
                        // With usIds 2, 5 and 3 the loop ends at 6; because max is taken, the
                        // order of the list does not matter.
                        i = Math.max(i, ((UserStatus) item).usId + 1);
                    }
                }
                ChatModel chatModel = statusEditFragment.contact;
                String name;
                // Name and phone come from the contact first and fall back to the status item. The
                // phone must end up non-null or checkNotNull throws and nothing is saved.
                if (chatModel == null || (name = chatModel.name) == null) {
                    StatusModel statusModel2 = statusEditFragment.statusItem;
                    if (statusModel2 != null) {
                        name = statusModel2.statusName;
                    } else {
                        name = null;
                    }
                }
                ChatModel chatModel2 = statusEditFragment.contact;
                String phone;
                if (chatModel2 == null || (phone = chatModel2.phone) == null) {
                    StatusModel statusModel3 = statusEditFragment.statusItem;
                    if (statusModel3 != null) {
                        phone = statusModel3.statusPhone;
                    } else {
                        phone = null;
                    }
                    Intrinsics.checkNotNull(phone);
                }
                // The status time is the calendar's epoch milliseconds; with no calendar
                // checkNotNull throws and the save stops here.
                Calendar calendar = statusEditFragment.calendar;
                if (calendar != null) {
                    statusTime = Long.valueOf(calendar.getTimeInMillis());
                } else {
                    statusTime = null;
                }
                Intrinsics.checkNotNull(statusTime);
                // Built even when an existing status is being edited, but only added to a list if
                // no matching item is found below.
                UserStatus newStatus = new UserStatus(i, name, phone, statusType, statusTime.longValue(), statusEditFragment.seen, statusEditFragment.mediaUrl, statusEditFragment.captionText, statusEditFragment.backgroundColor, statusEditFragment.fontId);
                StatusModel statusModel5 = statusEditFragment.statusItem;
                if (statusModel5 != null) {
                    Collection collection = (Collection) statusModel5.userStatusList;
                    Intrinsics.checkNotNullParameter(collection, "<this>");
                    // The copy gives the new model its own list, but it holds the same UserStatus
                    // instances, so the field writes below also change the matching item inside
                    // statusItem.
                    ArrayList statuses = new ArrayList(collection);
                    Iterator it = statuses.iterator();
                    Object next;
                    // Look for the status that is being edited
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        UserStatus candidate = (UserStatus) next;
                        UserStatus userStatus2 = statusEditFragment.userStatus;
                        // With no userStatus on the fragment nothing matches, so the loop ends
                        // with next null and the new status is appended instead.
                        if (userStatus2 != null && candidate.usId == userStatus2.usId) {
                            break;
                        }
                    }
                    UserStatus userStatus3 = (UserStatus) next;
                    // Edits the match in place, keeping its usId, name and phone; only type, time,
                    // viewed flag, media, text, colour and font change.
                    if (userStatus3 != null) {
                        userStatus3.statusType = statusType;
                        Calendar calendar2 = statusEditFragment.calendar;
                        if (calendar2 != null) {
                            editedTime = Long.valueOf(calendar2.getTimeInMillis());
                        }
                        Intrinsics.checkNotNull(editedTime);
                        userStatus3.statusTime = editedTime.longValue();
                        userStatus3.isViewed = statusEditFragment.seen;
                        userStatus3.statusUri = statusEditFragment.mediaUrl;
                        userStatus3.text = statusEditFragment.captionText;
                        userStatus3.bgTextColor = statusEditFragment.backgroundColor;
                        userStatus3.fontId = statusEditFragment.fontId;
                    } else {
                        statuses.add(newStatus);
                    }
                    // Keeps the existing model's id; name, phone and picture are derived again
                    // with the same contact-first fallback as above.
                    Integer statusId = statusModel5.statusId;
                    ChatModel chatModel3 = statusEditFragment.contact;
                    if (chatModel3 == null || (name = chatModel3.name) == null) {
                        StatusModel statusModel6 = statusEditFragment.statusItem;
                        if (statusModel6 != null) {
                            name = statusModel6.statusName;
                        } else {
                            name = null;
                        }
                    }
                    ChatModel chatModel4 = statusEditFragment.contact;
                    if (chatModel4 == null || (phone = chatModel4.phone) == null) {
                        StatusModel statusModel7 = statusEditFragment.statusItem;
                        if (statusModel7 != null) {
                            phone = statusModel7.statusPhone;
                        } else {
                            phone = null;
                        }
                        Intrinsics.checkNotNull(phone);
                    }
                    ChatModel chatModel5 = statusEditFragment.contact;
                    String dpUri;
                    // The picture URI may stay null; unlike the phone it is not checked.
                    if (chatModel5 == null || (dpUri = chatModel5.imgUri) == null) {
                        StatusModel statusModel8 = statusEditFragment.statusItem;
                        if (statusModel8 != null) {
                            dpUri = statusModel8.statusDpUri;
                        } else {
                            dpUri = null;
                        }
                    }
                    StatusModel statusModel9 = new StatusModel(statusId, name, phone, dpUri, statuses);
                    ChatViewModel.getViewModel(statusEditFragment.requireActivity()).addStatus(statusModel9);
                } else {
                    // No existing model: a new one with a null id holds only the new status, and
                    // name, phone and picture come from the contact alone, so a missing contact or
                    // phone makes checkNotNull throw.
                    newStatuses.add(newStatus);
                    ChatModel chatModel6 = statusEditFragment.contact;
                    if (chatModel6 != null) {
                        name = chatModel6.name;
                    } else {
                        name = null;
                    }
                    ChatModel chatModel7 = statusEditFragment.contact;
                    if (chatModel7 != null) {
                        phone = chatModel7.phone;
                    } else {
                        phone = null;
                    }
                    Intrinsics.checkNotNull(phone);
                    ChatModel chatModel8 = statusEditFragment.contact;
                    String dpUri2;
                    if (chatModel8 != null) {
                        dpUri2 = chatModel8.imgUri;
                    } else {
                        dpUri2 = null;
                    }
                    StatusModel statusModel10 = new StatusModel(null, name, phone, dpUri2, newStatuses);
                    ChatViewModel.getViewModel(statusEditFragment.requireActivity()).addStatus(statusModel10);
                }
                // Returns to the previous screen once the model has been handed to the view model,
                // on both the edit and the new path.
                statusEditFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(statusEditFragment, "this$0");
                // Cycles through backgroundColors with wrap-around: with three colours the
                // position goes 0, 1, 2, then back to 0.
                if (statusEditFragment.selectedBackgroundPosition == statusEditFragment.backgroundColors.size() - 1) {
                    statusEditFragment.selectedBackgroundPosition = 0;
                } else {
                    statusEditFragment.selectedBackgroundPosition++;
                }
                EditorBinding editorBinding4 = statusEditFragment.binding;
                if (editorBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                // The same resource id is used as the edit text's background and saved as
                // backgroundColor with the status.
                Object color = statusEditFragment.backgroundColors.get(statusEditFragment.selectedBackgroundPosition);
                Intrinsics.checkNotNullExpressionValue(color, "get(...)");
                ((EditText) editorBinding4.frgStatusEditEditTv).setBackgroundResource(((Number) color).intValue());
                Object color2 = statusEditFragment.backgroundColors.get(statusEditFragment.selectedBackgroundPosition);
                Intrinsics.checkNotNullExpressionValue(color2, "get(...)");
                statusEditFragment.backgroundColor = ((Number) color2).intValue();
                return;
            default:
                Intrinsics.checkNotNullParameter(statusEditFragment, "this$0");
                // Fonts cycle over fontIds the same way as background colours, wrapping from the
                // last index to 0.
                if (statusEditFragment.selectedFontPosition == statusEditFragment.fontIds.size() - 1) {
                    statusEditFragment.selectedFontPosition = 0;
                } else {
                    statusEditFragment.selectedFontPosition++;
                }
                Object font = statusEditFragment.fontIds.get(statusEditFragment.selectedFontPosition);
                Intrinsics.checkNotNullExpressionValue(font, "get(...)");
                int fontRes = ((Number) font).intValue();
                // fontId is updated before loading, so the choice is kept even if loading
                // fails.
                statusEditFragment.fontId = fontRes;
                Object typeface;
                // Resources.getFont exists only from API 26, so older versions load through
                // ResourcesCompat.
                if (Build.VERSION.SDK_INT < 26) {
                    typeface = ResourcesCompat.getFont(statusEditFragment.requireContext(), fontRes);
                } else {
                    try {
                        typeface = statusEditFragment.getResources().getFont(fontRes);
                        Intrinsics.checkNotNull(typeface);
                    } catch (Exception e) {
                        typeface = Log.d(statusEditFragment.TAG, "changeFont: Error: " + e.getMessage());
                    }
                }
                // The font preview and the edit text get the same typeface; an exception from the
                // binding or setTypeface is logged under the fragment's TAG and the click ends
                // without rethrowing.
                try {
                    EditorBinding editorBinding5 = statusEditFragment.binding;
                    if (editorBinding5 != null) {
                        ((TextView) editorBinding5.frgStatusEditFont).setTypeface((Typeface) typeface);
                        EditorBinding editorBinding6 = statusEditFragment.binding;
                        if (editorBinding6 != null) {
                            ((EditText) editorBinding6.frgStatusEditEditTv).setTypeface((Typeface) typeface);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("b");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                } catch (Exception e2) {
                    Log.d(statusEditFragment.TAG, "changeFont: Error: " + e2.getMessage());
                    return;
                }
        }
    }
}
