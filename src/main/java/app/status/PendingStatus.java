/*
 * Both fields are final and set once by the constructor, and statusType is kept as given without
 * checking its value.
 */
package app.status;

/**
 * Pairs the type of a new status (media or text) with the fragment adding it; holds no behaviour.
 */
public final class PendingStatus {
    public final AddStatusFragment fragment;
    public final String statusType;

    public PendingStatus(AddStatusFragment addStatusFragment, String statusType) {
        this.fragment = addStatusFragment;
        this.statusType = statusType;
    }
}
