/*
 * Shared helpers for Robolectric tests whose work crosses threads. The database works on its own
 * threads, while the main looper advances only when told. The helpers therefore run due
 * main-looper tasks (idle, idleFor) and poll with short real sleeps until a condition holds or 15
 * s of wall-clock time pass. Others build an activity with a chat extra, find fragments and views,
 * and click. closeDatabase resets the MyDatabase field between tests.
 */
package com.zaldalio.whatsp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.model.ChatModel;

import com.zaldalio.whatsp.database.MyDatabase;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: the main looper, the database's background work, screens started for a chat. */
public final class TestSupport {
    private TestSupport() {
    }

    /** For each test's @After: closes the database the test opened, so the next test starts empty. */
    public static void closeDatabase() {
        // Nulling the field after close means later code no longer finds this closed instance
        // there.
        if (MyDatabase.INSTANCE != null) {
            MyDatabase.INSTANCE.close();
            MyDatabase.INSTANCE = null;
        }
    }

    /** Keeps the LiveData active (observed forever) so that it follows the database. */
    public static <T> LiveData<T> observed(LiveData live) {
        // An empty observer is enough: LiveData stays active while it has an observer, and this
        // one is never removed, so it stays active for the rest of the test.
        live.observeForever(value -> { });
        return live;
    }

    /** Runs the tasks due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on by the given time, running what falls due. */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Builds the activity started for a chat (its "chat" extra) and takes it to resumed and visible. */
    public static <A extends Activity> ActivityController<A> setupFor(Class<A> cls, ChatModel chat) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("chat", chat);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** The first fragment of the class that the activity holds, after the main looper ran. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> cls) {
        // Pending main-looper tasks run first, so committed fragment transactions have taken
        // effect before the list is read.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // Fails the test directly rather than returning null, so callers can use the result
        // without a check.
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    /** The fragment on top of the activity's content, which must be of the class. */
    public static <T extends Fragment> T top(FragmentActivity activity, Class<T> cls) {
        idle();
        // Only a fragment in the activity's content container counts, and findFragmentById gives
        // the one added there last; if there is none, the assertion below fails with "on top:
        // null".
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue("on top: " + fragment, cls.isInstance(fragment));
        return cls.cast(fragment);
    }

    /** Clicks the view and runs the main looper. */
    public static void click(View view) {
        // A view that was not found fails as an assertion rather than as a NullPointerException
        // inside performClick.
        assertNotNull(view);
        view.performClick();
        idle();
    }

    /** The first view of the tree (the root first, then each child's tree in order) that matches. */
    public static View firstView(View view, Predicate<View> match) {
        // Pre-order depth first: the root is tested before its children, so a matching ViewGroup
        // is returned even if one of its children would also match.
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = firstView(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when nothing in the tree matches.
        return null;
    }

    /** Lets the main looper run until the condition holds (the database works on its own threads). */
    public static void await(BooleanSupplier done) {
        await(done, "the expected state");
    }

    public static void await(BooleanSupplier done, String what) {
        await(0, done, what);
    }

    /** As await, but each round moves the main looper's clock on by stepMillis (0: idle only). */
    public static void await(long stepMillis, BooleanSupplier done, String what) {
        poll(stepMillis, done, () -> "never reached: " + what);
    }

    /** Waits until the LiveData holds a value that passes and returns that value. */
    public static <T> T await(LiveData<T> live, Predicate<T> done) {
        // A null value counts as not reached, so done never sees null.
        poll(0, () -> live.getValue() != null && done.test(live.getValue()),
                () -> "LiveData never reached the expected state; last value: " + live.getValue());
        // No looper run happens between the check and this read, and values are set on the main
        // thread, so this is the value that passed.
        return live.getValue();
    }

    private static void poll(long stepMillis, BooleanSupplier done, Supplier<String> failure) {
        // The limit is 15 s of wall-clock time, not looper time, because the database threads run
        // in real time.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // 0 runs only what is due without moving the clock; a positive step also brings
            // delayed tasks due, e.g. stepMillis 100 over 20 rounds moves the clock by 2 s.
            if (stepMillis == 0) {
                idle();
            } else {
                idleFor(stepMillis);
            }
            // Checked right after the looper ran, so a condition met in the first round returns
            // without sleeping.
            if (done.getAsBoolean()) {
                return;
            }
            // fail throws, so the wait ends here after about 15 s plus one round at most.
            if (System.currentTimeMillis() > end) {
                fail(failure.get());
            }
            try {
                // The short real sleep gives the database threads time to post their results to
                // the main looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}
