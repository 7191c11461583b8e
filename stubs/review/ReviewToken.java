package review;

/**
 * Stand-in for Play's in-app ReviewInfo (the app names it review.ReviewToken).
 */
public abstract class ReviewToken {
}
