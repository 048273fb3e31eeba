/*
 * Drives the app under Robolectric against a stub server started once for the class: the test
 * registers a user with two shoes and some activity types, signs in to the record screen and walks
 * from the shoe button through the shoe home, the shoe guide and the shoe settings, then through
 * the record settings. Screens that one activity starts are captured from its shadow and built by
 * hand with Robolectric, so each step first waits for the next started intent. Results go back to
 * the opener through receiveResult with the IntentForResult that follow stored. The helpers rows,
 * pickerPage and rowWithText find list rows by their text, and they force a layout so that the
 * rows exist before they are searched.
 */
package com.velvadex.android.activity.record.shoehomebutton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fennora.baselayer.component.listitem.ListItemSwitch;
import com.velvadex.android.R;
import com.velvadex.android.activity.activitytype.ActivityTypesFragment;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dialog.FeedbackDistanceDialog;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.activity.settings.formcoaching.FormCoachingSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.delaytimer.DelayTimerSettingsFragment;
import com.velvadex.android.activity.settings.workoutsettings.voicefeedback.VoiceFeedbackFragment;
import com.velvadex.android.device.atlas.shoehome.AtlasShoeManagerImpl;
import com.velvadex.android.device.settings.ShoeDetailActivity;
import com.velvadex.android.device.settings.ShoeDetailFragment;
import com.velvadex.android.device.shoehome.attributeCards.shoeGuide.ShoeGuideWebActivity;
import com.velvadex.android.device.shoehome.detail.ShoeFragment;
import com.velvadex.android.device.shoehome.list.ShoeHomeActivity;
import com.velvadex.stubserver.StubServer;
import com.ua.zenvenix.activitytype.ActivityType;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * A user with two shoes signs in and taps the record screen's shoe button: the shoe home shows the one paired last,
 * as stored at the stand-in, and its settings open on the shoe detail screen. Then the record settings: an activity type
 * picked from the list and one by search (the record screen shows it), the delay start and voice feedback changed and
 * kept, the form coaching settings and the shoe's device row opened.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoeHomeJobTest {

    /**
     * Shared by every test in the class; startBackend sets it once before any test runs.
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void shoeButtonOpensTheShoeHomeOfTheUsersShoe() throws Exception {
        BackendSteps.register(server, "strider", "secret-1");
        // Each shoe is posted with a token fetched for the same user, so both become that user's
        // gear; the later pairing date is the one the shoe home is expected to open on.
        BackendSteps.post(server, "/v7.1/usergear/", BackendSteps.token(server, "strider", "secret-1"), "{\"name\":\"Trail pair\","
                + "\"device_address\":\"A4:C1:38:00:11:22\",\"advertised_name\":\"UA Footpod 1122\",\"serial_number\":\"FP1122\","
                + "\"total_steps\":12000,\"total_distance\":9000.0,\"retired\":false,\"purchase_date\":\"2026-05-10\"}");
        // a second shoe, paired earlier (the app stores the pairing day as the shoe's purchase date)
        BackendSteps.post(server, "/v7.1/usergear/", BackendSteps.token(server, "strider", "secret-1"), "{\"name\":\"Road pair\","
                + "\"device_address\":\"A4:C1:38:00:33:44\",\"advertised_name\":\"UA Footpod 3344\",\"serial_number\":\"FP3344\","
                + "\"total_steps\":3000,\"total_distance\":2500.0,\"retired\":false,\"purchase_date\":\"2026-03-01\"}");
        // Granted before sign-in so that the screens that scan for or connect to the shoe do not
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        SignInSteps.goOnline();

        // The activity types are posted with the client token rather than a user token.
        String client = BackendSteps.clientToken(server);
        // The catalogue's types that the recent activities and the picker's categories name (a child with its root).
        for (String type : new String[] {"16 Run", "9 Walk", "11 Bike", "36 Yoga", "208 Treadmill_Run 16", "19 Road_Cycling 11"}) {
            // Each entry is "id name [parentId]"; for example "208 Treadmill_Run 16" gives id 208,
            // the name "Treadmill Run" and both root and parent links to /v7.1/activity_type/16/,
            // while "9 Walk" has two fields and gets no _links at all.
            String[] fields = type.split(" ");
            String link = fields.length > 2 ? "[{\"href\":\"/v7.1/activity_type/" + fields[2] + "/\",\"id\":\"" + fields[2] + "\"}]" : "";
            // has_children is true only for ids 16 and 11, which are the two ids that the child
            // entries point at.
            BackendSteps.post(server, "/v7.1/activity_type/", client, "{" + (link.isEmpty() ? "" : "\"_links\":{\"root\":" + link
                    + ",\"parent\":" + link + "},") + "\"id\":\"" + fields[0] + "\",\"name\":\"" + fields[1].replace('_', ' ')
                    + "\",\"location_aware\":true,\"has_children\":" + (fields[0].equals("16") || fields[0].equals("11")) + "}");
        }
        // The controller is kept, not just the activity, so that the record screen can be paused
        // and resumed around the settings later on.
        ActivityController<HostActivity> recordController = SignInSteps.signInToRecordScreenController("strider@example.org", "secret-1");
        HostActivity host = recordController.get();
        RecordFragment record = null;
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            // Keeps the last RecordFragment in the manager's list; it stays null when there is
            // none, and the assert below catches that.
            record = fragment instanceof RecordFragment ? (RecordFragment) fragment : record;
        }
        assertNotNull("signing in showed no record screen", record);
        // The shoe home fills in the background after signing in.
        AtlasShoeManagerImpl shoes = record.shoeHomeController.atlasShoeManager;
        // Clicking before the data arrives would test an empty shoe home, so the test waits until
        // the manager holds at least one shoe.
        SignInSteps.waitUntil(() -> !shoes.getAtlasShoeData().isEmpty());
        AtlasShoeHomeButton button = find(host.getWindow().getDecorView(), AtlasShoeHomeButton.class);
        assertNotNull("the record screen has no shoe button", button);
        button.performClick();
        // Idling the main looper runs the click's posted work, and the started intent only exists
        // after that work has run.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("the shoe button opened nothing", next);
        assertEquals(ShoeHomeActivity.class.getName(), next.getComponent().getClassName());

        // setup() takes the activity through create, start and resume, so its fragments get
        // attached.
        ShoeHomeActivity home = Robolectric.buildActivity(ShoeHomeActivity.class, next).setup().get();
        // shoePage is called twice because the fragment can exist before its view does; both must
        // be ready before the name is read.
        SignInSteps.waitUntil(() -> shoePage(home) != null && shoePage(home).getView() != null);
        Fragment page = shoePage(home);
        assertNotNull("the shoe home shows no shoe", page);
        // The shoe with the later pairing date is the one shown first.
        assertEquals("Trail pair", ((TextView) page.requireView().findViewById(R.id.atlas_shoe_home_shoe_name)).getText().toString());
        // the tabs above the shoe name the user's two shoes
        assertTrue(SignInSteps.texts(home.findViewById(R.id.tabLayout)).containsAll(List.of("Trail pair", "Road pair")));
        // the shoe guide card, the last card, opens the guide
        RecyclerView cards = page.requireView().findViewById(R.id.atlas_shoehome_card_recycler);
        // Scrolling far past the end makes the RecyclerView lay out its last card, so the guide's
        // learn-more view exists for findViewById.
        cards.scrollBy(0, 10000);
        home.findViewById(R.id.atlas_shoe_guide_learn_more).performClick();
        Intent guide = shadowOf(home).getNextStartedActivity();
        assertEquals(ShoeGuideWebActivity.class.getName(), guide.getComponent().getClassName());
        // The guide activity is built only to read its toolbar title, which must equal the shoe
        // guide button text.
        Toolbar guideBar = Robolectric.buildActivity(ShoeGuideWebActivity.class, guide).setup().get().findViewById(R.id.shoe_toolbar);
        assertEquals(home.getString(R.string.shoe_guide_button_text), guideBar.getTitle().toString());

        page.requireView().findViewById(R.id.atlas_shoe_home_settings_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertNotNull("the settings icon opened nothing", settings);
        assertEquals(ShoeDetailActivity.class.getName(), settings.getComponent().getClassName());
        ShoeDetailActivity detail = Robolectric.buildActivity(ShoeDetailActivity.class, settings).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail activity hosts a navigation host whose child manager holds the fragment on
        // screen, so two primary-navigation lookups are needed.
        Fragment shown = detail.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the settings show " + shown, shown instanceof ShoeDetailFragment);
        // an active shoe can be retired from its settings
        TextView retire = shown.requireView().findViewById(R.id.atlas_detail_retire_shoes_text);
        assertTrue("no retire row", retire.isShown());
        assertEquals(detail.getString(R.string.atlas_detail_retire_shoes_label), retire.getText().toString());

        // The record screen is paused and stopped while the settings are in use, as it would be
        // behind them, and it is resumed after they close.
        recordController.pause().stop();
        // Built the same way the delay list labels its rows, for example "10 " followed by the
        // seconds unit, so that rowWithText can match the row.
        String delay = "10 " + host.getString(R.string.sec);
        useRecordSettings(host, "Yoga", delay);
        recordController.start().resume();
        // The record screen's header shows the type that was picked last in the settings, not
        // Walk.
        waitFor(() -> "Yoga".contentEquals(((TextView) host.findViewById(R.id.header_title)).getText()), "Yoga on the record screen");
        // the changes stick: reopened, the settings show the delay and the voice feedback switched off
        host.findViewById(R.id.setting_icon).performClick();
        // Passing null means a plain started activity is expected rather than one started for a
        // result.
        HostActivity again = follow(host, null).get();
        waitFor(() -> rowWithText(rows(again), delay) != null, "the delay kept");
        // The voice feedback row must still carry the "off" text after the settings are reopened.
        assertTrue("voice feedback not kept off", hasText(rowWithText(rows(again), host.getString(R.string.voiceFeedback)), host.getString(R.string.off)));
    }

    /**
     * Opens the record settings, picks Walk from the activity type picker's list, then the given type by searching for
     * it; sets the delay start, switches voice feedback off, opens the form coaching settings and the shoe's row, and
     * closes the settings.
     */
    private static void useRecordSettings(HostActivity record, String name, String delay) throws Exception {
        // Expects the activity types, the delay label and the shoe named Trail pair to exist on
        // the server, so it only works after the setup in the test above.
        record.findViewById(R.id.setting_icon).performClick();
        ActivityController<HostActivity> settingsController = follow(record, null);
        HostActivity settings = settingsController.get();
        assertTrue(settings.getContentFragment() instanceof WorkoutSettingsFragment);
        waitFor(() -> rowWithText(rows(settings), record.getString(R.string.activity)) != null, "the settings' activity row");
        // A one-slot array lets follow hand back the IntentForResult it captured; each later
        // screen overwrites the slot before returnResult uses it.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        rowWithText(rows(settings), record.getString(R.string.activity)).performClick();
        HostActivity picker = follow(settings, request).get();
        assertTrue(picker.getContentFragment() instanceof ActivityTypesFragment);
        // Waiting for Run first makes sure the list has loaded its categories before Walk is
        // searched for.
        waitFor(() -> rowWithText(pickerPage(picker), "Run") != null, "Run in the picker's list");
        waitFor(() -> rowWithText(pickerPage(picker), "Walk") != null, "Walk in the picker's list");
        rowWithText(pickerPage(picker), "Walk").performClick();
        returnResult(settings, picker, request[0]);
        // The picker puts the chosen ActivityType in its result under this extra key; its name
        // shows that the Walk row was the one picked.
        assertEquals("Walk", ((ActivityType) shadowOf(picker).getResultIntent().getParcelableExtra("ActivityTypesFragment.selectedActivity")).getName());

        rowWithText(rows(settings), record.getString(R.string.activity)).performClick();
        HostActivity search = follow(settings, request).get();
        waitFor(() -> rowWithText(pickerPage(search), "Run") != null, "the picker again");
        // Opening the search menu item inflates its action view, and the loop below looks for that
        // view.
        search.getToolbar().getMenu().performIdentifierAction(R.id.search, 0);
        shadowOf(Looper.getMainLooper()).idle();
        SearchView field = null;
        // The loop stops at the first menu item whose action view is a SearchView; field stays
        // null if there is none.
        for (int i = 0; i < search.getToolbar().getMenu().size() && field == null; i++) {
            if (search.getToolbar().getMenu().getItem(i).getActionView() instanceof SearchView) {
                field = (SearchView) search.getToolbar().getMenu().getItem(i).getActionView();
            }
        }
        assertNotNull("no search field", field);
        // Only the first three letters are typed, for example "Yog" for "Yoga", so the match has
        // to come from searching rather than from the full name; false means the query is not
        // submitted.
        field.setQuery(name.substring(0, 3), false);
        RecyclerView results = search.getContentFragment().requireView().findViewById(R.id.search_results_list);
        waitFor(() -> rowWithText(results, name) != null, name + " found by search");
        rowWithText(results, name).performClick();
        returnResult(settings, search, request[0]);
        waitFor(() -> rowWithText(rows(settings), name) != null, name + " chosen in the settings");

        // The failure message lists every text in the settings list, so a missing row can be
        // diagnosed.
        assertNotNull("no delay start row: " + SignInSteps.texts(rows(settings)), rowWithText(rows(settings), record.getString(R.string.delayStart)));
        rowWithText(rows(settings), record.getString(R.string.delayStart)).performClick();
        HostActivity delays = follow(settings, request).get();
        assertTrue(delays.getContentFragment() instanceof DelayTimerSettingsFragment);
        // The delay screen's root view is itself the list.
        RecyclerView delayList = (RecyclerView) delays.getContentFragment().requireView();
        waitFor(() -> rowWithText(delayList, delay) != null, "the delays");
        rowWithText(delayList, delay).performClick();
        returnResult(settings, delays, request[0]);
        waitFor(() -> rowWithText(rows(settings), delay) != null, "the delay in the settings");

        rowWithText(rows(settings), record.getString(R.string.voiceFeedback)).performClick();
        ActivityController<HostActivity> voiceController = follow(settings, request);
        assertTrue(voiceController.get().getContentFragment() instanceof VoiceFeedbackFragment);
        ListItemSwitch voiceSwitch = voiceController.get().findViewById(R.id.voice_feedback_enabled);
        // The switch becomes enabled only once the stored setting has loaded; checked means voice
        // feedback starts out on.
        waitFor(() -> voiceSwitch.isEnabled() && voiceSwitch.isChecked(), "voice feedback loaded");
        // A finger on the "Every" row, away from its value, opens the feedback interval's dialog as its value does.
        SignInSteps.tap(voiceController.get().findViewById(R.id.interval_period_select));
        assertTrue("no interval dialog", voiceController.get().getContentFragment().getChildFragmentManager().getFragments()
                .stream().anyMatch(shown -> shown instanceof FeedbackDistanceDialog));
        voiceSwitch.performClick();
        assertFalse("the tap did not switch voice feedback off", voiceSwitch.isChecked());
        voiceController.get().finish();
        // Pausing and stopping the finished screen triggers the background store that the wait
        // below depends on.
        voiceController.pause().stop();   // leaving the screen stores the change, in the background
        // The settings read what is stored when they get the result (once): the user is back after the store is done.
        waitFor(() -> !storedVoiceFeedback(settings), "voice feedback stored off");
        returnResult(settings, voiceController.get(), request[0]);
        waitFor(() -> hasText(rowWithText(rows(settings), record.getString(R.string.voiceFeedback)), record.getString(R.string.off)),
                "voice feedback off in the settings");

        rowWithText(rows(settings), record.getString(R.string.form_coaching_setting_title)).performClick();
        assertTrue(follow(settings, request).get().getContentFragment() instanceof FormCoachingSettingsFragment);
        // The shoe's row is found by its name, and the same row is expected to hold the
        // add-devices text.
        View devices = rowWithText(rows(settings), "Trail pair");
        assertNotNull("the shoe is not among the devices", devices);
        assertTrue("the devices have no add button", hasText(devices, record.getString(R.string.add_apps_and_devices)));
        tapText(devices, "Trail pair");
        // Tapping the shoe starts the shoe home for a result, not as a plain start.
        assertEquals(ShoeHomeActivity.class.getName(), shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // The settings activity is taken all the way to destroy so that it does not remain alive
        // once the record screen resumes.
        settingsController.pause().stop().destroy();
    }

    /** The picked screen closes with its result, which the settings receive. */
    private static void returnResult(HostActivity settings, HostActivity picked, ShadowActivity.IntentForResult request) throws Exception {
        // The picked screen finishes on its own after a choice; waitFor fails with "no the pick"
        // if it never does.
        waitFor(picked::isFinishing, "the pick");
        assertEquals(Activity.RESULT_OK, shadowOf(picked).getResultCode());
        // Uses the request's original intent so the settings can match the result to their
        // request; the code and data come from what the picked screen set.
        shadowOf(settings).receiveResult(request.intent, shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
    }

    /** Whether the voice feedback that the app has stored is on (read as the app's own query does, beside its connection). */
    private static boolean storedVoiceFeedback(Context context) {
        // The database is opened read-only with write-ahead logging enabled, so it can sit next to
        // the app's open connection and see rows the app has committed.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("settings.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING);
             Cursor row = db.rawQuery("SELECT feedbackEnabled FROM voiceSettings LIMIT 1", null)) {
            // A table with no row counts as on, so the wait for "off" keeps going until a row that
            // holds 0 has been written.
            return !row.moveToFirst() || row.getInt(0) != 0;
        }
    }

    /**
     * Waits with the shared polling helper and then asserts once more, so a wait that ends with
     * the condition still false fails with the message "no " followed by what.
     */
    private static void waitFor(BooleanSupplier done, String what) throws Exception {
        SignInSteps.waitUntil(done);
        assertTrue("no " + what, done.getAsBoolean());
    }

    /** Taps the nearest clickable view around the text. */
    private static void tapText(View root, String text) {
        // Goes through the text views in depth-first order and taps only the first one whose text
        // matches exactly.
        for (TextView view : findAll(root, TextView.class)) {
            if (text.contentEquals(view.getText())) {
                View target = view;
                // Climbs from the text toward root until some view handles clicks; if none does,
                // root itself is clicked.
                while (!target.hasOnClickListeners() && target != root) {
                    target = (View) target.getParent();
                }
                target.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no text view under root shows the text.
        throw new AssertionError("no " + text);
    }

    /**
     * Collects in depth-first pre-order, and the view passed in is included when it matches the
     * type.
     */
    private static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        // The loop condition returns false at once for a view that is not a ViewGroup, so leaves
        // have no children to walk.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The host activity that the given one started (for a result, when asked), as the system would start it. */
    private static ActivityController<HostActivity> follow(HostActivity from, ShadowActivity.IntentForResult[] forResult) throws Exception {
        Intent[] next = new Intent[1];
        // Polls the started-activity queue until an intent turns up; which queue is read depends
        // on whether a for-result start is expected.
        SignInSteps.waitUntil(() -> {
            if (forResult != null) {
                // Also stores the whole request in the caller's array, because returnResult needs
                // its intent later.
                forResult[0] = shadowOf(from).getNextStartedActivityForResult();
                next[0] = forResult[0] == null ? null : forResult[0].intent;
            } else {
                next[0] = shadowOf(from).getNextStartedActivity();
                // Permission-request intents are taken off the queue and skipped, so only a screen
                // of the app is followed.
                while (next[0] != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction())) {
                    next[0] = shadowOf(from).getNextStartedActivity();   // the system's permission screen
                }
            }
            return next[0] != null;
        });
        assertNotNull("no next screen", next[0]);
        // Every screen followed here is assumed to be a HostActivity; the intent decides which
        // content fragment it shows.
        ActivityController<HostActivity> host = Robolectric.buildActivity(HostActivity.class, next[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static RecyclerView rows(HostActivity settings) {
        // The workout settings list; requireView throws if the content fragment has no view yet.
        return settings.getContentFragment().requireView().findViewById(R.id.workout_settings_recycler);
    }

    /** The list on the picker's current page. */
    private static RecyclerView pickerPage(HostActivity picker) {
        ViewPager pager = picker.getContentFragment().requireView().findViewById(R.id.pager);
        // Returns null while the pager has no adapter or no pages, and rowWithText turns that into
        // null so the callers' waits keep polling; otherwise it finds the first RecyclerView in
        // the current page's view.
        return pager.getAdapter() == null || pager.getChildCount() == 0 ? null
                : find(pager.getChildAt(pager.getCurrentItem()), RecyclerView.class);
    }

    /** The row of the list that shows the text, laid out. */
    private static View rowWithText(RecyclerView list, String text) {
        if (list == null) {
            return null;
        }
        // RecyclerView creates its row views only during layout, so the list is measured at
        // exactly 1080 wide and up to 20000 tall and then laid out; only rows that fit inside that
        // height can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching goes through SignInSteps.texts, so text anywhere inside a row counts, not
            // only the row's own text.
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // Null-safe, so callers can pass a row straight from rowWithText even when it found
        // nothing.
        return view != null && SignInSteps.texts(view).contains(text);
    }

    public static Fragment shoePage(FragmentActivity home) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Only a resumed ShoeFragment counts, so a shoe page that is added but not resumed is
            // skipped.
            if (fragment instanceof ShoeFragment && fragment.isResumed()) {
                return fragment;
            }
        }
        return null;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: returns the view itself if it matches, otherwise the first match among its
        // children, in child order.
        if (type.isInstance(view)) {
            return type.cast(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
