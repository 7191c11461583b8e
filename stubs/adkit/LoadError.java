package adkit;

/**
 * Stand-in for Google Mobile Ads' LoadAdError (the app names it adkit.LoadError): its message.
 */
public class LoadError {
    public String message;
}
