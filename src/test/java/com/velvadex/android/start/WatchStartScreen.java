package com.velvadex.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.velvadex.android.wear.WearableStandIn;

import java.io.File;

/**
 * The watch app's start command (README): runs the watch app in Robolectric as a watch would, from the activity its
 * manifest names as launcher, prints the screen it reaches and saves it as target/watch-start-screen.png.
 * Its name keeps it out of the test run; the command names it.
 */
@RunWith(WearTestRunner.class)
@Config(qualifiers = "w227dp-h227dp-round-watch", shadows = WearableStandIn.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchStartScreen {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        StartScreen.printScreen(activity, new File("target/watch-start-screen.png"));
    }
}
