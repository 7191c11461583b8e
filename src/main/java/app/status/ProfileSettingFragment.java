/*
 * Lets the user choose a profile photo and a video, save them together with an ad flag, and open
 * external links. onCreateView inflates the layout, checks that each required child view exists
 * and wraps eleven of them in a FragmentMediaBinding. onViewCreated then loads saved settings,
 * stored as Gson JSON under the preference key "pSetting", shows them, wires the click listeners
 * and registers the permission and picker launchers. requestMediaPermission either asks for media
 * access or opens the picker, depending on API level and granted state. saveSettings stores
 * photoUri, videoUri and showAd back as JSON and has the attached ChatDetailsActivity reload them;
 * it needs prefs from onViewCreated, so it must run after that.
 */
package app.status;

import app.ads.AdManager;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.zaldalio.whatsp.ChatDetailsActivity;
import com.zaldalio.whatsp.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import java.io.File;

import callback.ChatDetailsCallback;
import databinding.FragmentMediaBinding;
import kotlin.jvm.internal.Intrinsics;
import profile.ProfileSettings;

public final class ProfileSettingFragment extends Fragment {
    /**
     * Holds the simple class name, "ProfileSettingFragment", for use as a log tag.
     */
    public final String logTag = ProfileSettingFragment.class.getSimpleName();

    /**
     * Null until onCreateView finds every required view; onViewCreated and everything it wires up
     * read views through it.
     */
    public FragmentMediaBinding binding;
    /**
     * Assigned in onViewCreated; saveSettings reads it, so calling saveSettings before
     * onViewCreated ends in an uninitialized-property exception.
     */
    public SharedPreferences prefs;

    /**
     * Working URIs of the chosen photo and video, seeded from the saved settings in onViewCreated
     * and stored by saveSettings; until the next save they may differ from profileSettings.
     */
    public String photoUri, videoUri;
    /**
     * Last saved settings, or null when nothing has been saved yet. saveSettings compares its
     * videoUri with the working videoUri to decide whether the old video file is deleted, then
     * replaces this object.
     */
    public ProfileSettings profileSettings;
    /**
     * Ad flag saved alongside the URIs; stays false when no settings were loaded.
     */
    public boolean showAd;

    /**
     * All three are null until onViewCreated registers them, which is why requestMediaPermission
     * null-checks each one before launching.
     */
    public ActivityResultLauncher permissionLauncher, videoPickerLauncher, storagePermissionLauncher;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Order matters: requestMediaPermission checks only index 0, the video permission, when
     * deciding whether to ask for both again.
     */
    public final String[] permissions = {
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES
    };

    /**
     * saveSettings casts this to ChatDetailsActivity, so it must be that activity or null.
     */
    public ChatDetailsCallback listener;

