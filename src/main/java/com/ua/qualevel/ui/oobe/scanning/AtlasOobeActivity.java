/*
 * Runs one shoe scan each time the activity is resumed. onCreate clears the pairing cache and
 * reads the device manager. onResume starts discovery with the shoe filter and a closest-shoe
 * callback, and onPause stops any discovery that is still running. The scanning flag is shared by
 * these steps and the callback, which resets it on the UI thread before finishWith records the
 * outcome.
 */
package com.ua.qualevel.ui.oobe.scanning;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.SimpleFilter;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.qualevel.control.autoDetect.AtlasAutoDetectCallback;
import com.ua.qualevel.ui.AtlasUiManager;
import com.ua.qualevel.ui.R;
import com.ua.qualevel.ui.oobe.AtlasOobePairingCache;
import com.ua.qualevel.ui.versioning.AtlasDeviceVersion;
import com.ua.qualevel.ui.versioning.AtlasShoeDevicePodVersionUtil;

/**
 * The first step of pairing a shoe: asks the user to keep the phone near the shoe and scans for
 * the closest shoe. When one is found it is kept in {@link AtlasOobePairingCache} and the activity
 * finishes with RESULT_OK; otherwise it finishes with RESULT_CANCELED. The device manager is the one
 * set on {@link AtlasUiManager}.
 */
public class AtlasOobeActivity extends Activity {

    private static final String TAG = AtlasOobeActivity.class.getSimpleName();
    /**
     * Scan limit passed to discoverDevice, in milliseconds: 15000 ms is 15 seconds.
     */
    private static final long SCAN_TIMEOUT = 15000L;

    private DeviceManager deviceManager;
    /**
     * True only while a discovery started in onResume has not yet ended; onPause reads it to
     * decide whether stopDiscovery is needed.
     */
    private boolean scanning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        // Cleared before any scan, so data from an earlier pairing cannot reach the screens that
        // follow this one.
        AtlasOobePairingCache.clearAll();
        deviceManager = AtlasUiManager.getDeviceManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without a manager there is nothing to scan with, so the activity ends cancelled at once.
        if (deviceManager == null) {
            DeviceLog.error("%s no device manager set, cannot scan", TAG);
            finishWith(null);
            return;
        }
        // onResume runs again after every pause, so the scan restarts each time the activity
        // returns to the front; a false result means the scan did not start.
        scanning = deviceManager.discoverDevice(new AtlasShoeFilter(), new ClosestShoeCallback(deviceManager), SCAN_TIMEOUT);
        if (!scanning) {
            finishWith(null);
        }
    }

    @Override
    protected void onPause() {
        // Stops discovery only while this activity's scan is still running, not after the callback
        // has ended it.
        if (scanning && deviceManager != null) {
            deviceManager.stopDiscovery();
            scanning = false;
        }
        super.onPause();
    }

    private LinearLayout createContentView() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Turns 24 dp into pixels by the screen density; for example, a density of 2.0 gives 48
        // px.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        ProgressBar spinner = new ProgressBar(this);
        spinner.setIndeterminate(true);
        layout.addView(spinner);

        TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        title.setText(R.string.ua_devices_atlas_oobe_carousel_near_shoe_title);
        layout.addView(title);

        TextView description = new TextView(this);
        description.setGravity(Gravity.CENTER);
        description.setText(R.string.ua_devices_atlas_oobe_carousel_near_shoe_description);
        layout.addView(description);
        return layout;
    }

    private void finishWith(BleDevice device) {
        // Guards against a second outcome, such as a callback arriving after the activity is
        // already finishing, so the result is not overwritten.
        if (isFinishing()) {
            return;
        }
        if (device != null) {
            AtlasOobePairingCache.setDevice(device);
            setResult(RESULT_OK);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /**
     * Matches the shoes of the second generation and later by their advertised name.
     */
    private static class AtlasShoeFilter extends SimpleFilter {
        @Override
        public boolean isMatch(Device device) {
            // With no hardware version, only the name decides, so a V1 pod is never matched and an
            // unrecognised name gives UNKNOWN.
            AtlasDeviceVersion version = AtlasShoeDevicePodVersionUtil.getAtlasDeviceVersion(null, device.getName());
            return version == AtlasDeviceVersion.ATLAS_V2 || version == AtlasDeviceVersion.ATLAS_V2X;
        }

        @Override
        public boolean scanBleOnly() {
            return true;
        }
    }

    private class ClosestShoeCallback extends AtlasAutoDetectCallback {

        ClosestShoeCallback(DeviceManager deviceManager) {
            super(deviceManager);
        }

        @Override
        public void onDeviceFound(final BleDevice device) {
            // Moved to the UI thread, so the flag and finishing run on the same thread as onResume
            // and onPause.
            runOnUiThread(() -> {
                scanning = false;
                finishWith(device);
            });
        }

        @Override
        public void onDeviceNotFound() {
            runOnUiThread(() -> {
                scanning = false;
                finishWith(null);
            });
        }
    }
}
