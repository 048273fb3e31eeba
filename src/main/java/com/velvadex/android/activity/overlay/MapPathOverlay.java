/*
 * Draws a recorded route on a map as a thick, round-cornered line. Appended locations go into a
 * full list and a display list. Once more than PATH_SIMPLIFICATION_TRIGGER points have been added,
 * a background task simplifies a snapshot of the full list and swaps the result in as the display
 * list, carrying over points added meanwhile. draw rebuilds a screen-space Path from the display
 * list only when the map's top-left point or zoom changes, or after an append or reset. The
 * fullPoints monitor guards both lists and the reset counter that the task shares.
 */
package com.velvadex.android.activity.overlay;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.location.Location;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.Projection;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.ExecutorTask;

import java.util.ArrayList;
import java.util.List;

public class MapPathOverlay extends Overlay
{
	/**
	 * ARGB colour: alpha 0x4D (77 of 255, about 30% opaque) with full red.
	 */
	public static final int RED_SEMI_TRANSPARENT = 0x4DFF0000;
	
	/**
	 * Tolerance in E6 units (millionths of a degree), so 100 is 0.0001 degrees.
	 */
	private final static int PATH_SIMPLIFICATION_TOLERANCE_E6 = 100;
	private final static int PATH_SIMPLIFICATION_TRIGGER = 100;
	
	protected MapView mapView = null;
	protected boolean autoCenter = false;
	protected boolean autoZoom = false;
	
	private Paint paint;
	/**
	 * The cached Path is valid only for this top-left geo point and this zoom; any pan or zoom
	 * changes one of them and forces a rebuild.
	 */
	private GeoPoint cachedRefPoint;
	private int cachedZoom;
	private Path cachedPath;
		
	private MapOverlayListener mapOverlayListener = null;
	private SimplifyAsyncTask simplifyAsyncTask;
	private List<GeoPoint> fullPoints = null;
	private List<GeoPoint> simplePoints = null;
	/**
	 * Counts points appended since a simplification last started.
	 */
	private int addedSinceSimplify = 0;
	/**
	 * Bumped on each reset; a simplification whose snapshot saw a different count throws its
	 * result away.
	 */
	private int resetCount = 0;

	public MapPathOverlay(MapView mapView, boolean autoCenter, boolean autoZoom, int pathColor)
	{
		super();

		// Objects
		this.mapView = mapView;
		this.autoCenter = autoCenter;
		this.autoZoom = autoZoom;
		
		this.fullPoints = new ArrayList<GeoPoint>();
		this.simplePoints = new ArrayList<GeoPoint>();
		
		// The stroke is 4dp wide with round joins and caps, and CornerPathEffect rounds each
		// corner with a 10dp radius so GPS zigzags look smooth.
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(pathColor);
		paint.setStrokeWidth(Utils.dpToPx(4));
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeMiter(Utils.dpToPx(4));
		paint.setStrokeCap(Paint.Cap.ROUND);
		float length = Utils.dpToPx(10);
		paint.setPathEffect(new CornerPathEffect(length));
	}

	public void start()
	{
	}

	public void stop()
	{
	}

	public void destroy()
	{
		mapView = null;
		mapOverlayListener = null;
	}

	public boolean getCenterMap()
	{
		return autoCenter;
	}

	public boolean getControlZoom()
	{
		return autoZoom;
	}

	public void setCenterMap(boolean center)
	{
		autoCenter = center;
	}

	public void setControlZoom(boolean zoom)
	{
		autoZoom = zoom;
	}

	public void setListener(MapOverlayListener listener)
	{
		mapOverlayListener = listener;
	}

	public int locationsForPathCount()
	{
		return fullPoints.size();
	}

	public void resetLocationsForPath()
	{
		// Both lists are cleared and the generation is bumped together under the lock, so a
		// running simplification cannot install points from before the reset.
		synchronized (fullPoints)
		{
			fullPoints.clear();
			simplePoints.clear();
			resetCount++;
		}
		addedSinceSimplify = 0;
		// Dropping the cache makes the next draw rebuild from the now-empty list and produce an
		// empty path.
		cachedPath = null;
		cachedRefPoint = null;
		cachedZoom = 0;
	}

