/*
 * Starts the process-wide application object. In attachBaseContext, before injection, it records a
 * start time and installs the SDK loggers. After injection, onCreate initialises SDKs and consent
 * tracking and then runs the startup work. The object registers itself with the process lifecycle,
 * so foreground, background and resume events reach the app state, the forced-update check and the
 * push opt-in. It also gives WorkManager the injected worker factory, and during memory pressure
 * while a workout is recording it sends an analytics event with memory figures.
 */
package com.velvadex.android.config;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;

import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.analytics.DidomiConsentAnalyticsTracker;
import com.velvadex.android.analytics.PerformanceManager;
import com.velvadex.android.automation.AutomationManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.config.component.ApplicationComponent;
import com.velvadex.android.consent.VendorConsentTracker;
import com.velvadex.android.dataconsumer.consumers.CoreAppDataConsumer;
import com.velvadex.android.gymworkouts.sdk.GymWorkouts;
import com.velvadex.android.messaging.onesignal.OneSignalManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.tracing.firebase.FirebaseTraceKey;
import com.velvadex.android.tracing.firebase.FirebaseTraceManager;
import com.pelritor.privacy.presentation.sdk.ConsentSdk;
import com.ua.dalnelia.DeviceLog;
import com.ua.zenvenix.UaLog;
import com.ua.jalriro.api.common.ServerApiLogger;
import com.fennora.core.util.Ln;

import dagger.hilt.android.HiltAndroidApp;

import io.branch.referral.Branch;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

@HiltAndroidApp
public class BaseApplication extends Hilt_BaseApplication implements LifecycleEventObserver, Configuration.Provider {

    @Inject
    protected ApplicationLifecycle applicationLifecycle;
    @Inject
    protected HiltWorkerFactory workerFactory;

    @Inject
    AppStateManager appStateManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    CoreAppDataConsumer coreAppDataConsumer;
    @Inject
    OneSignalManager oneSignalManager;
    @Inject
    AutomationManager automationManager;
    @Inject
    GymWorkouts gymWorkouts;
    @Inject
    ForceUpdate forceUpdate;
    @Inject
    ConsentSdk consentSdk;
    @Inject
    DidomiConsentAnalyticsTracker didomiConsentAnalyticsTracker;
    @Inject
    VendorConsentTracker vendorConsentTracker;
    @Inject
    RecordTimer recordTimer;
    @Inject
    FirebaseCrashlytics firebaseCrashlytics;

    private static final String TAG = "BaseApplication";

    /** The application context, for the classes that have no injected one. */
    public static Context context;
    /** The application resources, for the classes that have no injected ones. */
    public static Resources res;

    private long appStartRealtime;

    @Override
    public void attachBaseContext(final Context base) {
        // Capture start timestamp as early as possible to measure total app startup time
        appStartRealtime = SystemClock.elapsedRealtime();
        // This call must come before getResources() and the other context calls below, because
        // until it runs this object has no base context to delegate to.
        super.attachBaseContext(base);
        context = this;
        res = getResources();
        MultiDex.install(this);
        // Any exception during logger setup is logged to Logcat and swallowed, so startup
        // continues. Loggers that come after the failing call are not set here.
        try {
            MmfLogger.init(base);
            UaLog.setLogger(MmfLogger.getInstance().getUasdkLogAdapter());
            DeviceLog.setContext(base);
            DeviceLog.setLogger(MmfLogger.getInstance().getUasdkDevicesLogAdapter());
            ServerApiLogger.setLogger(MmfLogger.getInstance().getServerApiLogAdapter());
            Ln.setPrinter(MmfLogger.getInstance().getSsoSdkLogAdapter());
        } catch (Exception e) {
            Log.e(TAG, "MmfLogger failed to initialize in attachBaseContext.", e);
        }
        AutomationManager.attachToBaseStatically(base);
    }


