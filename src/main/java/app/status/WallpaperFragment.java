/*
 * Shows a wallpaper picker for one chat. onCreateView inflates the layout and gathers its root and
 * thirteen child views into a ThemeState binding. onViewCreated then fills a three-column grid
 * with the wallpapers from ImageLoader, previews the chat's current background, wires the save,
 * default and storage controls, loads ads and registers a result launcher. The chat comes from the
 * "chat" argument and may be null. In that case no preview is drawn, but the listeners are still
 * attached, carrying the null chat. saveWallpaper reads chatPhone and chatColor when it is called,
 * so those fields must be set first; it then runs a SuspendKeyedCountTask on an IO coroutine.
 */
package app.status;

import androidx.fragment.app.Fragment;
import kotlinx.coroutines.CoroutineScopeKt;
import com.google.android.ump.ConsentInformation;

import app.ads.AdManager;
import app.ads.AdState;
import app.ads.ImageLoader;
import app.chat.ChatListAdapter;
import app.chat.WallpaperListener;
import app.chat.listeners.ClickDispatcher;
import app.chat2.ChatViewModel;
import app.chat2.SuspendKeyedCountTask;
import app.model.ChatModel;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bindings.ThemeState;

import com.zaldalio.whatsp.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdView;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import results.ResultHandler;

