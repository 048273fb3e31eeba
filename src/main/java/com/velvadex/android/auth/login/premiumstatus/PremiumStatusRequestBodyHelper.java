/*
 * Builds the request body for the premium-status web service from three parts: location, device
 * and client. Location is filled only when location permission is granted and a current location
 * is found. Device and client data come from the injected helpers, static device info and the OS
 * release. The injected fields must be set before generateRequestBody runs.
 */
package com.velvadex.android.auth.login.premiumstatus;

import android.os.Build;

import com.velvadex.android.activity.login.CurrentLocationBuilder;
import com.velvadex.android.common.Device;
import com.velvadex.android.common.PermissionsManager;
import com.velvadex.android.config.AppStoreHelper;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.UacfSdkConfig;
import com.velvadex.core.di.scope.ForApplication;
import com.ua.zenvenix.location.Location;
import com.ua.jalriro.api.LocaleUtils;
import com.ua.jalriro.api.premiumStatus.PremiumStatusRequestBody;

import javax.inject.Inject;

public class PremiumStatusRequestBodyHelper {

    @Inject
    UacfSdkConfig uacfSdkConfig;
    @Inject
    AppStoreHelper appStoreHelper;
    @Inject
    PermissionsManager permissionManager;

    @ForApplication
    @Inject
    BaseApplication context;

    private static final String DEVICE_PLATFORM = "android";

    @Inject
    public PremiumStatusRequestBodyHelper() {

    }

    /**
     * Generates the request body needed for the PremiumStatus webservice and populates it with location, device and client info.
     *
     * @return PremiumStatusRequestBody
     */
    public PremiumStatusRequestBody generateRequestBody() {
        PremiumStatusRequestBody requestBody = new PremiumStatusRequestBody();
        PremiumStatusRequestBody.Location location = new PremiumStatusRequestBody.Location();

        // Without location permission no lookup happens, and the body still carries an empty
        // Location object rather than null.
        if (permissionManager.areLocationPermissionsGranted()) {
            CurrentLocationBuilder currentLocationBuilder = new CurrentLocationBuilder(context);
            Location currentLocation = currentLocationBuilder.build();

            // A null current location likewise leaves every location field unset.
            if (currentLocation != null) {
                location.setRegion(currentLocation.getRegion());
                location.setCountryCode(currentLocation.getCountry());
                // Coordinates are cut to two decimal places before they are sent.
                location.setLatitude(formatLocation(currentLocation.getLatitude()));
                location.setLongitude(formatLocation(currentLocation.getLongitude()));
                location.setLocality(currentLocation.getLocality());
                location.setPostalCode(currentLocation.getPostalCode());
            }
        }

        PremiumStatusRequestBody.Device device = new PremiumStatusRequestBody.Device();
        device.setAppStore(appStoreHelper.getAppStoreName());
        device.setAppVersion("23.9.0");
        device.setCarrier(Device.getCarrier(context));
        device.setLocale(LocaleUtils.getDefaultLocaleToIsoLanguageCode());

        device.setMake(Device.getManufacturer());
        device.setModel(Device.getModel());
        device.setPlatform(DEVICE_PLATFORM);
        device.setPlatformVersion(Build.VERSION.RELEASE);

        PremiumStatusRequestBody.Client client = new PremiumStatusRequestBody.Client();
        client.setPlatform(DEVICE_PLATFORM);
        // This is the same version string sent as the device app version above.
        client.setVersion("23.9.0");
        // The source reuses the app store name already given to the device.
        client.setSource(appStoreHelper.getAppStoreName());
        client.setName("torvano");
        client.setInstallId(uacfSdkConfig.getDeviceIdProvider().get());

        requestBody.setClient(client);
        requestBody.setDevice(device);
        requestBody.setLocation(location);

        return requestBody;
    }

    /**
     * Truncates toward zero at two decimals: it scales by 100, takes the ceiling for negatives and
     * the floor otherwise, then scales back. For example, 37.7749 becomes 3777.49, is floored to
     * 3777 and gives 37.77. Likewise, -122.4194 becomes -12241.94, is ceiled to -12241 and gives
     * -122.41. A null argument fails when it is unboxed.
     */
    private double formatLocation(Double location) {
        location = location * 100;

        if (location < 0) {
            location = Math.ceil(location) / 100;
        } else {
            location = Math.floor(location) / 100;
        }

        return location;
    }
}
