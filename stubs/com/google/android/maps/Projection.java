// Stand-in for com.google.android.maps.Projection (Google Maps v1, the discontinued Google APIs add-on maps.jar, served by no registry).
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {
    Point toPixels(GeoPoint in, Point out);

    GeoPoint fromPixels(int x, int y);

    float metersToEquatorPixels(float meters);
}
