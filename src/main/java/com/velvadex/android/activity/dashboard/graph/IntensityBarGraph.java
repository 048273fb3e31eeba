/*
 * Custom view that draws a weekly stacked bar chart of durations with dashed gridlines and day
 * letters. Callers feed it per-day durations through add, or random ones through fill, and can
 * shrink the axis with scale and choose the first weekday and a cutoff day. Methods that change
 * the data call invalidate so that onDraw repaints. Data lives in two maps keyed by the day number
 * as a string: one holds each day's running total and the other its individual entries in add
 * order, while maxDuration tracks the top of the y axis. onDraw reserves a bottom strip for day
 * letters, then draws four labelled gridlines and seven columns whose stacked segments take their
 * colors from COLORS by entry position.
 */
package com.velvadex.android.activity.dashboard.graph;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.velvadex.android.R;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.ui.widget.FontStyle;
import com.velvadex.android.ui.widget.TypefaceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class IntensityBarGraph extends FrameLayout
{

    /**
     * Axis top used while no day total exceeds it; add raises it and clear restores it.
     */
    private static final int DURATION_DEFAULT = 90;
    private static final int DURATION_SEGMENTS = 4;
    private static final int DURATION_UNIT = R.string.min;

    /**
     * Indexed by day number 0 to 6; that same number is the map key used by add and the label
     * looked up in onDraw.
     */
    private static final int DAYS[] =
            {
                    R.string.day_sunday_letter,
                    R.string.day_monday_letter,
                    R.string.day_tuesday_letter,
                    R.string.day_wednesday_letter,
                    R.string.day_thursday_letter,
                    R.string.day_friday_letter,
                    R.string.day_saturday_letter
            };

    /**
     * Indexed by a segment's position within its day, so a day's first added duration takes the
     * first color; the zone key legend walks this array in reverse.
     */
    private static final int COLORS[] =
            {
                    R.color.intensity_graph_legend_high_intensity,
                    R.color.intensity_graph_legend_race_pace,
                    R.color.intensity_graph_legend_tempo,
                    R.color.intensity_graph_legend_endurance,
                    R.color.intensity_graph_legend_active_recovery,
            };

    private static final int KEYS[] =
            {
                    R.string.key_zone1,
                    R.string.key_zone2,
                    R.string.key_zone3,
                    R.string.key_zone4,
                    R.string.key_zone5
            };

    /**
     * BOTTOM_OFFSET_PERCENT reserves the bottom share of the view for day letters, and
     * GRAPH_SIZE_PERCENT is the share of the remaining height that a full-scale bar or the top
     * gridline reaches.
     */
    private static final float GRAPH_SIZE_PERCENT = 0.83f;
    private static final float BOTTOM_OFFSET_PERCENT = 0.17f;

    private final Paint bar;
    private final Paint separator;
    private final Paint line;
    private final Paint text;
    private final Paint highlight;
    private final Paint circle;

    /**
     * startOfWeek is the day number shown in the leftmost column, and dayOfWeek -1 means no cutoff
     * and no highlighted label.
     */
    private int startOfWeek = 0;
    private int dayOfWeek = -1;
    private int maxDuration = DURATION_DEFAULT;

    /**
     * Both maps use the same String key for a day, and each total equals the sum of that day's
     * list because add updates both together and clear empties both.
     */
    private final Map<String, Float> totals = new HashMap<String, Float>();
    private final Map<String, List<Float>> data = new HashMap<String, List<Float>>();

    public IntensityBarGraph(Context context)
    {
        this(context, null);
    }

    public IntensityBarGraph(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public IntensityBarGraph(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // A FrameLayout skips onDraw unless it has a background; the graph draws itself.
        setWillNotDraw(false);

        Typeface typefaceL1 = TypefaceHelper.getTypefaceByStyle(context, FontStyle.L1);

        bar = new Paint();
        bar.setStyle(Paint.Style.FILL);

        line = new Paint();
        line.setStyle(Paint.Style.FILL);
        line.setColor(0xFF9297A3);
        line.setPathEffect(new DashPathEffect(new float[] {10, 20}, 0));
        line.setStrokeWidth(2);

        separator = new Paint();
        separator.setStyle(Paint.Style.FILL);
        separator.setColor(0xFFFFFFFF);
        separator.setStrokeWidth(2);

        text = new Paint();
        text.setTypeface(typefaceL1);

        highlight = new Paint();
        highlight.setTextSize(42);
        highlight.setColor(ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_primary));
        highlight.setTextAlign(Paint.Align.CENTER);
        highlight.setTypeface(typefaceL1);

        circle = new Paint();
        circle.setStyle(Paint.Style.FILL);
    }

    /**
     * With the default axis, adding 30 and then 70 to day 2 gives a total of 100, which lifts
     * maxDuration from 90 to 100; the total is truncated to int when it raises the axis.
     */
    public IntensityBarGraph add(int day, float duration)
    {
        String string = String.valueOf(day);

        Float total = totals.get(string);
        if (total == null)
        {
            total = 0f;
        }
        totals.put(string, total + duration);

        if (total + duration > maxDuration)
        {
            maxDuration = (int) (total + duration);
        }

        List<Float> list = data.get(string);
        if (list == null)
        {
            list = new ArrayList<Float>();
        }
        // The put is needed only when a new list was just created; an existing list is changed in
        // place.
        list.add(duration);
        data.put(string, list);

        invalidate();

        return this;
    }

    public IntensityBarGraph clear()
    {
        totals.clear();
        data.clear();
        maxDuration = DURATION_DEFAULT;

        invalidate();

        return this;
    }

    /**
     * Each draw lies between min and max inclusive; max must be at least min, otherwise nextInt
     * receives a bound below one and throws.
     */
    public IntensityBarGraph fill(int min, int max)
    {
        clear();

        Random random = new Random();

        for (int day = 0; day < 7; day++)
        {
            for (int hour = 0; hour < 5; hour++)
            {
                add(day, random.nextInt((max - min) + 1) + min);
            }
        }

        return this;
    }

    /**
     * Lowers the axis top to the largest day total, so totals of 40 and 75 on the default axis of
     * 90 give 75. It never raises the axis, and it leaves the axis alone when every total is zero
     * or negative.
     */
    public IntensityBarGraph scale()
    {
        if (!totals.isEmpty())
        {
            float scale = 0;

            for (float total : totals.values())
            {
                if (total > scale)
                {
                    scale = total;
                }
            }

            if (scale != 0 && scale < maxDuration)
            {
                maxDuration = (int) scale;

                invalidate();
            }
        }

        return this;
    }

    /**
     * Limits drawn bars to the days of the week up to this day number and highlights its label; -1
     * shows every day.
     */
    public IntensityBarGraph showDaysTo(int day)
    {
        // No invalidate is called here, so the new cutoff appears only on the next redraw.
        dayOfWeek = day;

        return this;
    }

    public IntensityBarGraph showWeek()
    {
        showDaysTo(-1);

        return this;
    }

    public IntensityBarGraph startOfWeek(int start)
    {
        startOfWeek = start;

        return this;
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        float width = getWidth();
        float height = getHeight();

        // These paddings are density-scaled; at 480 dpi they come to 96, 48 and 60 pixels.
        int labelPadding = (int) convertDpToPx(32);
        int barPadding = (int) convertDpToPx(16);
        int overlayPadding = (int) convertDpToPx(20);

        float graphLeft = barPadding;

        float graphHeight = height - (int) (BOTTOM_OFFSET_PERCENT * height);
        // Subtracts both side paddings and the six gaps between seven columns, then the label
        // column, before dividing; a 1080 px wide view at 480 dpi gives (1080 - 96 - 360 - 96) / 7
        // ≈ 75.4 px per bar.
        float graphWidthWithoutPadding = (width - barPadding * 2 - (DAYS.length - 1) * overlayPadding);
        float graphBarWidth = (graphWidthWithoutPadding - labelPadding) / DAYS.length;

        // Gridlines are drawn first so the bars paint over them, and both calls share graphHeight
        // as the baseline so gridline values and bar heights agree.
        renderDurationSegments(canvas, graphLeft, width - graphLeft, graphHeight);
        renderDaysWithHeartRateZones(canvas, graphLeft + labelPadding, graphHeight,
                graphBarWidth, overlayPadding, dayOfWeek);

    }

    /////////RENDER METHODS////////////

    private void renderDurationSegments(Canvas canvas, float graphLeft, float width, float height)
    {

        // The text paint is shared with the day labels and the key legend, so each render method
        // sets its size, alignment and color before drawing.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());

        // The four lines leave three gaps that together span GRAPH_SIZE_PERCENT of the height, so
        // the top line lands exactly where a bar whose total equals maxDuration ends.
        float durationSegmentHeight = GRAPH_SIZE_PERCENT * height / (DURATION_SEGMENTS - 1);

        text.setTextSize(textSize);
        text.setTextAlign(Paint.Align.LEFT);
        text.setColor(ContextCompat.getColor(getContext(), R.color.intensity_graph_legend_text));

        for (int i = 0; i < DURATION_SEGMENTS; i++)
        {
            String durationText;
            if (i == DURATION_SEGMENTS - 1)
            {
                // The division happens before the multiplication, so a maxDuration of 100 gives
                // the labels 0, 33, 66 and 99 min.
                durationText = String.format(Locale.getDefault(), "%d %s", maxDuration
                        / (DURATION_SEGMENTS - 1) * i, getContext().getString(DURATION_UNIT));
            }
            else
            {
                durationText = String.format(Locale.getDefault(), "%d", maxDuration
                        / (DURATION_SEGMENTS - 1) * i);
            }

            // Each label sits half a text height above its line, and height then moves up one
            // segment for the next pass of the loop.
            canvas.drawText(durationText, graphLeft, height - (text
                    .getTextSize() / 2), text);
            canvas.drawLine(graphLeft, height,
                    width, height, line);
            height -= durationSegmentHeight;
        }
    }

    private void renderDaysWithHeartRateZones(Canvas canvas, float barLeft,
                                              float height, float barWidth, int overlayPadding,
                                              int dateHighlightWeekDay)
    {

        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(textSize);

        for (int i = 0; i < DAYS.length; i++)
        {
            // Bars are laid out starting from the configured first day of the week
            int day_number = (i + startOfWeek) % DAYS.length;
            String dayKey = String.valueOf(day_number);

            List<Float> dayData = data.get(dayKey);

            // The cutoff compares the column position with the highlighted day's column, so it
            // holds whatever day the week starts on.
            if (dayData != null && (dateHighlightWeekDay == -1
                    || i <= (dateHighlightWeekDay - startOfWeek + DAYS.length) % DAYS.length))
            {
                Float total = totals.get(dayKey);
                if (total != null && total > 0)
                {
                    // Maps the total linearly onto the plotting area: with a height of 200 and
                    // maxDuration 90, a total of 45 gives a top of 0.5 * 166 + 34 = 117.
                    float graphSize = GRAPH_SIZE_PERCENT * height;
                    float barTop = ((1 - total / maxDuration) * graphSize)
                            + (height - graphSize) + 0;

                    int j = -1;
                    float barTotal = 0;
                    for (float timeInSeconds : dayData)
                    {
                        // The color index advances for every entry, zero entries included, so an
                        // entry's color depends only on its position in the list.
                        bar.setColor(ContextCompat.getColor(getContext(), COLORS[++j]));

                        if (timeInSeconds != 0)
                        {
                            float barRight = barLeft + barWidth;
                            // Each rectangle runs from its top down to the baseline, and later
                            // ones paint over the lower part, so the first entry ends up as the
                            // topmost visible segment.
                            canvas.drawRect(barLeft, barTop, barRight, height - 1, bar);
                            if (j != 0)
                            {
                                canvas.drawLine(barLeft, barTop, barRight, barTop, separator);
                            }

                            barTotal += timeInSeconds;
                            // After each segment the top moves down by that segment's share;
                            // entries of 30 and 15 in a total of 45 put the second segment's top
                            // at the 15-minute level.
                            barTop = ((1 - (total - barTotal) / maxDuration) * graphSize)
                                    + (height - graphSize) + 0;
                        }
                    }
                }
            }

            // A label is drawn for every column, even past the cutoff or with no data, and only
            // the column whose day number equals the cutoff day gets the selected color.
            int color = (day_number == dateHighlightWeekDay) ? R.color.weekday_x_label_selected
                    : R.color.weekday_x_label_unselected;
            text.setColor(ContextCompat.getColor(getContext(), color));
            canvas.drawText(getContext().getString(DAYS[day_number]), barLeft + 0.5f * barWidth,
                    height + (text.getTextSize() * 1.7f), text);

            // Advances to the next column by one bar width plus the gap, which matches the six
            // gaps subtracted in onDraw.
            barLeft += barWidth + overlayPadding;
        }
    }

    /**
     * Draws a row of colored dots with zone labels at keyHeight; KEYS runs forward while COLORS
     * runs backward, so the first key gets the last color.
     */
    private void renderHeartRateZoneKeys(Canvas canvas, float left, float keyHeight, int barPadding)
    {

        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9, getResources().getDisplayMetrics());
        text.setTextAlign(Paint.Align.LEFT);
        text.setColor(ContextCompat.getColor(getContext(), R.color.zone_key_label));
        text.setTextSize(textSize);
        int i = COLORS.length;
        float circleY = keyHeight - 0.3f * barPadding;
        float circleX = left + 0.5f * text.getTextSize();

        for (int key : KEYS)
        {
            String label = getContext().getString(key);
            circle.setColor(ContextCompat.getColor(getContext(), COLORS[--i]));
            canvas.drawCircle(circleX, circleY, 0.5f * text.getTextSize(),
                    circle);
            canvas.drawText(label, text.getTextSize()
                    + circleX - 8, circleY + 0.5f * text.getTextSize() - 4, text);

            // The next dot starts after the label's measured width plus a space of 2.5 text
            // heights.
            circleX += text.measureText(label) + 2.5 * text.getTextSize();
        }
    }

    private float convertDpToPx(float dp)
    {
        // Scales by densityDpi over the 160 dpi baseline, so at 480 dpi the factor is 3 and 32 dp
        // becomes 96 px.
        return dp * (((float) getResources().getDisplayMetrics().densityDpi) / 160f);
    }
}
