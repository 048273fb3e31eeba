// Stand-in for com.github.mikephil.charting.interfaces.dataprovider.ChartInterface (MPAndroidChart 3.0, served only by JitPack, not by any registry here).
package com.github.mikephil.charting.interfaces.dataprovider;

import android.graphics.RectF;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

    float getXChartMin();

    float getXChartMax();

    float getXRange();

    float getYChartMin();

    float getYChartMax();

    int getWidth();

    int getHeight();

    RectF getContentRect();

    ChartData getData();
}
