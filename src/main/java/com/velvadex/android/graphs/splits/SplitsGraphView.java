/*
 * Draws one horizontal bar per split, its length scaled by the split's speed or pace against a
 * reference maximum. The split label sits on the left, the value and unit near the bar's end and,
 * for speed graphs, the split's elapsed time at the right edge. setGraphType should come before
 * setGraphData, because the unit string and each bar's value text depend on the type. setGraphData
 * starts a CalculateBarsTask that builds SplitsBar rows; its onPostExecute stores them in barInfo
 * and requests layout and drawing, and onMeasure sizes the view to one row per bar.
 */
package com.velvadex.android.graphs.splits;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.velvadex.android.activity.workout.WorkoutDetailFragment;
import com.velvadex.android.dal.ExecutorTask;
import com.velvadex.android.storage.UserInfo;
import com.torvano.android2.R;

import java.util.ArrayList;
import java.util.List;

public class SplitsGraphView extends View {
    private Paint whitePaint;
    private Paint blackPaint;
    private Paint whiteBoldPaint;
    private Paint barPaint;

    private float rowHeight;
    private float rowBottomPadding;
    private float rowTextSideMargin;
    private float textSpacing;

    /**
     * intervalValue is the distance unit name added to the first row's label. measurementValue is
     * the speed or pace unit drawn after each value, and it stays null until graph data arrives.
     */
    private String intervalValue;
    private String measurementValue;

    /**
     * Rows from the last finished task; while this is null the measured height stays 0.
     */
    private List<SplitsBar> barInfo;
    private CalculateBarsTask calculateBarsTask;
    private SplitsGraphData graphData;
    private WorkoutDetailFragment.GraphType graphType;

    public SplitsGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Resources res = context.getResources();
        setBackgroundColor(res.getColor(R.color.splitsDefaultColor));
        // Required so that onDraw runs at all, since this view paints the bars itself.
        setWillNotDraw(false);

        rowHeight = res.getDimensionPixelSize(R.dimen.splitsRowHeight);
        rowBottomPadding = res.getDimensionPixelSize(R.dimen.splitsRowBottomPadding);
        rowTextSideMargin = res.getDimensionPixelSize(R.dimen.splitsRowTextSideMargin);
        textSpacing = res.getDimensionPixelSize(R.dimen.splitsRowTextSpacing);

        barPaint = new Paint();
        barPaint.setColor(res.getColor(R.color.barGraphColor));

        float textSize = res.getDimensionPixelSize(R.dimen.splitsTextSize);

        whitePaint = new Paint();
        whitePaint.setAntiAlias(true);
        whitePaint.setColor(res.getColor(android.R.color.white));
        whitePaint.setTextSize(textSize);

        whiteBoldPaint = new Paint(whitePaint);
        whiteBoldPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        blackPaint = new Paint();
        blackPaint.setAntiAlias(true);
        blackPaint.setColor(res.getColor(R.color.splitsTimeColor));
        blackPaint.setTextSize(textSize);
        
        intervalValue = res.getString(UserInfo.isEnglishUnits() ?  com.velvadex.android.R.string.mile : com.velvadex.android.R.string.km);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops any pending bar calculation, so no task is left running for a view that
        // is gone.
        cancelTask();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height comes only from the row count and ignores the height spec: 5 bars with a 60 px
        // row height measure 300 px.
        setMeasuredDimension(width, barInfo == null ? 0 : barInfo.size() * (int) rowHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (barInfo != null && !barInfo.isEmpty()) {
            float y = 0;
            // Rows split the actual height evenly with integer division, e.g. 300 / 5 = 60,
            // shadowing the field. The bottom rowBottomPadding of each row is painted white as a
            // separator.
            float rowHeight = getHeight() / barInfo.size();
            float paintHeight = rowHeight - rowBottomPadding;
            // Bars run from 25% of the width at percentage 0 to 75% at percentage 1. With a 400 px
            // view, minBarWidth is 100 and maxBarWidth is 300 - 100 = 200, so a split at 0.5 gets
            // 200 * 0.5 + 100 = 200 px.
            float badingRemainingSpace = (float) (getWidth() * 0.75);
            float minBarWidth = (float) (getWidth() * 0.25);
            float maxBarWidth = badingRemainingSpace - minBarWidth;

            for (SplitsBar bar : barInfo) {
                float barWidth = (float) (maxBarWidth * bar.percentage + minBarWidth);
                canvas.drawRect(0, y, barWidth, y + paintHeight, barPaint);
                canvas.drawRect(0, y + paintHeight, getWidth(), y + rowHeight, whitePaint);
                // Centers text vertically in the row: ascent is negative, so subtracting half of
                // descent plus ascent moves the baseline down from the row's middle.
                float textY = (rowHeight / 2) - ((whitePaint.descent() + whitePaint.ascent()) / 2) + y;
                canvas.drawText(bar.interval, rowTextSideMargin, textY, whitePaint);

                // Text is laid out right to left from the bar's end: the unit first, then the
                // value to its left, separated by textSpacing.
                float barValueWidth = barWidth - rowTextSideMargin;
                if (measurementValue != null) {
                    barValueWidth -= whitePaint.measureText(measurementValue);
                    canvas.drawText(measurementValue, barValueWidth, textY, whitePaint);
                }

                String valueText = bar.duration;
                barValueWidth -= textSpacing + whiteBoldPaint.measureText(valueText);
                float valY = (rowHeight / 2) - ((whiteBoldPaint.descent() + whiteBoldPaint.ascent()) / 2) + y;
                canvas.drawText(valueText, barValueWidth, valY, whiteBoldPaint);

                // The elapsed time is right-aligned to the view's edge and is shown only for speed
                // graphs.
                if (graphData != null && isSpeed() ) {
                    float timeWidth = getWidth() - rowTextSideMargin;
                    timeWidth -= blackPaint.measureText(bar.time);
                    canvas.drawText(bar.time, timeWidth, textY, blackPaint);
                }

                y += rowHeight;
            }
        }
    }

