package audio;

/**
 * Stand-in for AudioWaveView's sampler (rm.com.audiowave, not served) as androidx.activity.h_2's copy
 * of its down-sampling uses it: told the down-sampled wave.
 */
public interface SampleTarget {
    void onSamples(byte[] samples);
}
