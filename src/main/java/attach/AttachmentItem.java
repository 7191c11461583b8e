/*
 * An immutable holder of the type code. attach.ChatBinding builds one per option as 101 plus the
 * option's index.
 */
package attach;

/**
 * One option of the chat's attachment menu. type is 101 document, 102 camera, 103 gallery,
 * 104 audio, 105 location or 106 contact.
 */
public final class AttachmentItem {
    public final int type;

    public AttachmentItem(int type) {
        this.type = type;
    }
}
