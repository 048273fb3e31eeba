package com.velvadex.android.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): runs the app in Robolectric as the system would, from LaunchActivity, from an
 * intent to HostActivity given by -Dstart.fragment=CLASS [-Dstart.args=key=value;...], or from -Dstart.deeplink=URI
 * opened as a link (the activity whose manifest filter takes it),
 * with the server stand-in as its backend. It prints the screen it reaches and saves it as target/start-screen.png.
 * Its name keeps it out of the test run; the command names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @BeforeClass
    public static void startBackend() {
        StubServer.startAsBackend();
    }

    @Test
    public void start() throws Exception {
        Activity activity;
        String fragment = System.getProperty("start.fragment", "");
        String deeplink = System.getProperty("start.deeplink", "");
        if (!fragment.isEmpty() || !deeplink.isEmpty()) {
            Intent intent;
            if (!fragment.isEmpty()) {
                intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class);
                Bundle args = new Bundle();
                for (String pair : System.getProperty("start.args", "").split(";")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        args.putString(pair.substring(0, eq), pair.substring(eq + 1));
                    }
                }
                intent.putExtra(HostActivity.EXTRA_FRAGMENT_CLASS, fragment);
                intent.putExtra(HostActivity.EXTRA_FRAGMENT_ARGS, args);
            } else {
                // An outside link: the package manager picks the activity whose intent filter takes it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).addCategory(Intent.CATEGORY_BROWSABLE);
                ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                        .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (target == null) {
                    throw new IllegalArgumentException("no activity of the manifest takes " + deeplink);
                }
                intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            }
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } else {
            // The splash holds its first draw until the app has loaded; it is not made visible, as the system does
            // not draw an activity that finishes on its way to HostActivity.
            activity = Robolectric.buildActivity(LaunchActivity.class).create().start().postCreate(null).resume().get();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && HostActivity.class.getName().equals(next.getComponent().getClassName())) {
                activity = Robolectric.buildActivity(HostActivity.class, next).setup().get();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Follows HostActivity to the next one it starts (a deep link routed to its screen, or to log-in first).
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null && next.getComponent() != null
                && HostActivity.class.getName().equals(next.getComponent().getClassName());
                next = shadowOf(activity).getNextStartedActivity()) {
            activity = Robolectric.buildActivity(HostActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }

        printScreen(activity, new File("target/start-screen.png"));
    }

    /** Prints the activity, its visible fragments and texts, and saves the screen as png. */
    static void printScreen(Activity activity, File png) throws Exception {
        System.out.println("activity: " + activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment shown : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (shown.isVisible()) {
                    System.out.println("fragment: " + shown.getClass().getName());
                }
            }
        }
        View root = activity.getWindow().getDecorView().getRootView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("texts: " + texts);

        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
