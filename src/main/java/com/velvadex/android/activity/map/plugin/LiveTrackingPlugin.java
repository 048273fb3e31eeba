/*
 * Draws friends' live-tracking sessions on a map fragment, keeping one LiveTrackingData entry per
 * session reference id that holds a path, a start dot and a position marker. While the fragment is
 * resumed, the listener receives tracker lists from the record manager. For each session with
 * points it adds an entry, redraws its path and asks for the owner's profile. Entries absent from
 * the list are dropped. The fetched photo URL starts an AddMarkerRequest, whose work turns the
 * photo into a round, white-bordered bitmap and whose success swaps in the new marker. onCreate
 * must run before any other method, since it creates the entry map that onDestroy later sets to
 * null.
 */
package com.velvadex.android.activity.map.plugin;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;

import com.velvadex.android.R;
import com.velvadex.android.activity.livetracking.RecordLiveTrackingManager;
import com.velvadex.android.activity.map.MapController;
import com.velvadex.android.activity.map.MapFragment;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.oss.org.apache.http.util.TextUtils;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.premium.livetracking.LiveTracking;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.workout.WorkoutPositionEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * {@link MapFragment} plugin that manages drawing live-tracking views on the maps view.
 */
public class LiveTrackingPlugin implements MapFragment.MapFragmentPlugin
{
    /**
     * ARGB color handed to the map controller for every tracker path that addLiveTracker creates.
     */
    public static final int BLUE_SEMI_TRANSPARENT = 0x5D0000FF;
    // ================================================================================
    // Constants
    // ================================================================================

    private static final String TAG = "LiveTrackingPlugin - ";
    /**
     * Pixel width of the white ring around a profile picture: the output bitmap grows by twice
     * this on each axis, and the picture is shifted in by it.
     */
    private static final int BORDER_WIDTH = 5;

    // ================================================================================
    // Injections
    // ================================================================================

    @Inject RecordLiveTrackingManager recordLiveTrackingManager;
    /**
     * Supplies the default marker's decoded size, the display density and the ring color used when
     * building a picture marker.
     */
    @Inject Resources resources;
    /**
     * Loads the profile picture from its URL inside AddMarkerRequest.doWork.
     */
    @Inject ImageCache imageCache;
    /**
     * Handed to the CoroutineTask constructor of each AddMarkerRequest.
     */
    @Inject DispatcherProvider dispatcherProvider;
    /**
     * Used to skip the signed-in user's own tracker and to fetch each tracker owner's profile.
     */
    @Inject UserManager userManager;

    // ================================================================================
    // Members
    // ================================================================================

    private MapFragment mapFragment;
    /**
     * This single listener is registered in onResume and unregistered in onPause, so both calls
     * get the same object.
     */
    private MyLiveTrackingListener liveTrackingListener = new MyLiveTrackingListener();
    /**
     * Tracked sessions by reference id; it exists only from onCreate until onDestroy sets it to
     * null, and every public method reads it.
     */
    private HashMap<String, LiveTrackingData> liveTrackingDataHashMap;

    /**
     * MAP KEY is the live tracking ref id, the same key as in liveTrackingDataHashMap.
     */
    private HashMap<String, AddMarkerRequest> addMarkerRequests = new HashMap<>();

    /**
     * This value should be MAP KEY that is currently has camera focus.
     * If null, no LiveTracking instance has camera focus.
     */
    private String focusedKey;




    // ================================================================================
    // Constructors
    // ================================================================================

    @Inject
    public LiveTrackingPlugin(){}

    // ================================================================================
    // Overridden Methods
    // ================================================================================

    @Override
    public void onCreate(MapFragment aMapFragment, Bundle aSavedInstanceState){
        mapFragment = aMapFragment;
        liveTrackingDataHashMap = new HashMap<>();
    }

    
    
    @Override
    public void onSaveInstanceStateSafe(Bundle aSavedInstanceState)
    {

    }

    @Override 
    public void onResume() 
    {
        // Registers the listener on each resume; tracker lists then arrive in
        // onFriendLiveTrackersUpdated.
        recordLiveTrackingManager.startFetchTrackers(liveTrackingListener, true);
    }

    @Override
    public void onPrepareOptionMenu(Menu menu)
    {

    }

    @Override
    public void onPause()
    {
        // Unregisters the same listener so updates stop reaching the map while paused.
        recordLiveTrackingManager.stopFetchTrackers(liveTrackingListener);
    }

    @Override
    public void onDestroy()
    {
        // Each entry's markers, path and any pending picture request are removed from the map
        // before the entries themselves are dropped.
        for (String key : liveTrackingDataHashMap.keySet()) {
            removeTrackerUiElements(key, liveTrackingDataHashMap.get(key));
        }
        liveTrackingDataHashMap.clear();
        // After this the plugin needs another onCreate before any method that reads the map can
        // run.
        liveTrackingDataHashMap = null;
    }


