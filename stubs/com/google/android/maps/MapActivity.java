// Stand-in for com.google.android.maps.MapActivity (Google Maps v1, the discontinued Google APIs add-on maps.jar, served by no registry).
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {

    protected abstract boolean isRouteDisplayed();

    protected boolean isLocationDisplayed() {
        return false;
    }
}
