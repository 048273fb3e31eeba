/*
 * Checks end to end the premium upsell for a free user against the stub backend and the billing
 * store. First it makes the daily nag due by writing its preferences, then re-runs the start-up
 * `PremiumManager` set-up, which it reaches by reflection through `field`. It restarts the record
 * screen and checks that the nag opens the upsell and that leaving it asks first. Next it opens
 * the upsell from the drawer and checks the listed prices. It starts the yearly trial, which the
 * store does not charge for, and confirms the user stays non-premium both in the app and on the
 * server. Last, the terms link must open a web page that loads the server's terms URL.
 */
package com.velvadex.android.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.vending.billing.PlayBillingStandIn;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.web.WebViewFragment;
import com.velvadex.stubserver.StubServer;

import java.util.Collections;

import okhttp3.Request;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user who is not premium opens the upsell from the drawer, sees the store's prices and starts a trial she
 * does not pay for; the offer's terms of use open the terms page that the server stand-in's terms of service link.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumUpsellJobTest {

    /**
     * Started once for the class in `startBackend`; all requests and expected URLs are built from
     * its base URL.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void upsellShowsTheOfferAndAnUnpaidTrialLeavesTheUserNonPremium() throws Exception {
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        SignInSteps.goOnline();
        // the user allowed location and notifications on an earlier start
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        // The controller is kept so the record screen's lifecycle can be driven again inside
        // `theNagShowsOnTheRecordScreen`.
        ActivityController<HostActivity> recordScreen = SignInSteps.signInToRecordScreenController("runner@example.org", "secret-1");
        HostActivity host = recordScreen.get();
        theNagShowsOnTheRecordScreen(recordScreen, runnerId);
        // Captured before the purchase so its recorded `buyRequests` can be checked afterwards.
        PlayBillingStandIn store = PlayBillingStandIn.current();   // every run's store lists the two trials
        // The product id the store should receive, built from the shared prefix and the yearly
        // free-trial id.
        String yearly = host.getString(R.string.mvpSkuPrefix) + host.getString(R.string.mvpYearFreeTrialSku);

        SignInSteps.openDrawerItem(host, R.string.upgradeMVP);
        HostActivity screen = null;
        // Polls up to 50 times at 100 ms, about 5 s in all. Robolectric only records started
        // activities, so the test builds the next `HostActivity` from the recorded intent itself.
        for (int i = 0; i < 50 && screen == null; i++) {   // the item opens the upsell once the store has listed both trials
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(host).getNextStartedActivity();
            if (next != null && next.getComponent() != null && next.getComponent().getClassName().equals(HostActivity.class.getName())) {
                screen = Robolectric.buildActivity(HostActivity.class, next).setup().get();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The host shows its screen as a fragment under the tag "contentFragment", which is how
        // both the upsell and later the terms page are found.
        Fragment upsell = screen.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the premium item opened " + upsell, upsell instanceof PremiumUpsellFragment);
        TextView yearlyPrice = upsell.requireView().findViewById(R.id.yearly_sub_text);
        TextView monthlyPrice = upsell.requireView().findViewById(R.id.monthly_text);
        assertTrue(yearlyPrice.getText().toString(), yearlyPrice.getText().toString().contains("$59.99"));
        assertTrue(monthlyPrice.getText().toString(), monthlyPrice.getText().toString().contains("$9.99"));

        TextView startTrial = upsell.requireView().findViewById(R.id.start_trial_button);
        assertEquals(host.getString(R.string.free_trial_button_text), startTrial.getText().toString());
        startTrial.performClick();                           // the yearly plan is selected by default
        // The test waits for the button to be enabled again, which it takes as the purchase flow
        // having answered.
        SignInSteps.waitUntil(() -> startTrial.isEnabled());
        // Exactly one purchase must reach the store, and it must be for the yearly trial.
        assertEquals(Collections.singletonList(yearly), store.buyRequests);
        assertTrue("the screen did not take the unpaid answer", startTrial.isEnabled());
        assertFalse(((PremiumUpsellFragment) upsell).premiumManager.isPremiumFeatureEnabled());
        // The backend's premium status is checked as well, so the unpaid trial must not have been
        // reported as a purchase.
        JSONObject status = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/premium-status/v1/users/"
                + runnerId + "/premium-status").header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200));
        assertFalse(status.getBoolean("is_premium"));

        upsell.requireView().findViewById(R.id.terms_of_use).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The terms link also starts a new `HostActivity`, so it is built from the recorded intent
        // as before.
        HostActivity terms = Robolectric.buildActivity(HostActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Fragment page = terms.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the terms opened " + page, page instanceof WebViewFragment);
        WebView web = page.requireView().findViewById(R.id.wvWebView);
        // The page load may be posted after setup, so the test polls until the web view has a URL.
        SignInSteps.waitUntil(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "/legal/terms", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * The free user's nag is due (she started the app before and its day has passed): the app's start-up premium set-up
     * prepares it, and back on the record screen the nag shows: the upsell, which asks before it lets her go.
     */
    private static void theNagShowsOnTheRecordScreen(ActivityController<HostActivity> recordScreen, String userId) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A zero date puts the last nag far in the past, and turning off the first-load flag marks
        // an earlier start. `commit` writes synchronously, so the values are stored before `init`
        // reads them.
        app.getSharedPreferences("PremiumNagServicePreferences" + userId, Context.MODE_PRIVATE).edit()
                .putBoolean("premiumNagFirstLoadKey", false).putLong("premiumNagDate", 0L).commit();
        // Follows the application's private fields down to the start-up process's
        // `PremiumManager`, so that set-up runs again with the new preferences.
        Object startUp = field(field(app, "applicationLifecycle"), "appStartUpProcess");
        ((PremiumManager) field(startUp, "premiumManager")).init();
        // Cycling the lifecycle makes the record screen resume again, which is when the prepared
        // nag is shown.
        recordScreen.pause().stop().start().resume();
        Intent[] nag = new Intent[1];
        SignInSteps.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(recordScreen.get()).getNextStartedActivity();
            // Keeps the first started intent that carries fragment arguments and ignores other
            // started activities; the one-element array lets the lambda assign it.
            nag[0] = next != null && next.getBundleExtra("fragmentArgs") != null ? next : nag[0];
            return nag[0] != null;
        });
        assertTrue("no nag shown", nag[0] != null && nag[0].getBundleExtra("fragmentArgs").getBoolean("premiumUpgradeFragment_isNag"));
        // the nag is the upsell itself; leaving it asks whether to see it again, and "Not now" closes it
        HostActivity nagScreen = Robolectric.buildActivity(HostActivity.class, nag[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = nagScreen.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the nag opened " + shown, shown instanceof PremiumUpsellFragment);
        // Pressing back on the upsell shown as a nag shows a dialog instead of finishing the
        // screen.
        nagScreen.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog is added to the same fragment manager under
        // `PremiumUpsellFragment.TAG`.
        DialogFragment ask = (DialogFragment) shown.getParentFragmentManager().findFragmentByTag(PremiumUpsellFragment.TAG);
        assertFalse("back left the nag without asking", nagScreen.isFinishing());
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("Not now did not close the nag", nagScreen.isFinishing());
    }

    /**
     * Walks from the object's own class up through its superclasses and reads the first field with
     * the given name, private ones included. It throws `NoSuchFieldException` if no class in the
     * chain declares it.
     */
    private static Object field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            for (java.lang.reflect.Field f : type.getDeclaredFields()) {
                if (f.getName().equals(name)) {
                    f.setAccessible(true);
                    return f.get(owner);
                }
            }
        }
        throw new NoSuchFieldException(name);
    }
}
