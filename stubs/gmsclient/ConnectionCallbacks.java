package gmsclient;

import connection.ConnectionStatus;

/**
 * Stand-in for a Google Play services client internal (not served) that compat.MultiTypeWrapper uses: told the result of binding the service.
 */
public interface ConnectionCallbacks {
    void onEventReceived(ConnectionStatus status);
}
