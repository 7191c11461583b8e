package app.model;

import java.io.Serializable;
import java.util.List;
import x8.f_2;

public final class StatusModel implements Serializable {
    public final Integer statusId;
    public final String statusName;
    public final String statusPhone;
    public final String statusDpUri;
    /**
     * A raw List stored as given, with no copy in this constructor. Later changes to the list or
     * to its elements alter this object's equality and hash.
     */
    public List userStatusList;

    public StatusModel(Integer statusId, String statusName, String statusPhone, String statusDpUri, List userStatusList) {
        // Only statusPhone goes through f_2.g; statusDpUri and statusName may be null.
        f_2.g(statusPhone, "statusPhone");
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
        return f_2.a(this.statusId, statusModel.statusId) && f_2.a(this.statusName, statusModel.statusName) && f_2.a(this.statusPhone, statusModel.statusPhone) && f_2.a(this.statusDpUri, statusModel.statusDpUri) && f_2.a(this.userStatusList, statusModel.userStatusList);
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
        // userStatusList is dereferenced without a guard, so a null list throws
        // NullPointerException here. List.hashCode combines every element, so editing any
        // UserStatus in it changes this result.
        return ((hashCode2 + i) * 31) + this.userStatusList.hashCode();
    }

    @Override
    public final String toString() {
        return "StatusModel(statusId=" + this.statusId + ", statusName=" + this.statusName + ", statusPhone=" + this.statusPhone + ", statusDpUri=" + this.statusDpUri + ", userStatusList=" + this.userStatusList + ')';
    }
}
