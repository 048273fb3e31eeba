/*
 * Builds elevation statistics for a route as Location points are added one at a time, keeping the
 * points themselves plus start, max, min, a running average and total climb and drop.
 */
package com.velvadex.android.api.data;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

public class RouteElevation
{
	private boolean failed = false; 
	private List<Location> elevationPoints;
	private Double ascent;
	private Double decent;
	private Double max;
	private Double min;
	private Double start;
	private Double avg;
    private int avgSize = 0;
	private boolean english;
	
	public RouteElevation()
	{
		elevationPoints = new ArrayList<Location>();
		ascent = new Double(0);
		decent = new Double(0);
	}
	
	public void addPoint(Location location)
	{
		// Start, max, min and average use only points that report an altitude.
		if(location.hasAltitude())
		{
			if( start == null )
			{
				start = new Double(location.getAltitude());
			}
			
			if( max == null || max < location.getAltitude() )
			{
				max = new Double(location.getAltitude());
			}
			
			if( min == null || min > location.getAltitude() )
			{
				min = new Double(location.getAltitude());
			}
			
			if( avg == null )
			{
				avg = new Double(location.getAltitude());
				avgSize= 1;
			}
			else
			{
			    // Running mean: with avg 100 over one point, adding 110 gives (100*1+110)/2 = 105
			    // and avgSize becomes 2.
			    avg = (avg*avgSize+location.getAltitude())/(avgSize+1);
                avgSize++;
			}
		}
		
		// Climb and drop compare against the previous stored point, including points that report
		// no altitude.
		if( elevationPoints.size() > 0 )
		{
			Location lastElevation = elevationPoints.get(elevationPoints.size() - 1);
			
			if( location.getAltitude() > lastElevation.getAltitude() )
			{
				ascent  += (location.getAltitude() - lastElevation.getAltitude());
			}
			else if( location.getAltitude() < lastElevation.getAltitude() )
			{
				// The difference is negative here, so decent grows downward: going from 120 to 100
				// adds -20.
				decent += (location.getAltitude() - lastElevation.getAltitude());
			}
		}
		
		elevationPoints.add(location);
	}
	
	public int getSize()
	{
		return elevationPoints.size();
	}
	
	public List<Location> getRoutePoints()
	{
		return elevationPoints;
	}
	
	public Double getAscent()
	{
	    // A total of exactly zero is reported as null rather than 0.
	    if(ascent == 0)
	        return null;
	    return new Double(ascent);
	}
	
	public Double getDecent()
	{
	    if(decent == 0)
	        return null;
		return new Double(decent);	
	}
	
	public Double getMax()
	{
		return max;
	}
	
	public Double getMin()
	{
		return min;
	}
	
	public Double getStart()
	{
		return start;
	}
	
	//GUI methods
	public void setFailed(boolean failed)
	{
		this.failed = failed;
	}
	
	
	public void setEnglishUnits(boolean eng)
	{
		this.english = eng;
	}
}
