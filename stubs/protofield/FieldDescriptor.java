package protofield;

/**
 * Stand-in for a protobuf field description (datastore's protobuf keeps it package-private): its
 * number and whether it tracks presence.
 */
public final class FieldDescriptor {
    public final int number;
    public final boolean presence;

    public FieldDescriptor(int number, boolean presence) {
        this.number = number;
        this.presence = presence;
    }
}
