/*
 * Turns the newest last known fix of the device into a Location with latitude and longitude, then
 * tries to add country, region, locality, postal code and first address line by reverse geocoding
 * the same point. lastKnownPosition scans every enabled provider and keeps the fix with the latest
 * time. A missing fix or denied access makes build return null, while a failed or empty lookup
 * still returns the coordinates.
 */
package com.velvadex.android.activity.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import com.velvadex.android.common.MmfLogger;
import com.ua.zenvenix.location.Location;
import com.ua.zenvenix.location.LocationImpl;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Builds the user's location (country, region, locality, postal code and coordinates) from the
 * device's last known position.
 */
public class CurrentLocationBuilder {

    private final Context context;

    public CurrentLocationBuilder(Context context) {
        this.context = context;
    }

    /**
     * Null when the device knows no position or location access is not granted; the address parts
     * stay empty when the position cannot be looked up.
     */
    @Nullable
    public Location build() {
        android.location.Location position = lastKnownPosition();
        if (position == null) {
            return null;
        }

        LocationImpl location = new LocationImpl();
        location.setLatitude(position.getLatitude());
        location.setLongitude(position.getLongitude());

        // Without a geocoder on the device, the lookup is skipped and only coordinates are set.
        if (Geocoder.isPresent()) {
            try {
                // Synchronous call asking for at most one address for the exact coordinates of the
                // fix.
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(position.getLatitude(), position.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    location.setCountry(address.getCountryCode());
                    location.setRegion(address.getAdminArea());
                    location.setLocality(address.getLocality());
                    location.setPostalCode(address.getPostalCode());
                    // getMaxAddressLineIndex is -1 when the address has no lines, so the first
                    // line is read only when one exists.
                    location.setAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
                }
            } catch (IOException | IllegalArgumentException e) {
                // The coordinates are already set, so the location is still returned after a
                // lookup failure.
                MmfLogger.error(CurrentLocationBuilder.class, "Unable to look up the current address", e);
            }
        }
        return location;
    }

    /**
     * The most recent fix of any enabled provider.
     */
    @SuppressLint("MissingPermission")
    @Nullable
    private android.location.Location lastKnownPosition() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        // Newest wins: with a GPS fix at time 1000 and a network fix at 2000, the network fix is
        // kept. Equal times keep the provider listed first, since the test is strictly greater.
        android.location.Location best = null;
        try {
            // getProviders(true) lists only enabled providers; with none, best stays null and
            // build returns null.
            for (String provider : locationManager.getProviders(true)) {
                android.location.Location candidate = locationManager.getLastKnownLocation(provider);
                if (candidate != null && (best == null || candidate.getTime() > best.getTime())) {
                    best = candidate;
                }
            }
        } catch (SecurityException e) {
            MmfLogger.error(CurrentLocationBuilder.class, "No location access", e);
            return null;
        }
        return best;
    }
}
