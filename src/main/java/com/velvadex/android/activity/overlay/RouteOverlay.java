package com.velvadex.android.activity.overlay;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Location;
import android.view.View;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.velvadex.android.R;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.Retriever;
import com.velvadex.android.dal.routes.RouteData;
import com.velvadex.android.dal.routes.RouteManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A MapView overlay which displays a route (i.e. line along series of points)
 *
 */
public class RouteOverlay extends MapPathOverlay {
    /**
     * Standard map tile edge in pixels.
     */
    protected static final int TILE_PIXEL_SIZE = 256;
    //this is the maximum value for each zoom level on the map.
    protected static final double[] MAP_ZOOM_WIDTH = {
        40075160,
        20037580,
        10018790,
        5009395,
        2504697,
        1252349,
        626174,
        313087,
        156344,
        78272,
        39136,
        19567,
        9784,
        4892,
        2446,
        1223,
        611,
        306,
        153,
        76
    };
    
    /**
     * Picks the highest zoom whose width still exceeds the larger route side, then raises it one
     * level per doubling of whole tiles across the shorter map side. E.g. a 5000 m route gives 12
     * (9784 m); on a 1024 px map modWidth is 4, so divider goes to 2 and zoom becomes 13.
     */
    protected static int findZoom(double routeHeight,
            double routeWidth, int mapHeight, int mapWidth) {
        double route;
        if(routeHeight > routeWidth) {
            route = routeHeight;
        } else {
            route = routeWidth;
        }
        int number = Math.min(mapWidth, mapHeight);
        int modWidth = number / TILE_PIXEL_SIZE;
        int zoom = MAP_ZOOM_WIDTH.length - 1;
        // Stops at 0 when the route is wider than every level.
        for(; zoom > 0 && !(route < MAP_ZOOM_WIDTH[zoom]); --zoom) { }
        int divider = 1; 
        // Never goes past the last table index.
        while((divider*2) < modWidth && zoom < (MAP_ZOOM_WIDTH.length - 1)) {
            divider = divider * 2;
            zoom++;
        }
        return zoom;
    }
    
    private double bigLat;
    private double smallLat;
    private double bigLon;
    private double smallLon;
    private Bitmap startIcon = null;
    private Bitmap endIcon = null;
    private List<Location> locations = new ArrayList<Location>();
    private RouteLoader routeLoader;
    
    /**
     * Create a route overlay with the added benefits of auto centering and zooming
     * @param mapView the map to paint the route on
     * @param autoCenter whether or not to auto center the map on route add
     * @param autoZoom whether or not to auto fit the route on route add
     */
    public RouteOverlay(MapView mapView, boolean autoCenter, boolean autoZoom, int pathColor) {
        super(mapView, autoCenter, autoZoom, pathColor);
        Resources res = mapView.getContext().getResources();
        startIcon = BitmapFactory.decodeResource(res, R.drawable.common_pin_start);
        endIcon = BitmapFactory.decodeResource(res, R.drawable.common_pin_end);
    }
    
    /**
     * Create a route overlay with the added benefits of auto centering and zooming asyncronously retrieving route data from the server
     * @param mapView the map to paint the route on
     * @param autoCenter whether or not to auto center the map on route add
     * @param autoZoom whether or not to auto fit the route on route add
     * @param routeId the server id of the route to be retrieved
     */
    public RouteOverlay(MapView mapView, boolean autoCenter, boolean autoZoom, int routeId, int pathColor) {
        this(mapView, autoCenter, autoZoom, pathColor);
        routeLoader = new RouteLoader(routeId);        
    }

    public RouteOverlay(MapView mapView, boolean autoCenter, boolean autoZoom, List<Location> points, int pathColor) {
        this(mapView, autoCenter, autoZoom, pathColor);
        addLocationsToRoute(points);
    }
    
    /**
     * Fetches the route by id from the server and feeds its points into this overlay, reporting
     * start, completion or error to the listener.
     */
    private class RouteLoader implements RouteManager.RouteDataCallback {
        private int routeId = 0;
        RouteManager routeManager;
        Retriever<?, ?, ?> retriever;
        
        public RouteLoader(int routeId) {
            super();
            this.routeId = routeId;
            routeManager = new RouteManager();
        }
        
        public void load() {
            notifyListenerLoadStart();
            retriever = routeManager.getRoute((long) routeId, this);
        }
        
        public void cancel() {
            if(retriever != null) {
                retriever.cancel();
                retriever = null;
            }
        }

        @Override
        public void onDataReceived(RouteData data) {
            List<Location> points = data.getLocationPoints();
            // An empty or missing point list is reported as error code 1.
            if((points != null) && (points.size() > 0)) {
                // Skips adding points if the overlay's map is gone by the time data arrives.
                if(mapView != null) {
                    addLocationsToRoute(points);
                    notifyListenerLoadComplete();
                }
            } else {
                notifyListenerError(1, BaseApplication.res.getString(R.string.routeDataInvalid));
            }
        }

