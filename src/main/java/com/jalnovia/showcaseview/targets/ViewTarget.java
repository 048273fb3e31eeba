package com.jalnovia.showcaseview.targets;

import android.graphics.Point;
import android.view.View;

/**
 * The centre of a view, as it is on screen when asked.
 */
public class ViewTarget implements Target {
    private final View view;

    public ViewTarget(View view) {
        this.view = view;
    }

    @Override
    public Point getPoint() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Point(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
    }
}
