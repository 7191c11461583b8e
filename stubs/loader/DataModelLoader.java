package loader;

/**
 * Stand-in for a Glide internal that compat.MultiTypeWrapper's copy of Glide code uses under an invented name (the Glide type it stands for has other member names): a loader that opens its data through an opener (kind picks the data type).
 */
public final class DataModelLoader implements ModelLoader {
    public final int kind;
    public final Object opener;

    public DataModelLoader(int kind, Object opener) {
        this.kind = kind;
        this.opener = opener;
    }
}
