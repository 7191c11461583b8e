package adkit;

/**
 * Stand-in for Google Mobile Ads' AdError given when a full-screen ad fails to show (the app names it
 * adkit.ShowError).
 */
public class ShowError {
}
