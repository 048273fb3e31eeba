/*
 * Draws a row of equal-width slots, one per BarData, each holding a rounded translucent track and
 * a blue fill rising from the bottom by the bar's percentage, with an optional centred label
 * below. setBarData copies entries into the view's own list and triggers a redraw. onDraw lays
 * everything out from the current size and padding, so later changes to a held BarData show only
 * on the next redraw.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of vertical bars, each filled to a percentage, with a label under each bar (e.g. the days
 * of a week).
 */
public class VerticalProgressView extends View {

    private static final int LABEL_COLOR = Color.GRAY;
    private static final int LABEL_DARK_COLOR = Color.BLACK;
    /**
     * Translucent black, so the track tints whatever background is under the view.
     */
    private static final int TRACK_COLOR = Color.argb(40, 0, 0, 0);
    private static final int BAR_COLOR = Color.rgb(0, 102, 204);

    /**
     * One bar: its fill in percent (0 to 100) and its label.
     */
    public static class BarData {
        private int value;
        private String label;
        private boolean labelBold;
        private boolean labelDark;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            // Clamped to 0..100: for example, 130 becomes 100 and -5 becomes 0, so the fill never
            // leaves its track.
            this.value = Math.max(0, Math.min(100, value));
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public boolean isLabelBold() {
            return labelBold;
        }

        public void setLabelBold(boolean labelBold) {
            this.labelBold = labelBold;
        }

        public boolean isLabelDark() {
            return labelDark;
        }

        public void setLabelDark(boolean labelDark) {
            this.labelDark = labelDark;
        }
    }

    private final List<BarData> bars = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public VerticalProgressView(Context context) {
        this(context, null);
    }

    public VerticalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted to pixels, so labels follow the user's font scale.
        labelPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Copies the entries, not the BarData objects; null clears all bars.
     */
    public void setBarData(List<BarData> barData) {
        bars.clear();
        if (barData != null) {
            bars.addAll(barData);
        }
        invalidate();
    }

    /**
     * Returns the live list; edits to it show only after something calls invalidate.
     */
    public List<BarData> getBarData() {
        return bars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bars.isEmpty()) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Reserves one and a half text sizes under the bars for labels; 12 sp at scaled density 2
        // is 24 px, which gives 36 px.
        float labelHeight = labelPaint.getTextSize() * 1.5f;
        float barAreaHeight = height - labelHeight;
        // Each bar gets an equal slot and is a third of it wide. For example, 7 bars over 700 px
        // give 100 px slots and 33.3 px bars; the radius of half that width makes the ends fully
        // round.
        float slot = width / bars.size();
        float barWidth = slot / 3f;
        float radius = barWidth / 2f;

        for (int i = 0; i < bars.size(); i++) {
            BarData bar = bars.get(i);
            float centerX = left + slot * i + slot / 2f;

            rect.set(centerX - barWidth / 2f, top, centerX + barWidth / 2f, top + barAreaHeight);
            barPaint.setColor(TRACK_COLOR);
            canvas.drawRoundRect(rect, radius, radius, barPaint);

            if (bar.getValue() > 0) {
                // Fill height is proportional to value: 50 on a 200 px track is 100 px, drawn from
                // the track's bottom up.
                float filled = barAreaHeight * bar.getValue() / 100f;
                rect.set(centerX - barWidth / 2f, top + barAreaHeight - filled, centerX + barWidth / 2f, top + barAreaHeight);
                barPaint.setColor(BAR_COLOR);
                canvas.drawRoundRect(rect, radius, radius, barPaint);
            }

            if (bar.getLabel() != null) {
                labelPaint.setColor(bar.isLabelDark() ? LABEL_DARK_COLOR : LABEL_COLOR);
                labelPaint.setTypeface(bar.isLabelBold() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                // The baseline sits one descent above the bottom padding, so descenders stay
                // inside the view.
                canvas.drawText(bar.getLabel(), centerX, top + height - labelPaint.descent(), labelPaint);
            }
        }
    }
}
