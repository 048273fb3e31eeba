/*
 * Shows an upsell screen for Atlas connected shoes with a shop link, a dismiss button and a
 * connect button that starts the shoe onboarding activity. The connect tap runs its gates in
 * order: Bluetooth runtime permissions on API 31 and up, a minimum footwear version, Bluetooth on,
 * and location services on. Only after all of them pass does it send analytics, unbond Atlas shoes
 * that are already bonded, and launch onboarding for a result. Hidden tap sequences open a QR
 * capture path and a debug tool; the QR path shares the image Uri between openQrScan,
 * processQrResult and QrScanCompleteListener. Results coming back through onActivityResult decide
 * whether this screen finishes and passes the result code on to its caller.
 */
package com.velvadex.android.activity.device.atlas;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.velvadex.android.R;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.PackageFeatures;
import com.velvadex.android.common.util.TextViewDrawableUtil;
import com.velvadex.android.config.AppConfig;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.debugtool.ShoeDebugToolActivity;
import com.velvadex.android.device.debugtool.ShoeDebugToolEnabledUtil;
import com.velvadex.android.device.oobe.ShoeOobeActivity;
import com.velvadex.android.device.oobe.ShoeOobePairingCache;
import com.velvadex.android.record.CameraManager;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.ui.widget.TextView;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.qualevel.core.analytics.AtlasAnalyticsUtil;
import com.ua.belrefen.common.AtlasV2DeviceFilter;
import com.ua.belrefen.common.AtlasV2XDeviceFilter;
import com.ua.dalnelia.Device;
import com.ua.dalnelia.DeviceFilter;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceOrFilter;
import com.ua.dalnelia.analytics.UaDeviceAnalyticsManager;
import com.ua.dalnelia.ble.BleUtil;
import com.ua.dalnelia.ui.connection.BluetoothConnectivityUtil;
import com.ua.dalnelia.ui.common.util.SystemLocationUtils;
import com.fennora.baselayer.component.button.Button;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@AndroidEntryPoint
public class AtlasProductUpsellActivity extends Hilt_AtlasProductUpsellActivity {

    private static final String TAG = "AtlasProductUpsellFragment";

    /**
     * Intent extra key; when true, onCreate hides the connect button, so the screen offers only
     * the shop link and dismiss.
     */
    public static final String IS_MVP_UPSELL = "is_mvp_upsell";
    private static final String SHOP_URL = "http://shop.example";
    /**
     * Set once in onCreate from the rollout check; when false, the debug text and the logo tap
     * listener are never set up.
     */
    private boolean shouldShowDebugTool = false;
    /**
     * Read in setupDevicesDebugViews; when true, every logo tap opens the debug tool instead of
     * needing seven taps.
     */
    private boolean isDebugToolEnabled = false;

    private TextView learnMore;
    private TextView devicesDebugToolEnabledTextView;
    private ImageView uaLogoImageView;
    private View qrScanToolView;
    /**
     * Holds the capture target returned by openQrScan; processQrResult reads the image from it and
     * QrScanCompleteListener deletes it afterward, so a second capture before the first result
     * overwrites it.
     */
    private Uri qrScanImageUri;
    private boolean isMvpUpsell = false;

    // dialogs
    private AlertDialog locationServicesDialog;
    /**
     * Both dialogs are created lazily on first need and then reused, so repeated taps show the
     * same instance.
     */
    private AlertDialog versionDialog;

    @Inject
    PackageFeatures packageFeatures;

    @Inject
    AtlasShoeManagerImpl atlasShoeManager;

    @Inject
    CameraManager cameraManager;

    /**
     * Built in onCreate from this activity rather than injected; ConnectNowOnClickListener calls
     * it, so it is only usable after onCreate.
     */
    private BluetoothConnectivityUtil bluetoothConnectivityUtil;


    @Inject
    RolloutManager rolloutManager;

    @Inject
    MmfSystemTime mmfSystemTime;

    @Inject
    AppConfig appConfig;

    // opens the shop page
    public class LearnMoreOnClickListener implements OnClickListener {
        /**
         * Private constructors in these inner listeners mean only this activity creates them, each
         * bound to the enclosing instance.
         */
        private LearnMoreOnClickListener() {}

        @Override
        public void onClick(View v) {
            // Tracks shop_tapped before handing the link to whatever app handles ACTION_VIEW.
            AtlasProductUpsellActivity.this.sendShopEvent();

            Uri uri = Uri.parse(SHOP_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            AtlasProductUpsellActivity.this.startActivity(intent);
        }
    }

