/*
 * Handles completion of a Play review-info request. On success it starts
 * PlayCoreDialogWrapperActivity with the confirmation intent, the window's system UI visibility
 * and a result receiver, then logs the outcome under "AppRater". A failed task only logs its
 * exception message, or null when there is none.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.play.core.review.ReviewInfo;
import review.ReviewData;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.review.ReviewManager;

public final class ReviewCompleteListener implements OnCompleteListener {

    public final ReviewManager reviewManager;

    public final Activity activity;

    public ReviewCompleteListener(ReviewManager client, Activity activity2) {
        this.reviewManager = client;
        this.activity = activity2;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        String message;
        ReviewManager manager = this.reviewManager;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$mContext");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo token = (ReviewInfo) task.getResult();
            // A successful task with a null result returns here without logging anything.
            if (token == null) {
                return;
            }
            ReviewData data = (ReviewData) token;
            // When the review data is marked noOp, no activity is started and only the log below
            // runs.
            if (data.noOp) {
              Tasks.forResult(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", data.confirmationIntent);
                Window window = activity.getWindow();
                // Passes the decor view's current system UI visibility to the wrapper activity
                // under "window_flags".
                intent.putExtra("window_flags", window.getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource source = new TaskCompletionSource();
                // The result receiver gets the manager's handler and a fresh TaskCompletionSource;
                // the source's Task is not kept here.
                intent.putExtra("result_receiver", new review.MessageClickListener((Handler) manager.handler, source));
                activity.startActivity(intent);
            }
            // task.getResult() is read a second time for the log text.
            message = "review is successful " + task.getResult() + " ";
        } else {
            Throwable c = task.getException();
            message = "Review got error " + (c != null ? c.getMessage() : null);
        }
        Log.d("AppRater", message);
    }
}
