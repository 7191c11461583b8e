/*
 * Test helper that drives app start-up under Robolectric and dumps a screen's view tree as text.
 * launch resolves the package's launcher intent and starts that activity through start. It then
 * advances the main looper's clock so delayed work fires, and keeps starting each intent the
 * current activity recorded until none is left. describe walks the decor view depth first and
 * writes only visible views.
 */
package com.zaldalio.whatsp;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Test helper: starts activities the way the system would and prints what a screen shows. */
public final class ScreenPrinter {
    private ScreenPrinter() {
    }

    /** Starts the manifest's launcher activity, lets the main looper run for the given time and
     *  follows each activity that was started meanwhile; returns the activity on screen. */
    public static Activity launch(long millis) {
        // Gives null if the manifest declares no launcher activity for the package, and start
        // would then fail on the missing component.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zaldalio.whatsp");
        Activity activity = start(intent);
        // Only this first wait moves the clock; later activities get only idle(), so their own
        // delayed work that is not yet due does not run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Intent next;
        // getNextStartedActivity removes the intent it returns, so each intent is followed once,
        // and the loop ends when the newest activity has started nothing.
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            activity = start(next);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // The class comes from the intent's explicit component, so an implicit intent without
            // one cannot be started here.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate and resume and makes the activity visible, as
            // a real launch would.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Each shown view's class, id name and text, indented by depth. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        describe(activity.getWindow().getDecorView(), 1, sb);
        return sb.toString();
    }

    private static void describe(View view, int depth, StringBuilder sb) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Two spaces per level: the decor view sits at depth 1, indented 2 spaces under the
        // activity's name, and its children at depth 2, indented 4.
        sb.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                sb.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException ignored) {
                // a generated id has no name
            }
        }
        // Empty text is left out, so a blank EditText shows only its class and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(" \"").append(((TextView) view).getText()).append('"');
        }
        sb.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, sb);
            }
        }
    }
}
