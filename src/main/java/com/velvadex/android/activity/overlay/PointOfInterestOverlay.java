/*
 * Shows points of interest on a Google map as balloon markers, keeping the server's Poi records
 * and their overlay items in two lists filled in the same order. The constructor registers the
 * known feature codes with names and marker images, then asks PoiManager for nearby points; the
 * callback rebuilds both lists and calls populate. Each draw reloads once the stored last location
 * has moved more than defaultDistance miles, unless a server write is pending. New points and
 * deleted or flagged points change the map at once and are undone if the server reports an error.
 */
package com.velvadex.android.activity.overlay;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;
import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.poi.PoiManager;
import com.velvadex.android.dal.poi.PoiType;
import com.velvadex.android.dal.poi.Poi;
import com.velvadex.android.storage.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Balloon overlay that displays points of interest on the map
 */
public class PointOfInterestOverlay extends BalloonItemizedOverlay<OverlayItem> {
    /**
     * Items read by createItem and size; a refresh fills them in the same order as visiblePoints,
     * so a balloon index is also used to look up its Poi.
     */
    private List<OverlayItem> overlayPoints = new ArrayList<OverlayItem>();

    private Drawable marker = null;

    private MapView mapView = null;

    /**
     * Keyed by feature code; the key set is the code list sent with each load, and a code missing
     * here gets no marker drawable and an empty title.
     */
    private Map<String, PoiType> poiMarkerMap = new HashMap<String, PoiType>();

    private List<Poi> visiblePoints = new ArrayList<Poi>();
    
    /**
     * True while a load request is outstanding, so repeated draw calls do not start a second
     * request.
     */
    private boolean refreshing = false;
    
    private PoiManager poiManager;
    
    private List<String> staticFcodes = null;
    
    /**
     * Threshold in miles that needsRefresh compares the moved distance against.
     */
    private int defaultDistance = 10;
    
    /**
     * Set while a save, delete or flag is waiting on the server; draw skips reloading and
     * onBalloonTap refuses taps until the callback clears it.
     */
    private AtomicBoolean saving = new AtomicBoolean(false);
    
    /**
     * Centre of the most recent load; needsRefresh measures movement from here and replaces it
     * when it triggers a reload.
     */
    private Location lastRefreshLocation;
    
    private Context context;

    /**
     * Creates a new Point of Interest overlay
     * 
     * @param marker
     *            the default marker for the overlay
     * @param mapView
     *            the mapview
     * @param location
     *            the location around which points are loaded
     */
    public PointOfInterestOverlay(Drawable marker, MapView mapView, Location location) {
        super(marker, mapView);
        context = mapView.getContext();
        this.marker = marker;
        this.lastRefreshLocation = location;
        this.poiManager = new PoiManager();
        
        // Each PoiType code is "M." plus the map key, which addPoint splits back apart; "M.DGPK"
        // gives fclass "M" and fcode "DGPK".
        poiMarkerMap.put("DGPK", new PoiType("Leash Free Park", "M.DGPK", "", R.drawable.poi_dog_park_marker));
        poiMarkerMap.put("POO", new PoiType("Dog Waste Bags", "M.POO", "", R.drawable.poi_poop_marker));
        poiMarkerMap.put("DFRS", new PoiType("Dog Friendly Restaurant", "M.DFRS", "", R.drawable.poi_dog_restaurant_marker));
        poiMarkerMap.put("WATR", new PoiType("Water", "M.WATR", "", R.drawable.poi_water_marker));
        poiMarkerMap.put("POTY", new PoiType("Restroom", "M.POTY", "", R.drawable.poi_restroom_marker));
        poiMarkerMap.put("PRK", new PoiType("Public Parking", "M.PRK", "", R.drawable.poi_park_marker));
        poiMarkerMap.put("TRLH", new PoiType("Trail Head", "M.TRLH", "", R.drawable.poi_trail_marker));
        poiMarkerMap.put("PHN", new PoiType("Public Phone", "M.PHN", "", R.drawable.poi_phone_marker));
        poiMarkerMap.put("MED", new PoiType("Medical Care", "M.MED", "", R.drawable.poi_medical_marker));
        poiMarkerMap.put("BKSH", new PoiType("Bike Shop", "M.BKSH", "", R.drawable.poi_bike_marker));
        poiMarkerMap.put("RNSH", new PoiType("Running Shop", "M.RNSH", "", R.drawable.poi_running_marker));
        
        setShowDisclosure(false);
        setSnapToCenter(false);
        this.setBalloonBottomOffset(70);
        
        // Snapshot of the registered codes, reused for every later reload.
        staticFcodes = new ArrayList<String>(poiMarkerMap.keySet());
        
        // The load is asynchronous, so the overlay starts empty and shows points only once
        // onDataReceived runs.
        refreshData(location, staticFcodes);
    }

