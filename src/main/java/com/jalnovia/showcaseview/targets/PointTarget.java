/*
 * Target that always reports the same screen point; getPoint returns a fresh copy, so callers
 * cannot move the stored one.
 */
package com.jalnovia.showcaseview.targets;

import android.graphics.Point;

/**
 * A fixed point on the screen.
 */
public class PointTarget implements Target {
    private final Point point;

    public PointTarget(int x, int y) {
        this.point = new Point(x, y);
    }

    @Override
    public Point getPoint() {
        return new Point(point);
    }
}
