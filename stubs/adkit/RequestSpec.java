package adkit;

/**
 * Stand-in for Google Mobile Ads' AdRequest (the app names it adkit.RequestSpec), built from its
 * builder (compat.MultiTypeWrapper kind 27, which R8 merged with the AdRequest.Builder).
 */
public class RequestSpec {
    public final Object builder;

    public RequestSpec(Object builder) {
        this.builder = builder;
    }
}
