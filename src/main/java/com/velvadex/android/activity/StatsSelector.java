/*
 * Lets the user pick which statistic a data cell shows and returns the choice to the caller. The
 * caller's cell key comes in through the intent and is echoed back, together with the chosen cell
 * id, in the result. setupViews lists every cell except the one with id -1, core stats in one
 * group and sensor stats in another; a sensor stat appears only if the device supports its radio
 * type, marked connected or not connected. Tapping a ready cell finishes with RESULT_OK, while a
 * sensor cell that is not ready opens SensorConnect instead, directly or through a chooser dialog
 * when several sensors fit.
 */
package com.velvadex.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.velvadex.android.R;
import com.velvadex.android.activity.components.MmfItemButton;
import com.velvadex.android.activity.components.MmfItemGroup;
import com.velvadex.android.activity.components.MmfItemSettingsGroup;
import com.velvadex.android.activity.components.MmfListAdapter;
import com.velvadex.android.activity.core.MMFActivityWithAds;
import com.velvadex.android.activity.datacell.DataCell;
import com.velvadex.android.activity.datacell.DataCellFactory;
import com.velvadex.android.common.Branding;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.sensor.HwSensorController;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.sensor.HwSensorType;
import com.wahoofitness.api.WFHardwareConnector;

import java.util.LinkedList;
import java.util.List;

/**
 * The Class StatsSelector
 */
public class StatsSelector extends MMFActivityWithAds {

    /**
     * Intent extra for the caller's cell identifier, passed in by show and returned unchanged in
     * the result so the caller knows which cell to update.
     */
    public static final String CELL_KEY = "cellKey";

    /** Return value */
    public static final String CELL_ID = "cellId";

    /** Cell key */
    private String cellKey = null;

    /** List adapter */
    private MmfListAdapter adapter;

    /**
     * Instantiates a new Stats Selector
     */
    public StatsSelector()
    {
        super(R.layout.statsselector, R.string.statsSelector);
    }

    // --------------------------------------------------------- Framework methods

    @Override
    public String getAnalyticsKey() {
        return "Stats_Selector";
    }

    /**
     * Show stats selector screen
     *
     * @param cellKey key of the cell
     * @param requestCode return code
     * @param caller calling activity
     */
    public static void show(String cellKey, int requestCode, Activity caller)
    {
        Intent i = new Intent(caller, StatsSelector.class);
        i.putExtra(CELL_KEY, cellKey);
        caller.startActivityForResult(i, requestCode);
    }

