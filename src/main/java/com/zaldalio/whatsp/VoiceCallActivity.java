/*
 * Shows an in-call screen for the chat passed in the intent under "chat". It looks up sixteen
 * child views by hand, fills the avatar and the name (or the phone), and attaches four
 * VoiceCallClickListener instances. Five seconds after creation a CallStateUpdater runs on the
 * main thread. Each of these helpers is built with this activity, which exposes the public fields
 * binding, chat, callSeconds, isMuted and isSpeakerOn. callSeconds can also be set from outside
 * through onLengthSelected, the LengthCallback hook, and Back presses show a toast instead of
 * closing the screen.
 */
package com.zaldalio.whatsp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import databinding.VoiceCallBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;
import ui.lengthdialog.LengthCallback;

import app.chat.listeners.CallStateUpdater;
import app.chat.listeners.VoiceCallClickListener;

import app.model.ChatModel;

public final class VoiceCallActivity extends AppCompatActivity implements LengthCallback {
    public static final int DEFAULT_STATE;
    /**
     * Set once in onCreate, after every required child view has been found; each later read goes
     * through a null check that throws an uninitialized-property error named "b".
     */
    public VoiceCallBinding binding;
    /**
     * Read from the "chat" serializable extra and may be null, in which case the avatar is left
     * unset and the name text becomes null.
     */
    public ChatModel chat;
    /**
     * Holds the length last passed to onLengthSelected, narrowed from long, and starts at 0.
     */
    public int callSeconds;
    /**
     * Both flags start false and are public, so they can only change through code that holds this
     * activity.
     */
    public boolean isMuted;
    public boolean isSpeakerOn;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final void onLengthSelected(long j) {
        // The cast keeps only the low 32 bits: 90 stays 90, but 4294967386 (2^32 + 90) also
        // becomes 90.
        this.callSeconds = (int) j;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The window is adjusted before super.onCreate and before any content view is set: the
        // flag value 1280 goes to the decor view, and status bar colour 0 has alpha 0, so the bar
        // is fully transparent.
        Window window = getWindow();
        View decorView;
        if (window != null) {
            decorView = window.getDecorView();
        } else {
            decorView = null;
        }

        if (decorView != null) {
            decorView.setSystemUiVisibility(1280);
        }
        getWindow().setStatusBarColor(0);

        super.onCreate(bundle);
        // Inflated without a parent, so the root is used as the content view as is and the lookups
        // below search only inside it.
        View inflate = getLayoutInflater().inflate(R.layout.activity_voice_call, null, false);
        // i is set to the ID about to be looked up before each lookup, so when one returns null
        // the throw after the nested checks names exactly that view; if vCall_btm_mic is absent, i
        // is R.id.vCall_btm_mic and the message ends with its resource name.
        int i = R.id.vCall_attend_callTime;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.vCall_attend_callTime);
        if (textView != null) {
            i = R.id.vCall_attend_dp_img;
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) ViewBindings.findChildViewById(inflate, R.id.vCall_attend_dp_img);
            if (simpleDraweeView != null) {
                i = R.id.vCall_attend_layout;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.vCall_attend_layout);
                if (relativeLayout != null) {
                    i = R.id.vCall_attend_name;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.vCall_attend_name);
                    if (textView2 != null) {
                        i = R.id.vCall__bottom_sheet;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.vCall__bottom_sheet);
                        if (constraintLayout != null) {
                            i = R.id.vCall_btm_arrow;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vCall_btm_arrow);
                            if (imageView != null) {
                                i = R.id.vCall_btm_mic;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vCall_btm_mic);
                                if (imageView2 != null) {
                                    i = R.id.vCall_btm_pickUp;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vCall_btm_pickUp);
                                    if (imageView3 != null) {
                                        i = R.id.vCall_btm_speaker;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vCall_btm_speaker);
                                        if (imageView4 != null) {
                                            i = R.id.vCall_btm_vCam;
                                            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vCall_btm_vCam);
                                            if (imageView5 != null) {
                                                i = R.id.vCall_calling_layout;
                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.vCall_calling_layout);
                                                if (relativeLayout2 != null) {
                                                    i = R.id.vCall_dp_img;
                                                    SimpleDraweeView simpleDraweeView2 = (SimpleDraweeView) ViewBindings.findChildViewById(inflate, R.id.vCall_dp_img);
                                                    if (simpleDraweeView2 != null) {
                                                        i = R.id.vCall_encryption_layout;
                                                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.vCall_encryption_layout);
                                                        if (relativeLayout3 != null) {
                                                            i = R.id.vCall_llll;
                                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.vCall_llll);
                                                            if (imageView6 != null) {
                                                                i = R.id.vCall_name_tv;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.vCall_name_tv);
                                                                if (textView3 != null) {
                                                                    i = R.id.vCall_time_tv;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.vCall_time_tv);
                                                                    if (textView4 != null) {
                                                                        // The root is cast to ConstraintLayout, so the
                                                                        // layout's top element must be one; the other
                                                                        // arguments follow the lookup order above.
                                                                        this.binding = new VoiceCallBinding((ConstraintLayout) inflate, textView, simpleDraweeView, relativeLayout, textView2, constraintLayout, imageView, imageView2, imageView3, imageView4, imageView5, relativeLayout2, simpleDraweeView2, relativeLayout3, imageView6, textView3, textView4);
                                                                        setContentView(inflate);

                                                                        Intent intent = getIntent();
                                                                        // A missing extra gives null here, which the later
                                                                        // null checks on chat handle.
                                                                        this.chat = (ChatModel) intent.getSerializableExtra("chat");
                                                                        ChatModel chatModel = this.chat;
                                                                        if (chatModel != null) {
                                                                            String str = chatModel.imgUri;
                                                                            // A chat without imgUri leaves the avatar as the
                                                                            // layout defines it.
                                                                            if (str != null) {
                                                                                VoiceCallBinding voiceCallBinding = this.binding;
                                                                                if (voiceCallBinding != null) {
                                                                                    ((SimpleDraweeView) voiceCallBinding.dpImage).setImageURI(str);
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                                    throw null;
                                                                                }
                                                                            }
                                                                        }

                                                                        VoiceCallBinding voiceCallBinding2 = this.binding;
                                                                        if (voiceCallBinding2 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                            throw null;
                                                                        }
                                                                        TextView textView5 = (TextView) voiceCallBinding2.nameText;
                                                                        ChatModel chatModel2 = this.chat;
                                                                        // Show the phone number when the chat has no name.
                                                                        String displayName;
                                                                        // The name wins when both exist. With chat = {name
                                                                        // null, phone "555"} the text is "555", and with no
                                                                        // chat at all it is null.
                                                                        if (chatModel2 == null || (displayName = chatModel2.name) == null) {
                                                                            displayName = chatModel2 != null ? chatModel2.phone : null;
                                                                        }
                                                                        textView5.setText(displayName);

                                                                        // Runs once, 5000 ms after onCreate, on the main
                                                                        // looper, and receives this activity.
                                                                        new Handler(Looper.getMainLooper()).postDelayed(new CallStateUpdater(this, 0), 5000);

                                                                        // Each listener is built with this activity and a
                                                                        // code that depends on the view: 0 on callTimeText,
                                                                        // 1 on endCallButton, 3 on muteButton and 2 on
                                                                        // speakerButton.
                                                                        VoiceCallBinding voiceCallBinding3 = this.binding;
                                                                        if (voiceCallBinding3 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                            throw null;
                                                                        }
                                                                        ((TextView) voiceCallBinding3.callTimeText).setOnClickListener(new VoiceCallClickListener(this, 0));

                                                                        VoiceCallBinding voiceCallBinding4 = this.binding;
                                                                        if (voiceCallBinding4 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                            throw null;
                                                                        }
                                                                        ((ImageView) voiceCallBinding4.endCallButton).setOnClickListener(new VoiceCallClickListener(this, 1));

                                                                        VoiceCallBinding voiceCallBinding5 = this.binding;
                                                                        if (voiceCallBinding5 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                            throw null;
                                                                        }
                                                                        ((ImageView) voiceCallBinding5.muteButton).setOnClickListener(new VoiceCallClickListener(this, 3));

                                                                        VoiceCallBinding voiceCallBinding6 = this.binding;
                                                                        if (voiceCallBinding6 == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("b");
                                                                            throw null;
                                                                        }
                                                                        ((ImageView) voiceCallBinding6.speakerButton).setOnClickListener(new VoiceCallClickListener(this, 2));
                                                                        // Reached only when all sixteen lookups succeed;
                                                                        // every other path falls through to the throw below.
                                                                        return;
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

        // getResourceName gives the full package:type/name form of the missing ID, and throwing
        // here ends onCreate before binding or chat is assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onBackPressed() {
        // Back is consumed without calling super, so the default path never finishes this
        // activity; 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, "Tap on End Call Button", 0).show();
    }
}
