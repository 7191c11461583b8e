package mediation;

/**
 * Stand-in for Google Mobile Ads' MediationBannerListener (the app names it mediation.EditorHolder).
 */
public interface EditorHolder {
}
