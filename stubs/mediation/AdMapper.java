package mediation;

/**
 * Stand-in for Google Mobile Ads' mediation ad mapper (the app names it mediation.AdMapper): whether
 * the adapter itself handles clicks and records impressions.
 */
public class AdMapper {
    public boolean overrideClickHandling;
    public boolean overrideImpressionRecording;
}
