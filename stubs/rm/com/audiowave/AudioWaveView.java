// Stand-in for AudioWaveView of the audiowave library (rm.com.audiowave), which no registry serves:
// a view that draws the bars of a voice note's waveform. b(view, raw) is the call the adapters make
// (setRawData with its default callback): the raw bytes are reduced to one bar per 4dp of width.
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AudioWaveView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private byte[] raw = new byte[0];

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF8696A0);
    }

    public static void b(AudioWaveView view, byte[] raw) {
        view.raw = raw;
        view.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        float step = 4 * getResources().getDisplayMetrics().density;
        int bars = (int) (width / step);
        if (bars <= 0 || raw.length == 0) {
            return;
        }
        for (int i = 0; i < bars; i++) {
            // the loudest byte of each bar's slice of the data sets the bar's height
            int from = (int) ((long) raw.length * i / bars);
            int to = Math.max(from + 1, (int) ((long) raw.length * (i + 1) / bars));
            int peak = 0;
            for (int j = from; j < to && j < raw.length; j++) {
                peak = Math.max(peak, Math.abs((int) raw[j]));
            }
            float bar = Math.max(2f, height * peak / 128f);
            float x = i * step;
            canvas.drawRect(x, (height - bar) / 2f, x + step / 2f, (height + bar) / 2f, paint);
        }
    }
}
