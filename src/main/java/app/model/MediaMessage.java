/*
 * Carries the media attachment of a message: an optional caption, the media URI, a file extension,
 * an optional video length and a status string. All five fields are final, so equality and hash
 * are fixed once an instance is built. equals compares every field null-safely, and hashCode folds
 * them with the 31 multiplier.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class MediaMessage implements Serializable {
    public final String mMsg;
    public final String mediaUri;
    public final String extension;
    public final String videoLength;
    public final String mediaStatus;

    public MediaMessage(String mMsg, String mediaUri, String extension, String videoLength, String mediaStatus) {
        // extension and mediaStatus are null-checked. hashCode uses them unguarded, while mMsg,
        // mediaUri and videoLength may be null and count as 0.
        Intrinsics.checkNotNullParameter(extension, "extension");
        Intrinsics.checkNotNullParameter(mediaStatus, "mediaStatus");
        this.mMsg = mMsg;
        this.mediaUri = mediaUri;
        this.extension = extension;
        this.videoLength = videoLength;
        this.mediaStatus = mediaStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaMessage)) {
            return false;
        }
        MediaMessage mediaMessage = (MediaMessage) obj;
        return Intrinsics.areEqual(this.mMsg, mediaMessage.mMsg) && Intrinsics.areEqual(this.mediaUri, mediaMessage.mediaUri) && Intrinsics.areEqual(this.extension, mediaMessage.extension) && Intrinsics.areEqual(this.videoLength, mediaMessage.videoLength) && Intrinsics.areEqual(this.mediaStatus, mediaMessage.mediaStatus);
    }

    @Override
    public final int hashCode() {
        String mMsg = this.mMsg;
        int i = 0;
        // Example: mMsg null, mediaUri null, extension "a" (hash 97), videoLength null and
        // mediaStatus "b" (hash 98) give 0, then 97*31 = 3007, then 3007*31 = 93217, and 93217 +
        // 98 = 93315.
        int hashCode = (mMsg == null ? 0 : mMsg.hashCode()) * 31;
        String mediaUri = this.mediaUri;
        int hashCode2 = (((hashCode + (mediaUri == null ? 0 : mediaUri.hashCode())) * 31) + this.extension.hashCode()) * 31;
        String videoLength = this.videoLength;
        if (videoLength != null) {
            i = videoLength.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.mediaStatus.hashCode();
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with null fields shown as "null".
        return "MediaMessage(mMsg=" + this.mMsg + ", mediaUri=" + this.mediaUri + ", extension=" + this.extension + ", videoLength=" + this.videoLength + ", mediaStatus=" + this.mediaStatus + ')';
    }
}
