package resource;

/**
 * Stand-in for a Glide internal that compat.MultiTypeWrapper's copy of Glide code uses under an invented name (the Glide type it stands for has other member names): opens the stream of a data model (kind picks the data type).
 */
public final class StreamOpener {
    public final int kind;
    public final Object owner;

    public StreamOpener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