    /**
     * Appends one item per Poi to both lists in the same order; each Poi's code is expected to be
     * a key of poiMarkerMap, because the title is read straight from its entry.
     */
    private void constructPoints(List<Poi> data) {
        for (Poi poi : data) {
            MmfLogger.debug("Found new id=" + poi.getId());
            if(data == null || data.size() == 0) {
                break;
            }
            
            OverlayItem overlayitem = new OverlayItem(getPoint(poi.getLatitude(),
                    poi.getLongitude()), poiMarkerMap.get(poi.getfCode()).getName(), "");
            Drawable markerDrawable = getDrawable(poi.getfClass(), poi.getfCode());
            // Sets the drawable's bounds around its centre so the image sits centred on the point.
            boundCenter(markerDrawable);
            overlayitem.setMarker(markerDrawable);
            visiblePoints.add(poi);
            overlayPoints.add(overlayitem);
        }
    }
    
    /**
     * Loads the points of interest of the given codes around the location
     */
    private void refreshData(Location location, List<String> fcodes) {
        if(!refreshing) {
            refreshing = true;
            poiManager.getPoiByDistance(new PoiManager.PoiCallback() {
                @Override
                public void onDataReceived(List<Poi> data) {
                    MmfLogger.debug("WE FOUND DATA AND IT GOT CALLED!!!!!!!!!!!");
                    // Both lists are cleared before rebuilding so old points do not remain, and
                    // populate runs afterwards so the base overlay re-reads size and createItem.
                    visiblePoints.clear();
                    overlayPoints.clear();
                    constructPoints(data);
                    PointOfInterestOverlay.this.populate();
                    // Cleared only after populate, so draw cannot start another load in the middle
                    // of a rebuild.
                    refreshing = false;
                }
                
                @Override
                public void onDataError(int response) {
                    MmfLogger.error("Unable to fetch server data with response=" + response);
                    // On failure the points already shown are kept and the flag is released so a
                    // later draw can try again.
                    refreshing = false;
                }
            }, location, fcodes, 10);
        }
    }
    
    /**
     * Return the drawable that represents the FCODE
     */
    private Drawable getDrawable(String fclass, String fcode) {
        Drawable markerDrawable = null;
        // An unregistered code returns null, which addPoint uses to drop the point.
        if(poiMarkerMap.containsKey(fcode)) {
            markerDrawable = context.getResources().getDrawable(
                    poiMarkerMap.get(fcode).getImageResource());
        } else {
            MmfLogger.debug("Could not find drawable for fclass=" + fclass + " fcode="
                    + fcode);
        }
        return markerDrawable;
    }

    /**
     * Returns the overlay item at index i
     */
    @Override
    protected OverlayItem createItem(int i) {
        OverlayItem overlayReturn = overlayPoints.get(i);
        return overlayReturn;
    }

    /**
     * Returns the size of the overlay
     */
    @Override
    public int size() {
        return overlayPoints.size();
    }
    
    @Override
    public void draw (Canvas canvas, MapView mapView, boolean shadow) {
        // Runs on every draw, so the distance check in needsRefresh is what keeps reloads rare.
        if(!refreshing) {
            if(needsRefresh() && !saving.get()) {
                refreshData(lastRefreshLocation, staticFcodes);
            }
        }
        // Shadow is always passed as false, so markers are drawn without a shadow pass.
        super.draw (canvas, mapView, false);
    }
    
    /**
     * Checks whether the last known location has moved far enough (in miles) from the last refresh location
     */
    private boolean needsRefresh() {
        boolean refresh = false;
        Location lastKnownLocation = Utils.
                locationFromString(UserInfo.getUserInfoDataString("lastLocation"));
        if(lastKnownLocation != null) {
            // distanceTo gives metres and 0.00062137 converts to miles: 20000 m is about 12.4
            // miles and triggers a reload against 10, while 15000 m is about 9.3 and does not.
            float distance = lastKnownLocation.distanceTo(lastRefreshLocation);
            if(distance * 0.00062137 > defaultDistance){
                synchronized (lastRefreshLocation) {
                    // The refresh location moves to the new spot before the load starts, so the
                    // next check measures from here.
                    lastRefreshLocation = lastKnownLocation;
                    refresh = true;
                }
            }
        } 
        return refresh;
    }
    
    private GeoPoint getPoint(double lat, double lon) {
        // GeoPoint takes microdegrees, so a latitude of 47.6205 becomes 47620500.
        return(new GeoPoint((int) (lat * 1E6), (int) (lon * 1E6)));
    }
    
