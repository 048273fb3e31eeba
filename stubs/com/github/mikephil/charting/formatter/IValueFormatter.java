// Stand-in for com.github.mikephil.charting.formatter.IValueFormatter (MPAndroidChart 3.0, served only by JitPack, not by any registry here).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String getFormattedValue(float value, Entry entry, int dataSetIndex);
}