    // ================================================================================
    // Public Methods
    // ================================================================================

    /**
     * @param aKey - This is expected to be the LiveTrackingRef Id
     * @return - False if the key is already tracked. True if tracking was added.
     */
    public boolean addLiveTracker(String aKey)
    {
        // Early escape if already added.
        if (liveTrackingDataHashMap.containsKey(aKey)) return false;

        LiveTrackingData data = new LiveTrackingData();
        // Each new tracker gets its own path and a start dot anchored at its center (0.5, 0.5);
        // the position marker stays null until a picture request succeeds.
        data.path = mapFragment.getMapController().addPath(BLUE_SEMI_TRANSPARENT);
        data.startMark = mapFragment.getMapController().addMarker(R.drawable.start_dot, 0.5f, 0.5f);

        // An empty list lets AddMarkerRequest.onSuccess check its size even if it finishes before
        // the first updateLocations.
        data.locations = new ArrayList<>();
        liveTrackingDataHashMap.put(aKey, data);

        return true;
    }

    /**
     * Safe copy of Key set.
     */
    public Set<String> getKeySet()
    {
        // A copy lets callers, such as the listener, remove keys from it while entries are added
        // to or removed from the live map.
        return new HashSet<>(liveTrackingDataHashMap.keySet());
    }

    /**
     * @return False if tracker key was never turned ON. True otherwise.
     */
    public boolean removeLiveTracker(String aKey) {
        // Removing first means an unknown key returns false without touching the map elements.
        LiveTrackingData trackingData = liveTrackingDataHashMap.remove(aKey);
        if (trackingData == null) return false;

        removeTrackerUiElements(aKey, trackingData);
        return true;
    }

    public void setCameraFocus(String aKey)
    {
        // The stored key is reused by every later tracker update; if it has no entry yet, the
        // camera does not move now.
        focusedKey = aKey;
        focusCameraToKey();
    }

    public boolean setPictureUrl(String key, String url)
    {
        // Returns false for an unknown key; otherwise it stores the URL and restarts the picture
        // request so the marker is rebuilt from the new image.
        LiveTrackingData data = liveTrackingDataHashMap.get(key);
        if (data == null) return false;
        data.pictureUrl = url;
        fetchUserIconMarker(key, data);
        return true;
    }

    /**
     * @return - 0 if failed. Otherwise, the timestamp of the last location plus one.
     */
    public long updateLocations(String aKey, List<Location> aLocationList)
    {
        LiveTrackingData data = liveTrackingDataHashMap.get(aKey);
        // Returns 0 for an unknown key or an empty list, and leaves the entry unchanged.
        if (data == null || aLocationList.isEmpty()) return 0;

        // The caller's list is kept as given, and the whole path is redrawn from it rather than
        // extended.
        data.locations = aLocationList;

        data.path.clearLocations();
        data.path.appendLocations(data.locations);

        // The start dot moves to the first point and the position marker to the last.
        data.startMark.setLocation(data.locations.get(0));
        Location lastLocation = aLocationList.get(aLocationList.size() - 1);

        // With no marker yet, a picture request is started and its onSuccess places the marker at
        // the last point; an existing marker is moved and given that point's accuracy.
        if (data.marker == null) {
            fetchUserIconMarker(aKey, data);
        } else {
            data.marker.setLocation(lastLocation);
            data.marker.setAccuracy(lastLocation.getAccuracy());
        }

        // Example: a last point timed 1000 gives 1001, one millisecond past the newest point.
        return lastLocation.getTime() + 1;
    }

    // ================================================================================
    // Private Methods
    // ================================================================================

    /**
     * Removes all UI elements from the map.
     */
    private void removeTrackerUiElements(String aKey, LiveTrackingData aData)
    {
        // Any pending picture request for this key is taken out of the request map and cleared
        // before the elements are removed.
        AddMarkerRequest runningRequest = addMarkerRequests.remove(aKey);
        if (runningRequest != null) runningRequest.clear();

        mapFragment.getMapController().removeMarker(aData.marker);
        mapFragment.getMapController().removeMarker(aData.startMark);
        mapFragment.getMapController().removePath(aData.path);
        // Nulling the fields leaves the entry holding no references to elements already taken off
        // the map.
        aData.marker = null;
        aData.startMark = null;
        aData.path = null;
    }

