/*
 * Checks where the drawer's shop item leads for a signed-in user, once with no shop app and once
 * with one. The intents are read from the application's shadow. In the first pass nothing handles
 * the shop app, so the item starts a browser view intent. The test then adds an activity with a
 * MAIN/LAUNCHER filter to the shadow package manager, and the same item must start that component
 * instead.
 */
package com.velvadex.android.activity.navigationdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** A signed-in user taps the drawer's shop item: the browser opens the shop page for her, or the shop app once it is installed. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    /**
     * The backend is shared by the class and started once before the test.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void shopOpensTheWomensRunningPageInTheBrowser() throws Exception {
        BackendSteps.register(server, "runner", "secret-1");   // registered with gender F
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.shop_under_armour);
        // The intent is read from the application's shadow, not the host's, so the shop item must
        // have started it through the application.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the shop item started nothing", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The expected page is the women's running page.
        assertEquals("https://shop.example/womens/running", String.valueOf(browser.getData()));
        // Masking checks only that the new-task bit is set, whatever other flags the intent
        // carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, browser.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // Once the shop app is installed, the same item opens that app at its launch screen instead.
        ComponentName shopLauncher = new ComponentName("com.ua.shop", "com.ua.shop.Launch");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // An activity plus a MAIN/LAUNCHER filter is enough for the package manager to resolve a
        // launch intent for the package.
        packages.addActivityIfNotPresent(shopLauncher);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(shopLauncher, launcher);
        SignInSteps.openDrawerItem(host, R.string.shop_under_armour);
        Intent shopApp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the shop item started nothing once the app was installed", shopApp);
        assertEquals(shopLauncher, shopApp.getComponent());
    }
}
