package com.google.android.ump;

/**
 * Stand-in for Google's UMP FormError: its message.
 */
public class FormError {
    /**
     * Unlike UMP's FormError, this stub holds no error code.
     */
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }
}