    /**
     * Returns the milliseconds since attachBaseContext recorded the start, using elapsedRealtime,
     * so deep sleep counts and clock changes do not. For example, a start at 5,000 and a current
     * time of 6,200 gives 1,200. Called before attachBaseContext, it returns the whole time since
     * boot, because the start is still 0.
     */
    public long durationSinceStart() {
        return SystemClock.elapsedRealtime() - appStartRealtime;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // The factory passed is whatever workerFactory holds when WorkManager asks, which is null
        // before injection.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }

    @Override
    public void onCreate() {
        // This call must stay first, because Hilt's generated onCreate injects the fields that
        // every later step uses.
        super.onCreate();

        PerformanceManager.startAppStartTimestamp();
        FirebaseTraceManager.startTrace(FirebaseTraceKey.TRACE_APPLICATION_START);

        UserInfo.init(this);
        FirebaseTraceKey firebaseTraceKey = FirebaseTraceKey.TRACE_BRANCH_INITIALIZATION;
        // Each traced SDK start sits between a start and a stop of its own key, so the trace
        // measures only that call.
        FirebaseTraceManager.startTrace(firebaseTraceKey);
        Branch.enableLogging();
        Branch.getAutoInstance(this);
        FirebaseTraceManager.stopTrace(firebaseTraceKey);

        // google maps sdk
        // verify (only) the latest renderer is being served
        try {
            // Throwable is caught, not only Exception. A failure of the Maps SDK setup therefore
            // just logs a warning, and the rest of onCreate still runs.
            MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, new OnMapsSdkInitializedCallback() {
                @Override
                public void onMapsSdkInitialized(@NonNull MapsInitializer.Renderer renderer) {
                    String rendererDescription = String.valueOf(renderer);
                    MmfLogger.debug(BaseApplication.class, "MapsInitializer ready: renderer=" + rendererDescription);
                }
            });
        } catch (Throwable t) {
            MmfLogger.warn(BaseApplication.class, "MapsInitializer.initialize failed.", t);
        }

        setupDebugStrictMode();

        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);

        // Make this application listen to the entire app lifecycle.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        FirebaseTraceKey oneSignalFirebaseTraceKey = FirebaseTraceKey.TRACE_ONE_SIGNAL_INITIALIZATION;
        FirebaseTraceManager.startTrace(oneSignalFirebaseTraceKey);
        oneSignalManager.initialize();
        FirebaseTraceManager.stopTrace(oneSignalFirebaseTraceKey);
        gymWorkouts.initialize();

        PerformanceManager.setup(analyticsManager);

        firebaseCrashlytics.setCustomKey("are_crashes_enabled", true);
        firebaseCrashlytics.setCustomKey("app_name", "torvano");

        consentSdk.initialize(this);
        didomiConsentAnalyticsTracker.startObserving();
        vendorConsentTracker.startObserving();

        applicationLifecycle.runAppStartUpProcess();
        coreAppDataConsumer.initialize();
        automationManager.onApplicationCreated();
    }

    /**
     * The injector of the classes that Hilt does not create, such as the record screen's views.
     */
    public ApplicationComponent getApplicationComponent() {
        // The cast succeeds only if the singleton component generated by Hilt implements
        // ApplicationComponent. Otherwise the call throws ClassCastException.
        return (ApplicationComponent) generatedComponent();
    }

    private void setupDebugStrictMode() {
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // ProcessLifecycleOwner sends ON_START when the app's first activity starts and ON_STOP
        // after its last one stops. ON_RESUME runs the update check and push opt-in each time the
        // app comes back to the front, and all other events are ignored.
        switch (event) {
            case ON_STOP:
                MmfLogger.debug(ApplicationLifecycle.class, "onAppBackgrounded");
                appStateManager.setAppInBackground(false);
                break;
            case ON_START:
                MmfLogger.debug(ApplicationLifecycle.class, "onAppForegrounded");
                appStateManager.setAppInForeground();
                break;
            case ON_RESUME:
                forceUpdate.checkAppAge();
                oneSignalManager.optInToPushIfNeeded();
                break;
            case ON_CREATE:
            case ON_PAUSE:
            case ON_DESTROY:
            case ON_ANY:
                /* no-op */
        }
    }


    @Override
    @SuppressLint("SwitchIntDef")
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        String category;
        // Only three running-state levels get a name. Any other level, such as
        // TRIM_MEMORY_UI_HIDDEN, becomes "other".
        switch (level) {
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                category = "critical";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
                category = "low";
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
                category = "moderate";
                break;
            default:
                category = "other";
                break;
        }

        String logMsg = " onTrimMemory level: " + level + " " + category;
        MmfLogger.debug(BaseApplication.class, logMsg);

        // Analytics are sent only while a workout is recording; otherwise the level is just
        // logged.
        if (recordTimer.isRecordingWorkout())
            buildAndSendMemoryPressureAnalytics(category);
    }

    /**
     * The level parameter is the category word, not the numeric level. If the activity service is
     * missing, the event still goes out with only "level". Otherwise the available, total and
     * threshold memory are added, in bytes.
     */
    private void buildAndSendMemoryPressureAnalytics(String level) {
        Map<String, Object> params = new HashMap<>();
        params.put("level", level);

        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
            params.put("available_memory", memoryInfo.availMem);
            params.put("total_memory", memoryInfo.totalMem);
            params.put("threshold_memory", memoryInfo.threshold);
        }
        analyticsManager.trackGenericEvent("memory_pressure", params);
    }
}
