/*
 * Replays a recorded track through an Android test location provider. startMockProvider registers
 * and enables the test provider, then starts a loader that reads the URL stored in shared
 * preferences and parses each line into a Location. Only the newest loader's result is kept. It
 * becomes the shared list, and a dispatcher walks that list on the handler's thread, setting each
 * point on the test provider and rescheduling itself after the gap recorded between consecutive
 * points. stopMockProvider discards any pending result, removes the test provider and stops the
 * dispatcher.
 */
package com.velvadex.android.sensor.gps;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.Request;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * A mock location provider.  Reads a list of coordinates from a text file, and sends them to the location service
 * spaced by the time differences recorded in the file.
 */
public class MockLocationProvider {

    public static String MOCK_LOCATION_PROVIDER = "mockGps";

    public static final String MOCK_GPS_URL_KEY = "mockGpsUrl";
    public static final int CONNECTION_TIMEOUT = 30000;

    private Context context;
    private LocationManager locationManager;
    private MockLocationDispatch mockLocationDispatch = null;

    private Handler uiHandler;
    private List<Location> data;

    private boolean mockLocationRunning = false;

    /**
     * onPostExecute ignores any loader that is not this one. A stop or a newer start therefore
     * discards older results.
     */
    private MyMockGpsLoader pendingLoader = null;


    /**
     * Constructor
     * @param context A context.
     */
    public MockLocationProvider(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A Handler built without a looper binds to the constructing thread's looper, so every
        // dispatch runs on that thread.
        uiHandler = new Handler();
    }

