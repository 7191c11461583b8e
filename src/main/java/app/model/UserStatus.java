/*
 * Describes one status update posted by a contact: a numeric id, the poster's name and phone, a
 * type string, a timestamp, a viewed flag, an optional URI, text, background colour and font id,
 * and a seen count. equals and hashCode cover all eleven fields, seenCount included. Two otherwise
 * identical entries therefore differ once only one of them has its count set.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class UserStatus implements Serializable {
    public final int usId;
    public final String statusName;
    public final String statusPhone;
    /**
     * statusType, statusTime, isViewed, statusUri, text, bgTextColor, fontId and seenCount are
     * writable. Each change alters equals and hashCode, so update an entry only while it is not
     * held as a hash key, directly or through a StatusModel list.
     */
    public String statusType;
    public long statusTime;
    public boolean isViewed;
    public String statusUri;
    public String text;
    public Integer bgTextColor;
    public Integer fontId;
    /**
     * seenCount is not a constructor argument; it starts null and stays null until it is assigned
     * directly.
     */
    public Integer seenCount;

    /**
     * No argument is null-checked, yet hashCode dereferences statusPhone and statusType directly,
     * so both must be non-null before an entry is hashed.
     */
    public UserStatus(int usId, String statusName, String statusPhone, String statusType, long statusTime, boolean isViewed, String statusUri, String text, Integer bgTextColor, Integer fontId) {
        this.usId = usId;
        this.statusName = statusName;
        this.statusPhone = statusPhone;
        this.statusType = statusType;
        this.statusTime = statusTime;
        this.isViewed = isViewed;
        this.statusUri = statusUri;
        this.text = text;
        this.bgTextColor = bgTextColor;
        this.fontId = fontId;
        this.seenCount = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserStatus)) {
            return false;
        }
        UserStatus userStatus = (UserStatus) obj;
        return this.usId == userStatus.usId && Intrinsics.areEqual(this.statusName, userStatus.statusName) && Intrinsics.areEqual(this.statusPhone, userStatus.statusPhone) && Intrinsics.areEqual(this.statusType, userStatus.statusType) && this.statusTime == userStatus.statusTime && this.isViewed == userStatus.isViewed && Intrinsics.areEqual(this.statusUri, userStatus.statusUri) && Intrinsics.areEqual(this.text, userStatus.text) && Intrinsics.areEqual(this.bgTextColor, userStatus.bgTextColor) && Intrinsics.areEqual(this.fontId, userStatus.fontId) && Intrinsics.areEqual(this.seenCount, userStatus.seenCount);
    }

    @Override
    public final int hashCode() {
        // usId is a primitive int, and Integer.hashCode returns the value itself, so a usId of 2
        // starts the fold at 62.
        int hashCode = Integer.hashCode(this.usId) * 31;
        String statusName = this.statusName;
        int i = 0;
        int hashCode2 = (((((hashCode + (statusName == null ? 0 : statusName.hashCode())) * 31 + this.statusPhone.hashCode()) * 31 + this.statusType.hashCode()) * 31 + Long.hashCode(this.statusTime)) * 31 + (this.isViewed ? 1 : 0)) * 31;
        String statusUri = this.statusUri;
        int hashCode3 = (hashCode2 + (statusUri == null ? 0 : statusUri.hashCode())) * 31;
        String text = this.text;
        int hashCode4 = (hashCode3 + (text == null ? 0 : text.hashCode())) * 31;
        Integer bgTextColor = this.bgTextColor;
        int hashCode5 = (hashCode4 + (bgTextColor == null ? 0 : bgTextColor.hashCode())) * 31;
        Integer fontId = this.fontId;
        int hashCode6 = (hashCode5 + (fontId == null ? 0 : fontId.hashCode())) * 31;
        Integer seenCount = this.seenCount;
        if (seenCount != null) {
            i = seenCount.hashCode();
        }
        // seenCount is added last without a multiplier, so a count of 5 raises the hash by exactly
        // 5 over the same entry with a null count.
        return hashCode6 + i;
    }

    @Override
    public final String toString() {
        String statusType = this.statusType;
        long statusTime = this.statusTime;
        boolean isViewed = this.isViewed;
        String statusUri = this.statusUri;
        String text = this.text;
        Integer bgTextColor = this.bgTextColor;
        Integer fontId = this.fontId;
        Integer seenCount = this.seenCount;
        return "UserStatus(usId=" + this.usId + ", statusName=" + this.statusName + ", statusPhone=" + this.statusPhone + ", statusType=" + statusType + ", statusTime=" + statusTime + ", isViewed=" + isViewed + ", statusUri=" + statusUri + ", text=" + text + ", bgTextColor=" + bgTextColor + ", fontId=" + fontId + ", seenCount=" + seenCount + ')';
    }
}
