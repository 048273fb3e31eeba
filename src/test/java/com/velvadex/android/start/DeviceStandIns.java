package com.velvadex.android.start;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.Instrumentation;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.vending.billing.PlayBillingStandIn;
import com.velvadex.android.R;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's parts that every run of the app gets before the application starts (robolectric.properties names this
 * shadow): the store's billing service ({@link PlayBillingStandIn}, listing the app's two free-trial subscriptions) and
 * Google Play services at the version the app's manifest asks for ({@link PlayServicesStandIn} answers for it), with
 * the system's account chooser that its Google sign-in opens.
 * Google Play services at the version the app's manifest asks for ({@link PlayServicesStandIn} answers for it); the
 * app's process is named after its package, as the system names it.
 */
@Implements(Instrumentation.class)
public class DeviceStandIns extends ShadowInstrumentation {

    static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    @Implementation
    protected void callApplicationOnCreate(Application application) throws Exception {
        // The system runs the app in the process named after its package (WorkManager runs work only there).
        application.getApplicationInfo().processName = application.getPackageName();
        installStore(application);
        installPlayServices(application);
        reflector(InstrumentationReflector.class, realObject).callApplicationOnCreate(application);
    }

    private static void installStore(Application application) throws Exception {
        PlayBillingStandIn store = new PlayBillingStandIn();
        String prefix = application.getString(R.string.mvpSkuPrefix);
        store.offer(prefix + application.getString(R.string.mvpMonthFreeTrialSku), "$9.99", 9_990_000, "P1M", "P7D");
        store.offer(prefix + application.getString(R.string.mvpYearFreeTrialSku), "$59.99", 59_990_000, "P1Y", "P7D");
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(PlayBillingStandIn.SERVICE);
        shadowOf(application.getPackageManager()).addIntentFilterForService(PlayBillingStandIn.SERVICE,
                new IntentFilter(PlayBillingStandIn.BIND_ACTION));
        shadowOf(application).setComponentNameAndServiceForBindService(PlayBillingStandIn.SERVICE, store.binder());
    }

    private static void installPlayServices(Application application) throws Exception {
        ApplicationInfo app = application.getPackageManager().getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = PLAY_SERVICES_PACKAGE;
        playServices.setLongVersionCode(app.metaData.getInt(PlayServicesStandIn.VERSION_META_DATA));
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = PLAY_SERVICES_PACKAGE;
        playServices.applicationInfo.enabled = true;
        shadowOf(application.getPackageManager()).installPackage(playServices);
        shadowOf(application.getPackageManager()).addActivityIfNotPresent(
                AccountManager.newChooseAccountIntent(null, null, new String[] {"com.google"}, null, null, null, null).getComponent());
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application application);
    }
}
