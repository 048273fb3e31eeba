/*
 * Hosts a Google MapView inside a given ViewGroup and adapts it to the MapController contract:
 * markers, coloured paths, camera moves, bounds fitting, interactivity, padding and listener
 * fan-out. onCreate adds the view and requests the GoogleMap asynchronously; onMapReady stores the
 * map, runs setupMap and only then calls the MapReadyListener, so nearly every other method needs
 * that callback to have happened first and would dereference a null googleMap otherwise. The
 * fields cameraLatLng, cameraZoom and cameraBearing are shared by updateCamera,
 * MyCameraChangeListener and MyGeocoderLocationTask, acting both as the last requested camera and
 * as the last camera the map reported. MarkerImpl and PathImpl create their Google objects when
 * added and drop them when removed, and the controller keeps them in lists so clicks can be traced
 * back to wrappers.
 */
package com.velvadex.android.activity.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.sensor.gps.LocationManager;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;

import dagger.hilt.android.qualifiers.ActivityContext;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * MapController implementation backed by Google Maps.
 */
public class GoogleMapController implements MapController
{
    /**
     * Public zoom presets; within this class only STATE_ZOOM_LEVEL is read, as the zoom for the
     * locale-derived first camera position.
     */
    public static final float STREET_ZOOM_LEVEL = 17.0f;
    public static final float STATE_ZOOM_LEVEL = 5.0f;
    /**
     * A dp value converted to pixels by Utils.calculateDpiPixels. It serves both as the edge
     * padding passed to newLatLngBounds and as a minimum size, since bounds fitting needs the view
     * to be at least twice this in both width and height.
     */
    private static final int ZOOM_TO_BOUNDS_MARGIN = 33;

    /**
     * Field-injected; both are read only by MyGeocoderLocationTask, which setupMap creates, and
     * not by the constructor.
     */
    @Inject LocationManager locationManager;
    @Inject DispatcherProvider dispatcherProvider;

    private Context context;
    /**
     * Starts true, and setInteractive returns early when asked for the current state, so an
     * initial setInteractive(true) changes no UiSettings at all.
     */
    private boolean isInteractive = true;
    /**
     * The four padding values are cached so that updateMapPadding calls made before the map exists
     * are still applied, by setupMap, once it does.
     */
    private int left = 0;
    private int top = 0;
    private int right = 0;
    private int bottom = 0;

    private MapView googleMapView;
    private GoogleMap googleMap;
    /**
     * Every live marker wrapper, in insertion order; MyInfoWindowClickListener searches it to turn
     * a clicked Google marker back into its MarkerImpl.
     */
    private List<MarkerImpl> markers;
    private List<PathImpl> paths;
    private MyCameraChangeListener cameraChangeListener;
    private MyInfoWindowClickListener infoWindowClickListener;
    private MyCancelableCallback cancelableCallback;
    /**
     * The three camera fields hold the last camera requested through updateCamera or reported by
     * onCameraChange; cameraLatLng stays null until one of those sets it, which the geocoder task
     * reads as "camera never positioned". Zoom and bearing default to 0.
     */
    private float cameraZoom;
    private float cameraBearing;
    private LatLng cameraLatLng;
    /**
     * Non-null only while a locale lookup is pending; the task's clear() resets it to null.
     */
    private MyGeocoderLocationTask geocoderLocationTask;


    /**
     * Listener objects are built here, before any map exists, so callers can register zoom,
     * location, flag-click and animation listeners early; the MapView itself is only created in
     * onCreate.
     */
    @Inject
    public GoogleMapController(@ActivityContext Context context)
    {
        this.context = context;
        markers = new ArrayList<>();
        paths = new ArrayList<>();
        cameraChangeListener = new MyCameraChangeListener();
        infoWindowClickListener = new MyInfoWindowClickListener();
        cancelableCallback = new MyCancelableCallback();
    }


    @Override
    public void onResume()
    {
        // googleMapView is created in onCreate, so these lifecycle forwards need onCreate to have
        // run first.
        googleMapView.onResume();
    }
    @Override
    public void onPause(boolean finishing)
    {
        googleMapView.onPause();
        // Pausing drops a pending locale lookup; the task is not restarted on resume, because only
        // setupMap, run once per map-ready callback, creates it.
        if (geocoderLocationTask != null) {
            geocoderLocationTask.clear();
        }
    }
    @Override
    public void onDestroy()
    {
        googleMapView.onDestroy();
    }
    @Override
    public void onLowMemory()
    {
        googleMapView.onLowMemory();
    }


