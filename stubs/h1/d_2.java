package h1;

import androidx.core.os.CancellationSignal;

/**
 * androidx.core's CancellationSignal.OnCancelListener under its obfuscated name: i() = onCancel().
 */
public interface d_2 extends CancellationSignal.OnCancelListener {
    void i();

    @Override
    default void onCancel() {
        i();
    }
}
