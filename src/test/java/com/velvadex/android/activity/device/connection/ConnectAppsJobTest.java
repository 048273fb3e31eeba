/*
 * Runs one end-to-end Robolectric test against a StubServer started once for the class: data is
 * seeded over HTTP, the app signs in, and the test walks the Connect Apps list, one app's connect
 * and disconnect steps, and a heart-rate sensor pairing. The list's rows are flattened into
 * strings by the recursive texts helper, so their order and connected marks can be checked as
 * plain text. connections reads the user's connections back from the server to confirm what each
 * step changed. After each click the main looper is idled, because fragment transactions and
 * started activities only take effect once queued tasks run.
 */
package com.velvadex.android.activity.device.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.device.DeviceConnectionFragment;
import com.velvadex.android.activity.device.connectiondetails.ConnectionDetailsFragment;
import com.velvadex.android.activity.device.connectionintro.ConnectIntroFragment;
import com.velvadex.android.activity.device.connectionweb.ConnectWebFragment;
import com.velvadex.android.activity.device.heartrate.HrConnectFragment;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ble.mock.EnvironmentConfigurations.BleEnvironmentConfigurationFactory;
import com.ua.dalnelia.ble.mock.EnvironmentConfigurations.BleEnvironmentConfigurationSpec;
import com.ua.dalnelia.ble.mock.EnvironmentConfigurations.BleEnvironmentConfigurationType;
import com.ua.dalnelia.mock.EnvironmentConfiguration;
import com.ua.dalnelia.mock.MockProvider;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A signed-in user opens Connect Apps from the navigation drawer: the apps this user (not another user) connected
 * come first, marked connected, then the other apps. Tapping an app not yet connected shows its intro; Connect opens
 * its web sign-in, whose return link leads to the connection's details with the last sync, and Disconnect removes
 * the connection at the stand-in. The heart-rate row scans for a strap (the device SDK's mock provider stands in for
 * it and sends heart rate measurements as the heart rate service carries them) and, once connected, shows the rate.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectAppsJobTest {

    /**
     * Shared by the test and by the static connections helper, which builds its URL from baseUrl,
     * so it must be started in startBackend before any step runs.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void listsConnectedAppsFirst() throws Exception {
        BackendSteps.register(server, "runner", "secret-1");
        // The client token, not a user's token, is what creates the connection types below.
        String client = BackendSteps.clientToken(server);
        // Only this type gets disconnect texts; the next one carries just a type and a name.
        BackendSteps.post(server, "/v7.1/remoteconnectiontype/", client, "{\"type\":\"fitlog\",\"name\":\"Fitlog\","
                + "\"disconnect_string\":\"Disconnect Fitlog from {{site_name}}?\",\"disconnect_confirm\":\"Disconnect\",\"disconnect_cancel\":\"Cancel\"}");
        BackendSteps.post(server, "/v7.1/remoteconnectiontype/", client, "{\"type\":\"stridebook\",\"name\":\"Stridebook\"}");
        String runner = BackendSteps.token(server, "runner", "secret-1");
        // The signed-in user connects only the second type, so that type alone should sit under
        // the user's own apps.
        BackendSteps.post(server, "/v7.1/remoteconnection/", runner, "{\"type\":\"stridebook\"}");
        // A second user connects the first type, so the list must still show it as not connected
        // for the signed-in user.
        BackendSteps.register(server, "pat", "secret-2");
        BackendSteps.post(server, "/v7.1/remoteconnection/", BackendSteps.token(server, "pat", "secret-2"), "{\"type\":\"fitlog\"}");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.connect_apps);

        Fragment content = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + content, content instanceof ConnectionFragment);
        RecyclerView list = content.requireView().findViewById(R.id.connections);
        // Rows are bound after the list loads asynchronously, so the test polls until at least one
        // child exists.
        SignInSteps.waitUntil(() -> list.getChildCount() > 0);
        // Each laid-out child becomes one string of its visible texts joined by spaces, and
        // section headers count as rows too, so an index into rows is also a child index.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            rows.add(String.join(" ", texts));
        }
        String connected = host.getString(R.string.device_connect_connected);
        int mine = rows.indexOf(host.getString(R.string.my_apps_and_devices));
        int add = rows.indexOf(host.getString(R.string.add_apps_and_devices));
        int stridebook = indexOfRowWith(rows, "Stridebook");
        int fitlog = indexOfRowWith(rows, "Fitlog");
        // Expected order: the own-apps header at 0, the user's connected type at 1, the add header
        // at 2, and the other type somewhere after it; indexOfRowWith returns -1 for a missing
        // row, which fails this check.
        assertTrue(rows.toString(), mine == 0 && stridebook == 1 && add == 2 && fitlog > add);
        assertTrue(rows.get(stridebook).contains(connected));
        assertFalse(rows.get(fitlog).contains(connected));

        // fitlog is a child index because rows was built in child order, so the same index reaches
        // the row's clickable view.
        list.getChildAt(fitlog).findViewById(R.id.connection_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric records the started intent without launching it, so the test builds the
        // activity from that intent; setup runs create, start and resume, and the controller is
        // kept for the pause and resume below.
        ActivityController<HostActivity> deviceRun = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        HostActivity device = deviceRun.get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment connection = device.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the row opened " + connection, connection instanceof DeviceConnectionFragment);
        // DeviceConnectionFragment shows each step as a child fragment in main_layout, so the
        // current step is read from there after every action.
        Fragment intro = connection.getChildFragmentManager().findFragmentById(R.id.main_layout);
        assertTrue("the app's screen shows " + intro, intro instanceof ConnectIntroFragment);
        assertEquals("Fitlog", ((TextView) intro.requireView().findViewById(R.id.intro_title)).getText().toString());
        intro.requireView().findViewById(R.id.intro_connect_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The web sign-in: the page the app opens (with the user's token) answers with the partner's return link.
        Fragment web = connection.getChildFragmentManager().findFragmentById(R.id.main_layout);
        assertTrue("Connect opened " + web, web instanceof ConnectWebFragment);
        // Leaving the app for a moment keeps the sign-in page.
        deviceRun.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(web, connection.getChildFragmentManager().findFragmentById(R.id.main_layout));
        WebView webView = web.requireView().findViewById(R.id.connect_webview);
        // The shadow WebView only records what it was asked to load, so the URL and extra headers
        // are replayed through OkHttp.
        Request.Builder signIn = new Request.Builder().url(shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getLastAdditionalHttpHeaders().forEach(signIn::header);
        String returnLink;
        // Redirects are not followed, so the Location header of the sign-in page's redirect can be
        // read instead of being fetched.
        try (Response page = new OkHttpClient.Builder().followRedirects(false).build().newCall(signIn.build()).execute()) {
            returnLink = page.header("Location");
        }
        assertNotNull("the sign-in page sent the browser nowhere", returnLink);
        // Calling the client's onPageStarted with the return link is how the test stands in for
        // the browser arriving there; the fragment reacts to that URL.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, returnLink, null);
        SignInSteps.waitUntil(() -> connection.getChildFragmentManager().findFragmentById(R.id.main_layout) instanceof ConnectionDetailsFragment);
        Fragment details = connection.getChildFragmentManager().findFragmentById(R.id.main_layout);
        assertTrue("the return link led to " + details, details instanceof ConnectionDetailsFragment);
        // last_synced holds the fixed label, while disconnect_last_updated holds a value that is
        // only checked for being non-empty.
        assertEquals(host.getString(R.string.device_connect_last_sync),
                ((TextView) details.requireView().findViewById(R.id.last_synced)).getText().toString());
        assertTrue(((TextView) details.requireView().findViewById(R.id.disconnect_last_updated)).getText().length() > 0);
        // Two connections now: the one seeded at the start plus the one the return link created.
        assertEquals(2, connections(runner).length());

        TextView disconnect = details.requireView().findViewById(R.id.disconnect_button);
        assertEquals(host.getString(R.string.disconnect), disconnect.getText().toString());
        disconnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the disconnect dialog; ShadowAlertDialog hands back the most recently shown
        // dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignInSteps.waitUntil(() -> connection.getChildFragmentManager().findFragmentById(R.id.main_layout) instanceof ConnectIntroFragment);
        assertTrue(connection.getChildFragmentManager().findFragmentById(R.id.main_layout) instanceof ConnectIntroFragment);
        // Only the seeded connection is left, showing the disconnect removed just the one made in
        // this run.
        JSONArray left = connections(runner);
        assertEquals(left.toString(), 1, left.length());
        assertEquals("stridebook", left.getJSONObject(0).getString("type"));

        // Permissions and the BLE feature are granted before the row is tapped, so they are in
        // place when the sensor screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        // The heart-rate row may lie below the visible rows, so rowWith scrolls to find it rather
        // than using an index from rows.
        rowWith(list, host.getString(R.string.sensorNameHeartRate)).findViewById(R.id.connection_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity sensor = Robolectric.buildActivity(HostActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = sensor.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the heart-rate row opened " + shown, shown instanceof HrConnectFragment);
        // Mocking is switched on for the fragment's own DeviceManager before Connect is tapped, so
        // the scan runs against the mock provider that the cast below relies on.
        DeviceManager devices = ((HrConnectFragment) shown).getDeviceManagerWrapper().getBaseDeviceManager();
        devices.enableDeviceMocking(true);
        BleEnvironmentConfigurationSpec strap = new BleEnvironmentConfigurationSpec();
        strap.addEnvironmentConfigurationType(BleEnvironmentConfigurationType.DEVICE_DEFAULT.getTypeName());
        // This address and name are what the picker and device_id_text are later checked against.
        strap.addSpecParameters(Map.<String, Serializable>of("deviceAddress", "C4:7C:8D:6A:40:11", "deviceName", "Chest strap 4011"));
        for (EnvironmentConfiguration configuration : new BleEnvironmentConfigurationFactory().createEnvironmentConfigurations(strap)) {
            ((MockProvider) devices.getProvider()).getMockManager().addEnvironmentConfiguration(configuration);
        }
        View screen = shown.requireView();
        screen.findViewById(R.id.hr_connect_button).performClick();
        // The strap is in range: the scan sees it within a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waits for a picker dialog that has at least one scanned device in its list.
        SignInSteps.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() > 0);
        android.app.AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the scan found no strap", picker);
        // The adapter's first item view is built with no recycled view and flattened; its first
        // text must be the strap's name.
        assertEquals("Chest strap 4011", SignInSteps.texts(picker.getListView().getAdapter().getView(0, null, picker.getListView())).get(0));
        // Picking the item starts the connection; the rate text stays empty until a measurement
        // arrives, which is what the next wait watches.
        shadowOf(picker).clickOnItem(0);
        TextView rate = screen.findViewById(R.id.hr_sensor_text);
        SignInSteps.waitUntil(() -> rate.getText().length() > 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hr_connected_layout).getVisibility());
        // The strap's measurement (flags 0x16: an 8-bit rate, sensor contact, one RR interval) carries 140 beats a minute.
        assertEquals("140", rate.getText().toString());
        assertEquals("C4:7C:8D:6A:40:11", ((TextView) screen.findViewById(R.id.device_id_text)).getText().toString());
    }

    /** The list's row that shows the text, scrolled into view. */
    private static View rowWith(RecyclerView list, String text) {
        // Loops over the adapter's item count rather than the child count, because only laid-out
        // items exist as children.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            // Idling lets the scroll lay out and bind the row, otherwise
            // findViewHolderForAdapterPosition returns null.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            // Matches a whole text of one view exactly, unlike indexOfRowWith, which matches a
            // substring of a joined row.
            if (row != null && SignInSteps.texts(row.itemView).contains(text)) {
                return row.itemView;
            }
        }
        // An AssertionError fails the test the same way a failed assert would.
        throw new AssertionError("the list has no row " + text);
    }

    /** The user's connections at the stand-in. */
    private static JSONArray connections(String token) throws Exception {
        // Reads the embedded remoteconnection array of the listing with the user's bearer token;
        // 200 is the status passed to send, and a reply without those keys throws JSONException.
        return new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/remoteconnection/")
                .header("Authorization", "Bearer " + token), 200)).getJSONObject("_embedded").getJSONArray("remoteconnection");
    }

    /**
     * Returns the first row whose joined text contains the given text, or -1 if none does.
     */
    private static int indexOfRowWith(List<String> rows, String text) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Walks the tree depth-first in child order; a TextView is added only if it is visible and its
     * text is non-empty, and visibility is checked on the view itself, not on its parents.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