    @Override
    public void setupViews(Bundle savedInstanceState)
    {
        Intent buildIntent = getIntent();
        // May be null if the caller passed none; it is only copied into the result.
        cellKey = buildIntent.getStringExtra(CELL_KEY);

        RelativeLayout lBody = (RelativeLayout) findViewById(R.id.lStatsSelectorBody);
        lBody.setBackgroundResource(Branding.bkrdRes);

        // banner ad
        setBannerAd(Branding.getAdSiteId(AD_KEY.SETTINGS));

        ListView listView = (ListView) findViewById(R.id.lvSettingsList);
        if (listView != null)
        {
            List<MmfItemGroup> groups = new LinkedList<MmfItemGroup>();

            MmfItemSettingsGroup coreStats = new MmfItemSettingsGroup(this, getString(R.string.coreStats));
            MmfItemSettingsGroup sensorStats = new MmfItemSettingsGroup(this, getString(R.string.sensorStats));

            // Checked once before the loop; each sensor cell is listed only if its type matches a
            // supported technology.
            boolean antSupported = WFHardwareConnector.hasAntSupport(getApplicationContext());
            boolean btleSupported = HwSensorController.hasBTLESupport(getApplicationContext());

            for (DataCellFactory.DataCellEnum cell : DataCellFactory.DataCellEnum.values()) {
                if(cell.getId() != -1) { // do not show None

                    // never display calories if it's not enable on the device
                    if(cell != DataCellFactory.DataCellEnum.CORE_CALORIES || Branding.useCalories()) {

                        // Cell types other than these three fall to the default branch and are not
                        // listed.
                        switch (cell.getType()){
                            case CORE:
                                coreStats.addItem(new MmfItemButton<Integer>(this, cell.getName(), null, false, cell.getId(), coreListener));
                                break;

                            case ANT_STATS:
                            case BTLE_STATS:
                                // e.g. an ANT_STATS cell on a device with BTLE but no ANT support
                                // is skipped.
                                if((antSupported && cell.getType() == DataCellFactory.SensorList.ANT_STATS)
                                        || (btleSupported && cell.getType() == DataCellFactory.SensorList.BTLE_STATS)) {
                                    String extraText = BaseApplication.res.getString(R.string.notconnected);
                                    // Bike speed counts as connected when
                                    // getSensorForDataUpdateType for DISTANCE returns non-zero,
                                    // instead of asking DataCellFactory.isCellReady.
                                    if(cell == DataCellFactory.DataCellEnum.ANT_BIKESPEED) {
                                        if(HwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE) != 0) {
                                            extraText = BaseApplication.res.getString(R.string.connected);
                                        }
                                    } else if (DataCellFactory.isCellReady(this, cell)) {
                                        extraText = BaseApplication.res.getString(R.string.connected);
                                    }
                                    // The cell id is stored on the button as its data, which
                                    // statsListener receives back on a tap.
                                    sensorStats.addItem(new MmfItemButton<Integer>(this, cell.getName(), extraText, false, cell.getId(), statsListener));
                                }
                                break;

                            default:
                                break;
                        }
                    }
                }
            }

            // Empty groups are left out, e.g. with neither ANT nor BTLE support the sensor group
            // stays empty and is not added.
            if(coreStats.size() > 0) {
                groups.add(coreStats);
            }

            if(sensorStats.size() > 0) {
                groups.add(sensorStats);
            }

            adapter = new MmfListAdapter(this, listView, 2, groups);
        }
    }

    // --------------------------------------------------------- listeners

    protected MmfItemButton.OnClickListener<Integer> coreListener = new MmfItemButton.OnClickListener<Integer>() {

        @Override
        public boolean onClick(View v, Integer cell) {
            // Core cells need no sensor, so a tap returns the cell at once.
            saveCellAndExit(cell);
            return true;
        }
    };

    protected MmfItemButton.OnClickListener<Integer> statsListener = new MmfItemButton.OnClickListener<Integer>() {

        @Override
        public boolean onClick(View v, Integer cellInt) {
            // The return value tells MmfItemButton whether to dismiss; it ends up false only when
            // launchSensorConntectOptions finds two or more candidate sensors.
            boolean dismiss = true;

            DataCellFactory.DataCellEnum cell = DataCellFactory.getDataCellEnum(cellInt);

            // A bike speed tap with a distance sensor present returns CORE_SPEED, not
            // ANT_BIKESPEED.
            if(cell == DataCellFactory.DataCellEnum.ANT_BIKESPEED) {

                // if compatible bike connected, use this cell, else go to connect options
                // speed
                if(HwSensorController.getSensorForDataUpdateType(HwSensorType.DISTANCE) != 0) {
                    saveCellAndExit(DataCellFactory.DataCellEnum.CORE_SPEED);
                } else {
                    dismiss = launchSensorConntectOptions(cell);
                }

            } else if (DataCellFactory.isCellReady(StatsSelector.this, cell)) {
                saveCellAndExit(cell);
            } else {
                dismiss = launchSensorConntectOptions(cell);
            }

            return dismiss;
        }
    };

    // --------------------------------------------------------- methods

    /**
     * Save cell and exit (finish activity)
     * @param cell cell
     */
    private void saveCellAndExit(int cell)
    {
        // The result echoes cellKey alongside the chosen id; finish hands control back to the
        // caller's onActivityResult.
        Intent ans = new Intent();
        ans.putExtra(CELL_KEY, cellKey);
        ans.putExtra(CELL_ID, cell);
        setResult(Activity.RESULT_OK, ans);
        finish();
    }

    /**
     * Save the cell and exit (finish activity)
     *
     * @param cell cell
     */
    private void saveCellAndExit(DataCellFactory.DataCellEnum cell)
    {
        saveCellAndExit(cell.getId());
    }

    private boolean launchSensorConntectOptions(final DataCellFactory.DataCellEnum cell) {
        boolean dismiss = false;

        // Candidate sensors are filtered by the cell's sensor relation and by the update types it
        // requires.
        DataCell.SensorRelation sensor = DataCellFactory.getSensorRelation(cell);
        HwSensorType [] updateType = DataCellFactory.getRequiredUpdate(cell);
        final LinkedList<String> itemList = new LinkedList<String>();
        final LinkedList<Integer> sensorIndex = new LinkedList<Integer>();

        // collect the sensors that can provide the updates this cell needs
        for ( HwSensorEnum sensorEnum : HwSensorEnum.values()) {
            if ( sensorEnum.canSupportUpdates(sensor, updateType) ) {
                itemList.add(sensorEnum.getName());
                sensorIndex.add(sensorEnum.getId());
            }
        }

        // With no candidate the failure is logged and the method returns true, showing an alert
        // only if the screen is visible.
        if ( itemList.size() == 0 ) { //Oops should never happen
            MmfLogger.error("Can not support cell "+cell.toString());
            dismiss = true;
            // Dialogs are shown only while isVisible reports true, so a tap arriving after the
            // screen is hidden opens none.
            if(StatsSelector.this.isVisible()) {
                androidx.appcompat.app.AlertDialog alert = Utils.getAlertWindow(getString(R.string.error), getString(R.string.noSensorError), this);
                alert.show();
            }
        } else if (itemList.size() == 1 ) {
            // One candidate skips the chooser: SensorConnect opens for it with request code 0 and
            // the method returns true.
            SensorConnect.show(sensorIndex.getFirst(), 0, StatsSelector.this);
            dismiss = true;
        } else {
            // With several candidates a list dialog of names is shown and the method returns
            // false; the tapped position indexes sensorIndex because both lists were filled in the
            // same order.
            if(StatsSelector.this.isVisible()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setItems(itemList.toArray(new String[itemList.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SensorConnect.show(sensorIndex.get(which), 0, StatsSelector.this);
                    }
                });
                builder.create().show();
            }
        }

        return dismiss;
    }

}
