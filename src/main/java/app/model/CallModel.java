/*
 * Holds one call-log entry as a serializable value: an id, the contact name and phone, a call type
 * string, a picture URI, a timestamp, a direction flag, a call count and whether the call was
 * picked up. equals and hashCode both cover all nine fields in declaration order, so two instances
 * that agree on every field count as the same key in sets and maps. toString prints the fields in
 * that same order.
 */
package app.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CallModel implements Serializable {
    public final Integer callId;
    public final String callName;
    public final String callPhone;
    /**
     * callType, callTime, isReceiveCall, numberOfCall and isCallPicked stay writable after
     * construction. They all feed equals and hashCode, so change an instance only while it is not
     * stored as a key in a hash-based collection.
     */
    public String callType;
    public final String dpUri;
    public long callTime;
    public boolean isReceiveCall;
    public int numberOfCall;
    public boolean isCallPicked;

    public CallModel(Integer callId, String callName, String callPhone, String callType, String dpUri, long callTime, boolean isReceiveCall, int numberOfCall, boolean isCallPicked) {
        // callPhone and callType are null-checked before any field is set. hashCode dereferences
        // both without a null guard.
        Intrinsics.checkNotNullParameter(callPhone, "callPhone");
        Intrinsics.checkNotNullParameter(callType, "callType");
        this.callId = callId;
        this.callName = callName;
        this.callPhone = callPhone;
        this.callType = callType;
        this.dpUri = dpUri;
        this.callTime = callTime;
        this.isReceiveCall = isReceiveCall;
        this.numberOfCall = numberOfCall;
        this.isCallPicked = isCallPicked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallModel)) {
            return false;
        }
        CallModel callModel = (CallModel) obj;
        // Intrinsics.areEqual compares the nullable fields null-safely, so two null callName
        // values count as equal; primitives compare with ==.
        return Intrinsics.areEqual(this.callId, callModel.callId) && Intrinsics.areEqual(this.callName, callModel.callName) && Intrinsics.areEqual(this.callPhone, callModel.callPhone) && Intrinsics.areEqual(this.callType, callModel.callType) && Intrinsics.areEqual(this.dpUri, callModel.dpUri) && this.callTime == callModel.callTime && this.isReceiveCall == callModel.isReceiveCall && this.numberOfCall == callModel.numberOfCall && this.isCallPicked == callModel.isCallPicked;
    }

    @Override
    public final int hashCode() {
        Integer callId = this.callId;
        // Standard 31-multiplier fold: each field's hash is added and the total is multiplied by
        // 31 before the next field. A null callId, callName or dpUri adds 0, and each boolean adds
        // 1 or 0.
        int hashCode = (callId == null ? 0 : callId.hashCode()) * 31;
        String callName = this.callName;
        int hashCode2 = (((((hashCode + (callName == null ? 0 : callName.hashCode())) * 31) + this.callPhone.hashCode()) * 31) + this.callType.hashCode()) * 31;
        String dpUri = this.dpUri;
        int hashCode3 = (((((((hashCode2 + (dpUri != null ? dpUri.hashCode() : 0)) * 31) + Long.hashCode(this.callTime)) * 31) + (this.isReceiveCall ? 1 : 0)) * 31) + Integer.hashCode(this.numberOfCall)) * 31;
        boolean isCallPicked = this.isCallPicked;
        return hashCode3 + (isCallPicked ? 1 : 0);
    }

    @Override
    public final String toString() {

        return "CallModel(callId=" + this.callId + ", callName=" + this.callName + ", callPhone=" + this.callPhone + ", callType=" + this.callType + ", dpUri=" + this.dpUri + ", callTime=" + this.callTime + ", isReceiveCall=" + this.isReceiveCall + ", numberOfCall=" + this.numberOfCall + ", isCallPicked=" + this.isCallPicked + ')';
    }
}
