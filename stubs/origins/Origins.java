package origins;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for a Firebase Analytics connector internal (not served) that app.analytics.ProxyRegistry uses: the origins that may not register a listener (none in this stand-in).
 */
public final class Origins {
    public static final Set<String> restricted = Collections.emptySet();
}
