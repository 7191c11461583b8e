/*
 * Fragment screen that edits one status entry: text on a colored background, or a picked media
 * item, together with its time and seen state. onCreateView finds every child view by id and packs
 * them into an EditorBinding, throwing if any is absent. onViewCreated reads the contact,
 * statusType and userStatus arguments, observes status data through ChatViewModel, and picks which
 * layout is visible. It then fills the fields from the loaded status or from random picks, and
 * wires the click listeners, the text watcher and three result launchers. onTimeSet later rewrites
 * the calendar and date fields set up there, and openMediaPicker works only once those launchers
 * exist.
 */
package app.status;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;
import app.ads.ImageLoader;
import app.chat.listeners.FunctionObserver;
import app.chat2.ChatViewModel;
import app.databinding.EditorBinding;
import app.model.ChatModel;
import app.model.StatusModel;
import app.model.UserStatus;
import kotlin.text.StringsKt;
import pickers.TimeSetListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.zaldalio.whatsp.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Also acts as the TimeSetListener for a time picker, so onTimeSet receives the picked hour and
 * minute and writes them into calendar and the time label.
 */
public final class StatusEditFragment extends Fragment implements TimeSetListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Log tag used by the font debug message in onViewCreated.
     */
    public final String TAG = "StatusEditFragment";
    /**
     * Set in onCreateView. Every later access checks it for null and throws
     * UninitializedPropertyAccessException named "b" when it is missing, so no method that touches
     * views may run before onCreateView.
     */
    public EditorBinding binding;
    public ChatModel contact;
    /**
     * Holds the status date and time. It starts at the loaded status time or at now, and onTimeSet
     * moves only its hour and minute, keeping the date held in year, month and day.
     */
    public Calendar calendar;
    public int mHour;
    /**
     * year, month and day are copied from calendar once in onViewCreated. onTimeSet passes them
     * back unchanged, so picking a time never changes the date.
     */
    public int year;
    public int month;
    public int day;
    public StatusModel statusItem;
    public String statusType;
    public UserStatus userStatus;

    /**
     * A color resource id, not a packed ARGB value: it is passed to setBackgroundResource, and its
     * default is R.color.sky_blue_color_picker.
     */
    public int backgroundColor;
    /**
     * Font resource id from fontIds, or from the loaded status. It is null until a font has loaded
     * or a status supplies one.
     */
    public Integer fontId;


    public int selectedBackgroundPosition;
    public int selectedFontPosition;
    /**
     * Replaced in onViewCreated by the list from ImageLoader. Entries are color resource ids read
     * back as Number.
     */
    public ArrayList backgroundColors = new ArrayList<>();
    /**
     * Filled with fifteen font resource ids in onViewCreated. The random font index 0..14
     * addresses exactly these fifteen entries.
     */
    public final ArrayList fontIds = new ArrayList<>();


    /**
     * seen, mediaUrl and captionText are copied from the loaded UserStatus in onViewCreated and
     * keep their defaults when no status is passed in.
     */
    public boolean seen;
    public String mediaUrl;
    public String captionText;


    /**
     * The three launchers are registered at the end of onViewCreated. Until then they are null,
     * and openMediaPicker silently does nothing.
     */
    public ActivityResultLauncher mediaPermissionLauncher;
    public ActivityResultLauncher storagePermissionLauncher;
    public ActivityResultLauncher mediaPickerLauncher;

    /**
     * On API 33 and above openMediaPicker checks only the first entry before it opens the picker;
     * both entries are requested when that check fails.
     */
    public final String[] mediaPermissions = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};



    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The inflater comes from the framework; this check turns a null inflater into an
        // immediate exception.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the fragment manager adds the returned root to the container
        // later.
        View view = layoutInflater.inflate(R.layout.fragment_status_edit_layout, viewGroup, false);
        // missingId always names the view about to be looked up. If a lookup returns null, the
        // nested ifs fall through to the throw below with the id of the first view that was not
        // found.
        int missingId = R.id.addChat_onlineStatus_frg;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.addChat_onlineStatus_frg);
        if (textView != null) {
            missingId = R.id.frg_status_edit_add_media;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.frg_status_edit_add_media);
            if (relativeLayout != null) {
                missingId = R.id.frg_status_edit_bg_color;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.frg_status_edit_bg_color);
                if (imageView != null) {
                    missingId = R.id.frg_status_edit_cancel;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.frg_status_edit_cancel);
                    if (relativeLayout2 != null) {
                        missingId = R.id.frg_status_edit_editTv;
                        EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.frg_status_edit_editTv);
                        if (editText != null) {
                            missingId = R.id.frg_status_edit_font;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.frg_status_edit_font);
                            if (textView2 != null) {
                                missingId = R.id.frg_status_edit_imgV;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.frg_status_edit_imgV);
                                if (imageView2 != null) {
                                    missingId = R.id.frg_status_edit_media_layout;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frg_status_edit_media_layout);
                                    if (constraintLayout != null) {
                                        missingId = R.id.frg_status_edit_photo_caption;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.frg_status_edit_photo_caption);
                                        if (imageView3 != null) {
                                            missingId = R.id.frg_status_edit_play_btn;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.frg_status_edit_play_btn);
                                            if (imageView4 != null) {
                                                missingId = R.id.frg_status_edit_save;
                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.frg_status_edit_save);
                                                if (relativeLayout3 != null) {
                                                    missingId = R.id.frg_status_edit_seenImg;
                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.frg_status_edit_seenImg);
                                                    if (imageView5 != null) {
                                                        missingId = R.id.frg_status_edit_Seen_relative;
                                                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.frg_status_edit_Seen_relative);
                                                        if (relativeLayout4 != null) {
                                                            missingId = R.id.frg_status_edit_text_layout;
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frg_status_edit_text_layout);
                                                            if (constraintLayout2 != null) {
                                                                missingId = R.id.frg_status_edit_time_relative;
                                                                RelativeLayout relativeLayout5 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.frg_status_edit_time_relative);
                                                                if (relativeLayout5 != null) {
                                                                    missingId = R.id.frg_status_edit_time_tv;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.frg_status_edit_time_tv);
                                                                    if (textView3 != null) {
                                                                        missingId = R.id.frg_status_edit_write_caption;
                                                                        EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.frg_status_edit_write_caption);
                                                                        if (editText2 != null) {
                                                                            missingId = R.id.frg_status_edit_write_layout;
                                                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.frg_status_edit_write_layout);
                                                                            if (constraintLayout3 != null) {
                                                                                missingId = R.id.mnbv;
                                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.mnbv);
                                                                                if (imageView6 != null) {
                                                                                    missingId = R.id.poiu;
                                                                                    RelativeLayout relativeLayout6 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.poiu);
                                                                                    if (relativeLayout6 != null) {
                                                                                        missingId = R.id.send_caption;
                                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.send_caption);
                                                                                        if (imageView7 != null) {
                                                                                            missingId = R.id.tyru;
                                                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.tyru);
                                                                                            if (imageView8 != null) {
                                                                                                // Every child was found, so the root is cast to
                                                                                                // ConstraintLayout and each view is stored in a new
                                                                                                // EditorBinding. Later code reaches the views only
                                                                                                // through these fields.
                                                                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                                                                                EditorBinding editorBinding = new EditorBinding();
                                                                                                editorBinding.rootView = constraintLayout4;
                                                                                                editorBinding.addChatOnlineStatusFrg = textView;
                                                                                                editorBinding.frgStatusEditAddMedia = relativeLayout;
                                                                                                editorBinding.frgStatusEditBgColor = imageView;
                                                                                                editorBinding.frgStatusEditCancel = relativeLayout2;
                                                                                                editorBinding.frgStatusEditEditTv = editText;
                                                                                                editorBinding.frgStatusEditFont = textView2;
                                                                                                editorBinding.frgStatusEditImgV = imageView2;
                                                                                                editorBinding.frgStatusEditMediaLayout = constraintLayout;
                                                                                                editorBinding.frgStatusEditPhotoCaption = imageView3;
                                                                                                editorBinding.frgStatusEditPlayBtn = imageView4;
                                                                                                editorBinding.frgStatusEditSave = relativeLayout3;
                                                                                                editorBinding.frgStatusEditSeenImg = imageView5;
                                                                                                editorBinding.frgStatusEditSeenRelative = relativeLayout4;
                                                                                                editorBinding.frgStatusEditTextLayout = constraintLayout2;
                                                                                                editorBinding.frgStatusEditTimeRelative = relativeLayout5;
                                                                                                editorBinding.frgStatusEditTimeTv = textView3;
                                                                                                editorBinding.frgStatusEditWriteCaption = editText2;
                                                                                                editorBinding.frgStatusEditWriteLayout = constraintLayout3;
                                                                                                editorBinding.mnbv = imageView6;
                                                                                                editorBinding.poiu = relativeLayout6;
                                                                                                editorBinding.sendCaption = imageView7;
                                                                                                editorBinding.tyru = imageView8;
                                                                                                this.binding = editorBinding;
                                                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout4, "getRoot(...)");
                                                                                                return constraintLayout4;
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
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies which view the layout lacks.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Must run before the text branch below, which indexes this list with a random value from
        // 0 to 26, so the list needs at least 27 entries in text mode.
        this.backgroundColors = ImageLoader.getBackgroundColors();
        // The order of these adds fixes the index to font mapping. For example, a random index of
        // 3 picks R.font.roboto and 0 picks R.font.bryndan_write.
        this.fontIds.add(Integer.valueOf(R.font.bryndan_write));
        this.fontIds.add(Integer.valueOf(R.font.norine_regular));
        this.fontIds.add(Integer.valueOf(R.font.oswaldheavy));
        this.fontIds.add(Integer.valueOf(R.font.roboto));
        this.fontIds.add(Integer.valueOf(R.font.roboto_black));
        this.fontIds.add(Integer.valueOf(R.font.roboto_blackitalic));
        this.fontIds.add(Integer.valueOf(R.font.roboto_italic));
        this.fontIds.add(Integer.valueOf(R.font.roboto_light));
        this.fontIds.add(Integer.valueOf(R.font.roboto_lightitalic));
        this.fontIds.add(Integer.valueOf(R.font.roboto_medium));
        this.fontIds.add(Integer.valueOf(R.font.roboto_medium_lic));
        this.fontIds.add(Integer.valueOf(R.font.roboto_redium));
        this.fontIds.add(Integer.valueOf(R.font.roboto_regular));
        this.fontIds.add(Integer.valueOf(R.font.roboto_thin));
        this.fontIds.add(Integer.valueOf(R.font.robotomono_regular));
        // Default background resource. The text branch replaces it with a random pick, and a
        // loaded status replaces it again.
        this.backgroundColor = R.color.sky_blue_color_picker;
        // Arguments are read from getArguments(). If that bundle is null, statusType stays null and neither
        // layout branch below changes any visibility.
        this.contact = (ChatModel) ie.o_2.c(getArguments(), "contact", ChatModel.class);
        // Read directly from the bundle because statusType is a plain string. A missing key also
        // leaves it null.
        BaseBundle bundle = getArguments();
        this.statusType = bundle != null ? bundle.getString("statusType") : null;
        this.userStatus = (UserStatus) ie.o_2.c(getArguments(), "userStatus", UserStatus.class);

        // A separate status-count observer is registered for the contact and for the loaded
        // status. The second argument of ItemSelectionListener (0 or 1) tells the two apart.
        // Both are bound to the view, so they end when the view is destroyed.
        ChatModel chatModel = this.contact;
        if (chatModel != null) {
            androidx.lifecycle.LiveData statusLiveData = ChatViewModel.getViewModel(requireActivity()).getStatusByPhone(chatModel.phone);
            androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
            ItemSelectionListener callback = new ItemSelectionListener(this, 0);
            statusLiveData.observe(owner, new FunctionObserver(4, callback));
        }

        UserStatus observedStatus = this.userStatus;
        if (observedStatus != null) {
            androidx.lifecycle.LiveData statusLiveData = ChatViewModel.getViewModel(requireActivity()).getStatusByPhone(observedStatus.statusPhone);
            androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
            ItemSelectionListener callback = new ItemSelectionListener(this, 1);
            statusLiveData.observe(owner, new FunctionObserver(4, callback));
        }

        // Starts at the current time and is moved to statusTime when a status was passed in, so
        // all date fields below describe the status time when one exists.
        Calendar calendar = Calendar.getInstance();
        this.calendar = calendar;
        UserStatus timeStatus = this.userStatus;
        if (timeStatus != null && calendar != null) {
            // statusTime is read as epoch milliseconds.
            calendar.setTimeInMillis(timeStatus.statusTime);
        }
        Calendar calendar1 = this.calendar;
        Intrinsics.checkNotNull(calendar1);
        // MONTH is zero-based (January = 0) and HOUR_OF_DAY runs 0–23. onTimeSet later reuses year,
        // month and day, so the picked time keeps this date.
        this.year = calendar1.get(Calendar.YEAR);
        Calendar calendar2 = this.calendar;
        Intrinsics.checkNotNull(calendar2);
        this.month = calendar2.get(Calendar.MONTH);
        Calendar calendar3 = this.calendar;
        Intrinsics.checkNotNull(calendar3);
        this.day = calendar3.get(Calendar.DAY_OF_MONTH);
        Calendar calendar4 = this.calendar;
        Intrinsics.checkNotNull(calendar4);
        this.mHour = calendar4.get(Calendar.HOUR_OF_DAY);
        Calendar calendar5 = this.calendar;
        Intrinsics.checkNotNull(calendar5);
        int minute = calendar5.get(Calendar.MINUTE);
        Calendar calendar6 = this.calendar;
        if (calendar6 != null) {
            // Writes back the same year, month, day, hour and minute just read. Seconds and
            // milliseconds are left as they were, since this overload does not touch them.
            calendar6.set(this.year, this.month, this.day, this.mHour, minute);
        }
        // Any statusType other than "media" or "text" leaves both layouts as the layout file
        // defines them.
        String type = this.statusType;
        // The "media" branch shows the media layout and the add-media button and hides the text
        // layout.
        if (Intrinsics.areEqual(type, "media")) {
            EditorBinding editorBinding = this.binding;
            if (editorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            editorBinding.frgStatusEditMediaLayout.setVisibility(View.VISIBLE);
            EditorBinding editorBinding2 = this.binding;
            if (editorBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            editorBinding2.frgStatusEditTextLayout.setVisibility(View.GONE);
            EditorBinding editorBinding3 = this.binding;
            if (editorBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            editorBinding3.frgStatusEditAddMedia.setVisibility(View.VISIBLE);
            EditorBinding editorBinding4 = this.binding;
            if (editorBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            editorBinding4.frgStatusEditAddMedia.setVisibility(View.VISIBLE);
        } else if (Intrinsics.areEqual(type, "text")) {
            EditorBinding editorBinding5 = this.binding;
            if (editorBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            editorBinding5.frgStatusEditAddMedia.setVisibility(View.GONE);
            EditorBinding editorBinding6 = this.binding;
            if (editorBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            editorBinding6.frgStatusEditMediaLayout.setVisibility(View.GONE);
            EditorBinding editorBinding7 = this.binding;
            if (editorBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            editorBinding7.frgStatusEditTextLayout.setVisibility(View.VISIBLE);
            EditorBinding editorBinding8 = this.binding;
            if (editorBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            editorBinding8.frgStatusEditAddMedia.setVisibility(View.GONE);


            // IntRange(0, 26) includes both ends, so there are 27 possible indexes.
            kotlin.ranges.IntRange colorRange = new kotlin.ranges.IntRange(0, 26);
            kotlin.random.Random random = kotlin.random.Random.Default;
            Intrinsics.checkNotNullParameter(random, "random");
            int randomColor;
            try {
                // RangesKt.random throws IllegalArgumentException only for an empty range, which
                // is rethrown as NoSuchElementException. A 27-value range is never empty, so this
                // catch is not reached here.
                randomColor = kotlin.ranges.RangesKt.random(colorRange, random);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }
            EditorBinding editorBinding9 = this.binding;
            if (editorBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            EditText editText = (EditText) editorBinding9.frgStatusEditEditTv;
            ArrayList colors = this.backgroundColors;
            // The same random index feeds both the visible background and backgroundColor. For
            // example, an index of 5 applies backgroundColors.get(5) and stores that same resource
            // id.
            Object color = colors.get(randomColor);
            Intrinsics.checkNotNullExpressionValue(color, "get(...)");
            editText.setBackgroundResource(((Number) color).intValue());
            Object color2 = colors.get(randomColor);
            Intrinsics.checkNotNullExpressionValue(color2, "get(...)");
            backgroundColor = ((Number) color2).intValue();





            // IntRange(0, 14) gives 15 values, one for each entry added to fontIds.
            kotlin.ranges.IntRange fontRange = new kotlin.ranges.IntRange(0, 14);
            Intrinsics.checkNotNullParameter(random, "random");
            int randomFont;

            try {
                randomFont = kotlin.ranges.RangesKt.random(fontRange, random);
            } catch (IllegalArgumentException e) {
                throw new NoSuchElementException(e.getMessage());
            }

            // Font loading can fail at run time, so failures are caught. The editor then keeps its
            // current typeface, fontId keeps its previous value, and a short toast is shown if the
            // fragment still has an activity.
            try {
                Context context = requireContext();
                ArrayList fonts = this.fontIds;
                Object font = fonts.get(randomFont);
                Intrinsics.checkNotNullExpressionValue(font, "get(...)");
                // ResourcesCompat.getFont loads the font resource synchronously, on the main
                // thread here.
                Typeface typeface = ResourcesCompat.getFont(context, ((Number) font).intValue());
                EditorBinding editorBinding10 = this.binding;
                if (editorBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                ((EditText) editorBinding10.frgStatusEditEditTv).setTypeface(typeface);
                EditorBinding editorBinding11 = this.binding;
                if (editorBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                ((TextView) editorBinding11.frgStatusEditFont).setTypeface(typeface);
                this.fontId = (Integer) fonts.get(randomFont);
            } catch (Exception e) {
                e.printStackTrace();
                androidx.fragment.app.FragmentActivity activity = getActivity();
                if (activity != null) {
                    Toast.makeText(activity, "Failed to load text font", Toast.LENGTH_SHORT).show();
                }
            }
        }

        UserStatus status = this.userStatus;
        // unit stays null only when no userStatus was passed. That null is the signal below to
        // show the current time instead.
        Unit unit = null;
        if (status != null) {
            Date date = new Date(status.statusTime);
            // "hh:mm a" is a 12-hour clock with a marker: a status at 14:05 shows as "02:05 PM",
            // with the marker text taken from the default locale.
            String format = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date);
            EditorBinding editorBinding12 = this.binding;
            if (editorBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            ((TextView) editorBinding12.frgStatusEditTimeTv).setText(format);
            EditorBinding editorBinding13 = this.binding;
            if (editorBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            ((EditText) editorBinding13.frgStatusEditEditTv).setText(status.text, TextView.BufferType.EDITABLE);
            EditorBinding editorBinding14 = this.binding;
            if (editorBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            ((EditText) editorBinding14.frgStatusEditWriteCaption).setText(status.text, TextView.BufferType.EDITABLE);
            // Only the views are updated here. The matching fields, seen, mediaUrl and
            // captionText, are set further down in this block.
            updateIconTint(status.isViewed);
            // A null statusUri leaves the image and the play button untouched.
            loadMediaPreview(status.statusUri);
            Integer bgTextColor = status.bgTextColor;
            // When the status has no background color, the field becomes 0, while the editor keeps
            // whatever background it already had, because the resource below is applied only for a
            // non-null value.
            this.backgroundColor = bgTextColor != null ? bgTextColor.intValue() : 0;
            // Replaces any random font picked in the text branch, even with null. The typeface is
            // changed below only when the value is non-null.
            this.fontId = status.fontId;
            Number bgTextColor2 = status.bgTextColor;
            if (bgTextColor2 != null) {
                int colorRes = bgTextColor2.intValue();
                EditorBinding editorBinding15 = this.binding;
                if (editorBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                ((EditText) editorBinding15.frgStatusEditEditTv).setBackgroundResource(colorRes);
            }
            Number font2 = status.fontId;
            if (font2 != null) {
                int fontRes = font2.intValue();
                String message = "setFragmentLayout: font Id : " + fontRes;
                Log.d(this.TAG, message);
                Typeface typeface = ResourcesCompat.getFont(requireContext(), fontRes);
                EditorBinding editorBinding16 = this.binding;
                if (editorBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                ((EditText) editorBinding16.frgStatusEditEditTv).setTypeface(typeface);
                EditorBinding editorBinding17 = this.binding;
                if (editorBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                ((TextView) editorBinding17.frgStatusEditFont).setTypeface(typeface);
            }
            this.mediaUrl = status.statusUri;
            this.captionText = status.text;
            this.seen = status.isViewed;
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            EditorBinding editorBinding18 = this.binding;
            if (editorBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            ((TextView) editorBinding18.frgStatusEditTimeTv).setText(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Long.valueOf(System.currentTimeMillis())));
        }















        EditorBinding editorBinding19 = this.binding;
        if (editorBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((RelativeLayout) editorBinding19.frgStatusEditCancel).setOnClickListener(new OptionClickListener(this, 0));
        EditorBinding editorBinding20 = this.binding;
        if (editorBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((RelativeLayout) editorBinding20.frgStatusEditAddMedia).setOnClickListener(new OptionClickListener(this, 1));
        EditorBinding editorBinding21 = this.binding;
        if (editorBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((RelativeLayout) editorBinding21.frgStatusEditTimeRelative).setOnClickListener(new OptionClickListener(this, 2));
        EditorBinding editorBinding22 = this.binding;
        if (editorBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((RelativeLayout) editorBinding22.frgStatusEditSeenRelative).setOnClickListener(new OptionClickListener(this, 3));
        EditorBinding editorBinding23 = this.binding;
        if (editorBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((RelativeLayout) editorBinding23.frgStatusEditSave).setOnClickListener(new OptionClickListener(this, 4));
        EditorBinding editorBinding24 = this.binding;
        if (editorBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((ImageView) editorBinding24.frgStatusEditBgColor).setOnClickListener(new OptionClickListener(this, 5));
        EditorBinding editorBinding25 = this.binding;
        if (editorBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((TextView) editorBinding25.frgStatusEditFont).setOnClickListener(new OptionClickListener(this, 6));
        EditorBinding editorBinding26 = this.binding;
        if (editorBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        EditText editText2 = (EditText) editorBinding26.frgStatusEditEditTv;
        Intrinsics.checkNotNullExpressionValue(editText2, "frgStatusEditEditTv");
        // The watcher is given both the edit text and this fragment, so it can act on the editor
        // and on the fragment fields as the text changes.
        editText2.addTextChangedListener(new StatusTextWatcher(editText2, this));

        // The three launchers share one MediaResultCallback type, told apart by 0, 1 and 2.
        // Registration happens here, before the fragment is started, as the Activity Result API
        // requires.
        androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions multiplePermissionsContract = new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions();
        this.mediaPermissionLauncher = registerForActivityResult(multiplePermissionsContract, new MediaResultCallback(this, 0));
        this.storagePermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new MediaResultCallback(this, 1));
        // The picker launcher uses a custom contract. openMediaPicker passes it the input returned
        // by v6.a_2.a().
        this.mediaPickerLauncher = registerForActivityResult(new c.c_2(), new MediaResultCallback(this, 2));
    }


    @Override
    public final void onTimeSet(int hour, int minute) {
        // Single digits are padded with a leading zero, so hour 7 and minute 5 give "07:05" and
        // hour 14 and minute 30 give "14:30". This label is 24-hour with no marker, unlike the
        // "hh:mm a" text set in onViewCreated.
        String hourString = String.valueOf(hour);
        String minuteString = String.valueOf(minute);

        if (hour < 10) {
            hourString = "0" + hour;
        }

        if (minute < 10) {
            minuteString = "0" + minute;
        }

        // Only the hour is kept in a field. The minute survives only inside calendar.
        mHour = hour;

        Calendar calendar = this.calendar;
        if (calendar != null) {
            // year, month and day come from onViewCreated, so only the time of day changes. If
            // calendar is still null, the label below is updated anyway.
            calendar.set(year, month, day, hour, minute);
        }

        EditorBinding editorBinding = this.binding;
        if (editorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        ((TextView) editorBinding.frgStatusEditTimeTv).setText(hourString + ":" + minuteString);
    }


    public final void openMediaPicker(){
        // API 33 replaced READ_EXTERNAL_STORAGE with the per-type media permissions, so the
        // permission that is checked and requested depends on the running version.
        final boolean isApi33 = Build.VERSION.SDK_INT >= 33;
        if (isApi33) {
            String[] permissions = mediaPermissions;

            // A value of 0 is PackageManager.PERMISSION_GRANTED. The length check guards the
            // index, and only the first entry is checked, so an already granted first permission
            // opens the picker directly.
            if (permissions.length > 0 && ContextCompat.checkSelfPermission(requireContext(), permissions[0]) == 0) {
                if (mediaPickerLauncher != null) {
                    mediaPickerLauncher.launch(v6.a_2.a());
                }
            } else {
                if (mediaPermissionLauncher != null) {
                    // Requests both media permissions at once. The result arrives in
                    // MediaResultCallback 0, registered in onViewCreated.
                    mediaPermissionLauncher.launch(permissions);
                }
            }
        } else {
            int grantStatus = ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_EXTERNAL_STORAGE");

            // Not granted: the single permission is requested and the result goes to
            // MediaResultCallback 1. Granted: the picker opens at once.
            if (grantStatus != 0) {

                if (storagePermissionLauncher != null) {
                    storagePermissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                }
            } else {
                if (mediaPickerLauncher != null) {
                    mediaPickerLauncher.launch(v6.a_2.a());
                }
            }
        }
    }


    /**
     * Shows a preview of the given URI in the media image view and sets the play button by media
     * type. A null URI does nothing, so earlier preview state stays.
     */
    public final void loadMediaPreview(String uriString) {
        if (uriString != null) {
            Context context = requireContext();
            Uri uri = Uri.parse(uriString);
            ContentResolver contentResolver = context.getContentResolver();
            // The resolver knows the type only for content URIs it can answer for, and otherwise
            // returns null.
            String type = contentResolver.getType(uri);
            // A stored file has no type at the resolver: its extension tells it then. An unknown
            // type becomes the text "null", so the play button is hidden.
            if (type == null) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uriString));
            }
            // String.valueOf makes a null type into the text "null", so the contains checks below
            // never see null.
            type = String.valueOf(type);


            EditorBinding editorBinding = binding;

            if (editorBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }

            // Initialize Glide request manager with ImageView
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with((ImageView) editorBinding.frgStatusEditImgV);

            // Glide is given the original string, not the parsed Uri, and loads it asynchronously
            // into the image view.
            com.bumptech.glide.RequestBuilder<Drawable> drawableRequestBuilder = requestManager.load(uriString);

            EditorBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
            ImageView imageView = (ImageView) binding.frgStatusEditImgV;

            drawableRequestBuilder.into(imageView);

            // Check if the media type is an mp4 video
            if (StringsKt.contains(type, "video", false) && StringsKt.contains(type, "mp4", false)) {
                EditorBinding buttonBinding = this.binding;
                if (buttonBinding != null) {
                    ((ImageView) buttonBinding.frgStatusEditPlayBtn).setVisibility(View.VISIBLE); // Show play button
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
            } else {
                EditorBinding buttonBinding = this.binding;
                if (buttonBinding != null) {
                    ((ImageView) buttonBinding.frgStatusEditPlayBtn).setVisibility(View.GONE); // Hide play button for non-video media
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
            }
        }
    }




    /**
     * Tints the seen icon: app_color_light when seen is true, white otherwise. Only the icon
     * changes, and the seen field is left as it is.
     */
    public final void updateIconTint(boolean seen) {
        ImageView icon;
        Context context;
        int colorRes;
        if (seen) {
            EditorBinding binding = this.binding;
            if (binding != null) {
                icon = (ImageView) binding.frgStatusEditSeenImg;
                context = requireContext();
                colorRes = R.color.app_color_light;
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
        }
        else {
            EditorBinding binding = this.binding;
            if (binding != null) {
                icon = (ImageView) binding.frgStatusEditSeenImg;
                context = requireContext();
                colorRes = R.color.white;
            }
            else {
                Intrinsics.throwUninitializedPropertyAccessException("b");
                throw null;
            }
        }
        // SRC_IN keeps the icon's shape and replaces its colors with the resolved color, so the
        // same drawable serves for both states.
        icon.setColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN);

    }


}
