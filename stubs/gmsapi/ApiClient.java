package gmsapi;

import connection.ConnectionStatus;

/**
 * Stand-in for a Google Play services client internal (not served) that compat.MultiTypeWrapper uses: an API client told of failed connections.
 */
public interface ApiClient {
    void enqueue(ConnectionStatus status);
}
