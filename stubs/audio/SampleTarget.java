package audio;

/**
 * Stand-in for AudioWaveView's sampler (rm.com.audiowave, not served) as androidx.activity.PostedTask's copy
 * of its down-sampling uses it: told the down-sampled wave.
 */
public interface SampleTarget {
    void onSamples(byte[] samples);
}
