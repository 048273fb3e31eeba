// Stand-in for org.achartengine.model.XYMultipleSeriesDataset (AChartEngine, not served by any registry).
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Only adds, reads and counts series, whereas AChartEngine's class can also remove and clear them.
 */
public class XYMultipleSeriesDataset {

    private final List<XYSeries> series = new ArrayList<>();

    public synchronized void addSeries(XYSeries s) {
        series.add(s);
    }

    public synchronized XYSeries getSeriesAt(int index) {
        return series.get(index);
    }

    public synchronized int getSeriesCount() {
        return series.size();
    }
}
