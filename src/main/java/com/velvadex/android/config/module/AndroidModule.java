/*
 * Exposes the Hilt application context under an unqualified and a @ForApplication binding, plus
 * the application cast to BaseApplication, its resources, a layout inflater and several system
 * services. Every provider is static and unscoped, so Dagger calls the method again for each
 * injection; each result is derived from the same application context. The system service
 * providers cast the untyped result of getSystemService to the manager class that matches the
 * service constant.
 */
package com.velvadex.android.config.module;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.PowerManager;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.qualifier.ForApplication;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;

/**
 * The application, its resources and the system services, for classes that ask for them without a
 * qualifier.
 */
@Module
@InstallIn(SingletonComponent.class)
public class AndroidModule {

    @Provides
    public static BaseApplication provideApplication(@ApplicationContext Context context) {
        // The cast throws ClassCastException unless the running Application is a BaseApplication
        // or a subclass of it.
        return (BaseApplication) context;
    }

    @Provides
    public static Context provideContext(@ApplicationContext Context context) {
        return context;
    }

    @Provides
    @ForApplication
    public static Context provideApplicationContext(@ApplicationContext Context context) {
        return context;
    }

    @Provides
    public static Resources provideResources(@ApplicationContext Context context) {
        return context.getResources();
    }

    @Provides
    public static LayoutInflater provideLayoutInflater(@ApplicationContext Context context) {
        // Because the inflater is built from the application context, views it inflates use the
        // application's theme rather than any activity's.
        return LayoutInflater.from(context);
    }

    /**
     * Each system service provider pairs a Context constant with its manager class; changing one
     * without the other makes the cast fail at injection time.
     */
    @Provides
    public static NotificationManager provideNotificationManager(@ApplicationContext Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Provides
    public static PowerManager providePowerManager(@ApplicationContext Context context) {
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    @Provides
    public static ActivityManager provideActivityManager(@ApplicationContext Context context) {
        return (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Provides
    public static ConnectivityManager provideConnectivityManager(@ApplicationContext Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    public static SensorManager provideSensorManager(@ApplicationContext Context context) {
        return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    @Provides
    public static Vibrator provideVibrator(@ApplicationContext Context context) {
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Provides
    public static InputMethodManager provideInputMethodManager(@ApplicationContext Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
