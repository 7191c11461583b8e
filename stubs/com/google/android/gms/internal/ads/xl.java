package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Stand-in for the remote mediation listener of Google Mobile Ads that R8 named xl: clicked (b),
 * closed (c), impression (o) and opened (P3).
 */
public interface xl {
    void b() throws RemoteException;

    void c() throws RemoteException;

    void o() throws RemoteException;

    void P3() throws RemoteException;
}