    public static boolean allowsMockLocations(Context context) {
        PackageManager pm = context.getPackageManager();
        // Mock locations count as allowed only when the secure setting is anything other than "0"
        // and the app holds the mock-location permission.
        boolean isMockLocation = !Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ALLOW_MOCK_LOCATION).equalsIgnoreCase("0");
        int permission = pm.checkPermission("android.permission.ACCESS_MOCK_LOCATION",
                context.getPackageName());
        return isMockLocation && permission == PackageManager.PERMISSION_GRANTED;
    }

    protected void startMockProvider() {
        MmfLogger.debug("MockLocationProvider startMockProvider");
        // The provider is added only if no provider of that name exists yet. The flags declare no
        // network, satellite, cell or cost requirement, and support for altitude, speed and
        // bearing.
        if (!locationManager.getAllProviders().contains(MOCK_LOCATION_PROVIDER)) {
            locationManager.addTestProvider(MOCK_LOCATION_PROVIDER, false, false,
                    false, false, true,
                    true, true, 0, 5);
        }
        locationManager.setTestProviderEnabled(MOCK_LOCATION_PROVIDER, true);

        SharedPreferences prefs = context.getSharedPreferences("MMFPreferences", Context.MODE_PRIVATE);
        String dataUrl = prefs.getString(MOCK_GPS_URL_KEY, null);

        final MyMockGpsLoader dataLoader = new MyMockGpsLoader(context, dataUrl);
        pendingLoader = dataLoader;
        dataLoader.execute();
    }

    protected void stopMockProvider() {
        MmfLogger.debug("MockLocationProvider stopMockProvider");
        // Clearing this first means a load still running at stop time never starts a dispatcher.
        pendingLoader = null;
        if (locationManager != null) {
            locationManager.clearTestProviderEnabled(MOCK_LOCATION_PROVIDER);
            locationManager.clearTestProviderLocation(MOCK_LOCATION_PROVIDER);
            locationManager.clearTestProviderStatus(MOCK_LOCATION_PROVIDER);

            if (locationManager.getAllProviders().contains(MOCK_LOCATION_PROVIDER)) {
                locationManager.removeTestProvider(MOCK_LOCATION_PROVIDER);
            }
        }

        if (mockLocationDispatch != null) {
            mockLocationDispatch.stop();
            mockLocationDispatch = null;
        }
    }

    private void startThread() {
        if (data != null) {
            if (!mockLocationRunning) {
                mockLocationRunning = true;
                mockLocationDispatch = new MockLocationDispatch();
                mockLocationDispatch.begin();
            }
        }
        else {
            MmfLogger.debug("MOCK DATA IS NULL");
        }
    }

    /**
     * Mock GPS Loader.  This loading does a simple string parsing to construct a list of locations from
     * the given url.
     *
     */
    private class MyMockGpsLoader extends Request<Void, Void, List<Location>> {

        private ContentResolver cr;
        private String dataUrl;

        public MyMockGpsLoader(Context c, String dataUrl) {
            cr = c.getContentResolver();
            this.dataUrl = dataUrl;
        }

        @Override
        protected List<Location> onExecute(Void... params) {
            List<Location> data = new ArrayList<Location>();

            InputStream is = null;
            URLConnection connection = null;
            try {
                if (dataUrl == null) {
                    // Nothing to load.
                    MmfLogger.error("Mock GPS URL is empty, aborting data mock data load.");
                    // With no URL, the provider's current list is returned, so onPostExecute keeps
                    // any earlier data, and null data is only logged.
                    return MockLocationProvider.this.data;
                }

                MmfLogger.info("Importing mock data from URI " + dataUrl);
                // A URL beginning with "http" is opened over the network. Anything else is parsed
                // as a Uri and opened through the content resolver.
                if (dataUrl.startsWith("http")) {
                    URL url = new URL(dataUrl);
                    is = url.openConnection().getInputStream();
                }
                else {
                    Uri uri = Uri.parse(dataUrl);
                    is = cr.openInputStream(uri);
                }

                BufferedReader br = new BufferedReader(new InputStreamReader(is));

                int latCol;
                int lonCol;
                int accCol;
                int timeCol;

                // Parse header.
                String line = br.readLine();

                if (line.startsWith("#Android")) {
                    latCol = 0;
                    lonCol = 1;
                    timeCol = 2;
                    accCol = 3;
                    line = br.readLine();
                }
                else {
                    lonCol = 0;
                    latCol = 1;
                    accCol = 2;
                    timeCol = 3;
                }

                // Read the rest of the file.
                while (line != null) {
                    String[] split = line.split(",");
                    Double lon = Double.valueOf(split[lonCol].trim());
                    Double lat = Double.valueOf(split[latCol].trim());
                    float acc = Float.valueOf(split[accCol].trim());
                    long time = Long.valueOf(split[timeCol].trim());

                    Location loc = new Location(MOCK_LOCATION_PROVIDER);
                    loc.setLatitude(lat);
                    loc.setLongitude(lon);
                    loc.setAccuracy(acc);
                    loc.setTime(time);
                    data.add(loc);

                    line = br.readLine();
                }
            } catch (Exception e) {
                // Any failure, such as an empty stream whose null first line fails the header
                // check, or a short or malformed line, returns the points parsed so far. A bad
                // line therefore truncates the track.
                MmfLogger.error("Exception during Mock GPS URL load.", e);
                return data;
            }
            finally {
                if (is != null) {
                    try { is.close(); } catch (IOException e) {}
                }

                if (connection != null && connection instanceof HttpsURLConnection) {
                    // Disconnect from remote.
                    ((HttpsURLConnection)connection).disconnect();
                    connection = null;
                }
            }

            return data;
        }

        @Override
        protected void onPostExecute(List<Location> result) {
            if (pendingLoader != this) {
                return;
            }
            pendingLoader = null;
            MockLocationProvider.this.data = result;
            startThread();
        }

    }

    /**
     * Holds the next point to dispatch in currentLocation and reposts itself on the handler until
     * every point is set or stop is called.
     */
    private class MockLocationDispatch implements Runnable {

        private int lineIndex = 0;
        private Location currentLocation = null;
        private long currentOriginalTime = 0L;
        private boolean stopped = false;

        public void begin() {
            if (lineIndex < data.size()) {
                updateLocation();
                dispatchCurrentLocation();
            }
        }

        public void stop() {
            // Removing queued callbacks cancels the next dispatch, and the flag turns any further
            // call into a no-op.
            stopped = true;
            uiHandler.removeCallbacks(this);
        }

        public void dispatchCurrentLocation() {
            if (!stopped) {
                MmfLogger.debug("MOCK LOCATION PROVIDED: " + lineIndex + " of " + data.size());

                locationManager.setTestProviderLocation(MOCK_LOCATION_PROVIDER, currentLocation);

                // Pass the location to the GPS status service so it properly updates.
                GpsStatusService gpsStatus = GpsStatusService.getInstance();
                if (gpsStatus != null) {
                    gpsStatus.updateMockStatus(currentLocation);
                }

                // Schedule the next update.
                if(lineIndex < data.size()) {
                    updateLocation();
                    long time = currentLocation.getTime() - System.currentTimeMillis();

                    if(time < 0) {
                        time = 0;
                    }

                    uiHandler.postDelayed(this, time);
                }
                else {
                    // We are finished now.
                    mockLocationRunning = false;
                }
            }
        }

        private void updateLocation() {
            // Read the next line from the provided data.
            Location loc = data.get(lineIndex++);
            // get the time difference between the previous location and the currently read line
            long newOriginalTime = loc.getTime();
            // The first point is stamped with now. Each later point gets now plus its recorded gap
            // to the previous point. With recorded times 1000 and 3500, the second point is
            // stamped 2500 ms after it is read, which is just after the first dispatch, so it is
            // posted about 2500 ms later. A recorded time of 0 makes the following point get now.
            if (currentOriginalTime != 0) {
                long diff = newOriginalTime - currentOriginalTime;
                long newTime = System.currentTimeMillis() + diff;
                loc.setTime(newTime);
            } else{
                loc.setTime(System.currentTimeMillis());
            }

            // Fixes a jellybean issue with setting the time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // On API 17 and later, setTestProviderLocation rejects a Location that is not
                // complete, so the hidden makeComplete is invoked reflectively. A failure is only
                // logged.
                try {
                    final Method locationJellyBeanFixMethod = Location.class.getMethod("makeComplete");
                    if (locationJellyBeanFixMethod != null) {
                        locationJellyBeanFixMethod.invoke(loc);
                    }
                } catch (Exception e) {
                    MmfLogger.warn("failed Location.makeComplete", e);
                }
            }

            currentLocation = loc;
            // The recorded time is kept so the next gap is measured between recorded times rather
            // than rewritten ones.
            currentOriginalTime = newOriginalTime;
        }

        @Override
        public void run() {
            dispatchCurrentLocation();
        }

    }

}
