package connection;

/**
 * Stand-in for a Google Play services client internal (not served) that compat.MultiTypeWrapper uses: the result of a connection (ConnectionResult), 0 = success.
 */
public final class ConnectionStatus {
    public final int errorCode;

    public ConnectionStatus(int errorCode) {
        this.errorCode = errorCode;
    }
}
