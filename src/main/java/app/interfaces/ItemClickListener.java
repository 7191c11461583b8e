/*
 * ChatDetailsActivity implements both: a tap edits the message or offers its removal, and a long
 * press selects it.
 */
package app.interfaces;

import app.model.MessageModel;

/**
 * What the chat's message rows report to their screen: a tap on a message and a long press on it
 * with its position in the list.
 */
public interface ItemClickListener {
    void onMessageClick(MessageModel msg);

    void onMessageLongClick(int position, MessageModel msg);
}
