package app.chat;

/**
 * The screen that the contact list adapter (ContactListAdapter mode 1) belongs to;
 * SelectContactFragment is the only one. Its call icons reach it through CallButtonClickListener.
 */
public interface SelectContactListener {
}
