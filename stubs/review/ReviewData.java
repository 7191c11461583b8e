package review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Stand-in for Play's ReviewInfo implementation (the app names it review.ReviewData): the review
 * flow's confirmation intent, or noOp when there is no flow to show.
 */
public class ReviewData extends ReviewInfo {
    public PendingIntent confirmationIntent;
    public boolean noOp;
}
