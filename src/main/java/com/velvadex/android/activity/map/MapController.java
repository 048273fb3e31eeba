package com.velvadex.android.activity.map;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Wraps one map implementation behind the activity lifecycle. The host should forward each
 * lifecycle call in order: onCreate, onResume, onPause, onDestroy. Paths and markers are handles
 * owned by the controller that created them.
 */
public interface MapController {
    /**
     * Called when our activity calls its onCreate method.  Should create and add
     * a new map (using the given view and bundle) to the given view group.
     */
    void onCreate(final ViewGroup root, final Bundle savedInstanceState,
            final MapController.MapReadyListener listener);

    /**
     * Called when our activity calls its onResume method.  Should call onResume on
     * the current map.
     */
    void onResume();

    /**
     * Called when our activity calls its onPause method.  Should call onPause on
     * the current map.
     */
    void onPause(boolean followMe);

    /**
     * Called when our activity calls its onDestroy method.  Should call onDestroy on
     * the current map.
     */
    void onDestroy();

    /**
     * Called when our activity calls its onLowMemory method.  Should call onLowMemory on
     * the current map.
     */
    void onLowMemory();

    /**
     * Sets the camera interactive status. When set to true, allows the user to pan and zoom the map.
     *
     * @param interactive Boolean value, true will allow the user to interact with the map, false will not.
     */
    void setInteractive(boolean interactive);

    /**
     * Sets the camera interactive status. When set to true, allows the user to pan and zoom the map.
     *
     * @param interactive Boolean value, true will allow the user to interact with the map, false will not.
     * @param moveCamera True to move the camera to current location, false to just adjust interactivity.
     */
    void setInteractive(boolean interactive, boolean moveCamera);

    /**
     * Returns the camera interactive status.
     */
    boolean isInteractive();

    /**
     * Returns whether the map view has been added to the parent layout.
     */
    boolean isMapAdded();

    /**
     * Updates the map padding with the given values in pixels (px), not density pixels (dp).
     */
    void updateMapPadding(int mapLeft, int mapTop, int mapRight, int mapBottom);

    /**
     * move camera to location without animation
     */
    void setCamera(Location location, Float zoomLevel, Float tilt);

    /**
     * animate camera to location
     */
    void animateCamera(Location location, Float zoomLevel, Float tilt);

    /**
     * fit camera to path bounds
     */
    void setCameraToBounds(MapController.Path path);

    /**
     * animate camera to path bounds
     */
    void animateCameraToBounds(MapController.Path path);

    /**
     * add new path
     */
    MapController.Path addPath(int color);

    /**
     * remove path
     */
    void removePath(MapController.Path path);

    /**
     * add new marker
     */
    MapController.Marker addMarker(Bitmap bitmap);

    /**
     * add new marker
     */
    MapController.Marker addMarker(int resource);

    /**
     * add new marker
     */
    MapController.Marker addMarker(Bitmap bitmap, float anchorX, float anchorY);

    /**
     * add new marker
     */
    MapController.Marker addMarker(int resource, float anchorX, float anchorY);

    /**
     * remove marker
     */
    void removeMarker(MapController.Marker marker);

    /**
     * check if location is visible on camera
     */
    boolean isInCameraBounds(Location location);

    /**
     * check if marker is visible on camera
     */
    boolean isInCameraBounds(MapController.Marker marker);

    /**
     * check if path is visible on camera
     */
    boolean isInCameraBounds(MapController.Path path);

    /**
     * Returns the bearing of the map.
     */
    float getCameraBearing();

    /**
     * Returns the tilt of the map.
     */
    float getCameraTilt();

    /**
     * Returns the zoom of the map.
     */
    float getCameraZoom();

    /**
     * Add a map animation listener.
     */
    void addOnAnimateFinishListener(final OnAnimateFinishListener listener);

    /**
     * Remove a map animation listener.
     */
    void removeOnAnimateFinishListener(final OnAnimateFinishListener listener);

    /**
     * Add a map flag tap listener.
     */
    void addOnMarkerFlagClickListener(final OnMarkerFlagClickListener listener);

    /**
     * Remove a map flag tap listener.
     */
    void removeOnMarkerFlagClickListener(final OnMarkerFlagClickListener listener);

    /**
     * Add a map location listener.
     */
    void addOnMapLocationChangedListener(final OnMapLocationChangedListener listener);

    /**
     * Remove a map location listener.
     */
    void removeOnMapLocationChangedListener(final OnMapLocationChangedListener listener);

    /**
     * Add a map zoom listener.
     */
    void addOnZoomChangedListener(final OnZoomChangedListener listener);

    /**
     * Removes the zoom listener.
     */
    void removeOnZoomChangedListener(final OnZoomChangedListener listener);

    /**
     * Returns the current camera location.
     */
    Location getCameraLocation();

    /**
     * Listens for when the map is ready so we can perform things
     * like pin placement.
     */
    interface MapReadyListener {
        /**
         * Called when the map is ready.
         */
        void onMapCreated(final Bundle savedInstanceState);
    }

    /**
     * For reporting back when the map has finished animating somewhere.
     */
    interface OnAnimateFinishListener {
        /**
         * Called when a camera animation reaches its target.
         */
        void onAnimateFinished();
        /**
         * Called instead of onAnimateFinished when the animation is interrupted.
         */
        void onAnimateCanceled();
    }

    /**
     * For reporting back when the map had a flag (marker) tapped.
     */
    interface OnMarkerFlagClickListener {
        /**
         * Receives the controller's own Marker handle, not the underlying map library marker.
         */
        void onClick(MapController.Marker marker);
    }

    /**
     * For reporting back when the map's camera location changes.
     */
    interface OnMapLocationChangedListener {
        /**
         * The new camera center as a LatLng rather than a Location.
         */
        void onMapLocationChanged(LatLng latLng);
    }

    /**
     * For reporting back when the map's zoom changes.
     */
    interface OnZoomChangedListener {
        /**
         * Receives the new zoom level of the camera.
         */
        void onZoom(float zoom);
    }

    /**
     * Polyline handle returned by addPath. Locations are appended in order, and clearLocations
     * empties the line without removing the path from the map.
     */
    interface Path {
        void appendLocations(List<Location> locations);

        void clearLocations();

        void setColor(int color);

        void setVisible(boolean visible);
    }

    /**
     * Handle returned by addMarker, valid until passed to removeMarker. Tag is an arbitrary caller
     * object kept with the marker.
     */
    interface Marker {
        void setAlpha(float alpha);

        void setLocation(Location location);

        void setRotation(float rotation);

        /**
         * The parameters set the anchor point, in the same terms as the anchorX and anchorY
         * arguments of addMarker.
         */
        void setAnchor(float borderWidth, float borderHeight);

        void setBitmap(Bitmap bitmap);

        void setResource(int resourceId);

        float getAlpha();

        void setVisible(boolean visible);

        boolean isDraggable();

        void setDraggable(boolean draggable);

        /**
         * Radius of the accuracy indicator drawn around the marker.
         */
        void setAccuracy(float radius);

        void setSnippet(String snippet);

        String getSnippet();

        void setTag(Object object);

        Object getTag();

        String getTitle();

        void setTitle(String title);
    }

}
