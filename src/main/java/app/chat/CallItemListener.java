package app.chat;

/**
 * The screen that a call list adapter (ChatListAdapter mode 0) belongs to; CallFragment is the
 * only one. A tapped row reaches it through MultiClickListener kind 2.
 */
public interface CallItemListener {
}
