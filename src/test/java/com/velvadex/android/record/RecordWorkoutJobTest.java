package com.velvadex.android.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.BaseAdView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.core.LaunchActivity;
import com.velvadex.android.activity.dialog.PrivacyDialog;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.dal.workouts.WorkoutInfo;
import com.velvadex.android.dal.workouts.pending.PendingWorkout;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.record.finish.dialog.AddPhotosDialog;
import com.velvadex.android.record.finish.fragment.RecordSaveFragment;
import com.velvadex.android.record.finish.fragment.SelectStatsFragment;
import com.velvadex.android.record.popups.PopupCoordinator;
import com.velvadex.android.sensor.HwSensorEnum;
import com.velvadex.android.stats.record.RecordStatItem;
import com.velvadex.android.stats.record.RecordStatView;
import com.velvadex.android.stats.record.RecordStatsController;
import com.velvadex.android.ui.model.LayoutStatType;
import com.velvadex.android.ui.widget.ComposerStatView;
import com.velvadex.android.ui.widget.PhotoComposer;
import com.velvadex.android.workout.photo.WorkoutPhotoUploadRetryReceiver;
import com.fennora.baselayer.component.tablayout.UATabLayout;
import com.velvadex.stubserver.StubServer;
import com.ua.dalnelia.DeviceManager;
import com.ua.dalnelia.ble.BleDevice;
import com.ua.dalnelia.ble.mock.EnvironmentConfigurations.BleEnvironmentConfigurationFactory;
import com.ua.dalnelia.ble.mock.EnvironmentConfigurations.BleEnvironmentConfigurationSpec;
import com.ua.dalnelia.ble.mock.EnvironmentConfigurations.BleEnvironmentConfigurationType;
import com.ua.dalnelia.mock.EnvironmentConfiguration;
import com.ua.dalnelia.mock.MockProvider;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * Recording a workout as a signed-in user does: on the record screen, with location granted and GPS fixes
 * arriving along a line and a heart-rate strap connected, the start button starts the recording, the distance grows
 * and the strap's rate shows among the stats; the pause button
 * pauses it, holding the finish button ends it and opens the save screen; a photo picked there shows with the stat
 * chosen for it; saving with the name the user typed stores the workout, which the app's next foreground sync posts to
 * the server stand-in with that name, its distance, time and track, and the photo is then uploaded to it. A second
 * workout, finished and discarded from the save screen's menu, leaves the record screen clear (Start, no distance) and
 * nothing more at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordWorkoutJobTest {

    private static final long FIX_TIME = System.currentTimeMillis();
    private static StubServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = StubServer.startAsBackend();
    }

    @Test
    public void userRecordsAWorkoutAlongAGpsTrackPausesHoldsToFinishAndTheSavedWorkoutReachesTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // the user is in the post-workout ad's rollout, as the rollouts debug tool assigns it
        app.getSharedPreferences("io.uacf.rollouts.overrides", Context.MODE_PRIVATE).edit().putString("mmf-and-ad-interstitial", "enabled").commit();
        // the user walks: Walk (9 in the stand-in's catalogue), picked before, is the record screen's activity type
        app.getSharedPreferences("MMFPreferences", Context.MODE_PRIVATE).edit().putInt("recordActivityType", 9).commit();
        ActivityController<HostActivity> recordScreen = signInToRecordScreen();
        HostActivity record = recordScreen.get();
        RecordFragment screen = (RecordFragment) record.getSupportFragmentManager().findFragmentByTag("contentFragment");
        RecordManager recordManager = screen.getRecordButtonsController().getRecordManager();
        TextView start = record.findViewById(R.id.recordActionButton);
        assertEquals(record.getString(R.string.startWorkout), String.valueOf(start.getText()));
        // Before the start the stats read empty: no distance (0) and, on the expanded stats, no pace (an en dash).
        assertNotNull("no stat reads 0 before the start", shownStatWith(record.getWindow().getDecorView(), "0"));
        SignInSteps.tap(record.findViewById(R.id.expand_button));
        assertNotNull("no stat reads – before the start", shownStatWith(record.getWindow().getDecorView(), "\u2013"));
        SignInSteps.tap(record.findViewById(R.id.collapse_button));
        RecordStatsController statsController = screen.getRecordStatsController();
        List<RecordStatItem> statsBeforeTheStrap = new ArrayList<>(ReflectionHelpers.<List<RecordStatItem>>getField(statsController, "statItems"));
        connectHeartRateStrap(screen.deviceManagerWrapper);
        shadowOf(Looper.getMainLooper()).idle();
        // The strap's connection rebuilds the stats: the replaced ones stop and the new ones run while the screen shows.
        List<RecordStatItem> statsWithTheStrap = new ArrayList<>(ReflectionHelpers.<List<RecordStatItem>>getField(statsController, "statItems"));
        for (List<RecordStatItem> page : ReflectionHelpers.<List<List<RecordStatItem>>>getField(statsController, "statPages")) {
            statsWithTheStrap.addAll(page);
        }
        for (RecordStatItem item : statsBeforeTheStrap) {
            assertFalse("still running after the rebuild: " + item.getStatType(), ReflectionHelpers.<Boolean>getField(item, "registered"));
        }
        for (RecordStatItem item : statsWithTheStrap) {
            assertTrue("not running after the rebuild: " + item.getStatType(), ReflectionHelpers.<Boolean>getField(item, "registered"));
        }
        for (int i = 0; i < 3; i++) {
            fix(gps, i);
        }
        // The GPS icon shows the fixes' strong signal and opens the GPS overview, which tells each signal level.
        while (shadowOf(record).getNextStartedActivity() != null) {
            // what the record screen started before (its permission requests)
        }
        View gpsIcon = record.findViewById(R.id.gpsIcon);
        waitFor(() -> Integer.valueOf(R.drawable.ic_vr_gps_strong).equals(gpsIcon.getTag()), "the GPS icon's strong signal");
        gpsIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity overview = Robolectric.buildActivity(HostActivity.class, shadowOf(record).getNextStartedActivity()).setup().get();
        assertTrue("the GPS icon opened " + overview.getContentFragment(), overview.getContentFragment() instanceof GpsOverviewFragment);
        assertTrue(SignInSteps.texts(overview.getContentFragment().requireView()).containsAll(List.of(
                record.getString(R.string.gps_strong_title), record.getString(R.string.gps_strong_explanation), record.getString(R.string.gps_bad_title))));
        assertNotNull(((ImageView) overview.findViewById(R.id.strong_gps_icon)).getDrawable());
        overview.finish();
        start.performClick();
        waitFor(() -> record.getString(R.string.pause).contentEquals(start.getText()), "recording started");
        View chooseActivity = record.findViewById(R.id.choose_activity_label);
        waitFor(() -> chooseActivity.getVisibility() == View.GONE, "the activity choice hidden while recording");
        // The strap's measurements (140 beats a minute) reach the current heart rate stat, on the last page of the
        // expanded stats (after the walk's distance, time, pace and calories).
        record.findViewById(R.id.expand_button).performClick();
        ViewPager statPages = record.findViewById(R.id.full_stats_pager);
        statPages.setCurrentItem(statPages.getAdapter().getCount() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> SignInSteps.texts(record.getWindow().getDecorView()).contains("140"), "the strap's heart rate on the record screen");
        View rate = shownStatWith(record.getWindow().getDecorView(), "140");
        assertNotNull("the heart rate is on no shown stat", rate);
        assertTrue(SignInSteps.texts(rate).contains(record.getString(R.string.curHeartRateWithUnit)));
        record.findViewById(R.id.collapse_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 3; i < 30; i++) {
            fix(gps, i);
        }
        waitFor(() -> recordManager.getRecordStatsStorage().getTotalDistanceMeters() > 150f, "distance from the GPS track");

        // The recording notification's tap (mmapps://record) opens a record screen showing the recording; its Pause pauses it.
        HostActivity opened = SignInSteps.followLink("mmapps://record");
        TextView pause = opened.findViewById(R.id.recordActionButton);
        assertEquals(record.getString(R.string.pause), String.valueOf(pause.getText()));
        pause.performClick();
        waitFor(() -> record.getString(R.string.resume).contentEquals(pause.getText()), "paused from the opened record screen");
        opened.finish();
        View hold = record.findViewById(R.id.holdToFinishButton);
        waitFor(() -> record.getString(R.string.resume).contentEquals(start.getText()) && hold.isShown(), "paused, hold to finish");
        assertEquals(record.getString(R.string.hold_to_finish), String.valueOf(((TextView) hold).getText()));
        assertNotNull("the logo shows nothing", ((ImageView) record.findViewById(R.id.uaLogo)).getDrawable());
        // The expanded stats show the calories burned by the walk so far; the save screen offers the same total.
        String calories = caloriesShown(record);
        assertTrue("the calories shown: " + calories, Integer.parseInt(calories) > 0);
        hold.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        hold.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        waitFor(() -> record.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordSaveFragment,
                "the save screen");

        // Once the save screen shows the finished workout (its privacy), the user adds a photo, names it and saves it.
        waitFor(() -> SignInSteps.texts(record.findViewById(R.id.privacy_type_picker)).contains(record.getString(R.string.privacyPrivate)),
                "the finished workout on the save screen");
        // A finger on the privacy row's title opens the privacy dialog, as one on its value does.
        SignInSteps.tap(SignInSteps.shownText(record.findViewById(R.id.privacy_type_picker), record.getString(R.string.privacyPrivate)));
        DialogFragment privacy = (DialogFragment) record.getSupportFragmentManager().findFragmentByTag("contentFragment")
                .getChildFragmentManager().findFragmentByTag("privacy");
        assertTrue("no privacy dialog", privacy instanceof PrivacyDialog);
        privacy.dismiss();
        Uri photo = attachAPhotoWithTheAveragePaceOnIt(record, calories);
        TextView name = record.findViewById(R.id.workout_header).findViewById(R.id.tet);
        name.setText("Evening loop");
        record.findViewById(R.id.save_workout_button).performClick();
        // The saved workout keeps what was recorded: the strap's heart rate and the average pace (minutes per mile).
        waitFor(() -> savedWorkouts(recordManager).size() == 1, "the saved workout");
        WorkoutInfo saved = savedWorkouts(recordManager).get(0).getWorkoutInfo();
        assertEquals(List.of(140, 140), List.of(saved.getAvgHr(), saved.getMaxHr()));
        assertEquals(saved.getTimeTaken() / 60.0 / (saved.getDistanceMeters() / 1609.344), saved.getAvgPace(), 0.01);
        // The free user's saved workout asks for the post-workout ad (the ad network's stand-in fills none).
        waitFor(() -> adRequests() == 1, "the post-workout ad requested");
        // Until it is synced, the settings' unsynced workouts list it under the name typed.
        HostActivity settings = SignInSteps.followLink("mmapps://settings");
        settings.findViewById(R.id.unsyncedWorkouts).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HostActivity unsynced = Robolectric.buildActivity(HostActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        RecyclerView pending = unsynced.findViewById(R.id.lvList);
        waitFor(() -> pending.getChildCount() == 1, "the unsynced workout listed");
        assertEquals("Evening loop", String.valueOf(((TextView) pending.getChildAt(0).findViewById(R.id.tvMmfItem)).getText()));
        unsynced.finish();
        settings.finish();
        for (int minute = 0; minute < 16; minute++) {   // the app's foreground sync comes every 15 minutes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Thread.sleep(100);
        }
        waitFor(() -> workouts().size() == 1, "the workout at the server");
        JsonObject workout = workouts().get(0).getAsJsonObject();
        assertEquals("the name typed", "Evening loop", workout.get("name").getAsString());
        JsonObject aggregates = workout.getAsJsonObject("aggregates");
        // the distance as the phone stored it: fixes taken in before the pause can still reach the total after it
        assertEquals("the distance recorded", saved.getDistanceMeters(), aggregates.get("distance_total").getAsDouble(), 0.5);
        assertTrue(aggregates.get("active_time_total").getAsDouble() >= 60);
        assertTrue("active within elapsed: " + aggregates, aggregates.get("active_time_total").getAsDouble()
                <= aggregates.get("elapsed_time_total").getAsDouble());
        assertEquals("the strap's rate", 140, aggregates.get("heartrate_avg").getAsInt());
        JsonObject firstPosition = workout.getAsJsonObject("time_series").getAsJsonArray("position")
                .get(0).getAsJsonArray().get(1).getAsJsonObject();
        assertEquals(38.9, firstPosition.get("lat").getAsDouble(), 0.01);
        assertEquals(-77.03, firstPosition.get("lng").getAsDouble(), 0.01);
        thePhotoReachesTheWorkout();
        retryingTheUploadSendsThePhotoAgain(photo);

        // A second workout, saved without a name, is stored with the default name made from its distance and activity.
        waitFor(() -> record.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordFragment,
                "the record screen after saving");
        recordAndFinish(record, gps, 30);
        waitFor(() -> SignInSteps.texts(record.findViewById(R.id.privacy_type_picker)).contains(record.getString(R.string.privacyPrivate)),
                "the second workout on the save screen");
        record.findViewById(R.id.save_workout_button).performClick();
        for (int minute = 0; minute < 16; minute++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Thread.sleep(100);
        }
        waitFor(() -> workouts().size() == 2, "the unnamed workout at the server");
        JsonObject unnamed = null;
        for (int i = 0; i < 2; i++) {
            unnamed = "Evening loop".equals(workouts().get(i).getAsJsonObject().get("name").getAsString()) ? unnamed : workouts().get(i).getAsJsonObject();
        }
        assertTrue(unnamed.toString(), unnamed.get("name").getAsString().matches("\\d+\\.\\d\\d \\S+ Walk"));
        assertTrue(unnamed.get("is_default_name").getAsBoolean());
        assertEquals("one ad for each saved workout", 2, adRequests());

        // A third, short workout is finished and discarded: the record screen is clear again, nothing more is uploaded and no ad asked for.
        waitFor(() -> record.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordFragment,
                "the record screen after saving again");
        recordAndFinish(record, gps, 50);
        RecordSaveFragment saveScreen = (RecordSaveFragment) record.getSupportFragmentManager().findFragmentByTag("contentFragment");
        waitFor(() -> record.getToolbar().getMenu().findItem(1) != null, "the save screen's Discard");
        assertEquals(record.getString(R.string.discard), String.valueOf(record.getToolbar().getMenu().findItem(1).getTitle()));
        record.getToolbar().getMenu().performIdentifierAction(1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment discard = (DialogFragment) saveScreen.getChildFragmentManager().findFragmentByTag("discard_workout");
        assertNotNull("the discard dialog", discard);
        // The phone turned while the dialog shows: the save screen comes back, and its Discard discards the workout.
        // The turned-away screen's permission popups stop listening for permission results.
        PopupCoordinator popups = screen.getPopupCoordinator();
        List<CoroutineScope> popupScopes = List.of(
                ReflectionHelpers.getField(popups.getNotificationPermissionsPopup(), "notificationPopupScope"),
                ReflectionHelpers.getField(popups.getLocationPermissionsPopup(), "locationPopupScope"));
        recordScreen.recreate();   // as a rotation does
        shadowOf(Looper.getMainLooper()).idle();
        for (CoroutineScope popupScope : popupScopes) {
            assertFalse("a popup of the turned-away screen still listens", CoroutineScopeKt.isActive(popupScope));
        }
        HostActivity turned = recordScreen.get();
        waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordSaveFragment
                && turned.getToolbar().getMenu().findItem(1) != null, "the save screen after turning");
        turned.getToolbar().getMenu().performIdentifierAction(1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        discard = (DialogFragment) turned.getSupportFragmentManager().findFragmentByTag("contentFragment")
                .getChildFragmentManager().findFragmentByTag("discard_workout");
        ((AlertDialog) discard.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> turned.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordFragment,
                "the record screen after discarding");
        TextView cleared = turned.findViewById(R.id.recordActionButton);
        waitFor(() -> record.getString(R.string.startWorkout).contentEquals(cleared.getText()), "the start button after discarding");
        // the studio clears the stored stats in the background when it stops
        waitFor(() -> recordManager.getRecordStatsStorage().getTotalDistanceMeters() == 0f, "the distance reset");
        assertEquals("the discarded workout is gone", 0L, (long) CompletableFuture.supplyAsync(   // Room reads off the main thread
                () -> recordManager.pendingWorkoutManager.getNotReadyPendingWorkoutCount()).get());
        for (int minute = 0; minute < 16; minute++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            Thread.sleep(100);
        }
        assertEquals("the discarded workout stays off the server", 2, workouts().size());
        assertEquals("no ad for the discarded workout", 2, adRequests());
    }

    /** Starts a workout on the record screen, walks 20 GPS fixes from the given one, pauses and holds to finish it. */
    private static void recordAndFinish(HostActivity record, ShadowLocationManager gps, int from) throws Exception {
        TextView start = record.findViewById(R.id.recordActionButton);
        waitFor(() -> record.getString(R.string.startWorkout).contentEquals(start.getText()), "ready to start again");
        fix(gps, from);   // a walk starts at once with a GPS fix
        start.performClick();
        waitFor(() -> record.getString(R.string.pause).contentEquals(start.getText()), "the next workout started");
        for (int i = from + 1; i < from + 20; i++) {
            fix(gps, i);
        }
        RecordManager recordManager = ((RecordFragment) record.getSupportFragmentManager().findFragmentByTag("contentFragment"))
                .getRecordButtonsController().getRecordManager();
        waitFor(() -> recordManager.getRecordStatsStorage().getTotalDistanceMeters() > 30f, "the next workout's distance");
        start.performClick();
        View hold = record.findViewById(R.id.holdToFinishButton);
        waitFor(() -> record.getString(R.string.resume).contentEquals(start.getText()) && hold.isShown(), "paused again");
        hold.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        hold.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        waitFor(() -> record.getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordSaveFragment,
                "the next save screen");
    }

    /** The post-workout ads the app asked for (the ad network's stand-in fills none). */
    private static long adRequests() {
        String unit = RuntimeEnvironment.getApplication().getString(R.string.post_workout_ad_unit_id);
        return BaseAdView.getLoadedViews().stream().filter(ad -> unit.equals(ad.getAdUnitId())).count();
    }

    /**
     * On the save screen: the add photo tile, the dialog's gallery choice and the device's picker give a photo, which
     * shows on the save screen; tapping it opens the edit photo screen, whose stats tab puts the average pace in the
     * first stat of the photo, and going back shows that stat on the save screen's photo. Among the stats offered are
     * the calories that the record screen showed.
     */
    private static Uri attachAPhotoWithTheAveragePaceOnIt(HostActivity record, String calories) throws Exception {
        SignInSteps.goOnline();
        Uri photo = photoInTheGallery();
        RecyclerView strip = record.findViewById(R.id.horizontal_photo_view);
        waitFor(() -> strip.getChildCount() == 1, "the add photo tile");
        ((ViewGroup) strip.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddPhotosDialog add = (AddPhotosDialog) record.getSupportFragmentManager().findFragmentByTag("AddDialog");
        ImageView gallery = add.getDialog().findViewById(R.id.gallery_button);
        assertEquals(record.getString(R.string.gallery), String.valueOf(gallery.getContentDescription()));
        assertEquals(record.getString(R.string.gallery), String.valueOf(((TextView) add.getDialog().findViewById(R.id.gallery_background_view)).getText()));
        assertNotNull("the gallery choice shows no image", gallery.getDrawable());
        add.getDialog().findViewById(R.id.gallery_background_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult picker = shadowOf(record).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        shadowOf(record).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        PhotoComposer cover = record.findViewById(R.id.photo_composer);
        waitFor(() -> strip.getChildCount() == 2 && cover.isShown(), "the photo on the save screen");

        ((ViewGroup) strip.getChildAt(0)).getChildAt(0).findViewById(R.id.middle_photo_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult editing = shadowOf(record).getNextStartedActivityForResult();
        ActivityController<HostActivity> edit = Robolectric.buildActivity(HostActivity.class, editing.intent).setup();
        ViewPager pages = edit.get().findViewById(R.id.view_pager);
        waitFor(() -> pages.getAdapter() != null, "the edit photo screen");
        ((UATabLayout) edit.get().findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        SelectStatsFragment stats = (SelectStatsFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        stats.requireView().findViewById(R.id.photo_composer).findViewById(R.id.composer_stat_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView choices = stats.requireView().findViewById(R.id.horizontal_stat_viewer);
        View pace = null;
        List<String> caloriesOffered = List.of();
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            ComposerStatView choice = choices.getAdapter().getView(i, null, choices).findViewById(R.id.composer_stat);
            pace = choice.getStat().type == LayoutStatType.AVG_PACE ? choice : pace;
            caloriesOffered = choice.getStat().type == LayoutStatType.CALORIES ? SignInSteps.texts(choice) : caloriesOffered;
        }
        assertNotNull("no average pace among the stats", pace);
        assertTrue("the calories offered: " + caloriesOffered, caloriesOffered.contains(calories + " kcal"));
        pace.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        edit.get().getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(record).receiveResult(editing.intent, shadowOf(edit.get()).getResultCode(), shadowOf(edit.get()).getResultIntent());
        waitFor(() -> !cover.getStats().isEmpty() && cover.getStats().get(0).type == LayoutStatType.AVG_PACE,
                "the average pace on the save screen's photo");
        return photo;
    }

    /** After the save, the photo is uploaded to the workout at the stand-in. */
    private static void thePhotoReachesTheWorkout() throws Exception {
        waitFor(() -> workouts().get(0).getAsJsonObject().toString().contains("/v7.2/image/"), "the photo with the workout at the server");
        JsonArray items = workouts().get(0).getAsJsonObject().getAsJsonObject("attachments").getAsJsonArray("items");
        JsonObject photo = items.get(items.size() - 1).getAsJsonObject();
        assertEquals("photo", photo.get("type").getAsString());
        assertTrue(photo.getAsJsonObject("data").get("uri").getAsString().contains("/v7.2/image/"));
    }

    /**
     * The upload-failed notification's retry (its broadcast to the retry receiver, with the workout, the photo and its
     * place among the attachments) queues the upload again: the photo is uploaded anew to the same place.
     */
    private static void retryingTheUploadSendsThePhotoAgain(Uri photo) throws Exception {
        JsonObject workout = workouts().get(0).getAsJsonObject();
        JsonArray items = workout.getAsJsonObject("attachments").getAsJsonArray("items");
        String uploaded = items.get(items.size() - 1).getAsJsonObject().getAsJsonObject("data").get("uri").getAsString();
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, WorkoutPhotoUploadRetryReceiver.class)
                .putExtra(WorkoutPhotoUploadRetryReceiver.WORKOUT_ID, workout.get("id").getAsString())
                .putExtra(WorkoutPhotoUploadRetryReceiver.URI, photo.toString())
                .putExtra(WorkoutPhotoUploadRetryReceiver.ATTACHMENT_INDEX, items.size() - 1));
        waitFor(() -> {
            JsonArray now = workouts().get(0).getAsJsonObject().getAsJsonObject("attachments").getAsJsonArray("items");
            return now.size() == items.size()
                    && !uploaded.equals(now.get(now.size() - 1).getAsJsonObject().getAsJsonObject("data").get("uri").getAsString());
        }, "the photo uploaded again");
    }

    /** A small photo as a camera stores it, in the device's media store. */
    private static Uri photoInTheGallery() throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0x3366cc);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_0041.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri photo = RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", jpeg);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(photo,
                () -> new ByteArrayInputStream(jpeg.toByteArray()));
        return photo;
    }

    /**
     * A heart-rate strap in range (the device SDK's mock provider stands in for it), connected as the heart-rate
     * sensor screen connects the one the user picks.
     */
    private static void connectHeartRateStrap(DeviceManagerWrapper devices) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        DeviceManager sdk = devices.getBaseDeviceManager();
        sdk.enableDeviceMocking(true);
        BleEnvironmentConfigurationSpec strap = new BleEnvironmentConfigurationSpec();
        strap.addEnvironmentConfigurationType(BleEnvironmentConfigurationType.DEVICE_DEFAULT.getTypeName());
        strap.addSpecParameters(Map.<String, Serializable>of("deviceAddress", "C4:7C:8D:6A:40:11", "deviceName", "Chest strap 4011"));
        for (EnvironmentConfiguration configuration : new BleEnvironmentConfigurationFactory().createEnvironmentConfigurations(strap)) {
            ((MockProvider) sdk.getProvider()).getMockManager().addEnvironmentConfiguration(configuration);
        }
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        devices.connect(HwSensorEnum.HEART_RATE, new BleDevice(adapter.getRemoteDevice("C4:7C:8D:6A:40:11"), "C4:7C:8D:6A:40:11",
                "Chest strap 4011", BluetoothDevice.DEVICE_TYPE_LE));
        waitFor(() -> devices.isConnected(HwSensorEnum.HEART_RATE), "the strap connected");
    }

    /** The Calories stat's value, on the first page of the expanded stats that shows it. */
    private static String caloriesShown(HostActivity record) {
        SignInSteps.tap(record.findViewById(R.id.expand_button));
        ViewPager statPages = record.findViewById(R.id.full_stats_pager);
        View calories = null;
        for (int i = 0; i < statPages.getAdapter().getCount() && calories == null; i++) {
            statPages.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            calories = shownStatWith(record.getWindow().getDecorView(), record.getString(R.string.calories));
        }
        assertNotNull("no Calories stat on the expanded stats", calories);
        String value = String.valueOf(((RecordStatView) calories).getValue().getText());
        SignInSteps.tap(record.findViewById(R.id.collapse_button));
        return value;
    }

    /** The shown stat view whose texts hold the text. */
    private static View shownStatWith(View view, String text) {
        if (view instanceof RecordStatView && view.isShown() && SignInSteps.texts(view).contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownStatWith(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A fix 3 s after the last one, 10 m further north, accurate to 5 m. */
    public static void fix(ShadowLocationManager gps, int i) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(38.9 + i * 0.00009);
        location.setLongitude(-77.03);
        location.setAccuracy(5f);
        location.setSpeed(3.3f);
        location.setTime(FIX_TIME + i * 3000L);
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        gps.simulateLocation(location);
        Thread.sleep(30);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The workouts saved on the device and not yet uploaded (Room reads off the main thread). */
    private static List<PendingWorkout> savedWorkouts(RecordManager recordManager) {
        return CompletableFuture.supplyAsync(() -> recordManager.pendingWorkoutManager.getReadyPendingWorkouts()).join();
    }

    public static MotionEvent touch(int action) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0);
    }

    private static void waitFor(BooleanSupplier done, String what) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("never reached: " + what, done.getAsBoolean());
    }

    /** The signed-in user's workouts at the server stand-in, asked for with a token of their own. */
    private static JsonArray workouts() {
        return JsonParser.parseString(get("/v7.1/workout/")).getAsJsonObject().getAsJsonObject("_embedded")
                .getAsJsonArray("workouts");
    }

    /** What the stand-in answers the signed-in user for the path. */
    private static String get(String path) {
        try {
            return BackendSteps.send(new Request.Builder().url(server.baseUrl() + path)
                    .header("Authorization", "Bearer " + BackendSteps.token(server, "walker", "secret-1")), 200);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Signs in from the intro as LoginJobTest does, as a user whose profile has a height and weight; gives the screen's controller. */
    private static ActivityController<HostActivity> signInToRecordScreen() throws Exception {
        String account = "{\"email\":\"walker@example.org\",\"username\":\"walker\",\"password\":\"secret-1\","
                + "\"first_name\":\"Wa\",\"last_name\":\"Lker\",\"birthdate\":\"1990-01-01\",\"gender\":\"F\","
                + "\"height\":1.7,\"weight\":60.0}";
        try (Response created = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "/v7.1/user/")
                .post(RequestBody.create(account, MediaType.get("application/json"))).build()).execute()) {
            assertEquals(201, created.code());
        }
        ActivityController<HostActivity> record = SignInSteps.signInToRecordScreenController("walker@example.org", "secret-1");
        assertTrue(record.get().getSupportFragmentManager().findFragmentByTag("contentFragment") instanceof RecordFragment);
        return record;
    }
}