    private void fetchUserIconMarker(String key, LiveTrackingData data) {
        // Keeps at most one request per key: an earlier one is cleared and replaced, so only the
        // newest request is tracked.
        AddMarkerRequest runningRequest = addMarkerRequests.remove(key);
        if (runningRequest != null) runningRequest.clear();

        runningRequest = new AddMarkerRequest(data);
        addMarkerRequests.put(key, runningRequest);
        runningRequest.execute();
    }

    /**
     * Returns false when no key is focused or the focused key has no entry; otherwise it fits the
     * camera to that tracker's path.
     */
    private boolean focusCameraToKey() {
        if (focusedKey == null) return false;
        LiveTrackingData data = liveTrackingDataHashMap.get(focusedKey);
        if (data == null) return false;

        mapFragment.getMapController().animateCameraToBounds(data.path);
        return true;
    }

    // ================================================================================
    // Inner and Anonymous Classes
    // ================================================================================

    public class MyLiveTrackingListener implements RecordLiveTrackingManager.Listener
    {
        /**
         * Private, so the plugin's own field holds the only instance.
         */
        private MyLiveTrackingListener() {}

        @Override
        public void onFriendLiveTrackersUpdated(@Nullable List<LiveTracking> aLiveTrackingList) {
            // Early escape.
            if (!mapFragment.isAdded()) return;
            if (aLiveTrackingList == null) return;

            // Keys still in this copy after the loop did not appear with points in this update,
            // and they are removed below.
            Set<String> validKeys = getKeySet();
            for (LiveTracking lt : aLiveTrackingList) {

                // The signed-in user's own session is skipped, so it is never drawn.
                if (lt.getUserRef().getId().equals(userManager.getCurrentUserRef().getId())) continue;

                // Sessions with no points are neither added nor kept, so an entry whose series
                // becomes empty is removed below.
                if (lt.getTimeSeries().getSize() > 0) {
                    String key = lt.getRef().getId();
                    // This validation check is to make sure that we are only going to
                    // update or draw the live tracking information that is not null or empty.
                    List<Location> locationList = new ArrayList<>();
                    // Returns false for a key already present, so repeat updates reuse the entry;
                    // the user fetch still runs on every update.
                    addLiveTracker(key);
                    userManager.fetchUser(lt.getUserRef(), new MyUserFetchCallback(key));
                    for (WorkoutPositionEntry wpe : lt.getTimeSeries()) {
                        // Only latitude and longitude are copied, so each point carries no time or
                        // accuracy of its own.
                        Location loc = new Location("Live Tracking");
                        loc.setLatitude(wpe.getLatitude());
                        loc.setLongitude(wpe.getLongitude());
                        locationList.add(loc);
                    }
                    updateLocations(key, locationList);

                    validKeys.remove(key);
                }
            }

            for (String key : validKeys) {
                removeLiveTracker(key);
            }

            // Refocusing after each update keeps the camera fitted to the focused path as it
            // changes.
            focusCameraToKey(); // if there is a key set for camera focus, do the focus.
        }
    }

    /**
     * Carries the tracker key so the fetched profile photo reaches the right entry.
     */
    public class MyUserFetchCallback implements FetchCallback<User>
    {
        String key;
        private MyUserFetchCallback(String aKey){key = aKey;}

        @Override
        public void onFetched(User result, UaException exception) {
            // Early escape.
            if (!mapFragment.isAdded()) return;

            // A failed fetch leaves the marker as it is.
            if (exception != null) {
                return;
            }

            // Use the medium size profile picture.
            setPictureUrl(key, result.getUserProfilePhoto().getMedium());
        }
    }

    /**
     * Represents all locations and UI elements linked to a live-tracking entity on the map.
     */
    public class LiveTrackingData
    {
        /**
         * Position marker: null until an AddMarkerRequest succeeds, then either the picture or the
         * default pin.
         */
        private MapController.Marker marker;
        private MapController.Path path;
        private MapController.Marker startMark;
        /**
         * The last list given to updateLocations; AddMarkerRequest reads its final point to place
         * the marker.
         */
        private List<Location> locations;
        /**
         * Profile photo URL; when null or empty, doWork returns null and the default pin is used.
         */
        private String pictureUrl;

        private LiveTrackingData()
        {
            marker = null;
            locations = null;
            pictureUrl = null;
        }
    }

    /**
     * doWork builds the round picture bitmap or returns null, and onSuccess replaces the entry's
     * marker with it.
     */
    public class AddMarkerRequest extends CoroutineTask<Void, Bitmap> {
        private LiveTrackingData data;

        private AddMarkerRequest(LiveTrackingData data) {
            super(dispatcherProvider);
            this.data = data;
        }

        @Override
        public void onError(@NotNull Exception e) {
            // On failure the map is left unchanged and the task is only cleared.
            clear();
        }