        @Override
        public void onDataError(int error) {
            notifyListenerError(error, BaseApplication.res.getString(R.string.routeDataInvalid));
        }
    };
    

    @Override
    public boolean draw (Canvas canvas, MapView mapView, boolean shadow, long when) {
        super.draw (canvas, mapView, shadow, when);
        Point startPoint = null;
        Point endPoint = null;
        if (locations.size() > 0){
            startPoint = Utils.locToViewPoint(locations.get(0), mapView);
            endPoint = Utils.locToViewPoint(locations.get(locations.size() - 1), mapView);
        }

        if ( endIcon != null && endPoint != null) {
            // Pins are drawn with their bottom-left corner on the point; the start pin is drawn
            // last so it sits on top when the route ends where it began.
            canvas.drawBitmap(endIcon, endPoint.x, endPoint.y - endIcon.getHeight(), null);
        }
        if ( startIcon != null && startPoint != null) {
            canvas.drawBitmap(startIcon, startPoint.x, startPoint.y - startIcon.getHeight(), null);
        }
        // Always returns false, so no further redraw is requested by this overlay.
        return false;
    }

    @Override
    public void start() {
        // if this route overlay was created with an async route loader and geopoints haven't loaded yet then load them
        if((routeLoader != null) && (locationsForPathCount() <= 0)) {
            routeLoader.load();
        }
    }

    @Override
    public void destroy() {
        setListener(null);
        // Cancels any pending fetch so its callback does not touch a destroyed overlay.
        if(routeLoader != null) {
            routeLoader.cancel();
        }
        super.destroy();
    }
    
    /**
     * Centers the map on the route
     */
    public void centerMap(){
        // Centre of the bounding box; not adjusted for routes crossing the 180 degree line.
        double averageLatitude = (bigLat + smallLat) / 2;
        double averageLongitude = (bigLon + smallLon) / 2;
        GeoPoint averagePoint = new GeoPoint((int) (averageLatitude * 1E6), (int) (averageLongitude * 1E6)); 
        mapView.getController().setCenter(averagePoint);    
    }
    
    /**
     * Sets zoom from the bounding box size in metres and the parent view's pixel size; a parent
     * not yet laid out gives 0 pixels, so modWidth is 0 and only the route size decides.
     */
    public void fitRoute() {
        
        Location topLeftLocation = new Location("gps");
        topLeftLocation.setLatitude(bigLat);
        topLeftLocation.setLongitude(bigLon);
        Location bottomLeftLocation = new Location("gps");
        bottomLeftLocation.setLatitude(bigLat);
        bottomLeftLocation.setLongitude(smallLon);
        Location bottomRightLocation = new Location("gps");
        bottomRightLocation.setLatitude(smallLat);
        bottomRightLocation.setLongitude(smallLon);
        // Height runs along the east-west edge at bigLat; width runs along the bottom edge at
        // smallLon.
        double heightDiff = topLeftLocation.distanceTo(bottomLeftLocation);
        double widthDiff = bottomLeftLocation.distanceTo(bottomRightLocation);
        
        View mapParentView = (View) mapView.getParent();
        int pixelWidth = mapParentView.getWidth();
        int pixelHeight = mapParentView.getHeight();
        
        int zoom = findZoom(heightDiff, widthDiff, pixelHeight , pixelWidth);
        MmfLogger.debug("final zoomLevel:" + zoom);
        mapView.getController().setZoom(zoom);
    }
    
    /**
     * Adds a list of locations to the route (populates the route)
     * @param points 
     */
    public void addLocationsToRoute(List<Location> points){
        if((points != null) && (points.size() != 0)) {
            locations.addAll(points);
            
            // add only the newly loaded points as we may have added a few before loading was done
            List<Location> locations = this.locations.subList(locationsForPathCount(), this.locations.size());
            appendLocationsToPath(locations);    
            
            // The bounding box is recomputed over all points, not only the new ones.
            bigLat = this.locations.get(0).getLatitude();
            smallLat = this.locations.get(0).getLatitude();
            bigLon = this.locations.get(0).getLongitude();
            smallLon = this.locations.get(0).getLongitude();
            
            // find the bounding box of the whole route
            for (int i = 1; i < this.locations.size(); i++){
                if (this.locations.get(i).getLatitude() > bigLat){
                    bigLat = this.locations.get(i).getLatitude();
                }
                if (this.locations.get(i).getLatitude() < smallLat){
                    smallLat = this.locations.get(i).getLatitude();
                }
                if (this.locations.get(i).getLongitude() > bigLon){
                    bigLon = this.locations.get(i).getLongitude();
                }
                if (this.locations.get(i).getLongitude() < smallLon){
                    smallLon = this.locations.get(i).getLongitude();
                }
            }
        }
        // Centring and zooming need a shown map; they also run with an empty list, using the
        // previous or zero bounds.
        if(mapView.getVisibility() == View.VISIBLE) {
            if(autoCenter) {
                centerMap();
            }
            
            if(autoZoom) {
                fitRoute();
            }
        }
    }
}
