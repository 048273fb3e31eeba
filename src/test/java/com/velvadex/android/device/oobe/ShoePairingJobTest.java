package com.velvadex.android.device.oobe;

import static com.velvadex.android.activity.record.shoehomebutton.ShoeHomeJobTest.find;
import static com.velvadex.android.activity.record.shoehomebutton.ShoeHomeJobTest.shoePage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.device.atlas.AtlasProductUpsellActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.onboarding.AtlasOnboardingActivity;
import com.velvadex.android.activity.record.shoehomebutton.AtlasShoeHomeButton;
import com.velvadex.android.activity.record.shoehomebutton.ShoeConnectionStateDrawer;
import com.velvadex.android.device.ShoeConnectionStateButton;
import com.velvadex.android.device.ShoeUiManager;
import com.velvadex.android.device.debugtool.AtlasMockedDeviceToolActivity;
import com.velvadex.android.device.debugtool.ShoeDebugToolActivity;
import com.velvadex.android.device.oobe.creation.ShoeOobeCompleteFragment;
import com.velvadex.android.device.oobe.creation.ShoeOobeGearCreationFragment;
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeActivateFragment;
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeBluetoothErrorFragment;
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeNoShoeFoundFragment;
import com.velvadex.android.device.oobe.scanning.fragment.ShoeOobeSetupFragment;
import com.velvadex.android.device.oobe.troubleshooting.ShoeOobeFinalTroubleShootingFragment;
import com.velvadex.android.device.oobe.troubleshooting.ShoeOobePreTroubleShootingFragment;
import com.velvadex.android.device.oobe.troubleshooting.ShoeOobeTroubleShootingFragment;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity;
import com.velvadex.stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * A new user pairs a shoe from the record screen's shoe button. With no shoe near, the pairing finds none and its
 * troubleshooting shows the tips one at a time up to the last screen, whose Try again scans again; Bluetooth turned off
 * leads to the Bluetooth error screen, whose Retry, with Bluetooth back on, starts over; back ends the pairing and the
 * upsell. With a shoe near (the device SDK's mock shoe, added in the shoe debug tool that the upsell opens for a user
 * in its rollout) the setup screen finds it; activate; the gear cannot be created while the catalogue lacks the shoe's
 * model, and the retry offered then creates it at the stand-in; the complete step's Next opens the onboarding coaching,
 * whose Next leads through it to its end, and ends the pairing and the upsell; once the user allows what the record
 * screen asked for, the connected shoe's drawer comes down there with its picture; the shoe button then opens the shoe home,
 * which shows the new shoe, connected, with the lifetime steps it reports, and still shows them after a tap on Sync,
 * with its last sync "Just now" and its card sheet at its peek.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoePairingJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void newUserPairsAShoeFromTheRecordScreen() throws Exception {
        String userId = BackendSteps.register(server, "pacer", "secret-3");
        // the user is in the shoe debug tool's rollout, as the app's client configures it
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v1/rollouts/mmf-and-devices-debug-tool")
                .header("Authorization", "Bearer " + BackendSteps.clientToken(server)).put(BackendSteps.json("{\"variants\":[\"enabled\"]}")), 200);
        SignInSteps.goOnline();
        HostActivity host = SignInSteps.signInToRecordScreen("pacer@example.org", "secret-3");

        ShadowActivity.IntentForResult toUpsell = openUpsell(host);
        AtlasProductUpsellActivity upsell = Robolectric.buildActivity(AtlasProductUpsellActivity.class, toUpsell.intent).setup().get();
        ShadowActivity.IntentForResult toPairing = connect(upsell);
        ActivityController<ShoeOobeActivity> pairingController = Robolectric.buildActivity(ShoeOobeActivity.class, toPairing.intent).setup();
        ShoeOobeActivity pairing = pairingController.get();
        assertTrue("pairing is not in progress", ShoeUiManager.isOobeInProgress());
        ShoeOobeViewModel scan = new ViewModelProvider(pairing).get(ShoeOobeViewModel.class);
        assertTrue("the setup screen does not scan", step(pairing) instanceof ShoeOobeSetupFragment && scan.getScanning().getValue());
        waitFor(() -> !scan.getScanning().getValue(), "the scan's end");   // it waits two seconds for shoes in range
        tap(pairing, R.id.bottom_button);
        assertTrue("no shoe found shows " + step(pairing), step(pairing) instanceof ShoeOobeNoShoeFoundFragment);
        assertEquals(pairing.getString(R.string.ua_devices_atlas_oobe_carousel_move_shoe_title), texts(pairing).get(0));
        tap(pairing, R.id.atlas_oobe_error_not_working_button);
        assertTrue(step(pairing) instanceof ShoeOobePreTroubleShootingFragment);
        tap(pairing, R.id.bottom_button);
        List<String> tips = new ArrayList<>();
        while (step(pairing) instanceof ShoeOobeTroubleShootingFragment) {
            ViewPager pager = step(pairing).requireView().findViewById(R.id.error_pager);
            Fragment tip = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            tips.add(((TextView) tip.requireView().findViewById(R.id.title)).getText().toString());
            tap(pairing, R.id.bottom_button);
        }
        assertEquals(Arrays.asList(pairing.getString(R.string.ua_devices_atlas_oobe_carousel_flat_shoe_title),
                pairing.getString(R.string.ua_devices_atlas_oobe_tip_right_laces_down_title),
                pairing.getString(R.string.ua_devices_atlas_oobe_tip_right_side_title),
                pairing.getString(R.string.ua_devices_atlas_oobe_tip_move_away_title),
                pairing.getString(R.string.ua_devices_atlas_oobe_tip_network_connection_title)), tips);
        assertTrue("after the tips " + step(pairing), step(pairing) instanceof ShoeOobeFinalTroubleShootingFragment);
        tap(pairing, R.id.bottom_button);   // Try again: the tips again, while it scans
        assertTrue(step(pairing) instanceof ShoeOobeTroubleShootingFragment);
        assertTrue("no searching shown", step(pairing).requireView().findViewById(R.id.searching).isShown());
        bluetooth(false);
        waitFor(() -> step(pairing) instanceof ShoeOobeBluetoothErrorFragment, "the Bluetooth error screen");
        bluetooth(true);
        tap(pairing, R.id.atlas_oobe_bluetooth_error_retry_button);
        assertTrue("retry shows " + step(pairing), step(pairing) instanceof ShoeOobeSetupFragment && scan.getScanning().getValue());
        pairing.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(pairing.isFinishing());
        pairingController.pause().stop().destroy();
        assertFalse("pairing still in progress", ShoeUiManager.isOobeInProgress());
        shadowOf(upsell).receiveResult(toPairing.intent, shadowOf(pairing).getResultCode(), null);
        assertTrue("back left the upsell open", upsell.isFinishing());

        toUpsell = openUpsell(host);
        upsell = Robolectric.buildActivity(AtlasProductUpsellActivity.class, toUpsell.intent).setup().get();
        addMockShoeInTheDebugTool(upsell, "Mock pair");
        toPairing = connect(upsell);
        ShoeOobeActivity pairingAgain = Robolectric.buildActivity(ShoeOobeActivity.class, toPairing.intent).setup().get();
        ShoeOobeViewModel scanAgain = new ViewModelProvider(pairingAgain).get(ShoeOobeViewModel.class);
        for (int i = 0; i < 100 && scanAgain.getFoundDevice().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // the shoe advertises after a moment
            Thread.sleep(100);   // the scan decides two seconds after the first shoe in range
        }
        assertNotNull("the setup screen found no shoe", scanAgain.getFoundDevice().getValue());
        // a firmware that no upgrade path starts from: the shoe's update ends on the firmware it has
        assertEquals("9.9.9", ShoeUiManager.getShoeOobeFirmwareIntegrationCallback()
                .onReturnEndingFirmwareLevel(scanAgain.getFoundDevice().getValue().getDevice(), "9.9.9 ", "1"));
        tap(pairingAgain, R.id.bottom_button);
        assertTrue("a found shoe leads to " + step(pairingAgain), step(pairingAgain) instanceof ShoeOobeActivateFragment);
        // the catalogue does not know the shoe's model yet: the gear cannot be created, and a retry is offered
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), "the retry");
        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(step(pairingAgain) instanceof ShoeOobeGearCreationFragment);
        // the catalogue's model of the shoe's advertised style and colour
        BackendSteps.post(server, "/v7.1/gear/", BackendSteps.clientToken(server), "{\"id\":\"5001\",\"name\":\"Tempo Racer 3\","
                + "\"brand\":\"Velvadex\",\"model\":\"Tempo Racer 3\",\"style_number\":3000004,\"color_code\":303,\"color\":\"Black\","
                + "\"tilted_photo_url\":\"" + server.baseUrl() + "/gear/5001/tilted.png\"}");
        retry.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> step(pairingAgain) instanceof ShoeOobeCompleteFragment, "the complete step");
        JSONArray gear = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/usergear/?user=" + userId)
                .header("Authorization", "Bearer " + BackendSteps.token(server, "pacer", "secret-3")), 200))
                .getJSONObject("_embedded").getJSONArray("usergear");
        assertEquals(1, gear.length());
        assertEquals("Tempo Racer 3", gear.getJSONObject(0).getString("name"));
        assertTrue("the complete step shows " + texts(pairingAgain), texts(pairingAgain).contains("Tempo Racer 3"));
        tap(pairingAgain, R.id.btn_next);
        Intent toCoaching = shadowOf(pairingAgain).getNextStartedActivity();
        assertEquals(AtlasOnboardingActivity.class.getName(), toCoaching.getComponent().getClassName());
        // the coaching's Next shows its three screens, then ends it
        AtlasOnboardingActivity coaching = Robolectric.buildActivity(AtlasOnboardingActivity.class, toCoaching).setup().get();
        for (int i = 0; i < 4; i++) {
            SignInSteps.tap(coaching.findViewById(R.id.onboarding_next_button));
        }
        assertTrue("the coaching's Next does not end it", coaching.isFinishing());
        assertTrue(pairingAgain.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pairingAgain).getResultCode());
        shadowOf(upsell).receiveResult(toPairing.intent, shadowOf(pairingAgain).getResultCode(), null);
        assertTrue("the upsell stays open", upsell.isFinishing());
        shadowOf(host).receiveResult(toUpsell.intent, shadowOf(upsell).getResultCode(), null);
        // the user allows what the record screen asked for (location, then notifications); the shoe, connected meanwhile,
        // then shows its connection drawer there, which comes down with the shoe's picture and goes up again
        for (int i = 0; i < 2; i++) {
            ShadowActivity.PermissionsRequest asked = shadowOf(host).getLastRequestedPermission();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            host.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShoeConnectionStateDrawer drawer = host.findViewById(R.id.shoe_status_drawer);
        waitFor(() -> drawer.getTranslationY() < 0 && drawer.getShoeImage().getDrawable() != null, "connection drawer");

        find(host.getWindow().getDecorView(), AtlasShoeHomeButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ShoeHomeActivity.class.getName(), next.getComponent().getClassName());
        ShoeHomeActivity home = Robolectric.buildActivity(ShoeHomeActivity.class, next).setup().get();
        waitFor(() -> shoePage(home) != null && shoePage(home).getView() != null, "the shoe home's shoe");
        // named after its model, which the shoe home shows in capitals
        assertEquals("TEMPO RACER 3", ((TextView) shoePage(home).requireView().findViewById(R.id.atlas_shoe_home_shoe_name)).getText().toString());
        // the shoe connects by itself and its lifetime steps, as the shoe reports them, show
        ShoeConnectionStateButton connect = shoePage(home).requireView().findViewById(R.id.atlas_shoe_home_connect_button);
        waitFor(() -> connect.getState() == ShoeConnectionStateButton.ConnectState.SYNC, "the shoe connected");
        waitFor(() -> SignInSteps.texts(shoePage(home).requireView()).contains("10,000"), "the shoe's lifetime steps");
        // a tap on Sync syncs again: the steps still show, and the card sheet stays at its peek on the page
        View page = shoePage(home).requireView();
        SignInSteps.tap(connect);
        waitFor(() -> connect.getState() == ShoeConnectionStateButton.ConnectState.SYNC
                && SignInSteps.shownText(page, "10,000") != null, "the lifetime steps after a sync");
        assertEquals("Just now", ((TextView) page.findViewById(R.id.atlas_shoe_home_last_sync_value)).getText().toString());
        View cards = page.findViewById(R.id.atlas_shoehome_card_recycler);
        assertEquals("the card sheet's top", page.getHeight() - BottomSheetBehavior.from(cards).getPeekHeight(), cards.getTop());
    }

    /**
     * Taps the shoe button of the record screen of a user without a shoe, with Bluetooth and location on and
     * allowed: the upsell it opens.
     */
    private static ShadowActivity.IntentForResult openUpsell(HostActivity host) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(true);
        find(host.getWindow().getDecorView(), AtlasShoeHomeButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toUpsell = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("the shoe button opened nothing", toUpsell);
        assertEquals(AtlasProductUpsellActivity.class.getName(), toUpsell.intent.getComponent().getClassName());
        return toUpsell;
    }

    /** Taps the upsell's Connect: the pairing it opens. */
    private static ShadowActivity.IntentForResult connect(AtlasProductUpsellActivity upsell) {
        upsell.findViewById(R.id.connect_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult toPairing = shadowOf(upsell).getNextStartedActivityForResult();
        assertNotNull("Connect opened nothing", toPairing);
        assertEquals(ShoeOobeActivity.class.getName(), toPairing.intent.getComponent().getClassName());
        return toPairing;
    }

    /**
     * A tester's shoe to pair, from the upsell: seven taps on its logo open the shoe debug tool, whose switch turns shoe
     * mocking on and whose Add opens the mocked device screen; the shoe, named there and committed, is listed in the tool,
     * and closing the tool leads back to the upsell. It advertises near the phone and answers the pairing's requests.
     */
    private static void addMockShoeInTheDebugTool(Activity upsell, String name) throws Exception {
        View logo = upsell.findViewById(R.id.uaLogoImageView);
        for (int i = 0; i < 7; i++) {
            SignInSteps.tap(logo);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent toTool = shadowOf(upsell).getNextStartedActivity();
        assertNotNull("seven taps on the logo opened nothing", toTool);
        assertEquals(ShoeDebugToolActivity.class.getName(), toTool.getComponent().getClassName());
        ActivityController<ShoeDebugToolActivity> toolController = Robolectric.buildActivity(ShoeDebugToolActivity.class, toTool).setup();
        ShoeDebugToolActivity tool = toolController.get();
        View toolScreen = tool.findViewById(android.R.id.content);
        find(toolScreen, SwitchCompat.class).performClick();
        ArrayList<View> add = new ArrayList<>();
        toolScreen.findViewsWithText(add, "Add mocked shoe", View.FIND_VIEWS_WITH_TEXT);
        add.get(0).performClick();
        Intent toShoe = shadowOf(tool).getNextStartedActivity();
        assertNotNull("Add opened nothing", toShoe);
        AtlasMockedDeviceToolActivity shoe = Robolectric.buildActivity(AtlasMockedDeviceToolActivity.class, toShoe).setup().get();
        ((TextView) shoe.findViewById(R.id.atlas_mock_device_nickname_value)).setText(name);
        shoe.findViewById(R.id.atlas_mock_commit_button).performClick();
        assertTrue("the commit kept the shoe's screen open", shoe.isFinishing());
        toolController.pause().resume();
        waitFor(() -> SignInSteps.texts(toolScreen).contains(name + " (00:00:00:00:00:01)"), "the mocked shoe in the debug tool");
        tool.finish();
        toolController.pause().stop().destroy();
    }

    /** The pairing step on screen. */
    private static Fragment step(ShoeOobeActivity pairing) {
        NavHostFragment host = (NavHostFragment) pairing.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void tap(ShoeOobeActivity pairing, int id) {
        step(pairing).requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown texts of the pairing step. */
    private static List<String> texts(ShoeOobeActivity pairing) {
        return SignInSteps.texts(step(pairing).requireView());
    }

    /** Turns Bluetooth on or off, as the system tells the apps. */
    private static void bluetooth(boolean on) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, on ? BluetoothAdapter.STATE_ON : BluetoothAdapter.STATE_OFF));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done, String what) throws Exception {
        SignInSteps.waitUntil(done);
        assertTrue("no " + what, done.getAsBoolean());
    }
}
