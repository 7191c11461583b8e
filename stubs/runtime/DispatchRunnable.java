package runtime;

/**
 * Stand-in for AudioWaveView's sampler (rm.com.audiowave, not served) as androidx.activity.PostedTask's
 * copy of its down-sampling uses it: the task that hands the down-sampled wave (kind 21) to the
 * view. The stand-in wave view draws no wave, so run() hands it to nobody.
 */
public final class DispatchRunnable implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object value;

    public DispatchRunnable(Object owner, int kind, Object value) {
        this.owner = owner;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
    }
}
