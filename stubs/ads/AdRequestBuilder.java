package ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the settings that Google Mobile Ads' AdRequest.Builder collects (the app names them
 * ads.AdRequestBuilder; compat.MultiTypeWrapper kind 27 fills them): test devices and the network
 * extras bundles by adapter class name.
 */
public class AdRequestBuilder {
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