	public void appendLocationsToPath(List<Location> locations)
	{
		synchronized (fullPoints)
		{
			for (Location loc : locations)
			{
				GeoPoint geoPoint = Utils.locToGeoPoint(loc);
				fullPoints.add(geoPoint);
				simplePoints.add(geoPoint);
			}
		}
		
		addedSinceSimplify += locations.size();
		// For example, appending 60 and then 50 points gives 110 > 100, which starts a task and
		// zeroes the counter. While a task runs the counter keeps growing, and the next append
		// after the task clears starts another.
		if (addedSinceSimplify > PATH_SIMPLIFICATION_TRIGGER && simplifyAsyncTask == null)
		{
			simplifyAsyncTask = new SimplifyAsyncTask();
			simplifyAsyncTask.execute();
			addedSinceSimplify = 0;
		}
		
		// New points can change the path anywhere on screen, so the cache is dropped and a redraw
		// is requested.
		cachedPath = null;
		cachedRefPoint = null;
		cachedZoom = 0;
		mapView.invalidate();
	}

	@Override
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when)
	{
		try
		{
			GeoPoint refPoint = mapView.getProjection().fromPixels(0, 0);
			int zoom = mapView.getZoomLevel();
			
			// cachedPath is checked first, so a null cachedRefPoint after a reset or append is
			// never dereferenced.
			if (cachedPath == null || !cachedRefPoint.equals(refPoint) || cachedZoom != zoom)
			{
				cachedPath = getDrawablePath(mapView, canvas);
				cachedRefPoint = refPoint;
				cachedZoom = zoom;
			}
			
			canvas.drawPath(cachedPath, paint);
		}
		catch (Exception e)
		{
			MmfLogger.error("Error during path rendering", e);
		}
		
		// Returning false asks the MapView for no immediate extra redraw.
		return false;
	}
	
	/**
	 * Projects the display list into pixels, drawing only segments that touch the visible lat/lng
	 * box. It keeps the segment entering from off-screen and the first segment leaving it, and
	 * skips points that land on the same pixel.
	 */
	private Path getDrawablePath(MapView mapView, Canvas canvas)
	{
		Path path = new Path();
		// The field is read once, so a swap by the simplification task mid-build does not mix two
		// lists.
		List<GeoPoint> locsForPath = simplePoints;
		
		try
		{
			if (locsForPath.size() > 0)
			{
				Projection proj = mapView.getProjection();
				
				GeoPoint wOrigin = proj.fromPixels(0, 0);
				GeoPoint wDest = proj.fromPixels(mapView.getWidth(), mapView.getHeight());
				int originLatE6 = wOrigin.getLatitudeE6();
				int originLngE6 = wOrigin.getLongitudeE6();
				int destLatE6 = wDest.getLatitudeE6();
				int destLngE6 = wDest.getLongitudeE6();
				
				wrapAroundE6(originLatE6);
				wrapAroundE6(originLngE6);
				wrapAroundE6(destLatE6);
				wrapAroundE6(destLngE6);
				
				int lowerLatE6 = 0;
				int upperLatE6 = 0;
				int lowerLngE6 = 0;
				int upperLngE6 = 0;
				
				// The corners are sorted into lower and upper bounds, since the top-left corner
				// normally holds the larger latitude.
				if (originLatE6 < destLatE6)
				{
					lowerLatE6 = originLatE6;
					upperLatE6 = destLatE6;
				}
				else
				{
					lowerLatE6 = destLatE6;
					upperLatE6 = originLatE6;
				}
				
				if (originLngE6 < destLngE6)
				{
					lowerLngE6 = originLngE6;
					upperLngE6 = destLngE6;
				}
				else
				{
					lowerLngE6 = destLngE6;
					upperLngE6 = originLngE6;
				}
				
				/*
				 * The projection is lossy: converting a point to pixels and back
				 * does not give the same point. Measure that round-trip error at
				 * the screen centre and shift the visible bounds by it.
				 */
				GeoPoint originGps = proj.fromPixels(mapView.getWidth() / 2,
						mapView.getHeight() / 2);
				
				Point originPt = proj.toPixels(new GeoPoint(originGps.getLatitudeE6(),
						originGps.getLongitudeE6()), null);
				GeoPoint originGps2 = proj.fromPixels(originPt.x, originPt.y);
				
				int deltaLatE6 = originGps.getLatitudeE6() - originGps2.getLatitudeE6();
				int deltaLngE6 = originGps.getLongitudeE6() - originGps2.getLongitudeE6();
				
				// For example, if the centre reads lat 40000000 but round-trips to 39999990, both
				// latitude bounds move up by 10.
				lowerLatE6 += deltaLatE6;
				lowerLngE6 += deltaLngE6;
				upperLatE6 += deltaLatE6;
				upperLngE6 += deltaLngE6;
				
				GeoPoint previousPt = null;
				GeoPoint workingPt = null;
				
				// If no point is inside, i ends at size and previousPt and workingPt are both the
				// last point, giving a zero-length segment there and an empty second loop.
				int i = 0;
				// Find the last point before we are inside the lat/lng boundary
				for (; i < locsForPath.size(); i++)
				{
					workingPt = locsForPath.get(i);
					
					int workingLatE6 = workingPt.getLatitudeE6();
					int workingLngE6 = workingPt.getLongitudeE6();
					
					if (workingLatE6 >= lowerLatE6 &&
							workingLngE6 >= lowerLngE6 &&
							workingLatE6 <= upperLatE6 &&
							workingLngE6 <= upperLngE6)
					{
						break;
					}
					else
					{
						previousPt = workingPt;
					}
				}
				
				Point workingDest = proj.toPixels(workingPt, null);
				
				if (previousPt != null)
				{
					Point previousDest = proj.toPixels(previousPt, null);
					
					path.moveTo(previousDest.x,
							previousDest.y);
					
					path.lineTo(workingDest.x,
							workingDest.y);
				}
				else
				{
					path.moveTo(workingDest.x,
							workingDest.y);
				}
				
				GeoPoint previousWorkingPt2 = workingPt;
				Point previousWorkingDest = workingDest;
				
				// This is true while points lie outside the box. Only the first such point is
				// drawn to, so the line leaves the screen; later ones just move the resume point.
				boolean drawingLongDistance = false;
				
				// Use the last point we found as the start for finding all the other points
				for (int j = i + 1; j < locsForPath.size(); j++)
				{
					workingPt = locsForPath.get(j);
					
					int workingLatE6 = workingPt.getLatitudeE6();
					int workingLngE6 = workingPt.getLongitudeE6();
					
					if (workingLatE6 >= lowerLatE6 &&
							workingLngE6 >= lowerLngE6 &&
							workingLatE6 <= upperLatE6 &&
							workingLngE6 <= upperLngE6)
					{
						if (previousWorkingDest == null)
						{
							previousWorkingDest = proj.toPixels(previousWorkingPt2, null);
						}
						
						workingDest = proj.toPixels(workingPt, null);
						
						// We only need to paint to a unit stroke width single pixel : if
						// the location isn't any different to the last, no need to find out
						// more
						if (workingDest.x == previousWorkingDest.x &&
								workingDest.y == previousWorkingDest.y)
						{
							// No Op
						}
						// Coming back on screen after a gap: start a new segment
						else if (drawingLongDistance)
						{
							path.moveTo(previousWorkingDest.x,
									previousWorkingDest.y);
							
							path.lineTo(workingDest.x,
									workingDest.y);
							
							drawingLongDistance = false;
						}
						else
						{
							path.lineTo(workingDest.x,
									workingDest.y);
						}
						
						previousWorkingPt2 = workingPt;
						previousWorkingDest = workingDest;
					}
					else
					{
						if (!drawingLongDistance)
						{
							workingDest = proj.toPixels(workingPt, null);
							path.lineTo(workingDest.x,
									workingDest.y);
							previousWorkingDest = workingDest;
							drawingLongDistance = true;
						}
						else
						{
							// The null forces the re-entry branch to project previousWorkingPt2,
							// the last off-screen point, so the path resumes from there.
							previousWorkingDest = null;
						}
						
						previousWorkingPt2 = workingPt;
					}
				}
			}
		}
		catch (Exception e)
		{
			MmfLogger.warn("Exception during path creation.", e);
		}
		
		return path;
	}
	
	private int wrapAroundE6(int valueE6)
	{
		int wrapAroundE6 = valueE6;
		// Values above 180 degrees in E6 units lose 360000000, and those at or below -180 gain it;
		// for example 181000000 becomes -179000000.
		if (valueE6 > 180000000)
		{
			wrapAroundE6 = valueE6 - 360000000;
		}
		else if (valueE6 <= -180000000)
		{
			wrapAroundE6 = valueE6 + 360000000;
		}
		return wrapAroundE6;
	}

	/**
	 * The notify helpers call the listener only when one is set.
	 */
	protected void notifyListenerLoadStart()
	{
		if (this.mapOverlayListener != null)
		{
			this.mapOverlayListener.onLoadStart(this);
		}
	}
	
	protected void notifyListenerLoadComplete()
	{
		if (this.mapOverlayListener != null)
		{
			this.mapOverlayListener.onLoadComplete(this);
		}
	}

	protected void notifyListenerError(int errorCode, String errorMessage)
	{
		if (this.mapOverlayListener != null)
		{
			this.mapOverlayListener.onError(this, errorCode, errorMessage);
		}
	}
	
	/**
	 * Simplifies the full point list in the background and replaces the display list, unless a
	 * reset happened in the meantime.
	 */
	private class SimplifyAsyncTask extends ExecutorTask<Void, Void, Void>
	{
		@Override
		protected Void onExecute(Void... params)
		{
			try
			{
				List<GeoPoint> snapshot;
				int generation;
				synchronized (fullPoints)
				{
					// A copy is taken under the lock so the simplification itself runs without
					// holding it.
					snapshot = new ArrayList<GeoPoint>(fullPoints);
					generation = resetCount;
				}
				SimplifyPath.SimPoint input[] = new SimplifyPath.SimPoint[snapshot.size()];
				for (int i = 0; i < input.length; ++i)
				{
					GeoPoint p = snapshot.get(i);
					// SimPoint takes x as longitude and y as latitude; the results are turned back
					// into GeoPoint(latitude = y, longitude = x).
					input[i] = new SimplifyPath.SimPoint(p.getLongitudeE6(), p.getLatitudeE6());
				}
				
				List<SimplifyPath.SimPoint> outputSimPoints = SimplifyPath.simplify(PATH_SIMPLIFICATION_TOLERANCE_E6, input);
				List<GeoPoint> output = new ArrayList<GeoPoint>();
				for (int i = 0; i < outputSimPoints.size(); ++i)
				{
					SimplifyPath.SimPoint p = outputSimPoints.get(i);
					output.add(new GeoPoint(p.y, p.x));
				}
				
				synchronized (fullPoints)
				{
					// A reset since the snapshot makes the result stale; points appended since
					// the snapshot are carried over.
					if (generation == resetCount)
					{
						// For example, a 150-point snapshot with 170 points now appends the 20
						// newer raw points after the simplified ones.
						output.addAll(fullPoints.subList(snapshot.size(), fullPoints.size()));
						simplePoints = output;
					}
				}
			}
			catch (Exception e)
			{
				MmfLogger.error("path simplification failed", e);
			}
			return null;
		}
		
		@Override
		protected void onFinally()
		{
			// Clearing the reference lets the next append past the threshold start another task.
			simplifyAsyncTask = null;
		}
	}
	
	/**
	 * Callbacks for overlay load start, completion and errors, delivered through the notify
	 * helpers.
	 */
	public interface MapOverlayListener
	{
		public void onError(MapPathOverlay mapPathOverlay, int errorCode, String errorMessage);

		public void onLoadComplete(MapPathOverlay mapPathOverlay);

		public void onLoadStart(MapPathOverlay mapPathOverlay);
	}
}