    // dismiss this screen
    public class DismissButtonOnClickListener implements OnClickListener {
        private DismissButtonOnClickListener() {}

        @Override
        public void onClick(View v) {
            // Tracks the given name with the shared shop_type and screen_name properties before
            // closing.
            AtlasProductUpsellActivity.this.sendAmplitudeEvent("dismissed");

            AtlasProductUpsellActivity.this.finish();
        }
    }

    // start the pairing flow
    public class ConnectNowOnClickListener implements OnClickListener {
        private ConnectNowOnClickListener() {}

        @Override
        public void onClick(View v) {
            // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are runtime permissions only from API 31, so
            // older devices go straight to the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // If either permission is missing, both are requested together and this tap ends
                // here.
                if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_DENIED ||
                        ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_DENIED) {
                    // request the bluetooth permissions
                    bluetoothPermissionLauncher.launch(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN});
                    return;
                }
            }

            boolean hasMinimumFootwearVersion = atlasShoeManager.hasMinimumFootwearVersion();
            if (!hasMinimumFootwearVersion) {
                // if under our min version requirement, block pairing until updated
                // show the version block dialog
                showVersionDialog();

                // The payload is looked up by event name, filled, and then sent by that same name.
                AtlasAnalyticsUtil.getPayload("pairing_blocked")
                        .addProperty("entry_point", "pairing_entry")
                        .addProperty("app_version", "26.6.0");
                AtlasAnalyticsUtil.sendPayload("pairing_blocked");
                return;
            }

            // Unlike the permission gate, this gate and the location gate do not re-run the click;
            // the user must tap again after turning the setting on.
            boolean isBluetoothEnabled = bluetoothConnectivityUtil.isConnected(AtlasProductUpsellActivity.this);
            if (!isBluetoothEnabled) {
                // ask user to enable bluetooth
                bluetoothConnectivityUtil.showIfNotAlreadyShown(AtlasProductUpsellActivity.this);
                return;
            }

            boolean isLocationEnabled = SystemLocationUtils.isLocationEnabled(AtlasProductUpsellActivity.this);
            if (!isLocationEnabled) {
                // ask user to enable location services
                showLocationServicesDialog();
                return;
            }

            // Analytics go first, then existing Atlas bonds are removed, and only then does
            // onboarding launch with a null bda.
            AtlasProductUpsellActivity.this.sendAmplitudePairingEvent();

            AtlasProductUpsellActivity.this.removeBondedShoes();

