package review;

import android.app.PendingIntent;

/**
 * Stand-in for Play's ReviewInfo implementation (the app names it review.ReviewData): the review
 * flow's confirmation intent, or noOp when there is no flow to show.
 */
public class ReviewData extends ReviewToken {
    public PendingIntent confirmationIntent;
    public boolean noOp;
}
