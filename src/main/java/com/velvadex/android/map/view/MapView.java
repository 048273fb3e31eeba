/*
 * Abstract RelativeLayout whose constructor stacks, bottom to top, a hidden "no map" panel, a
 * Google map view, an empty overlay frame and a top-right button row that holds the find-me
 * button. Construction succeeds only for GoogleMapView subclasses. Map data and camera commands
 * fan out to registered plugins, with each setter picking plugins by type; camera location, route
 * and trim updates are posted to the map view's queue and run only once it has a non-zero size. An
 * inner map subclass watches touches so that a long drag leaves follow mode, and recent touches
 * briefly block camera moves.
 */
package com.velvadex.android.map.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.LatLng;
import com.velvadex.android.R;
import com.velvadex.android.common.Utils;
import com.velvadex.android.common.util.ColorUtil;
import com.velvadex.android.map.plugin.CameraPlugin;
import com.velvadex.android.map.plugin.CompassPlugin;
import com.velvadex.android.map.plugin.HeatmapPlugin;
import com.velvadex.android.map.plugin.LiveTrackingPlugin;
import com.velvadex.android.map.plugin.LocationPlugin;
import com.velvadex.android.map.plugin.MapPlugin;
import com.velvadex.android.map.plugin.RecordingPlugin;
import com.velvadex.android.map.plugin.RoutePlugin;
import com.velvadex.android.map.plugin.RouteTrimPlugin;
import com.velvadex.android.map.view.google.GoogleMapView;
import com.velvadex.android.ui.widget.TextView;
import com.ua.zenvenix.premium.livetracking.LiveTracking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class MapView extends RelativeLayout {

    /**
     * Compared in setCameraLocation against the time since touchTimeout; camera location updates
     * run only when more than this many milliseconds have passed since the last observed touch
     * start.
     */
    private static final long TRACK_TOUCH_TIMEOUT = 1000L; // 1 second

    /**
     * May stay null; the find-me click handler checks it before notifying.
     */
    protected Callback callback;
    /**
     * Dispatch order follows inclusion order. Duplicates are allowed because this is a plain
     * ArrayList, and remove() drops only the first match.
     */
    protected final List<MapPlugin> plugins = new ArrayList<>();
    protected ImageView findMeButton;
    private boolean isFollowingLocationUpdates; // diff between "following location" and "finding location" w/ find me button
    /**
     * Only set true by a find-me click while following, and cleared whenever following is turned
     * off, so it is true only while isFollowingLocationUpdates is true.
     */
    private boolean isCameraTrackingUp;
    public boolean isGesturesEnabled = true;
    public boolean isTouchOverride = false;
    /**
     * SystemClock.uptimeMillis() of the last touch start seen by MyMapView. It starts at 0, so
     * camera moves are not blocked before any touch.
     */
    private long touchTimeout;
    /**
     * The MyMapView built in setupMapView; posted updates and isMapViewLayout read it.
     */
    private View mapContent;
    private LinearLayout buttonsContent;
    private View blurOverlay;
    private View disabledContent;
    private TextView title;
    private TextView description;

    public MapView(Context context) {
        this(context, null);
    }

    /**
     * @param context the context to be used to reference resources
     */
    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The setup order matters: setupFindMeButton adds to buttonsContent, so setupButtonContent
     * must run first. Views added later draw above earlier ones, which puts the button row on top
     * of the map and overlay.
     */
    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupDisabledContent(context);
        setupMapView(context);
        setupBlurOverlay(context);
        setupButtonContent(context);
        setupFindMeButton(context);
    }

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onDestroy();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onSaveInstanceState(Bundle bundle);

    public abstract void onLowMemory();

    /**
     * Called from the constructor chain, before subclass field initializers and subclass
     * constructor bodies have run.
     */
    public abstract void onMapViewAdded(@NonNull View mapView);

    /**
     * If gestures is disabled, no map gesture event should be intercepted
     *
     * @param gesturesEnabled whether google map gesture should be enabled
     */
    public MapView setGesturesEnabled(boolean gesturesEnabled) {
        // When false, MyMapView.onInterceptTouchEvent returns at once, so drags no longer cancel
        // following and scale tracking stops.
        isGesturesEnabled = gesturesEnabled;
        for (MapPlugin plugin : plugins)
            plugin.setGesturesEnabled(gesturesEnabled);
        return this;
    }

    public MapView setTouchOverride(boolean override) {
        this.isTouchOverride = override;
        return this;
    }

    public MapView setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Turning following off also clears camera tracking-up. The find-me icon is not changed here,
     * so callers that disable following must update it themselves if needed.
     */
    public MapView setFollowingLocationUpdates(boolean followingLocationUpdates) {
        this.isFollowingLocationUpdates = followingLocationUpdates;
        if (!isFollowingLocationUpdates) {
            isCameraTrackingUp = false;
        }
        return this;
    }

    public MapView setFindMeButtonVisibility(boolean visible) {
        findMeButton.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Like the other plugin setters, this is a no-op when no plugin of the matching type is
     * included.
     */
    public MapView setLocation(Location location) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof LocationPlugin)
                ((LocationPlugin) plugin).updateLocation(location);
        }
        return this;
    }

    public MapView setCameraBearing(Location location, Float bearing, boolean animate) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof CameraPlugin)
                ((CameraPlugin) plugin).updateCameraBearing(location, bearing, animate);
        }
        return this;
    }

    /**
     * The update is posted, so it runs on a later pass of the UI thread. It runs only if, at that
     * time, the map has a size and more than TRACK_TOUCH_TIMEOUT has passed since the last touch.
     * For example, with a down at uptime 5000, a run at 5800 is skipped (800 ms) and a run at 6100
     * goes through (1100 ms). Skipped updates are dropped, not retried.
     */
    public MapView setCameraLocation(Location location, Float zoom, boolean animate) {
        if (mapContent == null) {
            return this;
        }

        mapContent.post(new Runnable() {
            @Override
            public void run() {
                if (isMapViewLayout() &&
                        (SystemClock.uptimeMillis() - touchTimeout) > TRACK_TOUCH_TIMEOUT) {
                    // The plugin list is read when the runnable runs, so plugins included after
                    // the post still receive this update.
                    for (MapPlugin plugin : plugins) {
                        if (plugin instanceof CameraPlugin)
                            ((CameraPlugin) plugin).updateCameraLocation(location, zoom, animate);
                    }
                }
            }
        });
        return this;
    }

    public MapView setBearing(float bearing) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof CompassPlugin)
                ((CompassPlugin) plugin).updateBearing(bearing);
        }
        return this;
    }

    public MapView setAccuracy(float accuracy) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof LocationPlugin)
                ((LocationPlugin) plugin).updateAccuracy(accuracy);
        }
        return this;
    }

    public MapView setLiveTrackingMarker(String userId, Bitmap bitmap) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof LiveTrackingPlugin)
                ((LiveTrackingPlugin) plugin).updateMarker(userId, bitmap);
        }
        return this;
    }

    public MapView setLiveTrackings(List<LiveTracking> liveTrackings) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof LiveTrackingPlugin)
                ((LiveTrackingPlugin) plugin).update(liveTrackings);
        }
        return this;
    }

    public MapView setRecordedLocations(List<Location> recordedLocations) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof RecordingPlugin)
                ((RecordingPlugin) plugin).loadPreviousLocations(recordedLocations);
        }
        return this;
    }

    public MapView setRecordingLocationUpdates(boolean recordingLocationUpdates) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof RecordingPlugin)
                ((RecordingPlugin) plugin).setRecordingLocationUpdates(recordingLocationUpdates);
        }
        return this;
    }

    /**
     * Posted like setCameraLocation, but with no touch timeout. If the map has no size when the
     * runnable runs, the route is dropped.
     */
    public MapView setRoute(final List<Location> locations) {
        if (mapContent == null) {
            return this;
        }

        mapContent.post(new Runnable() {
            @Override
            public void run() {
                if (isMapViewLayout()) {
                    for (MapPlugin plugin : plugins) {
                        if (plugin instanceof RoutePlugin)
                            ((RoutePlugin) plugin).update(locations);
                    }
                }
            }
        });
        return this;
    }

    /**
     * Unlike setRoute, this goes straight to heatmap plugins without posting or a layout check.
     */
    public MapView setRoutes(List<Location> locations) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof HeatmapPlugin)
                ((HeatmapPlugin) plugin).update(locations);
        }
        return this;
    }

    /**
     * Posted and gated on layout like setRoute, but delivered to trim plugins.
     */
    public MapView drawRouteForTrim(final List<Location> locations) {
        if (mapContent == null) {
            return this;
        }


        mapContent.post(new Runnable() {
            @Override
            public void run() {
                if (isMapViewLayout()) {
                    for (MapPlugin plugin : plugins) {
                        if (plugin instanceof RouteTrimPlugin)
                            ((RouteTrimPlugin) plugin).update(locations);
                    }
                }
            }
        });
        return this;
    }

    /**
     * Applied immediately, with no layout check, unlike drawRouteForTrim.
     */
    public MapView updateStartMarker(LatLng position) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof RouteTrimPlugin)
                ((RouteTrimPlugin) plugin).updateStartMarker(position);
        }
        return this;
    }

    public MapView updateFinishMarker(LatLng position) {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof RouteTrimPlugin)
                ((RouteTrimPlugin) plugin).updateFinishMarker(position);
        }
        return this;
    }

    /**
     * Resets only route plugins; reset() below resets every plugin.
     */
    public MapView clearRoute() {
        for (MapPlugin plugin : plugins) {
            if (plugin instanceof RoutePlugin)
                ((RoutePlugin) plugin).reset();
        }
        return this;
    }

    public MapView setMapType(MapType mapType) {
        for (MapPlugin plugin : plugins) {
            plugin.setMapType(mapType);
        }
        return this;
    }

    public MapView setMapPadding(int left, int top, int right, int bottom) {
        for (MapPlugin plugin : plugins) {
            plugin.updatePadding(left, top, right, bottom);
        }
        return this;
    }

    public MapView reset() {
        for (MapPlugin plugin : plugins) {
            plugin.reset();
        }
        return this;
    }

    public MapView include(MapPlugin... plugins) {
        this.plugins.addAll(Arrays.asList(plugins));
        return this;
    }

    public MapView include(MapPlugin plugin) {
        this.plugins.add(plugin);
        return this;
    }

    public MapView remove(MapPlugin plugin) {
        this.plugins.remove(plugin);
        return this;
    }

    public boolean isFollowingLocationUpdates() {
        return isFollowingLocationUpdates;
    }

    public boolean isCameraTrackingUp() {
        return isCameraTrackingUp;
    }

    /**
     * Width and height are 0 until the first layout pass, so posted updates made before then are
     * dropped.
     */
    private boolean isMapViewLayout() {
        //We're not nulled out and everything is normal from the SDK's perspective
        return mapContent != null && mapContent.getWidth() != 0 && mapContent.getHeight() != 0;
    }

    /**
     * Prefers the theme's baselayer_midground colour. If reading it throws, it falls back to the
     * raw data of windowBackground, and to white when that attribute cannot be resolved.
     */
    @SuppressWarnings("ConstantConditions")
    private int resolveMapBackgroundColor(Context context) {
        try {
            return ColorUtil.getColorFromAttribute(context, R.attr.baselayer_midground);
        } catch (Exception e) {
            // no baselayer_midground attribute to be obtained, so fall back on background attribute
            TypedValue typedvalueattr = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.windowBackground, typedvalueattr, true))
                return typedvalueattr.data;
            // if attribute was not found, fall back on white
            return Color.WHITE;
        }
    }

    /**
     * Sets the scale flag on MyMapView for the span of a pinch so that drag tracking pauses. The
     * cast relies on setupMapView always making mapContent a MyMapView.
     */
    private class MyOnScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            ((MyMapView) mapContent).setScaleTouch(true);
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            ((MyMapView) mapContent).setScaleTouch(false);
        }
    }

    /**
     * Google map view subclass that only observes touches: onInterceptTouchEvent always returns
     * false, so the map still gets every event.
     */
    private class MyMapView extends com.google.android.gms.maps.MapView {

        private ScaleGestureDetector scaleGestureDetector;
        private boolean isScaleTouch;
        private boolean isObservingTouch;
        /**
         * Distance in raw pixels between the down point and the current point that ends follow
         * mode.
         */
        private static final double TRACK_TOUCH_DISTANCE = 150;

        private MotionEvent.PointerCoords downCoordinates = new MotionEvent.PointerCoords();
        private MotionEvent.PointerCoords currCoordinates = new MotionEvent.PointerCoords();

        MyMapView(Context context, GoogleMapOptions options) {
            super(context, options);
        }

        public void setScaleTouch(boolean scaleTouch) {
            isScaleTouch = scaleTouch;
        }

        private double calculateDragDistance() {
            // Plain Euclidean distance. For a down at (0,0), a move to (90,120) gives 150, which
            // does not exceed the limit; a move to (100,120) gives about 156.2 and cancels
            // following.
            return Math.sqrt((double) ((downCoordinates.x - currCoordinates.x) * (downCoordinates.x - currCoordinates.x)) + ((downCoordinates.y - currCoordinates.y) * (downCoordinates.y - currCoordinates.y)));
        }

        /**
         * Shows the plain location icon, clears following (and with it tracking-up), and stops
         * observing until the next touch start.
         */
        private void disableFollowingLocationUpdates() {
            findMeButton.setImageResource(R.drawable.ic_location_foreground_primary);
            setFollowingLocationUpdates(false);
            isObservingTouch = false;
        }

        /**
         * Records the start point and time; the time also blocks camera location updates for
         * TRACK_TOUCH_TIMEOUT.
         */
        private void observeDown(MotionEvent ev) {
            isObservingTouch = true;
            touchTimeout = SystemClock.uptimeMillis();
            ev.getPointerCoords(0, downCoordinates); //only supporting 1 touch pointer
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // With override on, the parent is asked not to steal the gesture from DOWN until UP,
            // so the map keeps the drag inside a scrolling parent.
            if (!isTouchOverride) {
                return super.dispatchTouchEvent(event);
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return super.dispatchTouchEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!isGesturesEnabled) {
                return false;
            }

            if (scaleGestureDetector == null) {
                // Created once on the first intercepted event and reused.
                scaleGestureDetector = new ScaleGestureDetector(getContext(), new MapView.MyOnScaleGestureListener());
            }
            scaleGestureDetector.onTouchEvent(ev);
            // While a pinch is active, drag tracking stops so that zooming never cancels
            // following.
            if (isScaleTouch) {
                isObservingTouch = false;
                return false;
            }

            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    observeDown(ev);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (isObservingTouch) {
                        ev.getPointerCoords(0, currCoordinates); //only supporting 1 touch pointer
                        if (calculateDragDistance() > TRACK_TOUCH_DISTANCE) {
                            disableFollowingLocationUpdates();
                        }
                    } else {
                        // A move with no observation in progress, such as the first move after a
                        // pinch ends, is treated as a new touch start, which resets the down point
                        // and touchTimeout.
                        observeDown(ev);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    isObservingTouch = false;
                    break;
            }

            return false;
        }
    }

    /**
     * Sets up the mapView view
     *
     * @param context used to access various resources
     */
    private void setupMapView(Context context) {
        // Any other subclass throws here, so the constructor never completes for it.
        if (this instanceof GoogleMapView) {
            GoogleMapOptions options = new GoogleMapOptions();
            // Gives the map a theme-matched colour to show before tiles load.
            options.backgroundColor(resolveMapBackgroundColor(context));
            mapContent = new MyMapView(context, options);
            addView(mapContent);
            onMapViewAdded(mapContent);
        } else {
            throw new IllegalArgumentException("unable to setup map view. no known instance of map service available (" + getClass().getName() + ")");
        }
    }

    /**
     * Full-size frame with no background, added above the map.
     */
    private void setupBlurOverlay(Context context) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        blurOverlay = new FrameLayout(context);
        blurOverlay.setLayoutParams(layoutParams);
        blurOverlay.setBackground(null);
        addView(blurOverlay);
    }

    private void setupButtonContent(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // 15dp converted to pixels; at density 2.0 this gives 30 px on each side of the button
        // row.
        int margin = (int) (15 * scale);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(margin, margin, margin, margin);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        buttonsContent = new LinearLayout(context);
        buttonsContent.setLayoutParams(layoutParams);
        addView(buttonsContent);
    }

    private void setupDisabledContent(Context context) {
        // Built hidden (GONE) and added first, so it sits beneath the map. It shows a logo, an
        // empty title and the no-map text.
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout disabledContent = new LinearLayout(context);
        disabledContent.setLayoutParams(linearLayout);
        disabledContent.setOrientation(LinearLayout.VERTICAL);
        disabledContent.setGravity(Gravity.CENTER_HORIZONTAL);
        disabledContent.setVisibility(View.GONE);
        ImageView logo = new ImageView(context);
        logo.setPadding(0, Utils.calculateDpiPixels(context, 10), 0, 0);
        logo.setImageResource(R.drawable.workout_icon);
        title = new TextView(context);
        title.setPadding(0, Utils.calculateDpiPixels(context, 5), 0, 10);
        title.setGravity(Gravity.CENTER);
        description = new TextView(context);
        description.setGravity(Gravity.CENTER);
        description.setText(R.string.noMap);

        disabledContent.addView(logo);
        disabledContent.addView(title);
        disabledContent.addView(description);
        addView(disabledContent);
        // The local is stored in the field only after it has been added to the layout.
        this.disabledContent = disabledContent;
    }

    /**
     * Sets up the find me button
     */
    private void setupFindMeButton(Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        int margin = (int) (15 * scale);
        LinearLayout.LayoutParams findMeButtonLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        findMeButtonLayoutParams.setMargins(margin, 0, 0, 0);
        findMeButton = new ImageView(context);
        findMeButton.setContentDescription(context.getString(R.string.findLocation));
        findMeButton.setBackgroundResource(R.drawable.map_button);
        findMeButton.setImageResource(R.drawable.ic_location_current_foreground_primary);
        setupFindMeButtonPadding();
        // These wrap-content params replace the fixed-size params set by setupFindMeButtonPadding,
        // while the padding and scale type it set remain.
        findMeButton.setLayoutParams(findMeButtonLayoutParams);

        findMeButton.setOnClickListener(new FindMeOnClickListener());
        // Hidden until setFindMeButtonVisibility(true) is called.
        findMeButton.setVisibility(View.GONE);
        buttonsContent.addView(findMeButton);
    }

    private void setupFindMeButtonPadding() {
        float scale = findMeButton.getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (10 * scale);
        // 40dp square with 10dp padding; at density 2.0 that is 80 px with 20 px padding.
        int findMeButtonSize = (int) (40 * scale);
        LinearLayout.LayoutParams findMeButtonLayoutParams = new LinearLayout.LayoutParams(findMeButtonSize, findMeButtonSize);
        int margin = (int) (15 * scale);
        findMeButtonLayoutParams.setMargins(margin, 0, 0, 0);
        findMeButton.setLayoutParams(findMeButtonLayoutParams);
        findMeButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        findMeButton.invalidate();
        findMeButton.setPadding(padding, padding, padding, padding);
    }

    /**
     * Cycles find-me states: not following goes to following; following goes to following with
     * tracking-up (compass icon); tracking-up goes back to plain following.
     */
    public class FindMeOnClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (isFollowingLocationUpdates && !isCameraTrackingUp) {
                isCameraTrackingUp = true;
                findMeButton.setImageResource(R.drawable.ic_location_compass_foreground_primary);
            } else if (isFollowingLocationUpdates) {
                isCameraTrackingUp = false;
                findMeButton.setImageResource(R.drawable.ic_location_current_foreground_primary);
            } else if (!isCameraTrackingUp) {
                setFollowingLocationUpdates(true);
                findMeButton.setImageResource(R.drawable.ic_location_current_foreground_primary);
            }
            // The callback is notified on every click after the state and icon have changed, so it
            // sees the new state.
            if (callback != null) {
                callback.onFindMeButtonClicked();
            }
        }
    }

    /**
     * Only onFindMeButtonClicked is invoked here; the other two methods are left for subclasses to
     * call.
     */
    public interface Callback {
        void onMapReady();

        void onFindMeButtonClicked();

        void onMapClicked(double latitude, double longitude);
    }


}
