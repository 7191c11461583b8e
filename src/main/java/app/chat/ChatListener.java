package app.chat;

/**
 * The screen that the chat list adapter (ChatsAdapter) belongs to; ChatsFragment is the only one.
 * A tapped or long-pressed row reaches it through MultiClickListener kind 3 and
 * ItemLongPressListener kind 0.
 */
public interface ChatListener {
}
