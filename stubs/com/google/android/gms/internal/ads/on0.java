package com.google.android.gms.internal.ads;

import android.os.Bundle;

/** Plain stand-in for the ads SDK's signal source: turns a Bundle into a signal value (DaoHolder's merged code). */
public class on0 {
    public k21 a(Bundle bundle) {
        return new k21();
    }
}
