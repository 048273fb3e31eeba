package com.velvadex.android.graphs.filters;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Drops the graph points that barely change its shape (Ramer-Douglas-Peucker): a point stays only
 * when it lies further than epsilon from the line between the points kept around it. The first and
 * last points always stay.
 */
public class UacfRdpFilter {

    @Inject
    public UacfRdpFilter() {
    }

    /**
     * @param epsilon the largest distance, in y units, a dropped point may lie from the line
     * @return the kept points, in order, as chart entries
     */
    public List<Entry> filter(List<FilterEntry> entries, float epsilon) {
        List<Entry> result = new ArrayList<>();
        int size = entries.size();
        if (size == 0) {
            return result;
        }
        boolean[] keep = new boolean[size];
        keep[0] = true;
        keep[size - 1] = true;
        simplify(entries, 0, size - 1, epsilon, keep);
        for (int i = 0; i < size; i++) {
            if (keep[i]) {
                FilterEntry entry = entries.get(i);
                result.add(new Entry((float) entry.getX(), (float) entry.getY()));
            }
        }
        return result;
    }

    /**
     * Iterative, so long workouts cannot overflow the stack.
     */
    private void simplify(List<FilterEntry> entries, int first, int last, float epsilon, boolean[] keep) {
        List<int[]> ranges = new ArrayList<>();
        ranges.add(new int[]{first, last});
        while (!ranges.isEmpty()) {
            int[] range = ranges.remove(ranges.size() - 1);
            int start = range[0];
            int end = range[1];
            if (end - start < 2) {
                continue;
            }
            double maxDistance = -1;
            int index = -1;
            for (int i = start + 1; i < end; i++) {
                double distance = distanceToLine(entries.get(i), entries.get(start), entries.get(end));
                if (distance > maxDistance) {
                    maxDistance = distance;
                    index = i;
                }
            }
            if (maxDistance > epsilon) {
                keep[index] = true;
                ranges.add(new int[]{start, index});
                ranges.add(new int[]{index, end});
            }
        }
    }

    /**
     * The vertical distance from the point to the line through start and end, since x (time or
     * distance) and y (the value) have different units.
     */
    private static double distanceToLine(FilterEntry point, FilterEntry start, FilterEntry end) {
        double dx = end.getX() - start.getX();
        if (dx == 0) {
            return Math.abs(point.getY() - start.getY());
        }
        double lineY = start.getY() + (end.getY() - start.getY()) * (point.getX() - start.getX()) / dx;
        return Math.abs(point.getY() - lineY);
    }
}