    @Override
    public void onCreate(ViewGroup rootView, Bundle savedInstanceState, MapReadyListener listener)
    {
        // Create the Google Map
        googleMapView = new MapView(context);
        // The view is attached to the root and given its create call before getMapAsync; the
        // GoogleMap arrives later in MyOnMapReadyCallback.
        rootView.addView(googleMapView);
        googleMapView.onCreate(savedInstanceState);

        googleMapView.getMapAsync(new MyOnMapReadyCallback(listener, savedInstanceState));
    }

    /**
     * Carries the caller's listener and saved state across the asynchronous map request so both
     * are available when the map is ready.
     */
    public class MyOnMapReadyCallback implements OnMapReadyCallback {
        private MapReadyListener mapReadyListener;
        private Bundle savedInstanceState;

        private MyOnMapReadyCallback(MapReadyListener mapReadyListener, Bundle savedInstanceState) {
            this.mapReadyListener = mapReadyListener;
            this.savedInstanceState = savedInstanceState;
        }

        @Override
        public void onMapReady(GoogleMap googleMap) {
            // Order matters: the map is stored and configured before the listener is told, so the
            // listener may immediately add markers, move the camera or set padding.
            GoogleMapController.this.googleMap = googleMap;
            setupMap();
            mapReadyListener.onMapCreated(savedInstanceState);
        }
    }

    @Override
    public boolean isMapAdded()
    {
        // False from construction until onMapReady has run.
        return googleMap != null;
    }

    private void setupMap()
    {
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        // Routes every camera change into MyCameraChangeListener, which keeps the shared camera
        // fields current and notifies zoom and location listeners.
        googleMap.setOnCameraChangeListener(cameraChangeListener);
        googleMap.setOnInfoWindowClickListener(infoWindowClickListener);
        // The locale lookup starts once the map exists and may place the camera unless the app
        // positions it first.
        geocoderLocationTask = new MyGeocoderLocationTask();
        geocoderLocationTask.execute();
        // Applies whatever padding was cached before the map was ready.
        updateMapPadding(left, top, right, bottom);
    }


    @Override
    public void animateCamera(Location location, Float zoom, Float bearing)
    {
        updateCamera(location, zoom, bearing, true);
    }

    @Override
    public void setCamera(Location location, Float zoom, Float bearing)
    {
        updateCamera(location, zoom, bearing, false);
    }

