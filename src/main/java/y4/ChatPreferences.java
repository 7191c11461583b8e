package y4;

/**
 * The screen that opened the add-chat form to edit its chat (ChatDetailsActivity sets itself as
 * AddChatFragment.preferences); Save hands it the saved chat (androidx.activity.BoundAction kind 3).
 */
public interface ChatPreferences {
}
