package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play's review result receiver (the app names it review.MessageClickListener): any
 * result ends the review flow's task.
 */
public class MessageClickListener extends ResultReceiver {
    public final TaskCompletionSource source;

    public MessageClickListener(Handler handler, TaskCompletionSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        this.source.setResult(null);
    }
}
