package oa;

/**
 * Stand-in for the Google Mobile Ads internal provider (the app names it oa.Provider): d() gives its
 * value.
 */
public interface Provider {
    Object d();
}
