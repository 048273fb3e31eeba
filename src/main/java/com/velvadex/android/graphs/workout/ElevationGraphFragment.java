/*
 * Elevation line graph that builds its own data. setLocations collects the altitude of each
 * Location that has one into an ElevationData taken from the injected provider. It passes that
 * series to setData only when any altitude was found. The graph needs no mvp and returns 0 for
 * both mvp text resources.
 */
package com.velvadex.android.graphs.workout;

import android.location.Location;

import com.velvadex.android.R;
import com.velvadex.android.graphs.line.LineGraphData;
import com.velvadex.android.graphs.line.LineGraphFragment;
import com.velvadex.android.graphs.line.LineGraphHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

public class ElevationGraphFragment extends LineGraphFragment
{
    /**
     * Filled by member injection after construction, so setLocations must not be called on a
     * fragment that was never injected.
     */
    @Inject protected Provider<LineGraphData.ElevationData> elevationDataProvider;
    
    
    @Inject
    public ElevationGraphFragment()
    {
    }
    
    @Override
    public int getTitle()
    {
        return R.string.elevationGraphTitle;
    }
    
    @Override
    public LineGraphHelper.GraphDataType getGraphType()
    {
        return LineGraphHelper.GraphDataType.ELEVATION;
    }

    @Override
    public boolean requiresMvp()
    {
        // False, so the two mvp text getters return 0 instead of a string resource.
        return false;
    }

    @Override
    protected int getMvpTitleText()
    {
        return 0;
    }

    @Override
    protected int getMvpDescriptionText()
    {
        return 0;
    }
    
    public void setLocations(List<Location> locations)
    {
        List<LineGraphData> graphData = new ArrayList<LineGraphData>();
        // One new data object is requested per call, so points from an earlier call are not
        // carried over unless the provider hands back the same instance.
        LineGraphData.ElevationData elevationPoints = elevationDataProvider.get();

        for(Location location : locations)
        {
            // Fixes without altitude are skipped, so the series can be shorter than the list; for
            // example, 5 locations of which 3 have altitude give 3 points.
            if(location.hasAltitude())
            {
                elevationPoints.add(location.getAltitude());
            }
        }
        
        // With no altitude at all, setData is not called, so this call replaces nothing already
        // set on the fragment.
        if(elevationPoints.hasData())
        {
            // Max and min are computed once, after every point is added and before the series
            // reaches setData.
            elevationPoints.updateMaxMin();
            graphData.add(elevationPoints);
            setData(graphData);
        }
    }
}
