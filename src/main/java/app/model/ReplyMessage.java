/*
 * Holds the quoted message that a reply points to: the quoted message id, its text, its type, the
 * sender name, a media URI and a voice duration. No argument is checked, so every field may be
 * null. equals compares each field null-safely, and hashCode counts each null as 0.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ReplyMessage implements Serializable {
    public final Integer rMsgID;
    public final String rMsg;

    public final String rType;

    public final String name;
    public final String rMediaUri;
    public final String vDuration;

    public ReplyMessage(Integer rMsgID, String rMsg, String rType, String name, String rMediaUri, String vDuration) {
        this.rMsgID = rMsgID;
        this.rMsg = rMsg;
        this.rType = rType;
        this.name = name;
        this.rMediaUri = rMediaUri;
        this.vDuration = vDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyMessage)) {
            return false;
        }
        ReplyMessage replyMessage = (ReplyMessage) obj;
        // Two replies are equal only when all six fields match, rMsgID included, so the same text
        // quoted from different messages does not compare equal.
        return Intrinsics.areEqual(this.rMsgID, replyMessage.rMsgID) && Intrinsics.areEqual(this.rMsg, replyMessage.rMsg) && Intrinsics.areEqual(this.rType, replyMessage.rType) && Intrinsics.areEqual(this.name, replyMessage.name) && Intrinsics.areEqual(this.rMediaUri, replyMessage.rMediaUri) && Intrinsics.areEqual(this.vDuration, replyMessage.vDuration);
    }

    @Override
    public final int hashCode() {
        Integer rMsgID = this.rMsgID;
        int i = 0;
        int hashCode = (rMsgID == null ? 0 : rMsgID.hashCode()) * 31;
        String rMsg = this.rMsg;
        int hashCode2 = (hashCode + (rMsg == null ? 0 : rMsg.hashCode())) * 31;
        String rType = this.rType;
        int hashCode3 = (hashCode2 + (rType == null ? 0 : rType.hashCode())) * 31;
        String name = this.name;
        int hashCode4 = (hashCode3 + (name == null ? 0 : name.hashCode())) * 31;
        String rMediaUri = this.rMediaUri;
        int hashCode5 = (hashCode4 + (rMediaUri == null ? 0 : rMediaUri.hashCode())) * 31;
        String vDuration = this.vDuration;
        if (vDuration != null) {
            i = vDuration.hashCode();
        }
        // vDuration is added last, without a multiplier. With all six fields null every step stays
        // 0, so the hash is 0; with only vDuration set to "b" (hash 98), the hash is 98.
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        return "ReplyMessage(rMsgID=" + this.rMsgID + ", rMsg=" + this.rMsg + ", rType=" + this.rType + ", name=" + this.name + ", rMediaUri=" + this.rMediaUri + ", vDuration=" + this.vDuration + ')';
    }
}
