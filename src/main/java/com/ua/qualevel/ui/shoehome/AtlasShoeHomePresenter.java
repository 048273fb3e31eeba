package com.ua.qualevel.ui.shoehome;

import android.content.Context;

import com.ua.qualevel.control.shoehome.AtlasShoe;
import com.ua.qualevel.control.shoehome.AtlasShoeConnectionCallbacks;
import com.ua.qualevel.control.shoehome.AtlasShoeManager;
import com.ua.qualevel.control.shoehome.AtlasShoeReactivateCallback;
import com.ua.qualevel.control.shoehome.AtlasShoeRetrievalCallback;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkoutCallback;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkoutManager;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.oobe.firmware.AtlasOobeFirmwareIntegrationCallback;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Drives the shoe home screen. It orders shoes, tracks the selected index, and reports sync and
 * connection changes to the view.
 */
public class AtlasShoeHomePresenter implements AtlasShoeHomeContract.Presenter, AtlasShoeRetrievalCallback,
        AtlasShoeReactivateCallback, AtlasShoeConnectionCallbacks, AtlasShoeWorkoutCallback {

    private static final String TAG = AtlasShoeHomePresenter.class.getSimpleName();

    public static final int ERROR_STATE = -1;

    private static final int ANALYTICS_ENTRIES = 6;

    private AtlasShoeHomeContract.View view;

    private AtlasShoeManager shoeManager;
    private DeviceManager deviceManager;
    private AtlasShoeWorkoutManager workoutManager;
    private List<AtlasShoe> shoeList;

    private String selectedShoeId;
    /**
     * Holds ERROR_STATE (-1) when the selected shoe cannot be resolved in the sorted list. The
     * view receives it unchanged.
     */
    private int selectedIndex;

    private int activeShoeCount;
    private int retiredShoeCount;

    public AtlasShoeHomePresenter(AtlasShoeHomeContract.View view,
                                  AtlasShoeManager atlasShoeManager,
                                  AtlasShoeWorkoutManager atlasShoeWorkoutManager) {
        this.view = view;
        shoeList = new ArrayList<>();
        shoeManager = atlasShoeManager;
        workoutManager = atlasShoeWorkoutManager;
        deviceManager = AtlasUiManager.getDeviceManager();
    }

    @Override
    public void registerConnectionCallback() {
        shoeManager.registerAtlasShoeConnectionCallbacks(this);
    }

    @Override
    public void unregisterConnectionCallback() {
        shoeManager.unregisterAtlasShoeConnectionCallbacks(this);
    }

    @Override
    public void registerWorkoutCallback() {
        workoutManager.registerAtlasShoeWorkoutCallbacks(this);
    }

    @Override
    public void unregisterWorkoutCallback() {
        workoutManager.unregisterAtlasShoeWorkoutCallbacks(this);
    }

    @Override
    public void onLoad(String atlasShoeUserGearId) {
        // A null id keeps whatever selection was already stored, so reloading never clears an
        // earlier choice.
        if (atlasShoeUserGearId != null) {
            selectedShoeId = atlasShoeUserGearId;
        }
        if (shoeManager != null) {
            shoeManager.getAtlasShoes(this);
        }
    }

    @Override
    public void onSync(AtlasShoe atlasShoe) {
        // Clears any earlier completion flags before marking the shoe as syncing. Without this, a
        // stale completion could end the new sync at once in isSyncDone.
        atlasShoe.resetSyncing();
        atlasShoe.setSyncing(true);
        view.showSyncing(atlasShoe);
        workoutManager.syncStatsForAtlasShoe(atlasShoe);
        workoutManager.syncWorkoutsForAtlasShoe(atlasShoe, true);
    }

    @Override
    public void fetchWorkouts(AtlasShoe atlasShoe) {
        workoutManager.syncWorkoutsForAtlasShoe(atlasShoe, false);
    }

    @Override
    public void fetchLifeStats(AtlasShoe atlasShoe) {
        workoutManager.syncStatsForAtlasShoe(atlasShoe);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void reactivateShoe(AtlasShoe atlasShoe) {
        shoeManager.reactivateAtlasShoe(atlasShoe, this);
    }

    @Override
    public void onConnect(AtlasShoe atlasShoe) {
        shoeManager.connectShoe(atlasShoe);
    }

    @Override
    public boolean isConnected(AtlasShoe atlasShoe) {
        return shoeManager.isConnected(atlasShoe);
    }

    @Override
    public void onJumpTestTapped() {
        AtlasAnalyticsUtil.trackActionAnalytics("jump_test_tapped",
                "screen_name", "shoe_home");
    }

    @Override
    public void lastWorkoutClicked(Context context, AtlasShoeWorkout lastShoeWorkout) {
        shoeManager.lastWorkoutClicked(context, lastShoeWorkout);
    }

    @Override
    public void onAtlasShoesRetrieved(List<AtlasShoe> shoes, AtlasShoe selectedAtlasShoe, boolean isMetric) {
        // The shoe reported by the manager is used only when nothing was chosen before. Once set,
        // selectedShoeId stays sticky across later retrievals.
        if (selectedShoeId == null
                && selectedAtlasShoe != null) {
            selectedShoeId = selectedAtlasShoe.getUserGearId();
        }
        List<AtlasShoe> sortedList = sortShoes(shoes, selectedShoeId);
        view.showAtlasShoeHome(sortedList, selectedIndex, isMetric);
        // Must run after sortShoes, because the analytics read shoeList, selectedIndex and the
        // counts that sortShoes sets.
        trackAnalytics();
    }

    @Override
    public void onAtlasShoesUpdated(AtlasShoe atlasShoe) {
        view.updateAtlasShoe(atlasShoe);
        AtlasOobeFirmwareIntegrationCallback integrationCallback = AtlasUiManager
                .getAtlasOobeFirmwareIntegrationCallback();
        // The required-update screen appears only if a callback is registered, it judges the
        // firmware outdated, and it allows launching. Checks short-circuit left to right.
        if (integrationCallback != null &&
                integrationCallback.onIsDeviceFirmwareUpdateRequired(atlasShoe.getDevice(), atlasShoe.getFirmwareVersion()) &&
                integrationCallback.onCanLaunchRequiredFirmwareUpdate()) {
            view.showRequiredFirmwareUpdate(atlasShoe);
        }
    }

    @Override
    public void onAtlasShoeReactivated(AtlasShoe activatedShoe, Exception e) {
        // Reloads only on success, and selects the reactivated shoe. On failure nothing is shown.
        if (e == null) {
            onLoad(activatedShoe.getUserGearId());
        }
    }


    @Override
    public void onShoeWorkoutsRetrieved(AtlasShoe atlasShoe, List<AtlasShoeWorkout> atlasShoeWorkouts, Exception error) {
        if (error != null) {
            DeviceLog.error(TAG + ": Error occurred syncing workouts- " + error.getMessage());
        }
        view.updateAtlasWorkouts(atlasShoe, atlasShoeWorkouts, error);
        // Check if both stat sync and workout sync is done, stop sync if true
        if (isSyncDone(atlasShoe)) {
            atlasShoe.resetSyncing();
            view.showNotSyncing(atlasShoe);
        }
    }

    @Override
    public void onShoeStatsRetrieved(AtlasShoe atlasShoe, Exception error) {
        if (error != null) {
            DeviceLog.error(TAG + ": Error occurred syncing shoe stats- " + error.getMessage());
        }
        view.updateAtlasShoeStats(atlasShoe, error);
        // Check if both stat sync and workout sync is done, stop sync if true
        if (isSyncDone(atlasShoe)) {
            atlasShoe.resetSyncing();
            view.showNotSyncing(atlasShoe);
        }
    }

    private boolean isSyncDone(AtlasShoe atlasShoe) {
        // Requires isSyncing as well, so callbacks from fetchWorkouts or fetchLifeStats without
        // onSync never trigger showNotSyncing.
        return atlasShoe.isSyncing() && atlasShoe.isWorkoutSyncComplete() && atlasShoe.isStatsSyncComplete();
    }

    /**
     * Gets the index of the selected shoe in the list passed in. The index is determined
     * by using the @param selectedAtlasShoeId given to iterate over the shoe list and
     * return the appropriate index of said shoe.
     *
     * @param shoes              - the array of shoes to get the index of.
     * @param selectedAtlasShoeId- the user gear id of the shoe whose index is needed.
     * @return the index of the shoe in the list passed in. If the shoe is not found the error
     * state is returned, -1.
     */
    int getSelectedShoeIndex(List<AtlasShoe> shoes, String selectedAtlasShoeId) {
        if (shoes == null || shoes.isEmpty()) {
            DeviceLog.error(TAG + ": Retrieved shoe list is null or empty");
            return ERROR_STATE;
        }
        String atlasShoeGearId;
        if (selectedAtlasShoeId != null) {
            for (int i = 0; i < shoes.size(); i++) {
                AtlasShoe atlasShoe = shoes.get(i);
                // Shoes whose id cannot be read yield an empty string and simply fail to match.
                atlasShoeGearId = getAtlasShoeGearId(atlasShoe);
                if (selectedAtlasShoeId.equals(atlasShoeGearId)) {
                    return i;
                }
            }
        } else {
            DeviceLog.error(TAG + ": Selected AtlasShoe UserGear ID is null");
            return ERROR_STATE;
        }
        DeviceLog.error(TAG + ": Selected shoe does not match any in list of retrieved shoes.");
        return ERROR_STATE;
    }

    /*
     * Sorts the list into active and retired shoes. Each group is sorted by date paired
     * in descending order, with the retired shoes following the active ones at the bottom
     * of the list.
     */
    List<AtlasShoe> sortShoes(List<AtlasShoe> shoeList, String selectedShoeId) {
        List<AtlasShoe> sortedActiveShoes = new ArrayList<>();
        List<AtlasShoe> sortedRetiredShoes = new ArrayList<>();
        AtlasShoe lastSyncedShoe = null;
        boolean noConnectedShoe = true;

        for (AtlasShoe atlasShoe : shoeList) {
            if (atlasShoe.isRetired()) {
                sortedRetiredShoes.add(atlasShoe);
            } else {
                sortedActiveShoes.add(atlasShoe);
                if (atlasShoe.getDevice() != null &&
                        deviceManager.isConnected(atlasShoe.getDevice())) {
                    noConnectedShoe = false;
                }
            }
        }

        activeShoeCount = sortedActiveShoes.size();
        retiredShoeCount = sortedRetiredShoes.size();

        // if there's no connected shoe - get the shoe that was last synced
        if (noConnectedShoe && !sortedActiveShoes.isEmpty()) {
            // This requires that active shoe list is first sorted by sync.
            Collections.sort(sortedActiveShoes, new SyncedDateComparator());
            lastSyncedShoe = sortedActiveShoes.get(0);
        }

        // Requires each section to be sorted by date paired
        Collections.sort(sortedActiveShoes, new PairedDateComparator());
        Collections.sort(sortedRetiredShoes, new PairedDateComparator());

        int size = sortedActiveShoes.size() + sortedRetiredShoes.size();
        List<AtlasShoe> sorted = new ArrayList<>(size);
        sorted.addAll(sortedRetiredShoes);
        // Active shoes go in at index 0 ahead of the retired ones, so all active shoes come before
        // all retired shoes.
        sorted.addAll(0, sortedActiveShoes);

        // The presenter keeps the sorted list so analytics index it with the same selectedIndex
        // that the view gets.
        this.shoeList = sorted;
        // Select the last synced shoe if no shoe is selected by the user
        if (lastSyncedShoe != null && selectedShoeId == null) {
            this.selectedIndex = getSelectedShoeIndex(sorted, lastSyncedShoe.getUserGearId());
        } else {
            this.selectedIndex = getSelectedShoeIndex(sorted, selectedShoeId);
        }

        // Only the temporary group lists are cleared; their contents were already copied into
        // sorted.
        sortedRetiredShoes.clear();
        sortedActiveShoes.clear();

        return sorted;
    }

    /**
     * Gets the gear id of the provided AtlasShoe. An NPE will be caught and an empty
     * string will be returned if the shoe passed in is null.
     *
     * @param atlasShoe- the shoe whose gear id will be retrieved.
     * @return an empty string if the shoe passed in is null. Otherwise
     * the gear id of the shoe passed in is returned.
     */
    String getAtlasShoeGearId(AtlasShoe atlasShoe) {
        // Falls back to an empty string so a null shoe logs an error instead of ending the lookup
        // loop.
        String atlasShoeGearId = "";
        try {
            atlasShoeGearId = atlasShoe.getUserGearId();
        } catch (NullPointerException e) {
            DeviceLog.error(TAG + ": AtlasShoe is null.");
        }
        return atlasShoeGearId;
    }

    private void trackAnalytics() {
        String connectionState = AtlasShoeHomeUtil.getConnectionState(deviceManager, shoeList, selectedIndex);
        // The capacity is a sizing hint only; five entries are put.
        Map<String, Object> attributeMap = new HashMap<>(ANALYTICS_ENTRIES);
        attributeMap.put("screen_name", "shoe_home");
        attributeMap.put("jump_test_state", "Empty");
        attributeMap.put("shoe_connection_state", connectionState);
        attributeMap.put("active_shoes", String.valueOf(activeShoeCount));
        attributeMap.put("retired_shoes", String.valueOf(retiredShoeCount));
        view.trackAnalytics(attributeMap);
    }

    @Override
    public void onShoeConnectionChanged(AtlasShoe atlasShoe, int connectionStatus) {
        // 1 = connecting, 2 = connected, anything else is treated as disconnected
        String status;
        // Connecting and disconnected both reset sync state so an interrupted sync does not stay
        // marked as running. Connected leaves it alone.
        switch (connectionStatus) {
            case 1:
                status = "Connecting";
                atlasShoe.resetSyncing();
                view.showConnecting(atlasShoe);
                break;
            case 2:
                status = "Connected";
                view.showConnected(atlasShoe);
                break;
            default:
                status = "Disconnected";
                atlasShoe.resetSyncing();
                view.showDisconnected(atlasShoe);
                break;
        }
        DeviceLog.info("%s Atlas Connection Status : %s BDA : %s", TAG, status, atlasShoe.getDeviceAddress());
    }

    private class SyncedDateComparator implements Comparator<AtlasShoe> {

        @Override
        public int compare(AtlasShoe o1, AtlasShoe o2) {
            // Arguments are reversed so the newest sync date sorts first.
            return o2.getLastSyncDate().compareTo(o1.getLastSyncDate());
        }
    }

    private class PairedDateComparator implements Comparator<AtlasShoe> {

        @Override
        public int compare(AtlasShoe o1, AtlasShoe o2) {
            return o2.getPairedDate().compareTo(o1.getPairedDate());
        }
    }

}
