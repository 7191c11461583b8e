package waveform;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AudioWaveView's sampler (rm.com.audiowave, not served) as androidx.activity.PostedTask's copy
 * of its down-sampling uses it: handler = the main thread the result goes to; fit(target, data) copies data into the start
 * of target; amplitude(b) = |b|.
 */
public final class WaveformUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static byte[] fit(byte[] target, byte[] data) {
        System.arraycopy(data, 0, target, 0, Math.min(data.length, target.length));
        return target;
    }

    public static float amplitude(byte value) {
        return Math.abs((float) value);
    }
}