    /**
     * Adds a point of the selected type to the map and saves it on the server
     */
    public void addPoint (final PoiType currentSelection, final GeoPoint p) {
        MmfLogger.debug("Preparing to generate point at latE6=" + p.getLatitudeE6() + " lonE6=" + p.getLongitudeE6());
        MmfLogger.debug("Translated lat=" + ((double) p.getLatitudeE6())/1E6 + " lon=" + ((double) p.getLongitudeE6())/1E6);
        // The dot is escaped because split takes a regular expression; a code with no dot gives
        // fewer than two parts and nothing is added.
        final String[] split = currentSelection.getCode().split("\\.");
        if(split != null && split.length >= 2) {
            final String fclass = split[0];
            final String fcode = split[1];
            
            Drawable markerDrawable = getDrawable(fclass, fcode);
            final OverlayItem overlay = new OverlayItem(p, getTitle(fcode), "");
            // Only a code with a registered drawable is shown and saved.
            if(markerDrawable != null) {
                boundCenter(markerDrawable);
                overlay.setMarker(markerDrawable);
                // The marker is shown before the server answers, and saving blocks reloads and
                // taps until the reply.
                overlayPoints.add(overlay);
                saving.getAndSet(true);
                poiManager.savePoi(new PoiManager.CreatePoiCallback() {
                    @Override
                    public void onDataReceived(List<Poi> data) {
                        // On success only the first returned record is added to visiblePoints.
                        if(data.size() > 0) {
                            MmfLogger.debug("Point created for new overlay at lat=" + 
                                    data.get(0).getLatitude() + " lon=" + data.get(0).getLongitude());
                            visiblePoints.add(data.get(0));
                        }
                        saving.getAndSet(false);
                    }
                    @Override
                    public void onDataError(int response) {
                        MmfLogger.debug("Point not created, remove from view");
                        // The unsaved marker is taken off and populate runs so the overlay stops
                        // drawing it.
                        overlayPoints.remove(overlay);
                        populate();
                        saving.getAndSet(false);
                        // On failure the unsaved marker is removed and the list is reloaded from
                        // the server.
                        refreshData(lastRefreshLocation, staticFcodes);
                        Toast.makeText(context, "Error saving point, please try again", 5).show();
                    }
                }, currentSelection, ((double) p.getLatitudeE6())/1E6, ((double) p.getLongitudeE6())/1E6);
                // Populates straight away so the new marker appears while the save is still
                // running.
                populate();
            }
        }
    }
    
    /**
     * Returns an empty title for codes not in poiMarkerMap.
     */
    private String getTitle(String fcode) {
        String response = "";
        if(poiMarkerMap.containsKey(fcode)) {
            response = poiMarkerMap.get(fcode).getName();
        }
        return response;
    }

    /**
     * Asks to delete the point if the user owns it, otherwise to flag it
     */
    protected boolean onBalloonTap(final int index, OverlayItem item) {
        boolean handled = true;
        String userId = UserInfo.getUserName();
        // While a write is pending the tap is refused and false is returned, so the index cannot
        // point at a list that is about to change.
        if(saving.get()) {
            handled = false;
            Toast.makeText(context, "Unable to remove point, synchronizing with server", 5).show();
        } else {
            final Poi currentPoi = visiblePoints.get(index);
            // The owner check compares the current user name with the Poi's trimmed user id; a
            // match offers Delete, otherwise Flag.
            final boolean delete = userId.equals(currentPoi.getUserId().trim());
            String buttonString = null;    
            String buttonTitle = null; 
            if(currentPoi != null) {
                if(delete) {
                    buttonString = "Delete";
                    buttonTitle = "Delete Point?";
                } else {
                    buttonString = "Flag";
                    buttonTitle = "Flag Point?";
                }
            }
            
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(buttonTitle);
            alertDialog.setButton(buttonString, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The marker is removed before the server answers and kept in removedItem so
                    // an error can put it back at the same index.
                    final OverlayItem removedItem = overlayPoints.remove(index);
                    saving.getAndSet(true);
                    poiManager.flagOrDeletePoint(new PoiManager.DeletePoiCallback() {
                        @Override
                        public void onDataReceived(Boolean data) {
                            // On success the matching Poi is dropped at the same index, keeping
                            // both lists in step.
                            visiblePoints.remove(index);
                            saving.getAndSet(false);
                        }
                        @Override
                        public void onDataError(int response) {
                            Toast.makeText(context, "Error updating point", 5).show();
                            overlayPoints.add(index, removedItem);
                            populate();
                            getMapView().invalidate();
                            saving.getAndSet(false);
                        }
                    }, currentPoi, delete);
                    // Populate and invalidate redraw the map without the removed marker, and the
                    // balloon for it is closed.
                    populate();
                    getMapView().invalidate();
                    hideAllBalloons();
                }
            });
            // Cancel only closes the balloon and leaves both lists unchanged.
            alertDialog.setButton2("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    hideAllBalloons();
                }
            });
            alertDialog.show();
        } 
        return handled;
    }
}
