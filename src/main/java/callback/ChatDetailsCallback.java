package callback;

/**
 * The screen that opened the profile settings (ChatDetailsActivity sets itself as
 * ProfileSettingFragment.listener); Save hands it the saved settings.
 */
public interface ChatDetailsCallback {
}
