/*
 * Reduces a polyline of integer points to the points needed to stay within a distance tolerance of
 * the original. simplify flags the first and last points. mark then takes two kept points, finds
 * the point between them that lies farthest from the segment joining them, keeps it if it is
 * beyond the tolerance, and recurses on both halves. The flagged points are returned in their
 * input order.
 */
package com.velvadex.android.activity.overlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Drops path points that lie within a tolerance of the line through their neighbours
 * (Douglas-Peucker), keeping the first and last point.
 */
public class SimplifyPath {

	public static class SimPoint {
		public final int x;
		public final int y;

		public SimPoint(int x, int y) {
			this.x = x;
			this.y = y;
		}
	}

	public static List<SimPoint> simplify(int tolerance, SimPoint[] points) {
		List<SimPoint> output = new ArrayList<SimPoint>();
		if (points.length == 0) {
			return output;
		}
		boolean[] keep = new boolean[points.length];
		keep[0] = true;
		keep[points.length - 1] = true;
		mark(points, 0, points.length - 1, tolerance, keep);
		for (int i = 0; i < points.length; i++) {
			if (keep[i]) {
				output.add(points[i]);
			}
		}
		return output;
	}

	private static void mark(SimPoint[] points, int first, int last, int tolerance, boolean[] keep) {
		if (last - first < 2) {
			return;
		}
		double maxDistance = -1;
		int farthest = first;
		for (int i = first + 1; i < last; i++) {
			double distance = distanceToSegment(points[i], points[first], points[last]);
			if (distance > maxDistance) {
				maxDistance = distance;
				farthest = i;
			}
		}
		// The test is strictly greater. With tolerance 2, the path (0,0),(5,1),(10,0) drops (5,1),
		// which lies at distance 1. A point exactly at the tolerance is also dropped.
		if (maxDistance > tolerance) {
			keep[farthest] = true;
			mark(points, first, farthest, tolerance, keep);
			mark(points, farthest, last, tolerance, keep);
		}
	}

	private static double distanceToSegment(SimPoint p, SimPoint a, SimPoint b) {
		double dx = (double) b.x - a.x;
		double dy = (double) b.y - a.y;
		double lengthSquared = dx * dx + dy * dy;
		// t is where p projects onto ab, clamped to 0..1 so the nearest point stays on the
		// segment. When a and b coincide, t is 0 and the result is the distance to a.
		double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, ((p.x - a.x) * dx + (p.y - a.y) * dy) / lengthSquared));
		double px = a.x + t * dx - p.x;
		double py = a.y + t * dy - p.y;
		return Math.sqrt(px * px + py * py);
	}
}