    /**
     * Each null argument keeps the stored value, so after a zoom of 12 has been stored,
     * setCamera(loc, null, null) keeps zoom 12. Tilt is not stored but read from the live map. If
     * no location has ever been known the method returns without moving, though any zoom or
     * bearing given is still kept for the next call; a first call with only a location and no
     * earlier zoom uses zoom 0.
     */
    private void updateCamera(Location location, Float zoom, Float bearing, boolean animate)
    {
        // Check incoming params, or use last set
        if (location != null)
        {
            cameraLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
        if (zoom != null)
        {
            cameraZoom = zoom;
        }
        if (bearing != null)
        {
            cameraBearing = bearing;
        }

        // Still haven't been set so just leave
        if (cameraLatLng == null)
        {
            return;
        }

        float cameraTilt = googleMap.getCameraPosition().tilt;
        CameraPosition position = new CameraPosition(cameraLatLng, cameraZoom, cameraTilt, cameraBearing);
        // Only the animated branch passes the shared callback, so animate-finish listeners hear
        // about animateCamera but never about setCamera.
        GoogleMap.CancelableCallback callback = cancelableCallback;

        if (animate)
        {
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), callback);
        }
        else
        {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
        }
    }


    @Override
    public float getCameraBearing()
    {
        return googleMap.getCameraPosition().bearing;
    }

    @Override
    public float getCameraTilt()
    {
        return googleMap.getCameraPosition().tilt;
    }

    @Override
    public float getCameraZoom()
    {
        return googleMap.getCameraPosition().zoom;
    }

    /**
     * A fresh Location carrying only latitude and longitude from the current camera target;
     * accuracy, altitude and time are left at their defaults.
     */
    @Override
    public Location getCameraLocation()
    {
        LatLng latLng = googleMap.getCameraPosition().target;
        Location location = new Location("");
        location.setLatitude(latLng.latitude);
        location.setLongitude(latLng.longitude);
        return location;
    }


    /**
     * Overrides the (0,0) anchor that onAdded gives every new marker.
     */
    @Override
    public Marker addMarker(int drawableId, float anchorU, float anchorV)
    {
        MarkerImpl marker = (MarkerImpl)addMarker(drawableId);
        marker.setAnchor(anchorU, anchorV);
        return marker;
    }
    @Override
    public Marker addMarker(int drawableId)
    {
        // The wrapper is listed, then its Google marker is created at (0,0), then given its icon;
        // it stays at (0,0) until setLocation is called.
        MarkerImpl marker = new MarkerImpl();
        markers.add(marker);
        marker.onAdded();
        marker.setResource(drawableId);
        return marker;
    }
    @Override
    public Marker addMarker(Bitmap bitmap, float anchorU, float anchorV)
    {
        MarkerImpl marker = (MarkerImpl)addMarker(bitmap);
        marker.setAnchor(anchorU, anchorV);
        return marker;
    }
    @Override
    public Marker addMarker(Bitmap bitmap)
    {
        MarkerImpl marker = new MarkerImpl();
        markers.add(marker);
        marker.onAdded();
        marker.setBitmap(bitmap);
        return marker;
    }

    /**
     * The marker must be one returned by this controller, since it is cast to MarkerImpl, and not
     * already removed, since onRemoved uses the Google marker.
     */
    @Override
    public void removeMarker(Marker marker)
    {
        if (marker != null)
        {
            MarkerImpl markerImpl = (MarkerImpl) marker;
            markerImpl.onRemoved();
            markers.remove(markerImpl);
        }
    }


    /**
     * The polyline is created empty with width 12 and shows nothing until appendLocations supplies
     * points.
     */
    @Override
    public Path addPath(int color) {
        PathImpl path = new PathImpl();
        paths.add(path);
        path.onAdded();
        path.setColor(color);
        return path;
    }

    @Override
    public void removePath(Path path)
    {
        if (path != null)
        {
            PathImpl pathImpl = (PathImpl) path;
            pathImpl.onRemoved();
            paths.remove(pathImpl);
        }
    }


    /**
     * The path must be non-null here, unlike in animateCameraToBounds. A zero width or height, or
     * a path with no points, defers the work to the next global layout instead of fitting now. For
     * a laid-out view with an empty path, each layout pass re-runs this method and registers a new
     * listener until points exist.
     */
    @Override
    public void setCameraToBounds(Path path) {
        LatLngBounds bounds = createBoundsForPath(path);
        int screenWidth = googleMapView.getWidth();
        int screenHeight = googleMapView.getHeight();
        // Below twice this margin in either dimension, but above zero, nothing is done at all,
        // not even deferral, so a map view that never grows past that size is never fitted to the path.
        int margin = Utils.calculateDpiPixels(context, ZOOM_TO_BOUNDS_MARGIN);

        if (screenWidth == 0 || screenHeight == 0
                || ((screenWidth >= margin * 2) && (screenHeight >= margin * 2))) {
            if (bounds != null && screenWidth != 0 && screenHeight != 0) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight, margin));
            } else {
                ViewTreeObserver vto = googleMapView.getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.addOnGlobalLayoutListener(new MySetCameraToBoundsListener(path));
                }
            }
        }
    }

    /**
     * Animated counterpart of setCameraToBounds that ignores a null path and reports the end of
     * the animation to the shared cancelable callback. For example, if the margin works out to 66
     * px, a 400x800 view with points is fitted at once, while a 0x0 view waits for layout.
     */
    @Override
    public void animateCameraToBounds(Path path) {
        if (path != null) {
            LatLngBounds bounds = createBoundsForPath(path);
            int screenWidth = googleMapView.getWidth();
            int screenHeight = googleMapView.getHeight();
            int margin = Utils.calculateDpiPixels(context, ZOOM_TO_BOUNDS_MARGIN);

            if (screenWidth == 0 || screenHeight == 0
                    || ((screenWidth >= margin * 2) && (screenHeight >= margin * 2))) {
                if (bounds != null && screenWidth > 0 && screenHeight > 0) {
                    googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight, margin), cancelableCallback);
                } else {
                    ViewTreeObserver vto = googleMapView.getViewTreeObserver();
                    if (vto.isAlive()) {
                        vto.addOnGlobalLayoutListener(new MyAnimateCameraToBoundsListener(path));
                    }
                }
            }
        }
    }

    public class MySetCameraToBoundsListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private Path path;

        public MySetCameraToBoundsListener(Path mPath) {
            path = mPath;
        }

        /**
         * The re-run comes before self-removal, so if it has to defer again the new listener is
         * registered first and this one is then taken off, leaving exactly one pending.
         */
        @Override
        public void onGlobalLayout() {
            setCameraToBounds(path);
            ViewTreeObserver vto = googleMapView.getViewTreeObserver();
            if (vto != null && vto.isAlive()) {
                vto.removeOnGlobalLayoutListener(this);
            }
        }
    }


    public class MyAnimateCameraToBoundsListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private Path path;

        public MyAnimateCameraToBoundsListener(Path mPath) {
            path = mPath;
        }

        @Override
        public void onGlobalLayout() {
            animateCameraToBounds(path);
            ViewTreeObserver vto = googleMapView.getViewTreeObserver();
            if (vto != null && vto.isAlive()) {
                vto.removeOnGlobalLayoutListener(this);
            }
        }
    }

    /**
     * Returns null for a path without points because LatLngBounds.Builder.build fails when nothing
     * has been included; callers treat null as "defer".
     */
    private LatLngBounds createBoundsForPath(Path path)
    {
        PathImpl pathImpl = (PathImpl)path;
        if (pathImpl.locations.size() == 0)
        {
            return null;
        }

        LatLngBounds.Builder latLngBuilder = new LatLngBounds.Builder();
        for (LatLng location : pathImpl.locations)
        {
            latLngBuilder.include(location);
        }
        return latLngBuilder.build();
    }


    /**
     * The one-argument form always asks for zoom buttons when enabling.
     */
    @Override
    public void setInteractive(boolean interactive)
    {
        setInteractive(interactive, true);
    }

    @Override
    public void setInteractive(boolean interactive, boolean showZoomButton)
    {
        // The early return compares only the interactive flag, so setInteractive(true, false) on
        // an already interactive map leaves any zoom buttons showing, and enabling with
        // showZoomButton false does not turn off buttons left on before.
        if (interactive == isInteractive)
        {
            return;
        }
        isInteractive = interactive;

        UiSettings uiSettings = googleMap.getUiSettings();

        if (interactive)
        {
            if (showZoomButton)
            {
                uiSettings.setZoomControlsEnabled(true);
            }

            uiSettings.setAllGesturesEnabled(true);
        }
        else
        {
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setAllGesturesEnabled(false);
        }
    }

    @Override
    public boolean isInteractive()
    {
        return isInteractive;
    }

    /**
     * Values are always cached and only pushed to the map once it exists; setupMap applies the
     * cached ones later.
     */
    @Override
    public void updateMapPadding(int left, int top, int right, int bottom)
    {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        if (googleMap != null)
        {
            googleMap.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Tests the marker's position against the visible region of the current projection; the marker
     * must be a live MarkerImpl from this controller.
     */
    @Override
    public boolean isInCameraBounds(Marker myMarker)
    {
        MarkerImpl impl = (MarkerImpl) myMarker;
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        return bounds.contains(impl.marker.getPosition());
    }

    @Override
    public boolean isInCameraBounds(Location location)
    {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        return bounds.contains(latLng);
    }

    /**
     * A null path counts as not visible, an empty one as visible, and otherwise every point must
     * lie in the visible region, so one point outside gives false.
     */
    @Override
    public boolean isInCameraBounds(Path path)
    {
        if (path == null)
        {
            return false;
        }

        PathImpl impl = (PathImpl)path;
        if (impl.locations.size() == 0)
        {
            return true;
        }

        LatLngBounds bounds = googleMap.getProjection().getVisibleRegion().latLngBounds;

        for (LatLng location : impl.locations)
        {
            if (!bounds.contains(location))
            {
                return false;
            }
        }
        return true;
    }


    /**
     * Wraps one Google marker and an optional accuracy circle that follows its position and
     * visibility; the marker field is null after onRemoved, so no setter may be used after
     * removal.
     */
    public class MarkerImpl implements Marker
    {
        private com.google.android.gms.maps.model.Marker marker;
        private Circle circle;
        private Object tag;

        MarkerImpl() {

        }


        /**
         * Placeholder options: position (0,0), anchor at the icon's top-left, no rotation, not
         * flat. The add methods then set the icon and, when asked, the anchor.
         */
        public void onAdded()
        {
            MarkerOptions options = new MarkerOptions().anchor(0.0f, 0.0f).rotation(0.0f).position(new LatLng(0.0, 0.0)).flat(false);
            marker = googleMap.addMarker(options);
        }

        public void onRemoved()
        {
            marker.remove();
            marker = null;

            if (circle != null)
            {
                circle.remove();
            }
        }

        public com.google.android.gms.maps.model.Marker getMarker() {
            return marker;
        }

        @Override
        public void setLocation(Location location)
        {
            if (location != null)
            {
                marker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));

                if (circle != null)
                {
                    circle.setCenter(marker.getPosition());
                }
            }
        }

        /**
         * The first call always creates a circle, even for a small value: setAccuracy(2) makes a 2
         * m circle, and a second setAccuracy(2) then hides it because 3 m or less hides an
         * existing circle. Radius changes of 1 m or less are ignored, so 10 then 10.8 keeps 10.
         * For larger values the circle's visibility is resynced to the marker's, which also
         * re-shows a circle hidden by a small value.
         */
        @Override
        public void setAccuracy(float meters) {
            if (circle != null && meters <= 3.0)
            {
                circle.setVisible(false);
            }
            else
            {
                if (circle == null)
                {
                    CircleOptions options = new CircleOptions()
                            .center(marker.getPosition())
                            .radius(meters)
                            .fillColor(0x220000FF)
                            .strokeWidth(2.0f)
                            .strokeColor(0x440000FF);
                    circle = googleMap.addCircle(options);
                }
                else if (Math.abs(circle.getRadius() - meters) > 1.0)
                {
                    circle.setRadius(meters);
                }

                // Keeps the circle hidden while its marker is hidden, even though a new circle is
                // created visible.
                if (circle.isVisible() != marker.isVisible())
                {
                    circle.setVisible(marker.isVisible());
                }
            }
        }


        @Override
        public void setTag(Object tag)
        {
            this.tag = tag;
        }

        @Override
        public Object getTag()
        {
            return tag;
        }

        @Override
        public void setResource(int resourceId) {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(resourceId);
            marker.setIcon(descriptor);
        }

        @Override
        public void setBitmap(Bitmap bitmap)
        {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            marker.setIcon(descriptor);
        }


        @Override
        public void setAlpha(float alpha) {
            marker.setAlpha(alpha);
        }

        @Override
        public void setAnchor(float u, float v) {
            marker.setAnchor(u, v);
        }

        @Override
        public void setDraggable(boolean draggable) {
            marker.setDraggable((draggable));
        }

        @Override
        public boolean isDraggable() {
            return marker.isDraggable();
        }

        /**
         * Rotation changes of 1 degree or less are skipped, so 90 then 90.5 stays at 90. The
         * circle is re-centred on every call, whether or not the rotation changed.
         */
        @Override
        public void setRotation(float degreesFromNorth) {
            if (Math.abs(marker.getRotation() - degreesFromNorth) > 1.0) {
                marker.setRotation(degreesFromNorth);
            }

            if (circle != null)
            {
                circle.setCenter(marker.getPosition());
            }
        }

        /**
         * Null, empty and the literal "none" are ignored and the old snippet stays, so this setter
         * cannot clear a snippet; setTitle below applies the same rule.
         */
        @Override
        public void setSnippet(String snippet) {
            if (snippet != null && snippet.length() > 0 && !snippet.equals("none")) {
                marker.setSnippet(snippet);
            }
        }

        @Override
        public String getSnippet() {
            return marker.getSnippet();
        }

        @Override
        public void setTitle(String title) {
            if (title != null && title.length() > 0 && !title.equals("none")) {
                marker.setTitle(title);
            }
        }

        @Override
        public String getTitle() {
            return marker.getTitle();
        }

        /**
         * The accuracy circle, if any, follows the marker's visibility.
         */
        @Override
        public void setVisible(boolean visible) {
            marker.setVisible(visible);

            if (circle != null)
            {
                circle.setVisible(visible);
            }
        }

        @Override
        public float getAlpha()
        {
            return marker.getAlpha();
        }
    }


    /**
     * Keeps its own LatLng list as the source of truth and pushes the whole list to the polyline
     * on every change; the list also feeds bounds fitting and visibility checks.
     */
    public class PathImpl implements Path
    {
        private Polyline polyline;
        private List<LatLng> locations;

        PathImpl() {
            locations = new ArrayList<>();
            polyline = null;
        }

        public void onAdded()
        {
            PolylineOptions options = new PolylineOptions();
            options.width(12);
            polyline = googleMap.addPolyline(options);
        }

        public void onRemoved()
        {
            polyline.remove();
            polyline = null;
        }


        @Override
        public void setColor(int color) {
            polyline.setColor(color);
        }

        @Override
        public void setVisible(boolean visible) {
            polyline.setVisible(visible);
        }

        /**
         * Adds to the existing points rather than replacing them, then resends the full list, so
         * each call's cost grows with the total path length.
         */
        @Override
        public void appendLocations(List<Location> locations)
        {
            for (Location location : locations)
            {
                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                this.locations.add(latLng);
            }

            polyline.setPoints(this.locations);
        }

        @Override
        public void clearLocations()
        {
            locations.clear();
            polyline.setPoints(locations);
        }
    }


    @Override
    public void addOnMapLocationChangedListener(OnMapLocationChangedListener listener) {
        cameraChangeListener.addOnMapLocationChangedListener(listener);
    }

    @Override
    public void removeOnMapLocationChangedListener(OnMapLocationChangedListener listener) {
        cameraChangeListener.removeOnMapLocationChangedListener(listener);
    }

    /**
     * Compares each reported camera with the stored fields before overwriting them. Because
     * updateCamera writes those fields before the map reports, a setCamera(loc, 15f, null) fires
     * no zoom event when the map settles at exactly 15, and no location event when the target
     * equals the requested point exactly.
     */
    public class MyCameraChangeListener implements GoogleMap.OnCameraChangeListener
    {
        private List<OnZoomChangedListener> zoomChangedListeners;
        private List<OnMapLocationChangedListener> onMapLocationChangedListeners;

        private MyCameraChangeListener()
        {
            zoomChangedListeners = new ArrayList<>();
            onMapLocationChangedListeners = new ArrayList<>();
        }

        public void addOnZoomChangedListener(OnZoomChangedListener listener)
        {
            zoomChangedListeners.add(listener);
        }
        public void removeOnZoomChangedListener(OnZoomChangedListener listener)
        {
            zoomChangedListeners.remove(listener);
        }

        public void addOnMapLocationChangedListener(OnMapLocationChangedListener listener)
        {
            onMapLocationChangedListeners.add(listener);
        }
        public void removeOnMapLocationChangedListener(OnMapLocationChangedListener listener)
        {
            onMapLocationChangedListeners.remove(listener);
        }


        @Override
        public void onCameraChange(CameraPosition cameraPosition)
        {
            // Exact float comparison: any difference, however small, notifies all zoom listeners
            // with the new zoom.
            if (cameraZoom != cameraPosition.zoom)
            {
                for (OnZoomChangedListener listener : zoomChangedListeners)
                {
                    listener.onZoom(cameraPosition.zoom);
                }
            }

            // A null stored target counts as a change, so the first report after start-up always
            // notifies location listeners.
            if (cameraLatLng == null ||
                cameraPosition.target.latitude != cameraLatLng.latitude ||
                cameraPosition.target.longitude != cameraLatLng.longitude)
            {
                for (OnMapLocationChangedListener listener : onMapLocationChangedListeners)
                {
                    listener.onMapLocationChanged(cameraPosition.target);
                }
            }

            // Overwritten only after notifying, so listeners see the new position while the fields
            // still hold the previous one.
            cameraLatLng = cameraPosition.target;
            cameraZoom = cameraPosition.zoom;
            cameraBearing = cameraPosition.bearing;
        }
    }

    @Override
    public void addOnZoomChangedListener(OnZoomChangedListener listener) {
        cameraChangeListener.addOnZoomChangedListener(listener);
    }

    @Override
    public void removeOnZoomChangedListener(OnZoomChangedListener listener) {
        cameraChangeListener.removeOnZoomChangedListener(listener);
    }

    @Override
    public void addOnMarkerFlagClickListener(OnMarkerFlagClickListener listener) {
        infoWindowClickListener.addOnMarkerFlagClickListener(listener);
    }


    @Override
    public void removeOnMarkerFlagClickListener(OnMarkerFlagClickListener listener) {
        infoWindowClickListener.removeOnMarkerFlagClickListener(listener);
    }

    public class MyInfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener
    {

        private List<OnMarkerFlagClickListener> flagClickListeners;
        private MyInfoWindowClickListener()
        {
            flagClickListeners = new ArrayList<>();
        }

        public void addOnMarkerFlagClickListener(OnMarkerFlagClickListener listener)
        {
            flagClickListeners.add(listener);
        }
        public void removeOnMarkerFlagClickListener(OnMarkerFlagClickListener listener)
        {
            flagClickListeners.remove(listener);
        }


        /**
         * Linear search by Google marker equality; clicks on Google markers not created through
         * this controller find no wrapper and notify nobody.
         */
        @Override
        public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker)
        {
            MarkerImpl markerImpl = null;
            for (MarkerImpl impl : markers)
            {
                if (impl.getMarker().equals(marker))
                {
                    markerImpl = impl;
                    break;
                }
            }

            if (markerImpl != null)
            {
                for (OnMarkerFlagClickListener listener : flagClickListeners)
                {
                    listener.onClick(markerImpl);
                }
            }
        }
    }


    @Override
    public void addOnAnimateFinishListener(OnAnimateFinishListener listener) {
        cancelableCallback.addOnAnimateFinishListener(listener);
    }

    @Override
    public void removeOnAnimateFinishListener(OnAnimateFinishListener listener) {
        cancelableCallback.removeOnAnimateFinishListener(listener);
    }

    /**
     * One instance serves every animated camera move, so listeners get each finish or cancel
     * without knowing which animation it belonged to.
     */
    public class MyCancelableCallback implements GoogleMap.CancelableCallback
    {
        List<OnAnimateFinishListener> listeners;

        private MyCancelableCallback()
        {
            listeners = new ArrayList<>();
        }

        public void addOnAnimateFinishListener(OnAnimateFinishListener listener)
        {
            listeners.add(listener);
        }
        public void removeOnAnimateFinishListener(OnAnimateFinishListener listener)
        {
            listeners.remove(listener);
        }

        @Override
        public void onFinish()
        {
            for (OnAnimateFinishListener listener : listeners)
            {
                listener.onAnimateFinished();
            }
        }

        /**
         * A cancelled animation reports onAnimateCanceled only, never onAnimateFinished.
         */
        @Override
        public void onCancel()
        {
            for (OnAnimateFinishListener listener : listeners)
            {
                listener.onAnimateCanceled();
            }
        }
    }

    /**
     * Runs locationManager.getLatLngFromLocale through CoroutineTask with the injected
     * dispatchers, then uses the result only as a fallback first camera position.
     */
    public class MyGeocoderLocationTask extends CoroutineTask<Void, LatLng>{
        public MyGeocoderLocationTask() {
            super(dispatcherProvider);
        }

        /**
         * Also drops the controller's reference, so a later onPause finds no task to clear.
         */
        @Override
        public void clear() {
            super.clear();
            geocoderLocationTask = null;
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void param, @NotNull Continuation<? super LatLng> continuation) {
            return locationManager.getLatLngFromLocale();
        }

        @Override
        public void onSuccess(@Nullable LatLng output) {
            // Move the camera to the location derived from the locale,
            // only if the camera has not been positioned yet.
            if (cameraLatLng == null && output != null) {
                // Moves directly with tilt 0 and bearing 0 rather than through updateCamera, so
                // the shared camera fields change only when onCameraChange reports the move. The
                // googleMap check guards against the map being gone when the result arrives.
                CameraPosition position = new CameraPosition(output, STATE_ZOOM_LEVEL, 0, 0);
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
                }
            }
            // The task clears itself after success or failure, so at most one lookup runs per
            // map-ready callback.
            clear();
        }

        @Override
        public void onError(@NotNull Exception e) {
            // Failures are only logged; the camera stays where it is and no listener is told.
            MmfLogger.error(GoogleMapController.class, "Error fetching location from locale", e);
            clear();
        }
    }
}
