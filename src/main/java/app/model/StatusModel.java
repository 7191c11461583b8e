/*
 * Groups the status updates of one contact: an id, the contact's name, phone and picture URI, and
 * a list of status entries. equals and hashCode include the list, which under the List contract
 * compares and hashes its elements one by one through their own equals and hashCode.
 */
package app.model;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StatusModel implements Serializable {
    public final Integer statusId;
    public final String statusName;
    public final String statusPhone;
    public final String statusDpUri;
    /**
     * userStatusList is raw and writable. hashCode dereferences it directly, so it must be
     * non-null before hashing. Replacing or editing the list changes this model's hash.
     */
    public List userStatusList;

    public StatusModel(Integer statusId, String statusName, String statusPhone, String statusDpUri, List userStatusList) {
        // Only statusPhone is null-checked; statusDpUri and statusName may be null.
        Intrinsics.checkNotNullParameter(statusPhone, "statusPhone");
        this.statusId = statusId;
        this.statusName = statusName;
        this.statusPhone = statusPhone;
        this.statusDpUri = statusDpUri;
        this.userStatusList = userStatusList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusModel)) {
            return false;
        }
        StatusModel statusModel = (StatusModel) obj;
        return Intrinsics.areEqual(this.statusId, statusModel.statusId) && Intrinsics.areEqual(this.statusName, statusModel.statusName) && Intrinsics.areEqual(this.statusPhone, statusModel.statusPhone) && Intrinsics.areEqual(this.statusDpUri, statusModel.statusDpUri) && Intrinsics.areEqual(this.userStatusList, statusModel.userStatusList);
    }

    @Override
    public final int hashCode() {
        Integer statusId = this.statusId;
        int i = 0;
        int hashCode = (statusId == null ? 0 : statusId.hashCode()) * 31;
        String statusName = this.statusName;
        int hashCode2 = (((hashCode + (statusName == null ? 0 : statusName.hashCode())) * 31) + this.statusPhone.hashCode()) * 31;
        String statusDpUri = this.statusDpUri;
        if (statusDpUri != null) {
            i = statusDpUri.hashCode();
        }
        // The list hash comes last and is added without a multiplier. An empty list contributes 1
        // under the List hashCode contract.
        return ((hashCode2 + i) * 31) + this.userStatusList.hashCode();
    }

    @Override
    public final String toString() {
        return "StatusModel(statusId=" + this.statusId + ", statusName=" + this.statusName + ", statusPhone=" + this.statusPhone + ", statusDpUri=" + this.statusDpUri + ", userStatusList=" + this.userStatusList + ')';
    }
}
