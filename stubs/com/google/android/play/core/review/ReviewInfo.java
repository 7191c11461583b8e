package com.google.android.play.core.review;

/**
 * Stand-in for Play's in-app ReviewInfo.
 */
public abstract class ReviewInfo {
}