            AtlasProductUpsellActivity.this.startOobeActivity();

        }
    }

    /**
     * test dev only functionality to open QR code feature
     */
    public class QrScanOnClickListener implements OnClickListener {

        /**
         * Tap-streak state: clickTime holds the last tap and clickCount the length of the current
         * run of taps, each less than 1000 ms apart.
         */
        private int clickCount = 0;
        private long clickTime = 0;

        private QrScanOnClickListener() {
        }

        @Override
        public void onClick(View v) {
            long currentTime = mmfSystemTime.currentTimeMillis();
            // Example: taps every 400 ms give counts 1 to 9, and the ninth opens capture; a gap of
            // 1000 ms or more resets the count to 1, and a quick tenth tap makes 10, so capture
            // does not reopen.
            if ((currentTime - clickTime) < 1000) {
                clickCount++;
            } else {
                clickCount = 1;
            }
            clickTime = currentTime;
            if (clickCount != 9) {
                return;
            }
            AtlasProductUpsellActivity.this.openQrScan();
        }
    }

    public class QrScanCompleteListener implements OnCompleteListener<List<Barcode>> {
        private QrScanCompleteListener() {
        }

        @Override
        public void onComplete(@NonNull Task<List<Barcode>> task) {
            // Only the first detected barcode is used; a failed task, a null list or an empty list
            // all take the error branch.
            if (task.isSuccessful() && task.getResult() != null && !task.getResult().isEmpty()) {
                // The raw QR text goes to onboarding unchanged as the bda extra.
                String bda = task.getResult().get(0).getRawValue();
                AtlasProductUpsellActivity.this.startOobeActivity(bda);

                // The QR path skips ConnectNowOnClickListener's gates and
                // sendAmplitudePairingEvent and tracks begin_pairing_tapped directly; the
                // shoe_created payload only gets its entry point set here and is not sent.
                UaDeviceAnalyticsManager.trackEvent("begin_pairing_tapped", AnalyticsManager.mapOf("entry_point", "qr_code_pairing"));
                AtlasAnalyticsUtil.getPayload("shoe_created")
                        .addProperty("entry_point", "qr_code_pairing");
            } else {
                Toast.makeText(AtlasProductUpsellActivity.this, "qr code scan failed", Toast.LENGTH_SHORT).show();
                MmfLogger.error(AtlasProductUpsellActivity.class, "qr code scan failed");
            }
            // clean up image file
            AtlasProductUpsellActivity.this.getContentResolver().delete(qrScanImageUri, null, null);

        }
    }

    /**
     * test dev only functionality
     */
    public class DevicesDebugToolClickListener implements OnClickListener {
        /**
         * Counts taps without any time window and resets only after opening the tool.
         */
        private int numOfClicks = 0;

        private DevicesDebugToolClickListener() {
        }

        @Override
        public void onClick(View v) {
            this.numOfClicks++;
            // Example: with the tool disabled, the seventh tap opens it and resets the count, so
            // the fourteenth opens it again; with the tool enabled, each tap opens it.
            if (AtlasProductUpsellActivity.this.isDebugToolEnabled || this.numOfClicks >= 7) {
                AtlasProductUpsellActivity.this.openDevicesDebugToolFeature();
                numOfClicks = 0;
            }
        }
    }

    /**
     * Open up debug tool so you can enable/disable the feature
     */
    private void openDevicesDebugToolFeature() {
        startActivity(com.velvadex.android.device.debugtool.ShoeDebugToolActivity.getIntent(this));
    }

    /**
     * test dev only functionality
     * open QR scan tool
     */
    private void openQrScan() {
        // Only stores the Uri returned by the camera manager; scanning happens in processQrResult,
        // which onActivityResult calls for request 2 with RESULT_OK.
        qrScanImageUri = cameraManager.openCamera();
    }

    /**
     * test dev only functionality
     * <p>
     * process results from QR code scan
     */
    private void processQrResult() {
        try {

            // Limits detection to QR codes, so other barcode formats in the image are not
            // reported.
            BarcodeScannerOptions options =
                    new BarcodeScannerOptions.Builder()
                            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
                            .build();
            // fromFilePath throws IOException when the Uri can't be read; the catch below reports
            // that with the same toast text and log message as a failed scan.
            InputImage image = InputImage.fromFilePath(AtlasProductUpsellActivity.this, qrScanImageUri);
            BarcodeScanner scanner = BarcodeScanning.getClient(options);

            // Processing is asynchronous; QrScanCompleteListener handles both success and failure
            // once it completes.
            scanner.process(image)
                    .addOnCompleteListener(new QrScanCompleteListener());
        } catch (Exception e) {
            MmfLogger.error(AtlasProductUpsellActivity.class, "qr code scan failed", e);
            Toast.makeText(AtlasProductUpsellActivity.this, "qr code scan failed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * removes the bonds to any Atlas shoes that are bonded.
     */
    private void removeBondedShoes() {
        // Passes both Atlas filters wrapped in one DeviceOrFilter, then unbonds each bonded device
        // that BleUtil returns for it; with none bonded, nothing happens.
        DeviceFilter[] filters = {new AtlasV2DeviceFilter(), new AtlasV2XDeviceFilter(false)};
        DeviceOrFilter combinedFilter = new DeviceOrFilter(filters);
        List<Device> bondedDevices = BleUtil.getBondedDevices(getApplicationContext(), combinedFilter);
        if (!bondedDevices.isEmpty()) {
            for (Device devices : bondedDevices) {
                BleUtil.removeBondedDevice(devices);
            }
        }
    }

    /**
     * Normal pairing path: passes a null bda, where the QR path passes the scanned text.
     */
    private void startOobeActivity() {
        startOobeActivity(null);
    }

    /**
     * If the app is not on the newest version to support onboarding, then show a
     * dialog informing them they need to update.
     */
    private void showVersionDialog() {
        // Built once and reused; the isShowing check avoids calling show again while the dialog is
        // already up after repeated blocked taps.
        if (versionDialog == null) {
            versionDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.ua_devices_atlas_app_version_update_alert_title)
                    .setMessage(R.string.ua_devices_atlas_app_version_update_alert_body)
                    .setPositiveButton(R.string.ua_devices_atlas_app_version_update_alert_update, (dialog, which) -> {
                        dialog.dismiss();
                        // The Play Store launch happens before the update_version_tapped event is
                        // sent.
                        launchPlayStore();
                        AtlasAnalyticsUtil.getPayload("update_version_tapped")
                                .addProperty("screen_name", "version_block")
                                .addProperty("app_version", "26.6.0");
                        AtlasAnalyticsUtil.sendPayload("update_version_tapped");
                    })
                    .setNegativeButton(R.string.ua_devices_atlas_app_version_update_alert_exit, (dialog, which) -> {
                        dialog.dismiss();
                        AtlasAnalyticsUtil.getPayload("dismissed")
                                .addProperty("screen_name", "version_block");
                        AtlasAnalyticsUtil.sendPayload("dismissed");
                    })
                    .create();

        }
        if (!versionDialog.isShowing()) {
            versionDialog.show();
        }
    }

    /**
     * Navigates to your app's settings on the Play store so you can update your app to the latest version.
     */
    private void launchPlayStore() {
        // The app_name string and whether the Play Store is installed are handed to appConfig,
        // which returns the URI or URL to open.
        String appPackageName = getResources().getString(R.string.app_name);
        String url = appConfig.getPlayStoreUriOrUrl(appPackageName, packageFeatures.hasGooglePlayStoreInstalled());

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    /**
     * Starts the shoe onboarding flow.
     *
     * @param bda - input only from QR onboarding
     */
    private void startOobeActivity(@Nullable String bda) {
        DeviceLog.info(Collections.singletonList(LogTags.GENERAL), TAG, "startOobeActivity");

        Intent oobe = new Intent(this, ShoeOobeActivity.class);
        // bda may be null; onboarding receives the extra either way.
        oobe.putExtra(ShoeOobeActivity.EXTRA_TARGET_BDA, bda);

        // Request code 1020 is what lets onActivityResult finish this screen when onboarding comes
        // back RESULT_CANCELED.
        startActivityForResult(oobe, 1020);
    }

    private void showLocationServicesDialog() {
        if (locationServicesDialog == null) {
            locationServicesDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.conversion_location_services_dialog_title)
                    .setMessage(R.string.conversion_location_services_dialog_message)
                    .setPositiveButton(R.string.settings, (dialog, which) -> {
                        dialog.dismiss();

                        // Opens the general system settings screen, not a location-specific page.
                        Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
                        startActivity(settingsIntent);
                    })
                    .setNegativeButton(R.string.not_now, (dialog, which) -> dialog.dismiss())
                    .create();
        }
        if (!locationServicesDialog.isShowing()) {
            locationServicesDialog.show();
        }
    }

    /**
     * Used for the dismissed event; builds the same properties as sendShopEvent.
     */
    private void sendAmplitudeEvent(String eventName) {
        // send amplitude event
        Map<String, Object> props = new HashMap<>();
        props.put("shop_type", "connected_shoe");
        props.put("screen_name", "pairing_entry");
        UaDeviceAnalyticsManager.trackEvent(eventName, props);
    }

    /**
     * new pairing metrics
     */
    private void sendAmplitudePairingEvent() {
        // Copies entry_point from the pending shoe_created payload, so whatever value that payload
        // holds, such as the one the QR path sets, is reported with begin_pairing_tapped.
        String entryPoint = (String) AtlasAnalyticsUtil.getPayload("shoe_created").getProperties().get("entry_point");
        AtlasAnalyticsUtil.getPayload("begin_pairing_tapped")
                .addProperty("entry_point", entryPoint)
                .addProperty("screen_name", "pairing_entry");
        AtlasAnalyticsUtil.sendPayload("begin_pairing_tapped");
    }

    private void sendShopEvent() {
        // send amplitude event
        Map<String, Object> props = new HashMap<>();
        props.put("shop_type", "connected_shoe");
        props.put("screen_name", "pairing_entry");
        UaDeviceAnalyticsManager.trackEvent("shop_tapped", props);
    }

    // requests the bluetooth permissions
    private ActivityResultLauncher<String[]> bluetoothPermissionLauncher;

    /**
     * called when you come back from the pairing flow or the QR scan
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Clears the onboarding pairing cache on every result, whatever the request code, before
        // the switch runs.
        ShoeOobePairingCache.clearAll();

        switch (requestCode) {
            // Request 3030 is ignored here and never finishes the screen.
            case 3030:
                break;
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    processQrResult();
                }
                break;
            default:
                // Because && binds tighter than ||, RESULT_CANCELED finishes this screen only for
                // request 1020, while 100, RESULT_OK and 1348 finish it for any request code
                // reaching here.
                if (requestCode == 1020 && resultCode == Activity.RESULT_CANCELED ||
                        resultCode == 100 ||
                        resultCode == Activity.RESULT_OK ||
                        resultCode == 1348) {
                    // propagate resultCode to parent before we finish
                    setResult(resultCode);
                    // finish comes after setResult so the caller receives that code;
                    // overridePendingTransition(0, 0) removes the exit animation.
                    AtlasProductUpsellActivity.this.finish();
                    overridePendingTransition(0, 0);
                    return;
                }
                // Any other combination, such as request 1020 with a result code outside these,
                // keeps the screen open.
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shoe_product_upsell);
        setUpSystemUI();
        setUpWindowInsets(findViewById(R.id.atlas_product_upsell_layout));

        // Extras are optional; with none, isMvpUpsell stays false and the connect button shows.
        Bundle args = getIntent().getExtras();
        if (args != null) {
            isMvpUpsell = args.getBoolean(IS_MVP_UPSELL, false);
        }

        final ImageView conversionImageView = findViewById(R.id.hovr_conversion_promo_image_crop_center);
        conversionImageView.setImageResource(R.drawable.atlas_ss21_upsell_shoe);

        learnMore = findViewById(R.id.learn_more);
        TextViewDrawableUtil.baseAlignDrawableEnd(this, learnMore, R.drawable.ic_link, R.string.learnMore);
        learnMore.setOnClickListener(new AtlasProductUpsellActivity.LearnMoreOnClickListener());

        final View button = findViewById(R.id.dismiss_button);
        button.setOnClickListener(new AtlasProductUpsellActivity.DismissButtonOnClickListener());

        // debug views
        devicesDebugToolEnabledTextView = findViewById(R.id.devices_debug_tool_enabled_text_view);
        uaLogoImageView = findViewById(R.id.uaLogoImageView);

        // main button
        Button connectButton = findViewById(R.id.connect_button);
        connectButton.setOnClickListener(new AtlasProductUpsellActivity.ConnectNowOnClickListener());
        connectButton.setVisibility(isMvpUpsell ? View.GONE : View.VISIBLE); // hide connect for mvp


        // Must be set before setupDevicesDebugViews runs below, because that method reads it.
        shouldShowDebugTool = ShoeDebugToolEnabledUtil.isAtlasDebugToolAvailable(ShoeUiManager.getAtlasRolloutManager());

        // Created here, before any click can reach ConnectNowOnClickListener, which uses it.
        bluetoothConnectivityUtil = new BluetoothConnectivityUtil.Builder(this).build();

        // this is only for testing.
        qrScanToolView = findViewById(R.id.qr_scan_tool_view);
        qrScanToolView.setOnClickListener(new AtlasProductUpsellActivity.QrScanOnClickListener());

        // Runs after the debug views and shouldShowDebugTool are set, since it reads both.
        setupDevicesDebugViews();

        // setup listener for connect_button when user clicks it.
        bluetoothPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
            // We'll have to check that the user has enabled every requested permission
            if (isGranted.isEmpty() || isGranted.containsValue(false)) {
                // if denied, do nothing, let the user try to tap the button again.
                return;
            }
            // Re-runs the whole connect click so the version, Bluetooth and location checks still
            // apply after the permissions are granted; registering the launcher in onCreate also
            // meets the AndroidX rule that launchers are registered before the activity is
            // started.
            connectButton.callOnClick();
        });
    }

    private void setupDevicesDebugViews() {
        // Without rollout availability, isDebugToolEnabled stays false and neither debug view gets
        // debug behaviour.
        if (shouldShowDebugTool) {
            isDebugToolEnabled = ShoeDebugToolEnabledUtil.isAtlasDebugToolEnabled();

            if (devicesDebugToolEnabledTextView != null) {
                if (isDebugToolEnabled) {
                    String message = ShoeDebugToolEnabledUtil.getAtlasDebugToolEnabledMessage(this);
                    devicesDebugToolEnabledTextView.setText(message);
                    devicesDebugToolEnabledTextView.setVisibility(View.VISIBLE);
                } else {
                    devicesDebugToolEnabledTextView.setVisibility(View.GONE);
                }
            }

            if (uaLogoImageView != null) {
                // Logo taps count toward opening the debug tool only when this block runs.
                uaLogoImageView.setOnClickListener(new DevicesDebugToolClickListener());
            }
        }
    }
}
