package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * The hold to finish gauge of the refreshed record screen: a rounded bar across the view that
 * fills from the left, in place of the ring. Timing and callback are those of
 * {@link HoldToFinishGauge}.
 */
public class RefreshedHoldToFinishGauge extends HoldToFinishGauge {

    private final RectF bar = new RectF();

    public RefreshedHoldToFinishGauge(Context context) {
        super(context);
        init();
    }

    public RefreshedHoldToFinishGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshedHoldToFinishGauge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getTrackPaint().setStyle(Paint.Style.FILL);
        getFillPaint().setStyle(Paint.Style.FILL);
    }

    @Override
    protected void drawGauge(Canvas canvas, float fill) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2f;
        bar.set(left, top, right, bottom);
        canvas.drawRoundRect(bar, radius, radius, getTrackPaint());
        if (fill > 0f) {
            bar.set(left, top, left + (right - left) * fill, bottom);
            canvas.drawRoundRect(bar, radius, radius, getFillPaint());
        }
    }
}
