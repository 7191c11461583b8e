package gmsclient;

import connection.ConnectionStatus;

/**
 * Stand-in for a Google Play services client internal (not served) that compat.MultiTypeWrapper uses: told of a failed connection.
 */
public interface ConnectionFailedListener {
    void enqueue(ConnectionStatus status);
}