public final class WallpaperFragment extends Fragment implements WallpaperListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Null until onCreateView finds every required view. Reads before that throw the "b" error.
     */
    public ThemeState binding;
    /**
     * Assigned at the end of onViewCreated with a ResultHandler built from 16 and this fragment.
     */
    public ActivityResultLauncher pickImageLauncher;
    public String chatPhone;
    /**
     * Treated as a color resource ID. The default-background action stores
     * R.color.default_bg_color here before calling saveWallpaper.
     */
    public Integer chatColor;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CharSequence missingName;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own inflater and no parent, so the container's layout
        // params are not applied to the root. The inflater argument is only null-checked.
        View view = getLayoutInflater().inflate(R.layout.fragment_wallpaper, null, false);
        // i tracks the ID being looked up. The lookups run one after another and stop at the first
        // missing view.
        int i = R.id.adView_wallpaper;
        AdView adView = (AdView) ViewBindings.findChildViewById(view, R.id.adView_wallpaper);
        if (adView != null) {
            i = R.id.line_of_view;
            View lineOfView = ViewBindings.findChildViewById(view, R.id.line_of_view);
            if (lineOfView != null) {
                i = R.id.save_wallpaper;
                ImageView saveWallpaper = (ImageView) ViewBindings.findChildViewById(view, R.id.save_wallpaper);
                if (saveWallpaper != null) {
                    i = R.id.setDefaultWallpaper;
                    TextView setDefaultWallpaper = (TextView) ViewBindings.findChildViewById(view, R.id.setDefaultWallpaper);
                    if (setDefaultWallpaper != null) {
                        i = R.id.solidColorText;
                        TextView solidColorText = (TextView) ViewBindings.findChildViewById(view, R.id.solidColorText);
                        if (solidColorText != null) {
                            i = R.id.wallpaper_recyclerView;
                            RecyclerView wallpaperRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.wallpaper_recyclerView);
                            if (wallpaperRecyclerView != null) {
                                i = R.id.wallpaper_toolbar;
                                Toolbar wallpaperToolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.wallpaper_toolbar);
                                if (wallpaperToolbar != null) {
                                    i = R.id.wl_currentBg;
                                    CardView wlCurrentBg = (CardView) ViewBindings.findChildViewById(view, R.id.wl_currentBg);
                                    if (wlCurrentBg != null) {
                                        i = R.id.wl_currentBg_txt;
                                        TextView wlCurrentBgTxt = (TextView) ViewBindings.findChildViewById(view, R.id.wl_currentBg_txt);
                                        if (wlCurrentBgTxt != null) {
                                            i = R.id.wl_current_Solid;
                                            View wlCurrentSolid = ViewBindings.findChildViewById(view, R.id.wl_current_Solid);
                                            if (wlCurrentSolid != null) {
                                                i = R.id.wl_solid_txt;
                                                TextView wlSolidTxt = (TextView) ViewBindings.findChildViewById(view, R.id.wl_solid_txt);
                                                if (wlSolidTxt != null) {
                                                    i = R.id.wl_storage;
                                                    CardView wlStorage = (CardView) ViewBindings.findChildViewById(view, R.id.wl_storage);
                                                    if (wlStorage != null) {
                                                        i = R.id.wl_storage_img;
                                                        SimpleDraweeView wlStorageImg = (SimpleDraweeView) ViewBindings.findChildViewById(view, R.id.wl_storage_img);
                                                        if (wlStorageImg != null) {
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                            // The argument order must match ThemeState's
                                                            // constructor: the root first, then each child view
                                                            // in the order found above.
                                                            this.binding = new ThemeState(constraintLayout, adView, lineOfView, saveWallpaper, setDefaultWallpaper, solidColorText, wallpaperRecyclerView, wallpaperToolbar, wlCurrentBg, wlCurrentBgTxt, wlCurrentSolid, wlSolidTxt, wlStorage, wlStorageImg);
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
        // For example, if the layout has every view but wl_storage_img, i ends as wl_storage_img
        // and the exception message names that resource.
        missingName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingName);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Serializable serializable;

        Intrinsics.checkNotNullParameter(view, "view");
        ArrayList wallpapers = ImageLoader.getWallpapers();

        Context context = requireContext();
        // The adapter receives the wallpaper list and this fragment as its WallpaperListener.
        ChatListAdapter adapter = new ChatListAdapter(context, wallpapers, this);
        ThemeState binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.wallpaperRecyclerView;
        requireContext();
        // Three cells per row. For example, nine wallpapers fill three rows and ten need a fourth.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        int sdkInt = Build.VERSION.SDK_INT;
        ChatModel chat;
        // Both API branches read "chat" with the same getSerializable call and cast it to
        // ChatModel. With no arguments, or no such key, chat ends up null. A value of another type
        // would fail the cast.
        if (sdkInt < 33) {

            Bundle bundle = getArguments();
            if (bundle != null) {
                serializable = bundle.getSerializable("chat");
            } else {
                serializable = null;
            }
            chat = (ChatModel) serializable;

        } else {

            Bundle bundle2 = getArguments();
            if (bundle2 == null) {
                chat = null;
            } else {
                serializable = bundle2.getSerializable("chat");
                chat = (ChatModel) serializable;
            }

        }
        // The preview prefers the image. A chat with both a wallpaperUri and a wallpaperColor
        // shows only the image, and the color is used only when the URI is null.
        if (chat != null) {
            String wallpaper = chat.wallpaperUri;
            if (wallpaper != null) {
                ThemeState binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("b");
                    throw null;
                }
                ((SimpleDraweeView) binding2.wlStorageImg).setImageURI(wallpaper);
            } else {
                Number color = chat.wallpaperColor;
                if (color != null) {
                    // The stored number is resolved as a color resource against the activity's
                    // theme before being painted on the solid-color swatch.
                    int colorRes = color.intValue();
                    ThemeState binding3 = this.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("b");
                        throw null;
                    }
                    ((View) binding3.wlCurrentSolid).setBackgroundColor(requireActivity().getResources().getColor(colorRes, requireActivity().getTheme()));
                }
            }
        }
        ThemeState binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        ((ImageView) binding2.saveWallpaper).setOnClickListener(new WallpaperOptionClickListener(this, chat));

        ThemeState binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        ((TextView) binding3.setDefaultWallpaper).setOnClickListener(new WallpaperOptionClickListener(chat, this));

        ThemeState binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }

        ((CardView) binding4.wlStorage).setOnClickListener(new ClickDispatcher(5, this));

        ConsentInformation adState = AdState.consentInformation;
        ThemeState binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("b");
            throw null;
        }
        AdView adView = (AdView) binding5.adViewWallpaper;
        Intrinsics.checkNotNullExpressionValue(adView, "adViewWallpaper");
        // The banner is requested each time the view is created. The interstitial is requested
        // only when AdManager reports none is loaded.
        AdManager.loadBanner(adView);
        if (!AdManager.isInterstitialLoaded()) {
            AdManager.loadInterstitial(requireActivity());
        }
        ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
        this.pickImageLauncher = registerForActivityResult(contract, new ResultHandler(16, this));
    }

    /**
     * Takes the chat ID from the caller. The phone and color come from the fields as they stand at
     * call time, and later changes to those fields do not reach the launched task.
     */
    public final void saveWallpaper(int chatId) {
        // Needs the fragment to be attached, since the view model is looked up through
        // requireActivity.
        ChatViewModel viewModel = ChatViewModel.getViewModel(requireActivity());
        String phone = this.chatPhone;
        Integer color = this.chatColor;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
        // The coroutine runs on the IO dispatcher in a new scope that is not tied to the fragment.
        // It is not cancelled when the fragment is popped right after this call.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendKeyedCountTask(viewModel, phone, color, chatId, null));
    }
}
