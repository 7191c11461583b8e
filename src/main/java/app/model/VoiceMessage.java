/*
 * Holds a voice-note attachment: an optional audio URI, a status string, a listened flag and a
 * duration string. All fields are final, and equals and hashCode both use all four. The
 * constructor takes voiceDuration before isListen, which differs from the field order used by
 * equals, hashCode and toString.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceMessage implements Serializable {
    public final String voiceUri;
    public final String voiceStatus;
    public final boolean isListen;
    public final String voiceDuration;

    public VoiceMessage(String voiceUri, String voiceStatus, String voiceDuration, boolean isListen) {
        // voiceStatus and voiceDuration are required. A null for either throws a
        // NullPointerException before any field is set.
        Intrinsics.checkNotNullParameter(voiceStatus, "voiceStatus");
        Intrinsics.checkNotNullParameter(voiceDuration, "voiceDuration");
        this.voiceUri = voiceUri;
        this.voiceStatus = voiceStatus;
        this.isListen = isListen;
        this.voiceDuration = voiceDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoiceMessage)) {
            return false;
        }
        VoiceMessage voiceMessage = (VoiceMessage) obj;
        return Intrinsics.areEqual(this.voiceUri, voiceMessage.voiceUri) && Intrinsics.areEqual(this.voiceStatus, voiceMessage.voiceStatus) && this.isListen == voiceMessage.isListen && Intrinsics.areEqual(this.voiceDuration, voiceMessage.voiceDuration);
    }

    @Override
    public final int hashCode() {
        String voiceUri = this.voiceUri;
        // Example: voiceUri null, voiceStatus "a" (hash 97), isListen true and voiceDuration "b"
        // (hash 98) give 0, then 97*31 = 3007, then (3007 + 1)*31 = 93248, and 93248 + 98 = 93346.
        int hashCode = (voiceUri == null ? 0 : voiceUri.hashCode()) * 31;
        String voiceStatus = this.voiceStatus;
        // voiceStatus is null-guarded here even though it passed the null check. voiceDuration is
        // dereferenced directly and is added last without a multiplier.
        return ((((hashCode + (voiceStatus == null ? 0 : voiceStatus.hashCode())) * 31) + (this.isListen ? 1 : 0)) * 31) + this.voiceDuration.hashCode();
    }

    @Override
    public final String toString() {
        return "VoiceMessage(voiceUri=" + this.voiceUri + ", voiceStatus=" + this.voiceStatus + ", isListen=" + this.isListen + ", voiceDuration=" + this.voiceDuration + ')';
    }
}
