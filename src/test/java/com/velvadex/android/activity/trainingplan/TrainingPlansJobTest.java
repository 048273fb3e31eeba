package com.velvadex.android.activity.trainingplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ua.zenvenix.LocalDate;
import com.velvadex.android.R;
import com.velvadex.android.activity.core.HostActivity;
import com.velvadex.android.activity.dashboard.DashboardFragment;
import com.velvadex.android.activity.dashboard.DashboardTabType;
import com.velvadex.android.activity.login.BackendSteps;
import com.velvadex.android.activity.login.SignInSteps;
import com.velvadex.android.activity.trainingplan.calendar.SessionDetailsFragment;
import com.velvadex.android.activity.trainingplan.calendar.view.DayView;
import com.velvadex.android.activity.trainingplan.calendar.view.MonthView;
import com.velvadex.android.activity.trainingplan.calendar.view.SessionListItemView;
import com.velvadex.android.activity.trainingplan.edit.EditDynamicPlanFragment;
import com.velvadex.android.activity.trainingplan.emptystate.TrainingPlanEmptyStateCreateFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanScheduleFragment;
import com.velvadex.android.activity.trainingplan.signup.dynamic.TrainingPlanSelectionFragment;
import com.velvadex.stubserver.StubServer;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A signed-in user with no plan opens Training plans from the navigation drawer: My Plan leads to the plans on offer;
 * the user chooses the 10K plan, its program and the proposed schedule, and the plan is created at the server with the
 * 10K goal; My Plan then shows today's session of the plan, and its details open; editing the plan, the user drops a
 * day, and the server keeps it; in the month grid, the arrows choose a day of the month they open.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingPlansJobTest {

    private static StubServer server;

    @BeforeClass
    public static void startBackend() {
        server = StubServer.startAsBackend();
    }

    @Test
    public void createsATenKPlanFromMyPlanAndEditsItsDays() throws Exception {
        String runnerId = BackendSteps.register(server, "runner", "secret-1");
        BackendSteps.post(server, "/v7.1/training/program/", BackendSteps.clientToken(server), "{\"id\":\"5\",\"name\":\"First 5K\","
                + "\"title\":\"First 5K\",\"description\":\"Three runs a week\",\"duration_description\":\"8 weeks\","
                + "\"duration_in_weeks\":{\"min\":8,\"max\":8,\"default\":8},\"week_days\":{\"min\":2,\"max\":7,\"default\":7},"
                + "\"type\":\"distance_5km\",\"category\":\"Race plans\",\"premium_required\":false}");
        BackendSteps.post(server, "/v7.1/training/program/", BackendSteps.clientToken(server), "{\"id\":\"10\",\"name\":\"Go 10K\","
                + "\"title\":\"Go 10K\",\"description\":\"Four runs a week\",\"duration_description\":\"10 weeks\","
                + "\"duration_in_weeks\":{\"min\":10,\"max\":10,\"default\":10},\"week_days\":{\"min\":3,\"max\":7,\"default\":6},"
                + "\"type\":\"distance_10km\",\"category\":\"Race plans\",\"premium_required\":false}");
        // The runner ran today, so the schedule that the server proposes from the last weeks' workouts has today.
        BackendSteps.post(server, "/v7.1/workout/", BackendSteps.token(server, "runner", "secret-1"), "{\"name\":\"Run\",\"start_datetime\":\""
                + Instant.now() + "\",\"aggregates\":{\"distance_total\":5000.0,\"elapsed_time_total\":1800.0}}");
        SignInSteps.goOnline();

        HostActivity host = SignInSteps.signInToRecordScreen("runner@example.org", "secret-1");
        SignInSteps.openDrawerItem(host, R.string.tp_training_plans);
        Fragment dashboard = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the drawer opened " + dashboard, dashboard instanceof DashboardFragment);
        assertEquals(DashboardTabType.MY_PLAN.getIndex(), (int) ((DashboardFragment) dashboard).getTabSelected().getValue());

        // With no plan at the server, My Plan opens the plans on offer: a row per category of the catalog.
        HostActivity offers = nextScreen(host, TrainingPlanEmptyStateCreateFragment.class);
        RecyclerView categories = offers.findViewById(R.id.training_plan_recycler_view);
        awaitRows(categories, 2);   // the header and one category
        View row = categories.getLayoutManager().findViewByPosition(1);
        assertTrue(SignInSteps.texts(row).contains("Race plans"));
        assertTrue(SignInSteps.texts(row).containsAll(Arrays.asList("First 5K", "Go 10K")));

        // Only the programs for the chosen goal are listed.
        card(row, "Go 10K").performClick();
        HostActivity programs = nextScreen(offers, TrainingPlanSelectionFragment.class);
        RecyclerView list = (RecyclerView) ((ViewGroup) programs.getSupportFragmentManager()
                .findFragmentByTag("contentFragment").requireView()).getChildAt(0);
        awaitRows(list, 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(SignInSteps.texts(list.getChildAt(0)).containsAll(Arrays.asList("Go 10K", "Four runs a week", "10 weeks")));

        list.getChildAt(0).findViewById(R.id.training_plan_card_container).performClick();
        HostActivity schedule = nextScreen(programs, TrainingPlanScheduleFragment.class);
        TextView done = schedule.findViewById(R.id.done_button);
        assertEquals(schedule.getString(R.string.done), done.getText().toString());
        done.performClick();
        JSONArray plans = new JSONArray();
        for (int i = 0; i < 100 && plans.length() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            plans = new JSONObject(BackendSteps.send(new Request.Builder().url(server.baseUrl() + "/v7.2/training/dynamic_plan/?user=" + runnerId)
                    .header("Authorization", "Bearer " + BackendSteps.token(server, "runner", "secret-1")), 200))
                    .getJSONObject("_embedded").getJSONArray("dynamicPlans");
        }
        assertEquals(1, plans.length());
        JSONObject plan = plans.getJSONObject(0);
        assertEquals("distance_10km", plan.getJSONObject("goal").getString("type"));
        assertEquals(10000, plan.getJSONObject("goal").getInt("value"));
        // The proposal keeps the program's default of 6 days, with the long day (Sunday) among them.
        assertEquals(plan.getJSONArray("week_days").toString(), 6, plan.getJSONArray("week_days").length());
        assertTrue(plan.getJSONArray("week_days").toString().contains(plan.getString("long_day")));
        assertEquals("/v1/training-plans/offerings/10", plan.getString("offering_id"));

        // Back on My Plan, titled with the program's name, today shows its session, made by the server from the program
        // and the schedule; a finger on the row's middle opens its details.
        SignInSteps.openDrawerItem(host, R.string.tp_training_plans);
        Fragment myPlan = host.getSupportFragmentManager().findFragmentByTag("contentFragment");
        RecyclerView week = myPlan.requireView().findViewById(R.id.training_plan_recycler);
        SignInSteps.waitUntil(() -> find(week, SessionListItemView.class) != null);
        SignInSteps.waitUntil(() -> SignInSteps.texts(week).contains("Go 10K"));
        assertEquals("Go 10K", ((TextView) week.getLayoutManager().findViewByPosition(0).findViewById(R.id.training_plan_title)).getText().toString());
        View session = find(week, SessionListItemView.class);
        String title = ((TextView) session.findViewById(R.id.session_header)).getText().toString();
        assertTrue(title, title.equals("Easy run") || title.equals("Long run"));
        SignInSteps.tap(session);
        HostActivity details = nextScreen(host, SessionDetailsFragment.class);
        SignInSteps.waitUntil(() -> SignInSteps.texts(details.getWindow().getDecorView()).contains(title));   // fetched from the server
        assertTrue(SignInSteps.texts(details.getWindow().getDecorView()).contains(title));
        String when = ((TextView) details.findViewById(R.id.tp_session_date_and_time)).getText().toString();
        assertTrue(when, when.contains(" 7:00") && !when.contains("07:00:00"));   // the session's time as a time of day

        // The plan's header opens the edit-plan screen with the plan: its long day, and the program's week days to pick
        // (its default, least and most days); the user drops Monday and is done, and the server keeps it.
        ImageView edit = week.getLayoutManager().findViewByPosition(0).findViewById(R.id.edit_training_plan_icon);
        assertTrue("the edit icon shows nothing", edit.getDrawable() != null && edit.getWidth() > 0);
        edit.performClick();
        HostActivity editor = nextScreen(host, EditDynamicPlanFragment.class);
        TextView longDay = editor.findViewById(R.id.long_day_text);
        TextView description = editor.findViewById(R.id.training_plan_schedule_description);
        SignInSteps.waitUntil(() -> longDay.length() > 0 && description.length() > 0);
        assertEquals("sunday", plan.getString("long_day"));
        assertEquals(host.getString(R.string.day_sunday), longDay.getText().toString());
        assertEquals(host.getString(R.string.training_plan_day_picker_description, 6, 3, 7), description.getText().toString());
        editor.findViewById(R.id.monday).performClick();
        TextView editDone = editor.findViewById(R.id.done_button);
        assertEquals(editor.getString(R.string.done), editDone.getText().toString());
        editDone.performClick();
        String planUrl = server.baseUrl() + "/v7.2/training/dynamic_plan/" + plan.getString("id") + "/";
        String runnerToken = BackendSteps.token(server, "runner", "secret-1");
        SignInSteps.waitUntil(() -> !weekDays(planUrl, runnerToken).toString().contains("monday"));
        JSONArray days = weekDays(planUrl, runnerToken);
        assertTrue(days.toString(), !days.toString().contains("monday") && days.length() == plan.getJSONArray("week_days").length() - 1);
        SignInSteps.waitUntil(editor::isFinishing);
        assertTrue("the edit screen stays open", editor.isFinishing());

        // The month's title opens the month grid with today chosen; its arrows move a month at a time and choose a day of
        // the month they open: the next month's first day, and going back, the last day of this month.
        ViewGroup navigation = (ViewGroup) find(week, ImageButton.class).getParent();
        TextView monthTitle = (TextView) ((ViewGroup) navigation.getChildAt(1)).getChildAt(0);
        SignInSteps.tap(navigation.getChildAt(1));
        SignInSteps.waitUntil(() -> find(week, MonthView.class) != null);
        List<LocalDate> chosen = selectedDays(week);
        assertEquals(chosen.toString(), 1, chosen.size());
        GregorianCalendar firstOfNext = chosen.get(0).toCalendar();
        firstOfNext.set(Calendar.DAY_OF_MONTH, 1);
        firstOfNext.add(Calendar.MONTH, 1);
        GregorianCalendar lastOfThis = chosen.get(0).toCalendar();
        lastOfThis.set(Calendar.DAY_OF_MONTH, lastOfThis.getActualMaximum(Calendar.DAY_OF_MONTH));
        String thisMonth = monthTitle.getText().toString();
        SignInSteps.tap(navigation.getChildAt(2));
        SignInSteps.waitUntil(() -> !monthTitle.getText().toString().equals(thisMonth));
        assertEquals(Collections.singletonList(LocalDate.fromCalendar(firstOfNext)), selectedDays(week));
        SignInSteps.tap(navigation.getChildAt(0));
        SignInSteps.waitUntil(() -> monthTitle.getText().toString().equals(thisMonth));
        assertEquals(thisMonth, monthTitle.getText().toString());
        assertEquals(Collections.singletonList(LocalDate.fromCalendar(lastOfThis)), selectedDays(week));
        SignInSteps.tap(navigation.getChildAt(1));
        SignInSteps.waitUntil(() -> find(week, MonthView.class) == null);

        // Offline, out of the server's reach, the arrow past the month's title cannot fetch the next week: My Plan
        // says there is no internet.
        server.stop();
        shadowOf(host.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        int toasts = ShadowToast.shownToastCount();
        SignInSteps.tap(((ViewGroup) find(week, ImageButton.class).getParent()).getChildAt(2));
        SignInSteps.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(host.getString(R.string.noInternet), ShadowToast.getTextOfLatestToast());
    }

    private static JSONArray weekDays(String planUrl, String token) {
        try {
            return new JSONObject(BackendSteps.send(new Request.Builder().url(planUrl).header("Authorization", "Bearer " + token), 200))
                    .getJSONArray("week_days");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The card of the plan page, in the category row's pager, that shows the given name. */
    private static View card(View row, String name) {
        ViewGroup pager = (ViewGroup) find(row, ViewPager.class);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (SignInSteps.texts(pager.getChildAt(i)).contains(name)) {
                return pager.getChildAt(i).findViewById(R.id.cardView);
            }
        }
        throw new AssertionError("no plan " + name);
    }

    /** Opens the screen the given one started and checks the fragment it shows. */
    private static HostActivity nextScreen(HostActivity from, Class<? extends Fragment> expected) throws Exception {
        for (int i = 0; i < 100 && shadowOf(from).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        HostActivity next = Robolectric.buildActivity(HostActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = next.getSupportFragmentManager().findFragmentByTag("contentFragment");
        assertTrue("the next screen shows " + shown, expected.isInstance(shown));
        return next;
    }

    private static View find(View view, Class<? extends View> type) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return type.isInstance(view) ? view : null;
    }

    /** The days of the calendar that show as chosen. */
    private static List<LocalDate> selectedDays(View view) {
        List<LocalDate> days = new ArrayList<>();
        if (view instanceof DayView && view.findViewById(R.id.calendar_day).isSelected()) {
            days.add(((DayView) view).getDay().date);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            days.addAll(selectedDays(((ViewGroup) view).getChildAt(i)));
        }
        return days;
    }

    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        SignInSteps.waitUntil(() -> list.getChildCount() >= rows);
        assertEquals(rows, list.getChildCount());
    }
}
