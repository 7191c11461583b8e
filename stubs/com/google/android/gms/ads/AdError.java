package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError, given when a full-screen ad fails to show and the base of
 * LoadAdError: its message.
 */
public class AdError {
    private String message;

    public String getMessage() {
        // The message is never assigned here, so this always returns null; the library's AdError
        // returns the error's message.
        return this.message;
    }
}
