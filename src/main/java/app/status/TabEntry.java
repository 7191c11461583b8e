package app.status;

/**
 * Pairs a tab label with its owning fragment; holds no behaviour.
 */
public final class TabEntry {
    public final AddStatusFragment owner;
    public final String label;

    public TabEntry(AddStatusFragment addStatusFragment, String label) {
        this.owner = addStatusFragment;
        this.label = label;
    }
}
