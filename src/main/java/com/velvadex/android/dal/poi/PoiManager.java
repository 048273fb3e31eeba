package com.velvadex.android.dal.poi;

import android.location.Location;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ResponseCallback;
import com.velvadex.android.storage.UserInfo;

import com.velvadex.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// create a containing POI manager to marry a retriever and callback
public class PoiManager {

    // the POI create retriever
    private CreatePoiRetriever poiCreateRetriever = new CreatePoiRetriever();

    // the POI Types retriever. Gets supported Poi Types from the server
    private PoiTypeRetriever poiTypeRetriever = new PoiTypeRetriever();

    //DeletePoiRetriever to handle delete or flag of POI
    private DeletePoiRetriever deletePoiRetriever = new DeletePoiRetriever();

    // Interface definitions
    public interface PoiCallback extends PoiTypeRetriever.PoiTypeCallback { }

    // Interface definitions for other POI calls
    public interface CreatePoiCallback extends ResponseCallback<List<Poi>> { }


    public interface DeletePoiCallback extends ResponseCallback<Boolean> { }


    public interface PoiTypeCallback extends ResponseCallback<List<PoiType>> { }

    // the POI types the app offers
    private static final List<PoiType> POI_TYPES = Arrays.asList(
            new PoiType("Leash Free Park", "M.DGPK", "", R.drawable.poi_dog_park),
            new PoiType("Dog Waste Bags", "M.POO", "", R.drawable.poi_poop),
            new PoiType("Dog Friendly Restaurant", "M.DFRS", "", R.drawable.poi_dog_restaurant),
            new PoiType("Water", "M.WATR", "", R.drawable.poi_water),
            new PoiType("Restroom", "M.POTY", "", R.drawable.poi_restroom),
            new PoiType("Public Parking", "M.PRK", "", R.drawable.poi_park),
            new PoiType("Trail Head", "M.TRLH", "", R.drawable.poi_trail),
            new PoiType("Public Phone", "M.PHN", "", R.drawable.poi_phone),
            new PoiType("Medical Care", "M.MED", "", R.drawable.poi_medical),
            new PoiType("Bike Shop", "M.BKSH", "", R.drawable.poi_bike),
            new PoiType("Running Shop", "M.RNSH", "", R.drawable.poi_running));



    /**
     * retrieve POI's from the server based on Lat, Lon, and category.
     * Send result to the callback
     */
    public void getPoiByDistance(PoiCallback callback, Location lastLocation, List<String> categories,
                                 int distance) {
        // The type search looks within its own fixed radius around the location.
        List<PoiType> types = new ArrayList<PoiType>();
        for (String code : categories) {
            types.add(new PoiType(code, "M." + code, "", 0));
        }

        // Now do the search.
        poiTypeRetriever.getTypes(types, lastLocation, callback);
    }

    /**
     * retrieve POI types from the server. Send result to the callback.
     *
     * @param appName name of the app the POI types are requested for
     */
    public void getPoiTypes(PoiTypeCallback callback, String appName) {
        callback.onDataReceived(new ArrayList<PoiType>(POI_TYPES));
    }


    /**
     * retrieve POI types from the server. Send result to the callback.
     *
     * @param fCodes current displayed POI types on map
     */
    public void getPoiTypes(PoiTypeCallback callback, List<String> fCodes) {

        List<PoiType> types = new ArrayList<PoiType>();
        for (PoiType type : POI_TYPES) {
            if (fCodes.contains(type.getCodeFromCode())) {
                types.add(type);
            }
        }
        callback.onDataReceived(types);
    }


    /**
     * Add a user POI to the server database. Send result to the callback.
     *
     * @param currentSelection is the name and POI type chosen
     * @param latitude,        longitude of this POI
     */
    public void savePoi(CreatePoiCallback callback, PoiType currentSelection, double latitude, double longitude) {

        // Create a POI for the server request
        final Poi poiToSave = new Poi();

        // a new POI has no id yet
        poiToSave.setId(null);

        poiToSave.setName("androidUserAdded");
        poiToSave.setAsciiName("androidUserAdded");

        // country defaults to US
        poiToSave.setCountry("US");

        poiToSave.setLatitude(latitude);
        poiToSave.setLongitude(longitude);

        //Set the userId of the person who is adding the POI to the db
        poiToSave.setUserId(UserInfo.getUserName());

        // setup the POI fClass and fCode from the passed in current selection
        poiToSave.setfClass(currentSelection.getClassFromCode());
        poiToSave.setfCode(currentSelection.getCodeFromCode());

        MmfLogger.debug("Setting callback for request");
        // Store the callback in the create retriever
        poiCreateRetriever.setCallback(callback);
        // Hand the poi object to the retriever, which posts it to the server
        // in the background
        poiCreateRetriever.setPoi(poiToSave);
        poiCreateRetriever.execute();

    }


    /**
     * delete or flag a POI on the server. Send result to the callback.
     *
     * @param delete       is true to delete the POI and false to flag it
     * @param pointToFlagOrDelete is the POI passed by menu
     */
    public void flagOrDeletePoint(DeletePoiCallback callback, Poi pointToFlagOrDelete, boolean delete) {
        // Store the parameters for the retriever are passed by client
        deletePoiRetriever.setCallback(callback);
        deletePoiRetriever.setDelete(delete);
        deletePoiRetriever.setPoiId(String.valueOf(pointToFlagOrDelete.getId()));
        deletePoiRetriever.setUserId(pointToFlagOrDelete.getUserId());
        deletePoiRetriever.execute();
    }


}
