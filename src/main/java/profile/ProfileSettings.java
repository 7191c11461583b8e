/*
 * An immutable value of three fields. Since it is stored as JSON, renaming a field changes its
 * key, and profiles saved earlier no longer fill it.
 */
package profile;

/**
 * The user's profile for video calls, kept as JSON (Gson) under "pSetting": the photo, the video
 * the call plays, and showAd, which is set once a video has been picked.
 */
public final class ProfileSettings {
    public final String photoUri;
    public final String videoUri;
    public final boolean showAd;

    public ProfileSettings(String photoUri, String videoUri, boolean showAd) {
        this.photoUri = photoUri;
        this.videoUri = videoUri;
        this.showAd = showAd;
    }
}
