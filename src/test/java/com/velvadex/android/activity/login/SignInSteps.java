package com.velvadex.android.activity.login;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.core.LaunchActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPackageManager;

/** The steps of signing in from the app's start, as LoginJobTest takes them, for the jobs that begin signed in or online. */
public final class SignInSteps {

    private SignInSteps() {
    }

    /**
     * Signs in from the intro's Login button and opens the record screen that signing in leads to. From here on an
     * activity that the app starts and the manifest does not declare fails to start, as on a device.
     */
    public static HostActivity signInToRecordScreen(String email, String password) throws Exception {
        return signInToRecordScreenController(email, password).get();
    }

    /** As signInToRecordScreen, keeping the screen's controller for a test that pauses and resumes it. */
    public static ActivityController<HostActivity> signInToRecordScreenController(String email, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installSystemScreens();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity intro = Robolectric.buildActivity(HostActivity.class, shadowOf(launch).getNextStartedActivity()).setup().get();
        waitUntil(() -> intro.findViewById(R.id.loginButton) != null);
        intro.findViewById(R.id.loginButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity login = Robolectric.buildActivity(HostActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.login_field_email)).setText(email);
        ((TextView) login.findViewById(R.id.login_field_password)).setText(password);
        login.findViewById(R.id.login_button_log_in).performClick();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        assertNotNull("signing in led nowhere", next);
        ActivityController<HostActivity> record = Robolectric.buildActivity(HostActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return record;
    }

    /**
     * The screens of the device's own apps that the app opens by action: the system's permission request (every
     * runtime permission the app asks for), a browser for web pages, the share sheet (the system's chooser) and the
     * document picker (the system's documents app).
     */
    public static void installSystemScreens() {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        ShadowPackageManager packages = shadowOf(packageManager);
        ComponentName permissions = new ComponentName(packageManager.getPermissionControllerPackageName(),
                "com.android.permissioncontroller.permission.ui.GrantPermissionsActivity");
        packages.addActivityIfNotPresent(permissions);
        IntentFilter request = new IntentFilter("android.content.pm.action.REQUEST_PERMISSIONS");
        request.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(permissions, request);
        ComponentName browser = new ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        packages.addActivityIfNotPresent(chooser);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(chooser, choose);
        ComponentName documents = new ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity");
        packages.addActivityIfNotPresent(documents);
        IntentFilter open = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT);
        open.addCategory(Intent.CATEGORY_DEFAULT);
        open.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            open.addDataType("*/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
        packages.addIntentFilterForActivity(documents, open);
    }

    /**
     * Delivers the app's link (mmapps://...) as the system does, a VIEW intent to the activity that takes it, and follows
     * the screens it starts to the one that shows the link's content.
     */
    public static HostActivity followLink(String link) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the screens before started is not the link's
        }
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes " + link, handler);
        view.setClassName(handler.activityInfo.packageName, handler.activityInfo.name);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent next = shadowOf(host).getNextStartedActivity(); next != null; next = shadowOf(host).getNextStartedActivity()) {
            host = Robolectric.buildActivity(HostActivity.class, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return host;
    }

    /**
     * Puts the device online: the app's API clients read only their cache otherwise, and WorkManager runs work that
     * needs a connected network only on a validated one.
     */
    public static void goOnline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    }

    /** Opens the navigation drawer from the bottom bar's More tab and taps the item with the given title. */
    public static void openDrawerItem(HostActivity host, int titleRes) {
        ((BottomNavigationView) host.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.tabbar_tab_more);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = host.findViewById(R.id.navigationMenu);
        String title = host.getString(titleRes);
        for (int position = 0; position < menu.getAdapter().getItemCount(); position++) {
            menu.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = menu.findViewHolderForAdapterPosition(position);
            TextView text = row == null ? null : row.itemView.findViewById(R.id.nav_menu_text);
            if (text != null && title.contentEquals(text.getText())) {
                row.itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("the drawer has no item " + title);
    }

    /** The texts of the view and of all views inside it, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The shown text view inside the view (or the view itself) that reads the text, or null. */
    public static View shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps the view as a finger does: once the view is scrolled into sight, a touch on its window at the view's middle,
     * taken by whatever lies there.
     */
    public static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(view + " is not on the window", view.isShown() && x >= 0 && x < window.getWidth() && y >= 0 && y < window.getHeight());
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run, for up to thirty seconds (a machine with two cores running two test JVMs may take a
     * while for the app's background work), until the app has done what the condition checks.
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