    public void setGraphType(WorkoutDetailFragment.GraphType graphType) {
        this.graphType = graphType;
    }

    public boolean isSpeed() {
        return graphType == WorkoutDetailFragment.GraphType.SPEED;
    }

    public void setGraphData(SplitsGraphData graphData) {
        this.graphData = graphData;

        // A null graphData is stored but leaves barInfo and measurementValue unchanged, so the
        // previous bars stay drawn.
        if (graphData != null) {
            Resources resources = getResources();
            boolean isMurican = UserInfo.isEnglishUnits();
            if (resources != null) {
                // The unit follows the graph type already set, in miles or kilometres according to
                // UserInfo.isEnglishUnits.
                if (isSpeed()) {
                    measurementValue = resources.getString(isMurican ? com.velvadex.android.R.string.milePerHour : com.velvadex.android.R.string.kmPerHour);
                } else {
                    measurementValue = resources.getString(isMurican ? com.velvadex.android.R.string.minPerMile : com.velvadex.android.R.string.minPerKm);
                }

                // An earlier task that is still running is cancelled and dropped before the new
                // one starts.
                cancelTask();

                calculateBarsTask = new CalculateBarsTask(graphData);
                calculateBarsTask.execute();
            }
        }
    }

    private class SplitsBar {
        public double percentage;
        public String interval;
        public String duration;
        public String time;

        public SplitsBar(SplitsGraphData.SplitItem interval, SplitsGraphData.SplitItem lastSplit, double percentage) {
            this.percentage = percentage;
            // Label precision depends on interval size and completeness. A complete TENTH or HALF
            // split at 2.5 reads 2.5 and an incomplete one at 2.47 reads 2.47, QUARTER always uses
            // two decimals, and other complete splits are cut to an integer, so 3.0 reads 3.
            switch (interval.getSplitInterval()) {
                case TENTH:
                case HALF:
                    this.interval = interval.getIsComplete() ? String.format("%2.1f", interval.getInterval()) :  String.format("%2.2f", interval.getInterval());
                    break;
                case QUARTER:
                    this.interval = String.format("%2.2f", interval.getInterval());
                    break;
                default:
                    this.interval = interval.getIsComplete()  ?  String.format("%d", (int)interval.getInterval()) :  String.format("%2.2f", interval.getInterval());
                    break;
            }
            // The previous split's time offset, or 0 for the first split, is passed to getDuration
            // to get this row's time text.
            long lastSplitTimeOffset = 0;
            if (lastSplit != null) {
                lastSplitTimeOffset = lastSplit.getTimeOffset();
            }
            // Reads the view's graphType when the bar is built, so changing the type afterwards
            // does not relabel existing bars.
            duration = graphType == WorkoutDetailFragment.GraphType.SPEED ? interval.getSpeedString() : interval.getPaceString();
            time = interval.getDuration(lastSplitTimeOffset);

             // Only the first row carries the distance unit, added after a space.
             if (interval.isFirst() ) {
                 this.interval += " " + intervalValue;
             }
        }
    }

    private class CalculateBarsTask extends ExecutorTask<Void, Void, List<SplitsBar>> {
        private SplitsGraphData graphData;

        public CalculateBarsTask(SplitsGraphData graphData) {
            this.graphData = graphData;
        }

        @Override
        protected List<SplitsBar> onExecute(Void... params) {
            List<SplitsGraphData.SplitItem> items = graphData.getSplits();
            List<SplitsBar> barDetails = new ArrayList<SplitsBar>(items.size());

            double max;
            // Speed takes its reference from the data's own maximum speed.
            if (graphType == WorkoutDetailFragment.GraphType.SPEED) {
                max = graphData.getMaxSpeed();
            } else {
                // For pace the reference is the slowest split's pace, so percentages stay within 1
                // and bars stay inside the 75% mark.
                max = 0;
                for (SplitsGraphData.SplitItem paceItem : items) {
                    max = Math.max(max, paceItem.getPace());
                }
            }

            SplitsGraphData.SplitItem lastItem = null;

            for (SplitsGraphData.SplitItem item : items) {
                // Each split's value divided by the reference gives its share; for example, a pace
                // of 5.0 against a slowest pace of 6.0 gives 0.83. lastItem trails by one so that
                // each bar sees its predecessor.
                double percentage = (graphType == WorkoutDetailFragment.GraphType.SPEED ? item.getSpeed() : item.getPace()) / max;
                barDetails.add(new SplitsBar(item, lastItem, percentage));
                lastItem = item;
            }

            return barDetails;
        }

        @Override
        protected void onPostExecute(List<SplitsBar> bars) {
            super.onPostExecute(bars);
            // requestLayout is needed along with invalidate because the measured height depends on
            // the size of barInfo.
            barInfo = bars;
            invalidate();
            requestLayout();
            // Clearing the reference tells cancelTask that no task is pending.
            calculateBarsTask = null;
        }
    }

    private void cancelTask() {
        // Only a running task is cancelled, but the reference is cleared in every case.
        if (calculateBarsTask != null && calculateBarsTask.isRunning()) {
            calculateBarsTask.cancel();
        }
        calculateBarsTask = null;
    }
}
