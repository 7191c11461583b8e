package gmsclient;

import java.util.Set;

/**
 * Stand-in for a Google Play services client internal (not served) that compat.MultiTypeWrapper uses: a service client (BaseGmsClient).
 */
public abstract class BaseClient {
    public ConnectionFailedListener failedListener;

    public abstract void getRemoteService(Object accountAccessor, Set scopes);

    public abstract Set getScopes();
}
