/*
 * Converts a list of locations into two parallel arrays once, at construction: running distance
 * and elevation, in miles and feet or kilometers and meters. onDraw scales those arrays to the
 * view's size on each draw. Elevation is stretched between its own minimum and maximum, inside a
 * margin that leaves room for the two axis labels.
 */
package com.velvadex.android.activity.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.location.Location;
import android.view.View;

import com.velvadex.android.common.Utils;

import java.util.List;

/**
 * Elevation profile of a path: elevation (feet or meters) over the distance covered (miles or
 * kilometers), drawn as a line across the view with the axis units named at the ends.
 */
public class MmfViewElevation extends View {

	private final float[] distances;
	private final float[] elevations;
	private final String xAxis;
	private final String yAxis;
	private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public static MmfViewElevation createInstance(Context c, List<Location> locations, boolean englishUnits, String xAxis, String yAxis) {
		return new MmfViewElevation(c, locations, englishUnits, xAxis, yAxis);
	}

	private MmfViewElevation(Context c, List<Location> locations, boolean englishUnits, String xAxis, String yAxis) {
		super(c);
		this.xAxis = xAxis;
		this.yAxis = yAxis;
		int n = locations.size();
		distances = new float[n];
		elevations = new float[n];
		// Running total in meters kept as a double and converted per point, so the first point
		// sits at distance 0.
		double meters = 0;
		for (int i = 0; i < n; i++) {
			Location location = locations.get(i);
			if (i > 0) {
				// Adds the straight-line distance between consecutive fixes.
				meters += locations.get(i - 1).distanceTo(location);
			}
			distances[i] = (float) (englishUnits ? Utils.metersToMiles(meters) : Utils.metersToKM(meters));
			elevations[i] = (float) (englishUnits ? Utils.metersToFt(location.getAltitude()) : location.getAltitude());
		}
		float density = c.getResources().getDisplayMetrics().density;
		linePaint.setColor(Color.rgb(0, 120, 200));
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(2 * density);
		textPaint.setColor(Color.DKGRAY);
		textPaint.setTextSize(12 * density);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float textHeight = textPaint.getTextSize();
		canvas.drawText(yAxis, 0, textHeight, textPaint);
		// Right-aligned on the bottom edge, with the view's height as the text baseline.
		canvas.drawText(xAxis, getWidth() - textPaint.measureText(xAxis), getHeight(), textPaint);
		// With fewer than two points there is no line, so only the labels are drawn.
		if (distances.length < 2) {
			return;
		}
		float min = elevations[0];
		float max = elevations[0];
		for (float elevation : elevations) {
			min = Math.min(min, elevation);
			max = Math.max(max, elevation);
		}
		float totalDistance = distances[distances.length - 1];
		// Margin of 1.5 text heights; 12 dp text at density 2 gives 24 px, so the line spans from
		// 36 px to the height minus 36 px.
		float top = textHeight * 1.5f;
		float bottom = getHeight() - textHeight * 1.5f;
		Path path = new Path();
		for (int i = 0; i < distances.length; i++) {
			// All points at one spot give a total of 0, and every x is then 0.
			float x = totalDistance > 0 ? distances[i] / totalDistance * getWidth() : 0;
			// a flat path is drawn across the middle
			float level = max > min ? (elevations[i] - min) / (max - min) : 0.5f;
			// Screen y grows downward, so the lowest elevation lands at the bottom; with min 100
			// and max 300, 200 gives level 0.5, halfway up.
			float y = bottom - level * (bottom - top);
			if (i == 0) {
				path.moveTo(x, y);
			} else {
				path.lineTo(x, y);
			}
		}
		canvas.drawPath(path, linePaint);
	}
}
