/*
 * Describes an opened media attachment of a message: a media type, its URI, a size string, whether
 * it has been opened, and a status string. All fields are final. equals and hashCode both cover
 * all five fields in declaration order, so an instance acts as a fixed value inside MessageModel's
 * equality.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class OpenedMessage implements Serializable {
    public final String mediaType;
    public final String openedMediaUri;
    public final String mediaSize;
    /**
     * isOpened is fixed at construction, so a changed state needs a new instance.
     */
    public final boolean isOpened;
    public final String openedMediaStatus;

    public OpenedMessage(String mediaType, String openedMediaUri, String mediaSize, boolean isOpened, String openedMediaStatus) {
        // Only openedMediaStatus is null-checked. hashCode dereferences it directly; the other
        // strings may be null and count as 0.
        Intrinsics.checkNotNullParameter(openedMediaStatus, "openedMediaStatus");
        this.mediaType = mediaType;
        this.openedMediaUri = openedMediaUri;
        this.mediaSize = mediaSize;
        this.isOpened = isOpened;
        this.openedMediaStatus = openedMediaStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenedMessage)) {
            return false;
        }
        OpenedMessage openedMessage = (OpenedMessage) obj;
        // areEqual treats two null strings as equal, so attachments with no type, URI or size can
        // still match.
        return Intrinsics.areEqual(this.mediaType, openedMessage.mediaType) && Intrinsics.areEqual(this.openedMediaUri, openedMessage.openedMediaUri) && Intrinsics.areEqual(this.mediaSize, openedMessage.mediaSize) && this.isOpened == openedMessage.isOpened && Intrinsics.areEqual(this.openedMediaStatus, openedMessage.openedMediaStatus);
    }

    @Override
    public final int hashCode() {
        String mediaType = this.mediaType;
        int i = 0;
        int hashCode = (mediaType == null ? 0 : mediaType.hashCode()) * 31;
        String openedMediaUri = this.openedMediaUri;
        int hashCode2 = (hashCode + (openedMediaUri == null ? 0 : openedMediaUri.hashCode())) * 31;
        String mediaSize = this.mediaSize;
        if (mediaSize != null) {
            i = mediaSize.hashCode();
        }
        // Example with mediaType, openedMediaUri and mediaSize null, isOpened true and
        // openedMediaStatus "b" (hash 98): the fold stays 0, then (0*31 + 1)*31 = 31, and 31 + 98
        // = 129.
        return ((((hashCode2 + i) * 31) + (this.isOpened ? 1 : 0)) * 31) + this.openedMediaStatus.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenedMessage(mediaType=" + this.mediaType + ", openedMediaUri=" + this.openedMediaUri + ", mediaSize=" + this.mediaSize + ", isOpened=" + this.isOpened + ", openedMediaStatus=" + this.openedMediaStatus + ')';
    }
}
