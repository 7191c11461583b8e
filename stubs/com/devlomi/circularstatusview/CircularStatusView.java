package com.devlomi.circularstatusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CircularStatusView library (not served by any registry): a ring around an
 * avatar, drawn in as many portions as there are statuses, each portion in its own colour.
 * Only the members the app calls.
 */
public class CircularStatusView extends View {
    private static final float GAP_DEGREES = 8f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final List<Integer> colors = new ArrayList<>();
    private int portionsCount = 1;
    private int defaultColor = Color.parseColor("#25D366");

    public CircularStatusView(Context context) {
        this(context, null);
    }

    public CircularStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
    }

    public void setPortionsCount(int count) {
        portionsCount = count;
        colors.clear();
        invalidate();
    }

    public int getPortionsCount() {
        return portionsCount;
    }

    public void setPortionsColor(int color) {
        defaultColor = color;
        colors.clear();
        invalidate();
    }

    public void setPortionColorForIndex(int index, int color) {
        while (colors.size() < portionsCount) {
            colors.add(defaultColor);
        }
        if (index >= 0 && index < colors.size()) {
            colors.set(index, color);
        }
        invalidate();
    }

    public int getPortionColor(int index) {
        return index < colors.size() ? colors.get(index) : defaultColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (portionsCount <= 0) {
            return;
        }
        float inset = paint.getStrokeWidth() / 2f;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float gap = portionsCount > 1 ? GAP_DEGREES : 0f;
        float sweep = 360f / portionsCount;
        for (int i = 0; i < portionsCount; i++) {
            paint.setColor(getPortionColor(i));
            canvas.drawArc(bounds, -90f + i * sweep + gap / 2f, sweep - gap, false, paint);
        }
    }
}
