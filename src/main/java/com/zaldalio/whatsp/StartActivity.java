/*
 * Acts as a splash screen: it shows the start layout, slides the top text in with the
 * right-to-left animation, then posts a SplashEndTask built with this activity to run on the main
 * thread 2500 ms later.
 */
package com.zaldalio.whatsp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.SplashEndTask;
import androidx.appcompat.app.AppCompatActivity;

public final class StartActivity extends AppCompatActivity {
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_start);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.right_to_left_slid);
        TextView textView = (TextView) findViewById(R.id.startTopText);
        textView.startAnimation(loadAnimation);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashEndTask(26, this), 2500L);
    }
}
