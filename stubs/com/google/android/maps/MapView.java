// Stand-in for com.google.android.maps.MapView (Google Maps v1, the discontinued Google APIs add-on maps.jar, served by no registry).
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A map view that draws no tiles: it keeps its centre, zoom and overlays, draws the overlays, and projects points
 * with the Web Mercator projection of 256-pixel tiles.
 */
public class MapView extends ViewGroup {

    private static final int MAX_ZOOM = 21;

    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller = new MapController(this);
    GeoPoint center = new GeoPoint(0, 0);
    int zoom = 1;
    private boolean satellite;
    private boolean builtInZoomControls;

    /**
     * The apiKey argument is ignored in this stub, whereas the real class needs a valid key to
     * fetch map tiles.
     */
    public MapView(Context context, String apiKey) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public MapController getController() {
        return controller;
    }

    public int getZoomLevel() {
        return zoom;
    }

    public int getMaxZoomLevel() {
        // This stub always reports 21, whereas the real class returns a maximum that depends on
        // the area at the map centre.
        return MAX_ZOOM;
    }

    public GeoPoint getMapCenter() {
        return center;
    }

    public int getLatitudeSpan() {
        return spanE6(zoom, getHeight());
    }

    public int getLongitudeSpan() {
        return spanE6(zoom, getWidth());
    }

    int spanE6(int zoomLevel, int pixels) {
        return (int) (pixels * 360.0 / (256.0 * Math.pow(2, zoomLevel)) * 1E6);
    }

    public void setSatellite(boolean on) {
        satellite = on;
        invalidate();
    }

    public boolean isSatellite() {
        return satellite;
    }

    public void setBuiltInZoomControls(boolean on) {
        // This stub only stores the flag, whereas the real class shows or hides on-screen zoom
        // controls.
        builtInZoomControls = on;
    }

    public Projection getProjection() {
        final double world = 256.0 * Math.pow(2, zoom);
        final double cx = x(center, world);
        final double cy = y(center, world);
        return new Projection() {
            @Override
            public Point toPixels(GeoPoint in, Point out) {
                Point p = out != null ? out : new Point();
                p.x = (int) Math.round(x(in, world) - cx + getWidth() / 2.0);
                p.y = (int) Math.round(y(in, world) - cy + getHeight() / 2.0);
                return p;
            }

            @Override
            public GeoPoint fromPixels(int px, int py) {
                double wx = px - getWidth() / 2.0 + cx;
                double wy = py - getHeight() / 2.0 + cy;
                double lon = wx / world * 360.0 - 180.0;
                double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI - 2.0 * Math.PI * wy / world)));
                return new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lon * 1E6));
            }

            @Override
            public float metersToEquatorPixels(float meters) {
                return (float) (meters / (40075016.686 / world));
            }
        };
    }

    private static double x(GeoPoint p, double world) {
        return (p.getLongitudeE6() / 1E6 + 180.0) / 360.0 * world;
    }

    private static double y(GeoPoint p, double world) {
        double lat = Math.max(-85.05112878, Math.min(85.05112878, p.getLatitudeE6() / 1E6));
        double rad = Math.toRadians(lat);
        return (1 - Math.log(Math.tan(rad) + 1 / Math.cos(rad)) / Math.PI) / 2 * world;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        long when = getDrawingTime();
        for (Overlay overlay : new ArrayList<>(overlays)) {
            overlay.draw(canvas, this, true, when);
            overlay.draw(canvas, this, false, when);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
