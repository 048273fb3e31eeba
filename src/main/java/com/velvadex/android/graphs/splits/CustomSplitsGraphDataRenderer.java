/*
 * Draws the splits bar chart on top of MPAndroidChart's bar renderer, mostly by placing value
 * labels. The constructor can flip each data set's y values in place so that smaller values get
 * taller bars, and it keeps the unflipped numbers for the labels. For graph type 1, drawDataSet
 * only fills the per-set bar buffers with pixel coordinates. Other types draw bars normally.
 * drawValues then reads those buffers to place each label, so it relies on drawDataSet having
 * filled them first.
 */
package com.velvadex.android.graphs.splits;

import android.content.Context;
import android.graphics.Canvas;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.AbstractBuffer;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CustomSplitsGraphDataRenderer extends BarChartRenderer {

    /**
     * All offsets are in dp: they pass through convertDpToPixel, and MIN_BAR_HEIGHT is compared
     * with a bar height converted to dp.
     */
    private static final float ABOVE_BAR_VALUE_OFFSET = 4.5f;
    private static final float BAR_VALUE_OFFSET = -5f;
    private static final float HEADER_TIME_VALUE_OFFSET = 16f;
    private static final float HEADER_DIST_VALUE_OFFSET = 3f;
    private static final int MIN_BAR_HEIGHT = 25;

    private Context context;
    private SplitsGraphData data;
    /**
     * Holds the original y values, indexed by data set and then entry. It is null unless fromZero
     * was passed, and when set, labels read their values from here.
     */
    private List<List<Float>> invertedValues;
    /**
     * Chooses between getFillColor and getFillColorOld when tinting labels above short bars.
     */
    private boolean isRefreshedScreen;

    public CustomSplitsGraphDataRenderer(Context context, BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                                         SplitsGraphData data, boolean isRefreshedScreen) {
        this(context, chart, animator, viewPortHandler, data, isRefreshedScreen, false);
    }

    public CustomSplitsGraphDataRenderer(Context context, BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                                         SplitsGraphData data, boolean isRefreshedScreen, boolean fromZero) {
        super(chart, animator, viewPortHandler);

        this.context = context;
        this.data = data;
        this.isRefreshedScreen = isRefreshedScreen;
        // Flipping maps each value v to max + min - v. With min 2 and max 10, a 4 becomes 8 and a
        // 10 becomes 2, so bar heights reverse order while the range stays the same. The entries
        // are changed in place, so the chart data holds the flipped values afterwards.
        if(fromZero) {
            invertedValues = new ArrayList<>();
            // mChart is set by the super constructor, and the chart must already have its bar data
            // here.
            for(IBarDataSet set : mChart.getBarData().getDataSets()) {
                float maxY = set.getYMax();
                float minY = set.getYMin();
                List<Float> invertedSetValues = new ArrayList<>();
                for(int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry entry = set.getEntryForIndex(i);
                    float value = entry.getY();
                    float range = maxY - minY;
                    // The original is stored before any change, even when no flip happens, so each
                    // list lines up with its set's entries.
                    invertedSetValues.add(value);
                    // no y-axis inversion when only one item or all values are equal
                    if(set.getEntryCount() > 1 && range != 0) {
                        float invertedVal = (1 - (value - minY) / range) * range + minY;
                        entry.setY(invertedVal);
                    }
                }
                invertedValues.add(invertedSetValues);
            }
        }
    }

    @Override
    public void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        // other graph types draw regular bars
        if(data.getGraphType() != 1) {
            super.drawDataSet(c, dataSet, index);
            return;
        }

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // Holds one buffer per data set index, with four floats per bar: left, top, right, bottom.
        BarBuffer buffer = mBarBuffers[index];

        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);

        // Converts the buffer in place from chart values to screen pixels; drawValues takes each
        // label's x and the bar top from these positions.
        trans.pointValuesToPixel(buffer.buffer);

        // bar positions are computed but no rectangles are drawn
    }

    @Override
    public void drawValues(Canvas c) {
        // only once the animation has finished
        if(mAnimator.getPhaseY() == 1f) {

            List<IBarDataSet> dataSets = mChart.getBarData().getDataSets();

            // BAR_VALUE_OFFSET is negative, so subtracting it below moves a label down by 5 dp.
            final float valueOffsetPlus = Utils.convertDpToPixel(BAR_VALUE_OFFSET);
            int dataSetCount = mChart.getBarData().getDataSetCount();

            for(int sets = 0; sets < dataSetCount; sets++) {
                IBarDataSet dataSet = dataSets.get(sets);

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                // Measured for each set after its styling is applied, because sets may use
                // different text sizes.
                float valueTextHeight = Utils.calcTextHeight(mValuePaint, "8");

                final float phaseX = mAnimator.getPhaseX();

                AbstractBuffer buffer = mBarBuffers[sets];

                // Stepping by four visits one bar per pass, and j / 4 is the entry index; scaling
                // the length by phaseX limits labels to the bars revealed so far on the x axis.
                for(int j = 0; j < buffer.buffer.length * phaseX; j += 4) {
                    float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;
                    float top = buffer.buffer[j + 1];

                    // Past the right edge the loop stops, because later bars lie further right;
                    // bars left of the view are only skipped.
                    if(!mViewPortHandler.isInBoundsRight(x))
                        break;

                    if(!mViewPortHandler.isInBoundsLeft(x))
                        continue;

                    BarEntry entry = dataSet.getEntryForIndex(j / 4);

                    float val;
                    // display the original values rather than the inverted bar heights
                    if(invertedValues == null) {
                        val = data.getPoints().get(j / 4).getY();
                    } else {
                        val = invertedValues.get(sets).get(j / 4);
                    }

                    // The !(val >= 0) test skips NaN as well as negative values.
                    if(!dataSet.isDrawValuesEnabled() || !(val >= 0)) {
                        continue;
                    }

                    // Measured from the content bottom to the bar top and converted to dp so that
                    // it can be compared with MIN_BAR_HEIGHT.
                    float barHeight =
                        Utils.convertPixelsToDp(mViewPortHandler.getContentRect().bottom - top);
                    int valDisplayColor = dataSet.getValueTextColor(j / 4);
                    float yPos;
                    if(data.getGraphType() == 0) {

                        // Tall bars carry their label inside, near the base. With bottom 500 px,
                        // text height 20 px and density 2, the offset is -10 px and yPos = 500 -
                        // 20 + 10 = 490.
                        if (barHeight >= MIN_BAR_HEIGHT) {
                            yPos = mViewPortHandler.getContentRect().bottom - valueTextHeight
                            - valueOffsetPlus;
                        } else {
                            // Short bars get their label 4.5 dp above the top, in the fill color
                            // of the current or older palette instead of the set's text color.
                            yPos = top - Utils.convertDpToPixel(ABOVE_BAR_VALUE_OFFSET);
                            valDisplayColor = isRefreshedScreen ? ContextCompat.getColor(context,
                                data.getFillColor())
                                : ContextCompat.getColor(context, data.getFillColorOld());
                        }

                    } else {

                        // Data type 0 pins labels 16 dp below the content top, type 1 pins them 3
                        // dp above the content bottom, and any other type centers them on the
                        // chart height.
                        switch(data.getDataType()) {
                            case 0:
                                yPos = mViewPortHandler.getContentRect().top +
                                    Utils.convertDpToPixel(HEADER_TIME_VALUE_OFFSET);
                                break;
                            case 1:
                                yPos = mViewPortHandler.getContentRect().bottom -
                                    Utils.convertDpToPixel(HEADER_DIST_VALUE_OFFSET);
                                break;
                            default:
                                yPos = mViewPortHandler.getChartHeight()/2f;
                        }
                    }

                    // Formats val with the set's formatter and draws it at x, yPos in the chosen
                    // color.
                    drawValue(c, dataSet.getValueFormatter(), val, entry, sets, x,
                        yPos, valDisplayColor);
                }
            }
        }
    }
}
