package com.jalnovia.showcaseview.targets;

import android.graphics.Point;

/**
 * What a showcase highlights: a point on the screen.
 */
public interface Target {
    /**
     * The point's position in screen coordinates, or null when it cannot be found.
     */
    Point getPoint();
}
