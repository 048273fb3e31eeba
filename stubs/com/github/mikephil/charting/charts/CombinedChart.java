// Stand-in for com.github.mikephil.charting.charts.CombinedChart (MPAndroidChart 3.0, served only by JitPack, not by any registry here).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;

/** Shows the bar and line parts of combined data in the draw order; candle data is kept but not drawn. */
public class CombinedChart extends BarLineChartBase<CombinedData> implements BarDataProvider, LineDataProvider {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private boolean mDrawValueAboveBar = true;
    protected boolean mHighlightFullBarEnabled = false;
    private boolean mDrawBarShadow = false;
    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mDrawOrder = new DrawOrder[] {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE,
                DrawOrder.SCATTER};
        BarChartRenderer barRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
        LineChartRenderer lineRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
        mRenderer = new DataRenderer(mAnimator, mViewPortHandler) {
            @Override
            public void initBuffers() {
                barRenderer.initBuffers();
            }

            @Override
            public void drawData(Canvas c) {
                // Only BAR and LINE entries draw anything here; the BUBBLE, CANDLE and SCATTER
                // entries are passed over, while the library draws each of those types.
                for (DrawOrder order : mDrawOrder) {
                    if (order == DrawOrder.BAR) {
                        barRenderer.drawData(c);
                    } else if (order == DrawOrder.LINE) {
                        lineRenderer.drawData(c);
                    }
                }
            }

            @Override
            public void drawValues(Canvas c) {
                // Only bar values are drawn; the library draws the values of every part of the
                // combined data.
                barRenderer.drawValues(c);
            }

            // Left empty, so the line part's extras are not drawn, unlike the library's line
            // renderer, which draws its circles here.
            @Override
            public void drawExtras(Canvas c) {
            }
        };
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) {
            return;
        }
        mDrawOrder = order;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }
}
