package services;

import android.content.ServiceConnection;

/**
 * Stand-in for a Google Play services common internal (not served) that app.connection.ServiceConnectionTracker uses: a connection that its supervisor tracks itself, so the tracker leaves it out of its map.
 */
public interface SupervisedConnection extends ServiceConnection {
}
