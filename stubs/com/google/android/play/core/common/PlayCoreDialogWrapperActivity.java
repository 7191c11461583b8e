package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for Play Core's dialog activity; there is no review dialog to show, so it closes at once.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the library's activity, starts no dialog before finishing.
        finish();
    }
}
