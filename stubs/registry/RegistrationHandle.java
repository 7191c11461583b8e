package registry;

/**
 * Stand-in for a Firebase Analytics connector internal (not served) that app.analytics.ProxyRegistry uses: a registration (owner, kind, origin); ProxyRegistry also takes the listener under this
 * name.
 */
public class RegistrationHandle {
    public final Object owner;
    public final int kind;
    public final Object value;

    public RegistrationHandle(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }
}