        @Override
        public void onSuccess(@Nullable Bitmap pic) {
            // The old marker is removed before the new one is added, so the swap leaves one
            // position marker.
            mapFragment.getMapController().removeMarker(data.marker);
            if (pic == null) {
                // The default pin is anchored at its bottom center (0.5, 1), while a round picture
                // is anchored at its center.
                data.marker = mapFragment.getMapController().addMarker(R.drawable.marker, 0.5f, 1f);
            } else {
                data.marker = mapFragment.getMapController().addMarker(pic, 0.5f, 0.5f);
            }

            // The list can still be empty here; the marker then stays unplaced until the next
            // update moves it.
            if (data.locations.size() > 0) {
                Location lastLocation = data.locations.get(data.locations.size() - 1);
                data.marker.setLocation(lastLocation);
                data.marker.setAccuracy(lastLocation.getAccuracy());
            }

            clear();
        }

        @Override
        public @Nullable Object doWork(@Nullable Void aVoid, @NotNull Continuation<? super Bitmap> aContinuation) {
            try{
                // Early escape.
                if (TextUtils.isEmpty(data.pictureUrl)) return null;

                // Only the default marker's bounds are decoded, not its pixels, so the picture can
                // be sized to match it.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeResource(resources, R.drawable.marker, options);
                float imgWidth = (float) options.outWidth;
                float densityFactor = resources.getDisplayMetrics().density;
                // Example: a 96 px wide marker at density 2.0 gives 48, so the picture is scaled
                // to 48 by 48.
                int imgWidthDp = (int) (imgWidth / densityFactor);

                // The two checked exceptions caught below can come from this load; either one
                // makes doWork return null, and onSuccess then shows the default pin.
                Bitmap src = imageCache.loadImage(data.pictureUrl);
                // Width and height are both set to the same value, so the picture becomes square
                // whatever its aspect ratio.
                src = Bitmap.createScaledBitmap(src, imgWidthDp, imgWidthDp, false);

                BitmapShader shader;
                shader = new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                Matrix shaderMatrix = new Matrix();
                // Shifting the shader by the border width lines the picture up with the circle
                // drawn inside the border.
                shaderMatrix.setTranslate(BORDER_WIDTH, BORDER_WIDTH);
                shader.setLocalMatrix(shaderMatrix);

                // Interior paint (where the bitmap is)
                Paint circleInteriorPaint = new Paint();
                circleInteriorPaint.setAntiAlias(true);
                circleInteriorPaint.setShader(shader);

                // Exterior paint (The border that acts as a frame)
                Paint circleExteriorPaint = new Paint();
                circleExteriorPaint.setColor(resources.getColor(R.color.white));
                circleExteriorPaint.setStyle(Paint.Style.STROKE);
                circleExteriorPaint.setAntiAlias(true);
                circleExteriorPaint.setStrokeWidth(BORDER_WIDTH);

                int srcWidth = src.getWidth();
                // Example: a 48 px picture gives a 58 px canvas, with 5 px of room for the ring on
                // each side.
                int finalWidth = srcWidth + BORDER_WIDTH * 2;
                int srcHeight = src.getHeight();
                int finalHeight = srcHeight + BORDER_WIDTH * 2;

                RectF circleExteriorRect = new RectF();
                circleExteriorRect.set(0, 0, finalWidth, finalHeight);

                // Uses integer division: for 48 px it is (48 + 5) / 2 = 26.
                float circleExteriorRadius = Math.min((srcWidth + BORDER_WIDTH) / 2, (srcHeight + BORDER_WIDTH) / 2);

                RectF circleInteriorRect = new RectF();
                circleInteriorRect.set(0, 0, src.getWidth(), src.getHeight());

                // For 48 px this is 24, just inside the 26 px ring.
                float circleInteriorRadius = Math.min(src.getWidth() / 2, src.getHeight() / 2);

                // ARGB_8888 keeps alpha, so the corners outside the circles stay transparent.
                Bitmap dst = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(dst);
                // The picture circle is drawn first so the white ring's stroke lies over its edge.
                canvas.drawCircle(finalWidth / 2, finalHeight / 2, circleInteriorRadius, circleInteriorPaint);
                canvas.drawCircle(finalHeight / 2, finalHeight / 2, circleExteriorRadius, circleExteriorPaint);
                return dst;
            } catch (InterruptedException e) {
                // Both catch blocks only log, then fall through to return null.
                MmfLogger.info(LiveTrackingPlugin.class, "Glide timed out pulling profile image from URL. Placeholder will be used instead");
            } catch (ExecutionException e) {
                MmfLogger.error(LiveTrackingPlugin.class, "Error encountered: ", e);
            }
            return null;
        }
    }
}
