/*
 * Describes one chat conversation as a serializable value: the contact's id, name, phone and
 * picture, the wallpaper as a URI or a colour, an unread count, presence and last-seen data, and
 * the latest message with its time. equals and hashCode fold all twelve fields. lastMessage is
 * compared through MessageModel's own equals and hashCode, which in turn reach into that message's
 * nested media, voice, reply and opened parts. The six-argument constructor fills every other
 * field with defaults for a chat that has no history yet.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ChatModel implements Serializable {
    public final Integer chatsId;
    public final String name;
    public final String phone;
    public final String imgUri;
    public final String wallpaperUri;
    public final Integer wallpaperColor;
    public final int unReadCount;
    /**
     * isOnline, isLastSeenVisible, lastMsgTime and lastMessage are writable. Changing any of them
     * changes equals and hashCode, so do it only while the instance is not held as a hash key.
     */
    public boolean isOnline;
    public boolean isLastSeenVisible;
    public final long lastSeenTime;
    /**
     * lastMsgTime is a boxed Long, so it can be null; equals then matches it only with another
     * null, and hashCode counts it as 0.
     */
    public Long lastMsgTime;
    public MessageModel lastMessage;

    public ChatModel(Integer chatsId, String name, String phone, String imgUri, String wallpaperUri, Integer wallpaperColor, int unReadCount, boolean isOnline, boolean isLastSeenVisible, long lastSeenTime, Long lastMsgTime, MessageModel lastMessage) {
        // Only phone is null-checked. hashCode dereferences phone directly, while every other
        // reference field is null-guarded and counts as 0.
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.chatsId = chatsId;
        this.name = name;
        this.phone = phone;
        this.imgUri = imgUri;
        this.wallpaperUri = wallpaperUri;
        this.wallpaperColor = wallpaperColor;
        this.unReadCount = unReadCount;
        this.isOnline = isOnline;
        this.isLastSeenVisible = isLastSeenVisible;
        this.lastSeenTime = lastSeenTime;
        this.lastMsgTime = lastMsgTime;
        this.lastMessage = lastMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatModel)) {
            return false;
        }
        ChatModel chatModel = (ChatModel) obj;
        return Intrinsics.areEqual(this.chatsId, chatModel.chatsId) && Intrinsics.areEqual(this.name, chatModel.name) && Intrinsics.areEqual(this.phone, chatModel.phone) && Intrinsics.areEqual(this.imgUri, chatModel.imgUri) && Intrinsics.areEqual(this.wallpaperUri, chatModel.wallpaperUri) && Intrinsics.areEqual(this.wallpaperColor, chatModel.wallpaperColor) && this.unReadCount == chatModel.unReadCount && this.isOnline == chatModel.isOnline && this.isLastSeenVisible == chatModel.isLastSeenVisible && this.lastSeenTime == chatModel.lastSeenTime && Intrinsics.areEqual(this.lastMsgTime, chatModel.lastMsgTime) && Intrinsics.areEqual(this.lastMessage, chatModel.lastMessage);
    }

    @Override
    public final int hashCode() {
        Integer chatsId = this.chatsId;
        int hashCode = (chatsId == null ? 0 : chatsId.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (((hashCode + (name == null ? 0 : name.hashCode())) * 31) + this.phone.hashCode()) * 31;
        String imgUri = this.imgUri;
        int hashCode3 = (hashCode2 + (imgUri == null ? 0 : imgUri.hashCode())) * 31;
        String wallpaperUri = this.wallpaperUri;
        int hashCode4 = (hashCode3 + (wallpaperUri == null ? 0 : wallpaperUri.hashCode())) * 31;
        Integer wallpaperColor = this.wallpaperColor;
        Long lastMsgTime = this.lastMsgTime;
        // Continues the 31-multiplier fold over wallpaperColor, unReadCount, the two booleans as 1
        // or 0, lastSeenTime through Long.hashCode, and then lastMsgTime, where null adds 0.
        int hashCode5 = ((((((hashCode4 + (wallpaperColor == null ? 0 : wallpaperColor.hashCode())) * 31 + Integer.hashCode(this.unReadCount)) * 31 + (this.isOnline ? 1 : 0)) * 31 + (this.isLastSeenVisible ? 1 : 0)) * 31 + Long.hashCode(this.lastSeenTime)) * 31 + (lastMsgTime == null ? 0 : lastMsgTime.hashCode())) * 31;
        MessageModel lastMessage = this.lastMessage;
        // lastMessage is hashed last and added without a further multiplier, so its whole hash,
        // nested parts included, shapes the result.
        return hashCode5 + (lastMessage != null ? lastMessage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean isOnline = this.isOnline;
        boolean isLastSeenVisible = this.isLastSeenVisible;
        Long lastMsgTime = this.lastMsgTime;
        MessageModel lastMessage = this.lastMessage;
        return "ChatModel(chatsId=" + this.chatsId + ", name=" + this.name + ", phone=" + this.phone + ", imgUri=" + this.imgUri + ", wallpaperUri=" + this.wallpaperUri + ", wallpaperColor=" + this.wallpaperColor + ", unReadCount=" + this.unReadCount + ", isOnline=" + isOnline + ", isLastSeenVisible=" + isLastSeenVisible + ", lastSeenTime=" + this.lastSeenTime + ", lastMsgTime=" + lastMsgTime + ", lastMessage=" + lastMessage + ')';
    }

    /**
     * Convenience constructor for a new chat: chatsId, wallpaperUri, wallpaperColor, lastMsgTime
     * and lastMessage start null and unReadCount starts at 0. phone still passes through the null
     * check of the full constructor.
     */
    public ChatModel(String name, String phone, String imgUri, boolean isOnline, boolean isLastSeenVisible, long lastSeenTime) {
        this(null, name, phone, imgUri, null, null, 0, isOnline, isLastSeenVisible, lastSeenTime, null, null);
    }
}
