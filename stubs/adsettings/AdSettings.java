package adsettings;

/**
 * Stand-in for Google's UMP FormError (the app names it adsettings.AdSettings): its message.
 */
public class AdSettings {
    public final String message;

    public AdSettings(String message) {
        this.message = message;
    }
}
