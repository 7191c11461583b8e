/*
 * Represents one chat message as a serializable value: id, chat name, phone, text, time, status,
 * type, reaction and forward flag, plus four optional parts for media, voice, reply and opened
 * content. equals and hashCode cover all thirteen fields and defer to each part's own equals and
 * hashCode. Two messages therefore match only when their attached parts also match field by field.
 * The four-argument constructor builds a plain entry with empty text and the status READ.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class MessageModel implements Serializable {
    public final Integer id;
    public final String chatName;
    public final String phone;
    public final String message;


    public final long time;
    public final String status;
    /**
     * type and reaction are writable. Both feed equals and hashCode, so change them only while the
     * message is not stored as a hash key, including inside a ChatModel that is itself a key.
     */
    public String type;
    public String reaction;
    public final boolean isForward;


    /**
     * Each part is null when the message has no such content. A null part hashes to 0, and equals
     * matches it only with another null.
     */
    public final MediaMessage mediaMsg;
    public final VoiceMessage voiceMsg;
    public final ReplyMessage replyMsg;
    public final OpenedMessage openedMsg;

    public MessageModel(Integer id, String chatName, String phone, String message, long time, String status, String type, String reaction, boolean isForward, MediaMessage mediaMsg, VoiceMessage voiceMsg, ReplyMessage replyMsg, OpenedMessage openedMsg) {
        // phone, status and type are null-checked. hashCode dereferences all three without a null
        // guard.
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.chatName = chatName;
        this.phone = phone;
        this.message = message;
        this.time = time;
        this.status = status;
        this.type = type;
        this.reaction = reaction;
        this.isForward = isForward;
        this.mediaMsg = mediaMsg;
        this.voiceMsg = voiceMsg;
        this.replyMsg = replyMsg;
        this.openedMsg = openedMsg;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageModel)) {
            return false;
        }
        MessageModel messageModel = (MessageModel) obj;
        return Intrinsics.areEqual(this.id, messageModel.id) && Intrinsics.areEqual(this.chatName, messageModel.chatName) && Intrinsics.areEqual(this.phone, messageModel.phone) && Intrinsics.areEqual(this.message, messageModel.message) && this.time == messageModel.time && Intrinsics.areEqual(this.status, messageModel.status) && Intrinsics.areEqual(this.type, messageModel.type) && Intrinsics.areEqual(this.reaction, messageModel.reaction) && this.isForward == messageModel.isForward && Intrinsics.areEqual(this.mediaMsg, messageModel.mediaMsg) && Intrinsics.areEqual(this.voiceMsg, messageModel.voiceMsg) && Intrinsics.areEqual(this.replyMsg, messageModel.replyMsg) && Intrinsics.areEqual(this.openedMsg, messageModel.openedMsg);
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String chatName = this.chatName;
        int hashCode2 = (((hashCode + (chatName == null ? 0 : chatName.hashCode())) * 31) + this.phone.hashCode()) * 31;
        String message = this.message;
        int hashCode3 = message == null ? 0 : message.hashCode();
        long time = this.time;
        // The time term (int) (time ^ (time >>> 32)) folds the high and low 32 bits together, the
        // same value Long.hashCode gives; for a time of 1 it is 1.
        int hashCode4 = (((((((hashCode2 + hashCode3) * 31) + ((int) (time ^ (time >>> 32)))) * 31) + this.status.hashCode()) * 31) + this.type.hashCode()) * 31;
        String reaction = this.reaction;
        int hashCode5 = reaction == null ? 0 : reaction.hashCode();
        boolean isForward = this.isForward;

        MediaMessage mediaMsg = this.mediaMsg;
        int i = mediaMsg == null ? 0 : mediaMsg.hashCode();
        VoiceMessage voiceMsg = this.voiceMsg;

        ReplyMessage replyMsg = this.replyMsg;
        int hashCode6 = replyMsg == null ? 0 : replyMsg.hashCode();
        OpenedMessage openedMsg = this.openedMsg;
        // Folds reaction, isForward as 1 or 0, and then the media, voice, reply and opened parts
        // in declaration order. The opened part is added last, without a multiplier.
        return ((((((((((hashCode4 + hashCode5) * 31) + (isForward ? 1 : 0)) * 31) + i) * 31) + (voiceMsg == null ? 0 : voiceMsg.hashCode())) * 31) + hashCode6) * 31) + (openedMsg == null ? 0 : openedMsg.hashCode());
    }

    @Override
    public final String toString() {
        String type = this.type;
        String reaction = this.reaction;
        return "MessageModel(id=" + this.id + ", chatName=" + this.chatName + ", phone=" + this.phone + ", message=" + this.message + ", time=" + this.time + ", status=" + this.status + ", type=" + type + ", reaction=" + reaction + ", isForward=" + this.isForward + ", mediaMsg=" + this.mediaMsg + ", voiceMsg=" + this.voiceMsg + ", replyMsg=" + this.replyMsg + ", openedMsg=" + this.openedMsg + ')';
    }

    /**
     * id, reaction and all four parts start null, and isForward starts false. message is the empty
     * string and status is the literal "READ".
     */
    public MessageModel(String chatName, String phone, long time, String type) {
        this(null, chatName, phone, "", time, "READ", type, null, false, null, null, null, null);
    }
}
