// Stand-in for com.google.android.maps.MapController (Google Maps v1, the discontinued Google APIs add-on maps.jar, served by no registry).
package com.google.android.maps;

public class MapController {

    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    /**
     * The center jumps straight to the point, whereas the Maps v1 controller animates the map
     * there.
     */
    public void animateTo(GeoPoint point) {
        setCenter(point);
    }

    public void setCenter(GeoPoint point) {
        mapView.center = point;
        mapView.invalidate();
    }

    public int setZoom(int zoomLevel) {
        mapView.zoom = Math.max(1, Math.min(mapView.getMaxZoomLevel(), zoomLevel));
        mapView.invalidate();
        return mapView.zoom;
    }

    public boolean zoomIn() {
        int before = mapView.zoom;
        return setZoom(before + 1) != before;
    }

    public boolean zoomOut() {
        int before = mapView.zoom;
        return setZoom(before - 1) != before;
    }

    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        int zoom = mapView.getMaxZoomLevel();
        while (zoom > 1 && (mapView.spanE6(zoom, mapView.getHeight()) < latSpanE6
                || mapView.spanE6(zoom, mapView.getWidth()) < lonSpanE6)) {
            zoom--;
        }
        setZoom(zoom);
    }
}
