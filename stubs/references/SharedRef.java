package references;

import com.facebook.common.references.SharedReference;

/**
 * Fresco's SharedReference (held) under the name app.chat.media.IntentLauncher uses: value() = get().
 */
public final class SharedRef {
    public final SharedReference reference;

    public SharedRef(SharedReference reference) {
        this.reference = reference;
    }

    public Object value() {
        return reference.get();
    }
}
