/*
 * Runs the same start-up as a user launch, with 3000 ms of looper time, and prints the view tree
 * of the screen it lands on. It fails only if that screen is finishing.
 */
package com.zaldalio.whatsp;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The program's start (README): launches the launcher activity, lets the splash run out and
 *  prints the screen it lands on. */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Test
    public void start() {
        Activity activity = ScreenPrinter.launch(3000);
        System.out.println(ScreenPrinter.describe(activity));
        assertFalse(activity.isFinishing());
    }
}
