/*
 * Walks one user through the Routes screens against a stub backend that is started once for the
 * class. HTTP calls set up the user and post the routes. Robolectric then builds each activity
 * from the intent the previous screen started, and the test reads and taps Compose semantics
 * nodes. Asynchronous work is awaited by polling: frame sleeps 100 ms, advances the main looper by
 * 100 ms and forces Compose layout, and each wait loop gives up after 100 frames, leaving the
 * assertion after it to fail. Backend results such as the bookmark are checked by querying the
 * server directly.
 */
package com.pelritor.routes.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;

import com.ua.zenvenix.route.RouteRef;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.record.RecordFragment;
import com.velvadex.android.start.MapsStandIn;
import com.velvadex.stubserver.StubServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A signed-in user opens Routes from the navigation drawer: the list shows the user's routes and filters them by distance;
 * a route's details bookmark it; from the record screen the user picks the route to follow, and the record screen opens with
 * it, names it and draws it on its map.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesJobTest {

    /**
     * One backend for every test in the class; requests reach it through baseUrl().
     */
    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void routesListShowsTheUsersRouteAndItsDetailsBookmarkIt() throws Exception {
        // The token fetched with the same credentials is sent as a bearer header on each later
        // authenticated request.
        String userId = BackendSteps.register(server, "router", "secret-1");
        String token = BackendSteps.token(server, "router", "secret-1");
        // Setting imperial units is what makes the list and the distance filter show miles, which
        // the 3.23 mi and 5 mi checks below rely on.
        BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/user/" + userId + "/").header("Authorization", "Bearer " + token)
                .patch(BackendSteps.json("{\"display_measurement_system\":\"imperial\"}")), 200);   // the user's units are miles
        // 5200 m; the GeoJSON starting point lists longitude before latitude, while points use
        // named lat and lng fields. Its id is compared later with the bookmark and with the route
        // handed to the record screen.
        String routeId = BackendSteps.post(server, "/v7.1/route/", token, "{\"name\":\"River loop\",\"distance\":5200.0,"
                + "\"starting_location\":{\"type\":\"Point\",\"coordinates\":[13.40,52.52]},"
                + "\"points\":[{\"lat\":52.52,\"lng\":13.40},{\"lat\":52.53,\"lng\":13.41}]}").getString("id");
        // 30000 m is about 18.64 mi, above the 5 mi bound chosen below, so this is the route the
        // filter must drop; its id is used by the link at the end.
        String ridgeId = BackendSteps.post(server, "/v7.1/route/", token, "{\"name\":\"Long ridge\",\"distance\":30000.0,"
                + "\"starting_location\":{\"type\":\"Point\",\"coordinates\":[13.30,52.50]},"
                + "\"points\":[{\"lat\":52.50,\"lng\":13.30},{\"lat\":52.60,\"lng\":13.50}]}").getString("id");
        // the catalogue's Run, the record screen's activity type for a user who picked none
        BackendSteps.post(server, "/v7.1/activity_type/", BackendSteps.clientToken(server),
                "{\"id\":\"16\",\"name\":\"Run\",\"location_aware\":true}");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("router@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.routes);
        // Robolectric does not launch activities, so the intent the drawer started is captured and
        // the routes screen is built from it.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RoutesActivity.class.getName(), next.getComponent().getClassName());
        View screen = Robolectric.buildActivity(RoutesActivity.class, next).setup().get().getWindow().getDecorView();
        List<String> texts = awaitText(screen, "River loop");
        // 5200 / 1609.344 = 3.231..., shown with two decimals as 3.23.
        assertTrue(texts.toString(), texts.contains("3.23 mi"));   // 5200 m
        assertTrue(awaitText(screen, "Long ridge").contains("Long ridge"));

        // The filter keeps the routes of up to 5 mi.
        click(screen, host.getString(R.string.filter));
        // One frame lets the filter dialog be created so that getLatestDialog returns it; the
        // dialog has its own decor view and is searched separately from the screen.
        frame(screen);
        View filter = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        awaitText(filter, host.getString(R.string.route_filter_apply));
        String mi = host.getString(R.string.mi);
        // Exact matching counts only nodes whose text is exactly this label, so a longer label
        // that merely contains it is not picked.
        clickNth(filter, "5 " + mi, 1);   // the upper bound, in the second row
        assertTrue(awaitText(filter, "0 - 5 " + mi).contains("0 - 5 " + mi));
        click(filter, host.getString(R.string.route_filter_apply));
        // awaitText waits for River loop, which stays, and returns every text on screen; frames
        // are drawn until Long ridge is gone or 100 frames pass.
        for (int i = 0; i < 100 && awaitText(screen, "River loop").contains("Long ridge"); i++) {
            frame(screen);
        }
        assertFalse(awaitText(screen, "River loop").contains("Long ridge"));

        // Tapping the entry opens its details within the same activity, so the same decor view is
        // searched for the bookmark button.
        click(screen, "River loop");
        awaitText(screen, host.getString(R.string.routes_bookmark));
        for (int i = 0; i < 100 && nodes(screen, new ArrayList<>()).stream()
                .anyMatch(node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())); i++) {
            frame(screen);   // the details show at once from the list; bookmarking waits for the full route
        }
        click(screen, host.getString(R.string.routes_bookmark));
        JSONArray bookmarks = new JSONArray();
        // The bookmark is written asynchronously; each round draws a frame, then lists the user's
        // bookmarks from the backend, stopping at the first non-empty answer.
        for (int i = 0; i < 100 && bookmarks.length() == 0; i++) {
            frame(screen);
            bookmarks = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.1/route_bookmark/?user=" + userId)
                    .header("Authorization", "Bearer " + token), 200)).getJSONObject("_embedded").getJSONArray("route_bookmarks");
        }
        assertEquals(1, bookmarks.length());
        // The bookmark refers to its route through the first entry of _links.route.
        assertEquals(routeId, bookmarks.getJSONObject(0).getJSONObject("_links").getJSONArray("route").getJSONObject(0).getString("id"));
        assertTrue(awaitText(screen, host.getString(R.string.routes_remove_bookmark)).contains(host.getString(R.string.routes_remove_bookmark)));

        // From the record screen the user picks the route to follow (the list opens with the filter saved in miles).
        assertEquals(host.getString(R.string.load_route), ((TextView) host.findViewById(R.id.loadRoute)).getText().toString());
        host.findViewById(R.id.loadRoute).performClick();
        Intent pick = shadowOf(host).getNextStartedActivity();
        assertEquals(RoutesActivity.class.getName(), pick.getComponent().getClassName());
        RoutesActivity picker = Robolectric.buildActivity(RoutesActivity.class, pick).setup().get();
        View pickScreen = picker.getWindow().getDecorView();
        awaitText(pickScreen, "River loop");
        click(pickScreen, "River loop");
        awaitText(pickScreen, host.getString(R.string.route_select));
        click(pickScreen, host.getString(R.string.route_select));
        Intent recordIntent = null;
        // Choosing a route starts an activity asynchronously, so the picker's started intents are
        // polled frame by frame.
        for (int i = 0; i < 100 && recordIntent == null; i++) {
            frame(pickScreen);
            recordIntent = shadowOf(picker).getNextStartedActivity();
        }
        assertTrue("choosing the route led nowhere", recordIntent != null);
        // The record screen opens anew with the route to follow; once its map is ready it fetches the route, names it
        // where the route button was and draws it on the map.
        HostActivity record = Robolectric.buildActivity(HostActivity.class, recordIntent).setup().get();
        // The fragment under the contentFragment tag carries the chosen route as a RouteRef
        // argument named routeRef.
        Fragment recordScreen = record.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("choosing the route opened " + recordScreen, recordScreen instanceof RecordFragment);
        assertEquals(routeId, ((RouteRef) recordScreen.requireArguments().getParcelable("routeRef")).getId());
        assertTrue(picker.isFinishing());
        TextView followed = record.findViewById(R.id.cancelLoadRoute);
        for (int i = 0; i < 100 && !"River loop".contentEquals(followed.getText()); i++) {
            frame(record.getWindow().getDecorView());
        }
        assertEquals("River loop", followed.getText().toString());
        assertEquals(View.VISIBLE, followed.getVisibility());
        // Naming the route swaps the views: the cancel label shows and the load button is gone.
        assertEquals(View.GONE, record.findViewById(R.id.loadRoute).getVisibility());
        List<List<LatLng>> lines = MapsStandIn.linesIn(record.getWindow().getDecorView());
        // The drawn line must hold the route's two posted points in order, as latitude then
        // longitude.
        assertTrue(lines.toString(), lines.contains(List.of(new LatLng(52.52, 13.40), new LatLng(52.53, 13.41))));

        // The route's link opens the record screen with that route (the user has allowed location), named in place of the
        // route button as well.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // getNextStartedActivity removes the intent it returns, so this empty loop empties the
        // host's queue.
        while (shadowOf(host).getNextStartedActivity() != null) {
            // what the screens before started is not the link's
        }
        // ACTION_VIEW with the route id as the id query parameter, pointed at HostActivity
        // explicitly by setClass.
        HostActivity linked = Robolectric.buildActivity(HostActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("mmapps://record/routes?id=" + ridgeId)).setClass(host, HostActivity.class)).setup().get();
        // Opening the link may start another HostActivity instead of showing the record screen.
        // When it does, that activity is built from its intent and becomes the one watched, until
        // its content fragment is a RecordFragment or 100 frames pass.
        for (int i = 0; i < 100 && !(linked.getContentFragment() instanceof RecordFragment); i++) {
            frame(linked.getWindow().getDecorView());
            Intent shown = shadowOf(linked).getNextStartedActivity();
            boolean toHost = shown != null && shown.getComponent() != null && HostActivity.class.getName().equals(shown.getComponent().getClassName());
            linked = toHost ? Robolectric.buildActivity(HostActivity.class, shown).setup().get() : linked;
        }
        assertTrue("the link opened " + linked.getContentFragment(), linked.getContentFragment() instanceof RecordFragment);
        TextView named = linked.findViewById(R.id.cancelLoadRoute);
        // isShown also checks the ancestors' visibility, so the name must be both set and actually
        // visible.
        for (int i = 0; i < 100 && !("Long ridge".contentEquals(named.getText()) && named.isShown()); i++) {
            frame(linked.getWindow().getDecorView());
        }
        assertEquals("Long ridge", named.getText().toString());
        assertTrue("the route's name is hidden", named.isShown());
    }

    /** One display frame: the main looper runs and Compose measures and lays out what changed. */
    private static void frame(View screen) throws InterruptedException {
        // The real sleep gives work off the main thread, such as requests to the stub server, time
        // to finish. idleFor then runs main-looper tasks due within the next 100 ms of its clock,
        // so 100 frames make the ten seconds the wait loops allow.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        layOut(screen);
    }

    /**
     * Walks the whole view tree depth first, so every Compose root in it, however nested, is
     * measured and laid out.
     */
    private static void layOut(View view) {
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            layOut(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The texts and content descriptions on screen once the given one shows (or after ten seconds). */
    private static List<String> awaitText(View screen, String text) throws InterruptedException {
        // The list is rebuilt from scratch each frame, so text from an earlier frame cannot
        // satisfy the check, and a match must equal one whole text or description element. The
        // last snapshot is returned even if the text never showed, so callers assert on its
        // contents.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains(text); i++) {
            frame(screen);
            texts.clear();
            for (SemanticsNode node : nodes(screen, new ArrayList<>())) {
                for (Object value : new Object[]{node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null),
                        node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null)}) {
                    // Both properties hold lists; a node without them yields null and is skipped.
                    if (value instanceof List) {
                        ((List<?>) value).forEach(t -> texts.add(t.toString()));
                    }
                }
            }
        }
        return texts;
    }

    /**
     * Collects the semantics nodes of every Compose root in the tree into the given list and
     * returns it. With merging off, a text inside a button stays its own node, which tap relies on
     * when it climbs to the clickable parent.
     */
    private static List<SemanticsNode> nodes(View view, List<SemanticsNode> into) {
        if (view instanceof ViewRootForTest) {
            into.addAll(SemanticsOwnerKt.getAllSemanticsNodes(((ViewRootForTest) view).getSemanticsOwner(), false, true));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            nodes(((ViewGroup) view).getChildAt(i), into);
        }
        return into;
    }

    /** Taps the clickable element that holds the given text or content description. */
    private static void click(View screen, String text) {
        tap(screen, text, false, 0);
    }

    /** Taps the n-th (from 0) clickable element whose text is exactly the given one. */
    private static void clickNth(View screen, String text, int n) {
        tap(screen, text, true, n);
    }

    /**
     * For each node, climbs from it to the nearest node, itself included, that has an OnClick
     * action, and keeps that clickable node when the label matches. Two matching nodes under one
     * clickable add it twice, so n counts matches, not distinct targets.
     */
    private static void tap(View screen, String text, boolean exact, int n) {
        List<SemanticsNode> targets = new ArrayList<>();
        for (SemanticsNode node : nodes(screen, new ArrayList<>())) {
            SemanticsNode target = node;
            while (target != null && !target.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                target = target.getParent();
            }
            // The label is the text list's string form, such as [5 mi], followed by the
            // description list's form, or null where one is absent. The exact form therefore needs
            // a one-element text list equal to the text, while the other form accepts any
            // substring, description included.
            String label = String.valueOf(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null))
                    + node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (target != null && (exact ? label.startsWith("[" + text + "]") : label.contains(text))) {
                targets.add(target);
            }
        }
        // An empty match list fails here with the text in the message. Below, the n-th match's
        // OnClick lambda is run directly with no touch events, and an n past the matches throws.
        assertFalse("nothing to tap holds " + text, targets.isEmpty());
        ((Function0<?>) targets.get(n).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }
}