    @NonNull
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                        final ViewGroup parent, Bundle savedInstanceState) {
        // Fails fast with a Kotlin null-check exception if inflater is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment machinery adds the returned view to parent
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_profile_setting,
                parent, false);
        // id always names the view about to be looked up, so when any lookup returns null the
        // nested ifs fall through and the exception at the end reports that exact ID. For example,
        // if psInsta is absent from the layout, id still holds R.id.psInsta when control reaches
        // the throw.
        int id = R.id.ad_layout;
        ConstraintLayout adLayout = (ConstraintLayout) ViewBindings.findChildViewById(
                rootView, R.id.ad_layout);
        if (adLayout != null) {
            id = R.id.ad_layout2;
            ConstraintLayout adLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(
                    rootView, R.id.ad_layout2);
            if (adLayout2 != null) {
                id = R.id.dp_change_card;
                // Several views found here, such as this card, the photo text, the about, email
                // and privacy texts, the video text and card, and the wr_ad views, are only
                // checked for presence and are not passed to the binding.
                CardView dpChangeCard = (CardView) ViewBindings.findChildViewById(
                        rootView, R.id.dp_change_card);
                if (dpChangeCard != null) {
                    id = R.id.dp_change_img;
                    SimpleDraweeView dpChangeImg = (SimpleDraweeView) ViewBindings.findChildViewById(
                            rootView, R.id.dp_change_img);
                    if (dpChangeImg != null) {
                        id = R.id.dp_photo_text;
                        TextView dpPhotoText = (TextView) ViewBindings.findChildViewById(
                                rootView, R.id.dp_photo_text);
                        if (dpPhotoText != null) {
                            id = R.id.proDiamond;
                            ImageView proDiamond = (ImageView)
                                    ViewBindings.findChildViewById(rootView, R.id.proDiamond);
                            if (proDiamond != null) {
                                id = R.id.proVersion;
                                RelativeLayout proVersionRl =
                                        (RelativeLayout) ViewBindings.findChildViewById(
                                                rootView, R.id.proVersion);
                                if (proVersionRl != null) {
                                    id = R.id.profile_save;
                                    TextView profileSave = (TextView) ViewBindings.findChildViewById(
                                            rootView, R.id.profile_save);
                                    if (profileSave != null) {
                                        id = R.id.psAboutUs;
                                        TextView aboutUs =
                                                (TextView) ViewBindings.findChildViewById(
                                                rootView, R.id.psAboutUs);
                                        if (aboutUs != null) {
                                            id = R.id.psEmail;
                                            TextView email =
                                                    (TextView) ViewBindings.findChildViewById(
                                                    rootView, R.id.psEmail);
                                            if (email != null) {
                                                id = R.id.psInsta;
                                                TextView insta =
                                                        (TextView) ViewBindings.findChildViewById(
                                                        rootView, R.id.psInsta);
                                                if (insta != null) {
                                                    id = R.id.psPrivacy;
                                                    TextView psPrivacy =
                                                            (TextView) ViewBindings
                                                                    .findChildViewById(
                                                            rootView, R.id.psPrivacy);
                                                    if (psPrivacy != null) {
                                                        id = R.id.psTopDivider;
                                                        View topDivider = ViewBindings
                                                                .findChildViewById(
                                                                rootView, R.id.psTopDivider);
                                                        if (topDivider != null) {
                                                            id = R.id.psYou;
                                                            TextView psYou =
                                                                    (TextView) ViewBindings
                                                                            .findChildViewById(
                                                                    rootView, R.id.psYou);
                                                            if (psYou != null) {
                                                                id = R.id.videoCall_video_c_text;
                                                                TextView videoText =
                                                                        (TextView) ViewBindings
                                                                                .findChildViewById(
                                                                        rootView,
                                                                                R.id
                                                                                        .videoCall_video_c_text);
                                                                if (videoText != null) {
                                                                    id = R.id
                                                                            .videoCall_video_change_card;
                                                                    CardView videoChangeCard =
                                                                            (CardView)
                                                                                    ViewBindings
                                                                                            .findChildViewById(
                                                                            rootView,
                                                                                    R.id
                                                                                            .videoCall_video_change_card);
                                                                    if (videoChangeCard != null) {
                                                                        id = R.id.videoCall_video_change_img;
                                                                        SimpleDraweeView
                                                                                videoChangeImg =
                                                                                (SimpleDraweeView)
                                                                                        ViewBindings
                                                                                                .findChildViewById(rootView, R
                                                                                                        .id
                                                                                                        .videoCall_video_change_img);
                                                                        if (videoChangeImg !=
                                                                                null) {
                                                                            id = R.id.wr_ad_img;
                                                                            ImageView wrAdImg =
                                                                                    (ImageView)
                                                                                            ViewBindings
                                                                                                    .findChildViewById(
                                                                                    rootView,
                                                                                            R.id.wr_ad_img);
                                                                            if (wrAdImg != null) {
                                                                                id = R.id.wr_ad_img2;
                                                                                ImageView wrAdImg2 =
                                                                                        (ImageView)
                                                                                                ViewBindings
                                                                                                        .findChildViewById(rootView, R.id.wr_ad_img2);
                                                                                if (wrAdImg2 != null) {
                                                                                    id = R.id.wr_ad_text;
                                                                                    TextView wrAdText =
                                                                                            (TextView)
                                                                                                    ViewBindings
                                                                                                            .findChildViewById(rootView, R.id.wr_ad_text);
                                                                                    if (wrAdText != null) {
                                                                                        id = R.id.wr_ad_text1;
                                                                                        TextView wrAdText1 =
                                                                                                (TextView)
                                                                                                        ViewBindings
                                                                                                                .findChildViewById(rootView, R.id.wr_ad_text1);
                                                                                        if (wrAdText1 != null) {
                                                                                            id = R.id.wr_ad_text12;
                                                                                            TextView wrAdText12 =
                                                                                                    (TextView)
                                                                                                            ViewBindings
                                                                                                                    .findChildViewById(rootView, R.id.wr_ad_text12);
                                                                                            if (wrAdText12 != null) {
                                                                                                id = R.id.wr_ad_text2;
                                                                                                TextView wrAdText2 =
                                                                                                        (TextView)
                                                                                                                ViewBindings
                                                                                                                        .findChildViewById(rootView, R.id.wr_ad_text2);
                                                                                                if (wrAdText2 != null) {
                                                                                                    // The top element of the layout must be a
                                                                                                    // ConstraintLayout, otherwise this cast throws
                                                                                                    // ClassCastException.
                                                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                                    // The arguments must follow the order of the
                                                                                                    // FragmentMediaBinding constructor's parameters:
                                                                                                    // root, the two ad layouts, photo image, diamond,
                                                                                                    // pro row, save text, Instagram text, divider, psYou
                                                                                                    // text and video image.
                                                                                                    binding = new FragmentMediaBinding(
                                                                                                            root, adLayout,
                                                                                                            adLayout2,dpChangeImg,
                                                                                                            proDiamond,proVersionRl,
                                                                                                            profileSave,insta,
                                                                                                            topDivider,psYou,
                                                                                                            videoChangeImg
                                                                                                    );
                                                                                                    Intrinsics.checkNotNullExpressionValue(
                                                                                                            root,
                                                                                                            "getRoot(...)");
                                                                                                    return root;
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
        // getResourceName returns the full package:type/entry form, so a missing psInsta would be
        // reported with a name ending in id/psInsta.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null because the method promises a non-null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The preferences file is named by the app_name string and is private to the app;
        // saveSettings relies on ChatDetailsActivity reading the same "pSetting" key from its own
        // prefs.
        SharedPreferences userSP = requireActivity().
                getSharedPreferences(requireActivity().getString(R.string.app_name),
                        Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(userSP, "getSharedPreferences(...)");
        prefs = userSP;

        // The blink animation repeats forever on the pro badge for as long as the view is shown.
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.blink);
        animation.setRepeatCount(Animation.INFINITE);
        binding.proDiamond.startAnimation(animation);

        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // Gson returns null for a null JSON string, so on first launch, with nothing saved under
        // "pSetting", profileSettings stays null and the working fields keep their defaults: null
        // URIs and showAd false.
        profileSettings = new Gson().fromJson(sharedPreferences.getString("pSetting", null),
                ProfileSettings.class);
        if (profileSettings != null) {
            // The saved URIs are shown and also copied into the working fields, so saving without
            // changes writes the same values back and deletes no video.
            binding.dpChangeImg.setImageURI(profileSettings.photoUri);
            binding.videoCallVideoChangeImg.setImageURI(profileSettings.videoUri);
            photoUri = profileSettings.photoUri;
            showAd = profileSettings.showAd;
            videoUri = profileSettings.videoUri;
        }

        // Each clickable view gets its own ViewClickListener, built with this fragment and a
        // distinct index from 0 through 7.
        binding.adLayout.setOnClickListener(new ViewClickListener(this, 0));
        binding.adLayout2.setOnClickListener(new ViewClickListener(this, 1));
        binding.dpChangeImg.setOnClickListener(new ViewClickListener(this, 2));
        binding.videoCallVideoChangeImg.setOnClickListener(new ViewClickListener(this, 3));
        binding.profileSave.setOnClickListener(new ViewClickListener(this, 4));
        binding.psInsta.setOnClickListener(new ViewClickListener(this, 5));
        binding.psYou.setOnClickListener(new ViewClickListener(this, 6));
        binding.proVersion.setOnClickListener(new ViewClickListener(this, 7));

        // Requests an interstitial only when AdManager reports that none is loaded.
        if (!AdManager.isInterstitialLoaded()) {
            AdManager.loadInterstitial(requireActivity());
        }
        // The launchers are registered here, before the fragment reaches STARTED, as the Activity
        // Result API requires; each result goes to a PickerResultCallback built with this fragment
        // and its own index.
        ActivityResultContracts.StartActivityForResult request = new ActivityResultContracts.StartActivityForResult();
        registerForActivityResult(request,
                new PickerResultCallback(this, 2));

        ActivityResultContracts.RequestMultiplePermissions permissionRequest =
                new ActivityResultContracts.RequestMultiplePermissions();
        // Used from API 33 on; its result maps each requested media permission to whether it was
        // granted.
        permissionLauncher = registerForActivityResult(
                permissionRequest,
                new PickerResultCallback(this, 3));

        ActivityResultContracts.RequestPermission requestStoragePermission =
                new ActivityResultContracts.RequestPermission();

        // Used below API 33 for READ_EXTERNAL_STORAGE alone, so its result is a single Boolean.
        storagePermissionLauncher = registerForActivityResult(
                requestStoragePermission,
                new PickerResultCallback(this, 0));

        c.c_2 getContent = new c.c_2();
        // requestMediaPermission launches this picker with the object returned by v6.a_2.a().
        videoPickerLauncher = registerForActivityResult(
                getContent,
                new PickerResultCallback(this, 1));
    }

    /**
     * From API 33 it checks READ_MEDIA_VIDEO (permissions[0]). A checkSelfPermission result other
     * than 0, PERMISSION_GRANTED, asks for both media permissions; otherwise it opens the picker.
     * Below API 33 it does the same with READ_EXTERNAL_STORAGE. For example, on API 34 with video
     * access granted the picker opens at once, while on API 30 without storage access only the
     * storage prompt appears. Nothing launches if onViewCreated has not registered the launchers.
     */
    public final void requestMediaPermission() {
        Object requestObj;
        ActivityResultLauncher mediaLauncher;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The length check keeps permissions[0] from being read on an empty array; an empty
            // array would take the request branch.
            if (((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    || this.permissions.length <= 0 ||
                    ContextCompat.checkSelfPermission(requireContext(), this.permissions[0]) != 0)) {
                mediaLauncher = this.permissionLauncher;
                if (mediaLauncher != null) {
                    mediaLauncher.launch(this.permissions);
                }
            } else {
                mediaLauncher = this.videoPickerLauncher;
                if (mediaLauncher != null) {
                    requestObj = v6.a_2.a();
                    mediaLauncher.launch(requestObj);
                }
            }
        } else if (ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE) != 0) {
            mediaLauncher = this.storagePermissionLauncher;
            if (mediaLauncher != null) {
                mediaLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        } else {
            mediaLauncher = this.videoPickerLauncher;
            if (mediaLauncher != null) {
                requestObj = v6.a_2.a();
                mediaLauncher.launch(requestObj);
            }
        }
    }

    /**
     * Removes the file of the previously saved video from private storage, then stores the current
     * photo, video and ad flag. The new settings are written to preferences and reloaded into the
     * listening activity.
     * A video that is saved again unchanged (the same URI) keeps its file.
     */
    public final void saveSettings() {
        // A file is deleted only when an old video exists and the working videoUri differs from
        // it, which includes a videoUri cleared to null, since equals(null) is false. With no
        // saved settings or no old video, nothing is deleted.
        ProfileSettings previousSettings = this.profileSettings;
        if (previousSettings != null && previousSettings.videoUri != null && !previousSettings.videoUri.equals(this.videoUri)) {
            Context context = requireContext();
            String videoUriString = previousSettings.videoUri;
            Uri videoUri = videoUriString != null ? Uri.parse(videoUriString) : null;

            // Delete the video file from private storage
            if (videoUri != null) {
                try {
                    // Only the last path segment is used, so the file is looked up by name in the
                    // private directory that getDir creates for "Videos" (app_Videos in the app's
                    // data folder); a URI ending in clip1.mp4 targets clip1.mp4 there.
                    String fileName = String.valueOf(videoUri.getLastPathSegment());
                    File directory = context.getDir("Videos", Context.MODE_PRIVATE);
                    File file = new File(directory, fileName);
                    file.delete();
                    Log.d("TAG", "deleteVideoFromPrivateStorage: file deleted");
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("TAG", "deleteVideoFromPrivateStorage: file not delete.");
                }
            }
        }

        // The working values are read at save time, so whatever was last assigned to these fields
        // is what gets stored.
        String photo = this.photoUri;
        boolean showAd = this.showAd;
        String video = this.videoUri;

        // Constructor order is photo, video, then ad flag; this object becomes the baseline for
        // the next save's delete check.
        this.profileSettings = new ProfileSettings(photo, video, showAd);

        // Show a toast to indicate successful save
        Toast.makeText(requireContext(), "Saved Successfully", Toast.LENGTH_LONG).show();

        // Save the settings to SharedPreferences
        SharedPreferences sharedPreferences = this.prefs;
        // prefs is null only if onViewCreated never ran; the Kotlin helper always throws, so the
        // throw null after it is never reached.
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sp");
            throw null;
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a reader of the same preferences sees the new JSON right away.
        sharedPreferences.edit().putString("pSetting", new Gson().toJson(this.profileSettings)).apply();

        // Notify the listener about the updated settings
        if (this.listener != null) {
            // Throws ClassCastException if the listener is any other ChatDetailsCallback
            // implementation.
            ChatDetailsActivity activity = (ChatDetailsActivity) this.listener;

            SharedPreferences sharedPreferences1 = activity.prefs;
            if (sharedPreferences1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sp");
                throw null;
            }

            // The activity re-parses the JSON from its own prefs instead of sharing this object,
            // so it holds a separate copy of the new settings.
            activity.profileSettings = new Gson().fromJson(sharedPreferences1.getString("pSetting", null),
                    ProfileSettings.class);
        }
    }

    /**
     * Opens url with whatever app handles ACTION_VIEW. When no app can handle it, the
     * ActivityNotFoundException is caught and a short toast is shown instead; other exceptions
     * propagate to the caller.
     */
    public final void openUrl(String url) {
        try {
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(requireActivity(), "Failed to start action. Try agian", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
