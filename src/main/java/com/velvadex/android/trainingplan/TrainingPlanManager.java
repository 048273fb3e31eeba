/*
 * Keeps the app's training plan state: it fetches plan sessions for calendar months and weeks,
 * places them on calendar days, decides whether to raise a popup for a session today, and tracks
 * which plan session is being recorded so the finished workout can be linked back to it.
 * Persistent state lives in the shared TrainingPlanSettings instance, which the fetch tasks, popup
 * checks and session methods all read and write. Network and settings work runs in CoroutineTask
 * subclasses that report to callbacks from onSuccess. Voice and coaching settings are snapshotted
 * when the manager is built, switched to plan coaching when a dynamic plan session starts, and
 * restored from that snapshot when a session is cleared or a non-dynamic one starts. The two
 * voice-settings tasks reset their manager field in clear(), which lets the next one of that kind
 * start. A typical app-start path is onRecordCheck, then a current-month fetch, then the
 * next-month fetch and the popup check.
 */
package com.velvadex.android.trainingplan;

import android.content.Context;

import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.MmfSystemTime;
import com.velvadex.android.common.Utils;
import com.velvadex.android.config.BaseApplication;
import com.velvadex.android.config.di.BaseApplicationQualifier;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.CoachingType;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.trainingplan.data.TrainingPlanDataEmitter;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.ua.oss.org.apache.http.util.TextUtils;
import com.ua.zenvenix.CreateCallback;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.FetchCallback;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanRef;
import com.ua.zenvenix.internal.trainingplan.TrainingPlanType;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamic;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicImpl;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.enums.TrainingPlanGoalType;
import com.ua.zenvenix.internal.trainingplan.dynamic.goal.TrainingPlanGoal;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringImpl;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilder;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionBuilderImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionImpl;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionListRef;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.session.status.TrainingPlanSessionStatus;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.Workout;
import com.ua.jalriro.api.trainingPlans.TrainingPlanOfferingManager;
import com.ua.jalriro.api.trainingPlans.model.TrainingPlanOffering;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This singleton class manages local training plan storage
 */
@Singleton
public class TrainingPlanManager {

    public static final String SESSION_TEMPLATE_TAG = "session_template";

    /**
     * A value for disablePopups; 1000 * 60 * 30 gives 1,800,000 ms, and the same holds for the
     * constant below.
     */
    public static final long DISABLE_POPUPS_AFTER_NOTIFICATION_FOR_MS = 1000 * 60 * 30; // 30 min

    public static final long DISABLE_POPUPS_AFTER_SHOWING_FOR_MS = 1000 * 60 * 30; // 30 min

    /**
     * onRecordCheck forces a network refresh of the current month only when the last recorded
     * refresh is older than this window of 1,800,000 ms.
     */
    public static final long REFRESH_APP_START_DURATION = 1000 * 60 * 30; // 30 min

    /**
     * The session, dynamic plan and recurring plan managers below do the fetching and patching;
     * the fetch tasks call their value-returning forms directly from doWork.
     */
    @Inject
    TrainingPlanSessionManager tpSessionManager;

    @Inject
    AnalyticsManager analyticsManager;

    @Inject
    UserManager userManager;

    @Inject
    TrainingPlanDynamicManager trainingPlanDynamicManager;

    @Inject
    TrainingPlanRecurringManager trainingPlanRecurringManager;

    @Inject
    TrainingPlanOfferingManager trainingPlanOfferingManager;

    @Inject
    TrainingPlanDataEmitter trainingPlanDataEmitter;

    @Inject
    VoiceSettingsDataSource voiceSettingsDataSource;

    @Inject
    CoachingSettingsDataSource coachingSettingsDataSource;

    /**
     * Source of the current time for the refresh window, popup blocking and session timestamps;
     * isTimeToShowPopupForSession reads Calendar.getInstance() instead.
     */
    @Inject
    MmfSystemTime mmfSystemTime;

    /**
     * Handed to every CoroutineTask created in this class.
     */
    private DispatcherProvider dispatcherProvider;

    // Try saving settings and set coaching settings accordingly
    private MyVoiceSettingsRetriever voiceSettingsRetriever;

    /**
     * Holds the task that snapshots voice and coaching settings at construction; that task sets
     * this field back to null in its clear().
     */
    private MyFetchInitialVoiceSettings fetchInitialVoiceSettings;

    // Parses the planned session notification reminder time
    private SimpleDateFormat plannedSessionNotificationTimeFormat = new SimpleDateFormat("hh:mm:ss", Locale.getDefault());

    /**
     * The application context passed to every TrainingPlanSettings.getInstance lookup.
     */
    Context appContext;

    @Inject
    public TrainingPlanManager(@BaseApplicationQualifier BaseApplication baseApplication,
                               VoiceSettingsDataSource voiceSettingsDataSource,
                               CoachingSettingsDataSource coachingSettingsDataSource,
                               DispatcherProvider dispatcherProvider) {
        appContext = baseApplication;
        this.dispatcherProvider = dispatcherProvider;

        // Starts the snapshot of the user's feedback flag, coaching flag and coaching type into
        // TrainingPlanSettings; MyVoiceSettingsRetriever restores from that snapshot later.
        if (fetchInitialVoiceSettings == null) {
            fetchInitialVoiceSettings = new MyFetchInitialVoiceSettings(baseApplication, voiceSettingsDataSource, coachingSettingsDataSource);
            fetchInitialVoiceSettings.execute();
        }
    }

    /**
     * Shorthand for an unsponsored session with no completion callback.
     */
    public void setCurrentSession(TrainingPlanSessionImpl tpSession) {
        setCurrentSession(tpSession, false, null);
    }

    /**
     * Sets each session's sort value as a side effect and returns the distinct dynamic plan URLs;
     * the HashSet drops duplicates, so three sessions of plan 42 give one entry, and the list
     * order is unspecified.
     */
    private ArrayList<String> buildDynamicUrlListFromSessions(List<TrainingPlanSession> trainingPlanSessions) {
        Set<String> uniqueUrlSet = new HashSet<>();
        for (TrainingPlanSession session : trainingPlanSessions) {
            session.setSortMs();
            if (session.getType() == TrainingPlanType.DYNAMIC) {
                uniqueUrlSet.add("/v7.2/training/dynamic_plan/" + session.getPlanId() + "/");
            }
        }
        return new ArrayList<String>(uniqueUrlSet);
    }

    // Check for popup
    private void checkForPopup(TrainingPlanCalendarMonth month) {
        // Runs only when popups are not blocked and the month found a session today; the month
        // fetch task fills that today list with PLANNED sessions dated today.
        if (showPopup() && month.hasSessionToday()) {

            MmfLogger.debug(TrainingPlanManager.class, "POPUP: month.hasSessionToday :-) :-)");

            List<TrainingPlanSessionImpl> sessionsToday = month.getSessionsToday();
            if (sessionsToday == null || sessionsToday.isEmpty()) {
                return;
            }

            // The popup is due as soon as any of today's sessions has reached its reminder time or
            // has no reminder time.
            boolean timeToShowPopup = false;
            for (TrainingPlanSessionImpl session : sessionsToday) {
                timeToShowPopup = isTimeToShowPopupForSession(session);
                if (timeToShowPopup) {
                    break;
                }
            }

            if (!timeToShowPopup) {
                return;
            }

            // One session today is emitted with its title and href; with two or more, an empty
            // title and href are emitted instead.
            if (sessionsToday.size() == 1) {
                //show only one session
                try {
                    // Any exception from reading the session, such as a missing reference, is
                    // logged rather than propagating out of the month fetch callback.
                    TrainingPlanSession firstSession = sessionsToday.get(0);
                    trainingPlanDataEmitter.updateTrainingPlanSessionToday(firstSession.getTitle(), firstSession.getRef().getHref());
                } catch (Exception ex) {
                    MmfLogger.error(TrainingPlanManager.class, "Tried to post TrainingPlanSessionTodayEvent", ex);
                }

            } else {
                trainingPlanDataEmitter.updateTrainingPlanSessionToday("", "");
            }
        }
    }

    /**
     * Builds a plain month grid from a default-constructed year-month, using the stored week-start
     * setting.
     */
    private TrainingPlanCalendarMonth createCurrentMonth() {
        TrainingPlanCalendarYearMonth yearMonth = new TrainingPlanCalendarYearMonth();
        return new TrainingPlanCalendarMonth(yearMonth, TrainingPlanSettings.getInstance(appContext).getWeekStartsOnSunday());
    }

    /**
     * Same inputs as createCurrentMonth but builds an ActiveTrainingPlanCalendar; its date range
     * is what loadCurrentMonth, onRecordCheck and fetchActivePlan query sessions over.
     */
    private TrainingPlanCalendarMonth createYearForActivePlan() {
        TrainingPlanCalendarYearMonth yearMonth = new TrainingPlanCalendarYearMonth();
        return new ActiveTrainingPlanCalendar(yearMonth, TrainingPlanSettings.getInstance(appContext).getWeekStartsOnSunday());
    }

    /**
     * Used by loadNextMonth to build the following month as an ActiveTrainingPlanCalendar.
     */
    public TrainingPlanCalendarMonth createMonth(TrainingPlanCalendarYearMonth yearMonth){
        return new ActiveTrainingPlanCalendar( yearMonth, TrainingPlanSettings.getInstance(appContext).getWeekStartsOnSunday());
    }

    /**
     * GregorianCalendar takes a zero-based month, so yearWeek.month must follow Calendar's 0 to 11
     * numbering, where January is 0.
     */
    public TrainingPlanCalendarWeek createWeek(TrainingPlanCalendarYearWeek yearWeek){
        return new TrainingPlanCalendarWeek(new GregorianCalendar(yearWeek.year, yearWeek.month, yearWeek.day), TrainingPlanSettings.getInstance(appContext).getWeekStartsOnSunday());
    }

    /**
     * Returns true when the session's reminder time on its date has already passed, and also when
     * there is no reminder time or it cannot be parsed, so those sessions never hold the popup
     * back.
     */
    private boolean isTimeToShowPopupForSession(TrainingPlanSessionImpl session) {
        String plannedNotificationFireTime = session.getNotificationReminderTime();
        if (TextUtils.isEmpty(plannedNotificationFireTime)) {
            return true;
        }

        Date notificationFireTime;
        try {
            // The hh pattern is a 12-hour field, and the parsed Date sits on the epoch day until
            // day, month and year are replaced with the session's date. Example: reminder
            // "07:30:00" on a session today gives 07:30 today, so at 08:00 the method returns true
            // and at 07:00 false.
            notificationFireTime = plannedSessionNotificationTimeFormat.parse(plannedNotificationFireTime);
            Calendar notifyOn = Calendar.getInstance();
            notifyOn.setTimeInMillis(notificationFireTime.getTime());
            notifyOn.set(Calendar.DAY_OF_MONTH, session.getDate().getDayOfMonth());
            notifyOn.set(Calendar.MONTH, session.getDate().getMonth());
            notifyOn.set(Calendar.YEAR, session.getDate().getYear());
            Calendar now = Calendar.getInstance();
            return notifyOn.before(now);
        } catch (ParseException e) {
            MmfLogger.error(TrainingPlanManager.class, "Can not parse planned session notification time", e);
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Only ever extends the block. With a stored end of 10:40, a call at 10:00 with 1,800,000 ms
     * computes 10:30 and keeps 10:40; the same call at 10:20 stores 10:50.
     */
    public void disablePopups(long ms){
        long disabledTill = TrainingPlanSettings.getInstance(appContext).getPopupsDisabledUntil();
        long newDisabledTill = mmfSystemTime.currentTimeMillis() + ms;
        if(newDisabledTill > disabledTill){
            TrainingPlanSettings.getInstance(appContext).setPopupsDisabledUntil(newDisabledTill);
        }
    }

    /**
     * Delegates to TrainingPlanSettings, which decides how long "today" lasts.
     */
    public void disablePopupsToday() {
        TrainingPlanSettings.getInstance(appContext).disablePopupsToday();
    }

    public interface WeekDataAddedCallback {
        void onFetched(TrainingPlanCalendarWeek calWeek, UaException exception);
    }

    /**
     * forceFetchFromServer picks NETWORK_ELSE_CACHE over CACHE_ELSE_NETWORK. The fetch records the
     * refresh time, and its callback chains the next-month fetch and the popup check, both of
     * which run whatever exception the callback receives.
     */
    private void loadCurrentMonth(boolean forceFetchFromServer) {
        TrainingPlanCalendarMonth calMonth = createYearForActivePlan();
        CachePolicy cachePolicy = forceFetchFromServer ? CachePolicy.NETWORK_ELSE_CACHE : CachePolicy.CACHE_ELSE_NETWORK;
        fetchTrainingPlanMonthData(calMonth, true, cachePolicy, (month, exception) -> {
            loadNextMonth(month);
            checkForPopup(month);
        });

        // Also refreshes the active plan flags and the analytics property on each load; the
        // callback result is not needed here.
        fetchActiveTrainingPlans(calMonth, (TrainingPlanDynamicImpl plan, List<TrainingPlanRecurringImpl> list) -> { /* no-op */ });
    }

    /**
     * Prefetches the following month from the network and records the refresh time again; its
     * callback only logs.
     */
    private void loadNextMonth(TrainingPlanCalendarMonth currentMonth) {
        TrainingPlanCalendarYearMonth nextYearMonth = currentMonth.yearMonth.getNextYearMonth();
        fetchTrainingPlanMonthData(createMonth(nextYearMonth), true, CachePolicy.NETWORK_ELSE_CACHE, new MonthDataAddedCallback() {
            @Override
            public void onFetched(TrainingPlanCalendarMonth calMonth, UaException exception) {
                MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager.MonthDataAddedCallback - onFetched");
            }
        });
    }

    /**
     * App-start entry: syncs the week-start setting with the device, then loads the current month
     * from the network once the refresh window has passed, or from cache when only a popup check
     * is wanted.
     */
    public void onRecordCheck() {

        TrainingPlanSettings settings = TrainingPlanSettings.getInstance(appContext);

        // Make sure training plan settings has the correct value of week first day
        settings.setWeekStartsOnSunday(!Utils.isMondayFirstDayOfWeek());

        MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager onRecordCheck()");

        //refresh only once every x min on app start
        long lastTimeFetched = settings.getLastSessionsRefreshTimeMs();
        // needRefresh is true on the first run (stored time 0) or once the window has passed: with
        // the last fetch at 09:00, a refresh happens after 09:30, while at 09:20 only the cached
        // popup path can run.
        boolean needRefresh = (lastTimeFetched == 0 || mmfSystemTime.currentTimeMillis() > lastTimeFetched + REFRESH_APP_START_DURATION);

        if (needRefresh) {
            MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager onRecordCheck() - refresh");
            loadCurrentMonth(true);
        } else if (showPopup()) {
            // Use cached month data to check for sessions today
            loadCurrentMonth(false);
        }

        // Runs an extra active-plan fetch until the fetchedActivePlans flag is set; this callback
        // sets it only when it receives a null recurring list.
        if (!settings.fetchedActivePlans()) {
            fetchActiveTrainingPlans(createYearForActivePlan(), (TrainingPlanDynamicImpl plan, List<TrainingPlanRecurringImpl> list) -> {
                if (list == null) {
                    settings.setFetchedActivePlans(true);
                }
            });
        }
    }

    public interface MonthDataAddedCallback {
        void onFetched(TrainingPlanCalendarMonth calMonth, UaException exception);
    }

    /**
     * Starts a month task. With a null callback the task still fetches and may record the refresh
     * time, but it skips placing sessions on days.
     */
    public void fetchTrainingPlanMonthData(TrainingPlanCalendarMonth calMonth, boolean updateRefreshTime,
                                           CachePolicy cachePolicy, @Nullable MonthDataAddedCallback callback) {
        new FetchTrainingPlanMonthDataTask(calMonth, updateRefreshTime, cachePolicy, callback).execute();
    }

    /**
     * Starts the same month task as fetchTrainingPlanMonthData with the same arguments.
     */
    public void fetchTrainingPlanMonthAndPlanData(TrainingPlanCalendarMonth calMonth, boolean updateRefreshTime,
                                                  CachePolicy cachePolicy, @Nullable final MonthDataAddedCallback callback) {
        new FetchTrainingPlanMonthDataTask(calMonth, updateRefreshTime,
                cachePolicy, callback).execute();
    }

    /**
     * Week counterpart of fetchTrainingPlanMonthData, with the same null-callback behavior.
     */
    public void fetchTrainingPlanWeekData(TrainingPlanCalendarWeek calWeek, boolean updateRefreshTime,
                                          CachePolicy cachePolicy, @Nullable final WeekDataAddedCallback callback) {
        new FetchTrainingPlanWeekDataTask(calWeek, updateRefreshTime, cachePolicy, callback).execute();
    }

    /**
     * Fetches sessions between the month's first and last date strings, sorts them, and walks the
     * month grid day by day to attach each session to its day; dayNr and weekNr are the walk
     * cursor, and exception carries a fetch failure to the callback.
     */
    public class FetchTrainingPlanMonthDataTask extends CoroutineTask<Void, Void> {
        private final TrainingPlanCalendarMonth calMonth;

        private final MonthDataAddedCallback callback;
        private final CachePolicy cachePolicy;
        private final boolean updateRefreshTime;
        private int dayNr;
        private int weekNr;
        private UaException exception;

        private FetchTrainingPlanMonthDataTask(TrainingPlanCalendarMonth calMonth, boolean updateRefreshTime,
                                       CachePolicy cachePolicy, @Nullable final MonthDataAddedCallback callback) {
            super(dispatcherProvider);
            this.calMonth = calMonth;
            this.cachePolicy = cachePolicy;
            this.callback = callback;
            this.updateRefreshTime = updateRefreshTime;
        }

        /**
         * Returns early when no user is signed in, leaving the month without sessions and
         * exception null.
         */
        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            // Check if user login
            if (userManager.getCurrentUser() == null) {
                return null;
            }

            // The list request covers calMonth.firstDateString to lastDateString in the user's
            // display measurement system.
            TrainingPlanSessionListRef.Builder builder = TrainingPlanSessionListRef.createSessionBuilder(calMonth.firstDateString, calMonth.lastDateString, userManager.getCurrentUser().getDisplayMeasurementSystem());
            try {
                EntityList<TrainingPlanSession> tpsEntityList = tpSessionManager.fetchTrainingPlanSessions(builder.build(), cachePolicy);

                if (tpsEntityList != null) {

                    // The refresh time is written before the callback check, so onRecordCheck's
                    // window restarts even when no callback consumes the result.
                    if (updateRefreshTime) {
                        TrainingPlanSettings.getInstance(appContext).setLastSessionsRefreshTimeMs(mmfSystemTime.currentTimeMillis());
                    }

                    if (callback == null) {
                        return null;
                    }


                    Calendar calNow = new GregorianCalendar();
                    LocalDate localDateNow = LocalDate.fromCalendar(calNow);
                    List<TrainingPlanSession> trainingPlanSessions = tpsEntityList.getAll();
                    // Sort the session by date ascending order
                    List<TrainingPlanSession> resultingList = new ArrayList<>(trainingPlanSessions);
                    // Ascending order lets the day cursor only move forward: each session is
                    // matched by advancing from the day where the previous one was placed.
                    Collections.sort(resultingList, new SessionsSortMsAscComparator());

                    // Resets the cursor to the first day of the first week.
                    dayNr = 0;
                    weekNr = 0;
                    TrainingPlanCalendarDay currentDay = getFirstDay();
                    boolean found = false;
                    for (TrainingPlanSession session : resultingList) {
                        if (currentDay != null && !found) {
                            found = currentDay.isSameOrFuture(localDateNow);
                        }

                        // Advances day by day until the session's date matches; a date outside the
                        // grid runs the cursor to null, after which no later session is placed.
                        while (currentDay != null && !currentDay.date.equals(session.getDate())) {
                            currentDay = getNextDay();
                        }
                        if (currentDay != null && currentDay.date.equals(session.getDate())) {
                            currentDay.addSession(session);

                            // Only PLANNED sessions dated today go to the month's today list,
                            // which checkForPopup reads; sessions with any other status stay on
                            // their day only.
                            if (currentDay.date.equals(localDateNow)) {

                                if (session.getStatus() == TrainingPlanSessionStatus.PLANNED) {
                                    calMonth.addSessionToday((TrainingPlanSessionImpl) session);
                                }
                            }
                        }
                    }
                }
            } catch (UaException e) {
                // The failure is kept for onSuccess to pass to the callback rather than thrown.
                exception = e;
                MmfLogger.error(TrainingPlanManager.class, "Failed to fetch training plan month data.", e);
            }

            return null;
        }

        @Override
        public void onError(@NotNull Exception e) {
            clear();
        }

        /**
         * Hands the month and any stored UaException to the callback, then clears the task.
         */
        @Override
        public void onSuccess(@Nullable Void result) {
            if (callback != null) {
                callback.onFetched(calMonth, exception);
            }
            clear();
        }

        private TrainingPlanCalendarDay getFirstDay() {
            return calMonth.weeks.get(0).days.get(0);
        }

        /**
         * Steps the cursor one day and wraps after index 6: dayNr 6 with weekNr 0 becomes dayNr 0
         * with weekNr 1. Returns null once weekNr passes the last week, which ends the matching
         * loops.
         */
        private TrainingPlanCalendarDay getNextDay() {
            if (++dayNr >= 7) {
                dayNr = 0;
                weekNr++;
            }
            return weekNr < calMonth.weeks.size() ? calMonth.weeks.get(weekNr).days.get(dayNr) : null;
        }
    }

    /**
     * Week counterpart of the month task: a single week of days, a single day cursor, and the same
     * today-list logic applied to calWeek.
     */
    public class FetchTrainingPlanWeekDataTask extends CoroutineTask<Void, Void> {
        private final TrainingPlanCalendarWeek calWeek;

        private final WeekDataAddedCallback callback;
        private final CachePolicy cachePolicy;
        private final boolean updateRefreshTime;
        private int dayNr;
        private UaException exception;

        private FetchTrainingPlanWeekDataTask(TrainingPlanCalendarWeek calWeek, boolean updateRefreshTime,
                                       CachePolicy cachePolicy, @Nullable final WeekDataAddedCallback callback) {
            super(dispatcherProvider);
            this.calWeek = calWeek;
            this.cachePolicy = cachePolicy;
            this.callback = callback;
            this.updateRefreshTime = updateRefreshTime;
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            TrainingPlanSessionListRef.Builder builder = TrainingPlanSessionListRef.createSessionBuilder(calWeek.firstDateString, calWeek.lastDateString, userManager.getCurrentUser().getDisplayMeasurementSystem());
            try {
                EntityList<TrainingPlanSession> tpsEntityList = tpSessionManager.fetchTrainingPlanSessions(builder.build(), cachePolicy);

                if (tpsEntityList != null) {

                    if (updateRefreshTime) {
                        TrainingPlanSettings.getInstance(appContext).setLastSessionsRefreshTimeMs(mmfSystemTime.currentTimeMillis());
                    }

                    if (callback == null) {
                        return null;
                    }


                    List<TrainingPlanSession> trainingPlanSessions = tpsEntityList.getAll();
                    // Sort the session by date ascending order
                    List<TrainingPlanSession> resultingList = new ArrayList<>(trainingPlanSessions);
                    Collections.sort(resultingList, new SessionsSortMsAscComparator());

                    // Resets the cursor to the week's first day before matching.
                    dayNr = 0;
                    TrainingPlanCalendarDay currentDay = getFirstDay();
                    addSessionsToCalWeek(resultingList, currentDay);
                }
            } catch (UaException e) {
                exception = e;
                MmfLogger.error(TrainingPlanManager.class, "Failed to fetch training plan month data.", e);
            }

            return null;
        }

        /**
         * Same forward-only matching as the month walk: sessions sorted ascending are placed by
         * advancing the cursor, and PLANNED sessions dated today are added to calWeek's today
         * list.
         */
        private void addSessionsToCalWeek(List<TrainingPlanSession> resultingList, TrainingPlanCalendarDay currentDay) {
            Calendar calNow = new GregorianCalendar();
            LocalDate localDateNow = LocalDate.fromCalendar(calNow);

            boolean found = false;
            for (TrainingPlanSession session : resultingList) {
                if (!found) {
                    found = currentDay.isSameOrFuture(localDateNow);
                }

                while (currentDay != null && !currentDay.date.equals(session.getDate())) {
                    currentDay = getNextDay();
                }
                if (currentDay != null && currentDay.date.equals(session.getDate())) {
                    currentDay.addSession(session);

                    if (currentDay.date.equals(localDateNow)) {

                        if (session.getStatus() == TrainingPlanSessionStatus.PLANNED) {
                            calWeek.addSessionToday((TrainingPlanSessionImpl) session);
                        }
                    }
                }
            }
        }

        @Override
        public void onError(@NotNull Exception e) {
            clear();
        }

        @Override
        public void onSuccess(@Nullable Void result) {
            if (callback != null) {
                callback.onFetched(calWeek, exception);
            }
            clear();
        }

        private TrainingPlanCalendarDay getFirstDay() {
            return calWeek.days.get(0);
        }

        /**
         * Advances by index within the single week's days list, with no wrap to another week.
         */
        private TrainingPlanCalendarDay getNextDay() {
            return calWeek.days.get(++dayNr);
        }
    }

    /**
     * Orders sessions by getSortMs ascending; ties return 0, and since Collections.sort is stable,
     * tied sessions keep their fetched order. Using comparisons instead of subtraction keeps large
     * long values from overflowing the int result.
     */
    public static class SessionsSortMsAscComparator implements Comparator<TrainingPlanSession> {
        @Override
        public int compare(TrainingPlanSession lhs, TrainingPlanSession rhs) {
            if (rhs.getSortMs() < lhs.getSortMs()) {
                return 1;
            } else if (rhs.getSortMs() == lhs.getSortMs()) {
                return 0;
            } else {
                return -1;
            }
        }
    }

    /**
     * Emits the completed-workout update only when the patch returns a session and no exception;
     * failures are only logged.
     */
    public class MyPatchSessionCallBack implements CreateCallback<TrainingPlanSession> {

        private MyPatchSessionCallBack() {
        }

        @Override
        public void onCreated(TrainingPlanSession trainingPlanSession, UaException exception) {
            if (exception != null || trainingPlanSession == null) {
                MmfLogger.debug(TrainingPlanManager.class, "CPH: TP patch workout ref failed");
                return;
            }
            MmfLogger.debug(TrainingPlanManager.class, "CPH: TP patch workout ref ok");
            trainingPlanDataEmitter.updatePatchSessionWithWorkoutCompleted(true);
        }
    }

    /**
     * Links a finished workout to the plan session that was current when saveWorkout ran. The href
     * stored for workoutLocalId is read, and when one is present, a partial session carrying the
     * workout href and COMPLETED status is sent as a patch.
     */
    public void patchSessionWithWorkoutRef(String workoutLocalId, Workout workout) {
        String tpSessionRef = TrainingPlanSettings.getInstance(appContext).getAndClearUploadTpSessionRef(workoutLocalId);
        if (tpSessionRef != null) {
            MmfLogger.debug(TrainingPlanManager.class, "CPH: TP patching ----");
            MmfLogger.debug(TrainingPlanManager.class, "CPH: TP patching tp sess.ref: " + tpSessionRef);
            String workoutRef = workout.getRef().getHref();
            MmfLogger.debug(TrainingPlanManager.class, "CPH: TP patching workout ref: " + workoutRef);

            TrainingPlanSessionBuilder trainingPlanSessionBuilder = new TrainingPlanSessionBuilderImpl(true);
            trainingPlanSessionBuilder.setWorkout(workout.getRef().getHref());
            trainingPlanSessionBuilder.setStatus(TrainingPlanSessionStatus.COMPLETED);

            TrainingPlanSession trainingPlanSession = trainingPlanSessionBuilder.build();
            // The session id is parsed out of the stored href and paired with that href to address
            // the patch.
            String id = String.valueOf(TrainingPlanUtil.parseHrefId(tpSessionRef));
            TrainingPlanSessionRef sessionRef = new TrainingPlanSessionRef(id, tpSessionRef);
            tpSessionManager.patchTrainingPlanSession(trainingPlanSession, sessionRef, new MyPatchSessionCallBack());
        }
    }

    /**
     * Saves workout with tp session href
     * @param workoutLocalId workout local id, used as key
     */
    public void saveWorkout(String workoutLocalId) {
        // Stores the current session href under the workout's local id only while a session is
        // current; patchSessionWithWorkoutRef reads it back by the same id.
        String currentSessionHref = TrainingPlanSettings.getInstance(appContext).getCurrentSessionHRef();
        if (currentSessionHref != null) {
            TrainingPlanSettings.getInstance(appContext).setWorkoutLocalIdAndTpSessionRef(workoutLocalId, currentSessionHref);
        }
    }

    /**
     * Popups are allowed once the current time is strictly past the stored block end; an end time
     * of 0 allows them at once.
     */
    public boolean showPopup() {
        long untilTime = TrainingPlanSettings.getInstance(appContext).getPopupsDisabledUntil();
        return mmfSystemTime.currentTimeMillis() > untilTime;
    }

    /**
     * Records the session as current or, given a null session or reference, clears it.
     * tpSession.getExercises() must not be empty, because the first exercise's type is stored as
     * the session type.
     */
    public void setCurrentSession(TrainingPlanSessionImpl tpSession, boolean isSponsored, @Nullable ClearSessionCallback callback) {
        if (tpSession != null && tpSession.getRef() != null) {
            TrainingPlanSettings.getInstance(appContext).setCurrentSessionRef(tpSession.getRef().getHref());
            TrainingPlanSettings.getInstance(appContext).setCurrentSessionType(tpSession.getExercises().get(0).getType());
            if (tpSession.getTitle() != null) {
                TrainingPlanSettings.getInstance(appContext).setCurrentSessionTitle(tpSession.getTitle());
            } else {
                TrainingPlanSettings.getInstance(appContext).setCurrentSessionTitle("");
            }
            // Do not set settings if settings already retrieved and saved for this session
            // Settings will be restored when user stops session
            if (voiceSettingsRetriever == null) {
                // Dynamic plan sessions switch coaching to the plan (restore false); sessions of
                // other plan types restore the snapshot instead.
                voiceSettingsRetriever = new MyVoiceSettingsRetriever(callback)
                        .restoreVoiceSettings(!(tpSession.getType() == TrainingPlanType.DYNAMIC));
                voiceSettingsRetriever.execute();
            }
        } else {
            // Clearing nulls the stored href and type but leaves the stored title as it was.
            TrainingPlanSettings.getInstance(appContext).setCurrentSessionRef(null);
            TrainingPlanSettings.getInstance(appContext).setCurrentSessionType(null);
            // Do not set settings if settings already retrieved and saved for this session
            // Settings will be restored when user stops session
            if (voiceSettingsRetriever == null) {
                // Clearing always restores the snapshot taken at construction. When a retriever is
                // already running, no new one starts and this callback is never invoked.
                voiceSettingsRetriever = new MyVoiceSettingsRetriever(callback).restoreVoiceSettings(true);
                voiceSettingsRetriever.execute();
            }
        }

        // The timestamp and sponsored flag are written both when setting and when clearing.
        TrainingPlanSettings.getInstance(appContext).setCurrentSessionTimeMs(mmfSystemTime.currentTimeMillis());
        TrainingPlanSettings.getInstance(appContext).setIsTrainingPlanSessionSponsored(isSponsored);
    }

    public interface ClearSessionCallback {
        void onCleared();
    }

    /**
     * Does nothing, and never calls the callback, when no session href is stored.
     */
    public void clearCurrentSession(ClearSessionCallback callback) {
        if (TrainingPlanSettings.getInstance(appContext).getCurrentSessionHRef() != null) {
            setCurrentSession(null, false, callback);
        }
    }

    public interface TrainingPlanFetchCallback {
        void onPlanFetched(TrainingPlanDynamicImpl plan, List<TrainingPlanRecurringImpl> recurringPlans);
    }

    /**
     * Queries over the ActiveTrainingPlanCalendar range from createYearForActivePlan.
     */
    public void fetchActivePlan(TrainingPlanFetchCallback trainingPlanFetchCallback) {
        fetchActiveTrainingPlans(createYearForActivePlan(), trainingPlanFetchCallback);
    }

    public void fetchActiveTrainingPlans(TrainingPlanCalendarMonth calMonth,
                                         final TrainingPlanFetchCallback trainingPlanFetchCallback) {
        new FetchActiveTrainingPlansTask(calMonth, trainingPlanFetchCallback).execute();
    }

    /**
     * Derives active plans from the sessions in calMonth's range: each session's plan id gives a
     * dynamic or recurring plan URL, each distinct URL is fetched, and plans that are not stopped
     * are kept. Results go to settings, an analytics user property and the callback.
     */
    public class FetchActiveTrainingPlansTask extends CoroutineTask<Void, Void> {
        private final TrainingPlanCalendarMonth calMonth;
        private final TrainingPlanFetchCallback trainingPlanFetchCallback;
        private final ArrayList<TrainingPlanRecurringImpl> recurringPlans;
        private TrainingPlanDynamicImpl dynamicPlan;

        public FetchActiveTrainingPlansTask(TrainingPlanCalendarMonth calMonth,
                                     final TrainingPlanFetchCallback trainingPlanFetchCallback) {
            super(dispatcherProvider);
            this.recurringPlans = new ArrayList<>();
            this.calMonth = calMonth;
            this.trainingPlanFetchCallback = trainingPlanFetchCallback;
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            TrainingPlanSessionListRef.Builder builder = TrainingPlanSessionListRef.createSessionBuilder(calMonth.firstDateString, calMonth.lastDateString, userManager.getCurrentUser().getDisplayMeasurementSystem());

            try {
                // Always asks the network first, whatever cache policy the calendar fetches used.
                EntityList<TrainingPlanSession> tpsEntityList = tpSessionManager.fetchTrainingPlanSessions(builder.build(), CachePolicy.NETWORK_ELSE_CACHE);

                if (tpsEntityList != null) {
                    List<TrainingPlanSession> trainingPlanSessions = tpsEntityList.getAll();
                    Set<String> activeRecurringUrls = new HashSet<>();
                    Set<String> activeDynamicUrls = new HashSet<>();
                    for (TrainingPlanSession session : trainingPlanSessions) {
                        // Sort values are set here as for other session lists, though this task
                        // does no sorting.
                        session.setSortMs();
                        if (session.getType() == TrainingPlanType.DYNAMIC) {
                            activeDynamicUrls.add("/v7.2/training/" + "dynamic_plan" + "/" + session.getPlanId() + "/");
                        } else if (session.getType() == TrainingPlanType.RECURRING) {
                            activeRecurringUrls.add("/v7.2/training/" + "recurring_plan" + "/" + session.getPlanId() + "/");
                        }
                    }

                    if (!activeDynamicUrls.isEmpty()) {
                        List<String> activeDynamicUrlList = new ArrayList<>(activeDynamicUrls);
                        // Each non-stopped dynamic plan overwrites dynamicPlan, so with several
                        // only the last one iterated is reported, and HashSet iteration order is
                        // unspecified.
                        for (String url : activeDynamicUrlList) {
                            TrainingPlanRef planRef = new TrainingPlanRef(String.valueOf(TrainingPlanUtil.parseHrefId(url)), url);
                            TrainingPlanDynamicImpl dynamicPlan = ((TrainingPlanDynamicImpl) trainingPlanDynamicManager.fetchTrainingPlanDynamic(planRef));
                            if (!dynamicPlan.isStopped()) {
                                // The offering id is read back out of the plan's own JSON and set
                                // on the plan object.
                                dynamicPlan.setOfferingId(TrainingPlanDynamicImpl.parseOfferingIdFromJson(dynamicPlan.toJson()));
                                this.dynamicPlan = dynamicPlan;
                                // A second, callback-based fetch of the same plan logs its goal
                                // type as the analytics property; see
                                // TrainingPlanDynamicFetchCallback.
                                trainingPlanDynamicManager.fetchTrainingPlanDynamic(planRef, new TrainingPlanDynamicFetchCallback());
                            }
                        }
                    }
                    if (!activeRecurringUrls.isEmpty()) {
                        List<String> urlList = new ArrayList<>(activeRecurringUrls);
                        for (String url : urlList) {
                            TrainingPlanRef planRef = new TrainingPlanRef(String.valueOf(TrainingPlanUtil.parseHrefId(url)), url);
                            TrainingPlanRecurringImpl plan = ((TrainingPlanRecurringImpl) trainingPlanRecurringManager.fetchTrainingPlanRecurring(planRef));
                            if (!plan.isStopped()) {
                                recurringPlans.add(plan);
                            }
                        }
                    }

                    // These flags are written only when the session list came back; a UaException
                    // leaves the earlier values in place.
                    TrainingPlanSettings.getInstance(appContext).setHasActiveDynamicPlan(dynamicPlan != null);
                    TrainingPlanSettings.getInstance(appContext).setRecurringPlanCount(recurringPlans.size());

                    logActiveTrainingPlanUserProperty();
                }
            } catch (UaException e) {
                MmfLogger.error(TrainingPlanManager.class, "Failed to fetch training plan data.", e);
            }

            return null;
        }

        @Override
        public void onError(@NotNull Exception e) {
            clear();
        }

        /**
         * recurringPlans is created in the constructor, so the callback always gets a list,
         * possibly empty, while dynamicPlan may be null.
         */
        @Override
        public void onSuccess(@Nullable Void result) {
            if (trainingPlanFetchCallback != null) {
                trainingPlanFetchCallback.onPlanFetched(dynamicPlan, recurringPlans);
            }
            clear();
        }
    }

    /**
     * Every value is sent under the single key active_training_plan.
     */
    private void logActiveTrainingPlanUserProperty(String value) {
        analyticsManager.trackUserProperties(AnalyticsManager.mapOf(
                "active_training_plan", value
        ));
    }

    /**
     * Sends "true" or "false" from the settings, then, when a recurring plan is active, sends the
     * CUSTOM goal type value under the same key.
     */
    private void logActiveTrainingPlanUserProperty() {
        logActiveTrainingPlanUserProperty(TrainingPlanSettings.getInstance(appContext).hasActiveTrainingPlanOfAnyType() ? Boolean.TRUE.toString() : Boolean.FALSE.toString());

        if (TrainingPlanSettings.getInstance(appContext).hasActiveRecurringPlan()) {
            logActiveTrainingPlanUserProperty(TrainingPlanGoalType.CUSTOM.getValue());
        }
    }

    /**
     * Resets both active plan values that FetchActiveTrainingPlansTask writes.
     */
    private void setNoTrainingPlanInSettings() {
        TrainingPlanSettings.getInstance(appContext).setHasActiveDynamicPlan(false);
        TrainingPlanSettings.getInstance(appContext).setRecurringPlanCount(0);
    }

    public interface TrainingPlanOfferingFetchCallback {
        void onPlanFetched(TrainingPlanOffering offering);
    }

    public void fetchTrainingPlanOffering(TrainingPlanOfferingFetchCallback offeringCallback, String id) {
        new FetchTrainingPlanOfferingTask(offeringCallback, id).execute();
    }

    /**
     * doWork returns the response body, or null on IOException; onSuccess calls back only for a
     * non-null offering, so a failed fetch never reaches the callback.
     */
    public class FetchTrainingPlanOfferingTask extends CoroutineTask<Void, TrainingPlanOffering> {
        private final TrainingPlanOfferingFetchCallback offeringCallback;
        private final String offeringId;

        public FetchTrainingPlanOfferingTask(TrainingPlanOfferingFetchCallback offeringCallback, String id) {
            super(dispatcherProvider);
            this.offeringId = id;
            this.offeringCallback = offeringCallback;
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super TrainingPlanOffering> continuation) {
            try {
                return trainingPlanOfferingManager
                        .getTrainingPlanOfferings(offeringId).body();
            } catch (IOException e) {
                MmfLogger.error(TrainingPlanManager.class, "Failed to fetch training plan offering.", e);
            }
            return null;
        }

        @Override
        public void onSuccess(@Nullable TrainingPlanOffering result) {
            if (result != null) {
                offeringCallback.onPlanFetched(result);
            }
            clear();
        }

        @Override
        public void onError(@NotNull Exception e) {
            clear();
        }
    }

    /**
     * Logs "not_available" for a failed fetch and the goal type value for a plan that has a goal;
     * a plan without a goal logs nothing.
     */
    public class TrainingPlanDynamicFetchCallback implements FetchCallback<TrainingPlanDynamic> {
        private TrainingPlanDynamicFetchCallback() {
        }

        @Override
        public void onFetched(TrainingPlanDynamic entity, UaException exception) {
            if ((entity == null) || exception != null) {
                logActiveTrainingPlanUserProperty("not_available");
                return;
            }

            String id = entity.getRef().getHref();
            MmfLogger.debug(TrainingPlanManager.class, "Dynamic plan " + id + " fetched and stored locally.");

            TrainingPlanGoal goal = entity.getTrainingPlanGoal();
            String value = null;
            if (goal != null) {
                value = goal.getType().getValue();
                logActiveTrainingPlanUserProperty(value);
            }
        }
    }

    /**
     * Applies plan coaching or restores the snapshot, depending on restore, then saves both
     * settings. Its clear() resets the manager's voiceSettingsRetriever, so setCurrentSession can
     * start another.
     */
    public class MyVoiceSettingsRetriever extends CoroutineTask<Void, Void> {

        private final ClearSessionCallback callback;
        private boolean restore;

        private MyVoiceSettingsRetriever(ClearSessionCallback callback) {
            super(dispatcherProvider);

            this.callback = callback;
        }

        /**
         * Fluent setter called right after construction; it must run before execute, since
         * onPreExecute and doWork read restore.
         */
        private MyVoiceSettingsRetriever restoreVoiceSettings(boolean restore) {
            this.restore = restore;
            return this;
        }

        @Override
        public void clear() {
            super.clear();
            voiceSettingsRetriever = null;
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            // Both settings are reloaded, edited below and saved back together.
            VoiceSettings voiceSettings = voiceSettingsDataSource.refresh();
            CoachingSettings coachingSettings = coachingSettingsDataSource.refresh();

            TrainingPlanSettings trainingPlanSettings = TrainingPlanSettings.getInstance(appContext);
            if (restore) {
                // Restore initial settings
                voiceSettings.setFeedbackEnabled(trainingPlanSettings.isCurrentVoiceFeedBackOn());
                voiceSettings.setCoachingEnabled(trainingPlanSettings.isCurrentCoachingFeedBackOn());
                coachingSettings.setType(trainingPlanSettings.getCurrentCoachingType());
            } else {
                // Switches only when coaching is not already GOAL_TRAINING_PLAN, so starting a
                // second dynamic session leaves the voice and coaching flags as they are.
                if (coachingSettings.getType() != CoachingType.GOAL_TRAINING_PLAN) {
                    voiceSettings.setFeedbackEnabled(false);
                    voiceSettings.setCoachingEnabled(true);
                    coachingSettings.setType(CoachingType.GOAL_TRAINING_PLAN);
                }
            }

            // Coaching settings are saved before voice settings.
            coachingSettingsDataSource.save(coachingSettings);
            voiceSettingsDataSource.save(voiceSettings);

            return null;
        }

        /**
         * The ClearSessionCallback fires only after the save has run, so clearCurrentSession's
         * caller is notified once the restored settings are written.
         */
        @Override
        public void onSuccess(@Nullable Void result) {
            if (callback != null) {
                callback.onCleared();
            }
            
            MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager saved voice feedback settings");
            clear();
        }

        @Override
        public void onError(@NotNull Exception e) {
            clear();
        }

        /**
         * Logging only; when restoring, the message includes the snapshot flags about to be
         * applied.
         */
        @Override
        public void onPreExecute() {
            String restoring = "";
            if (restore) {
                restoring = " (restoring to initial settings" +
                        " voiceFeedback=" + TrainingPlanSettings.getInstance(appContext).isCurrentVoiceFeedBackOn() +
                        " coachingFeedback=" + TrainingPlanSettings.getInstance(appContext).isCurrentCoachingFeedBackOn() + ")";
            }

            MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager saving voice feedback settings" + restoring + "...");
        }
    }

    /**
     * Copies the user's coaching type, coaching-enabled and feedback-enabled values into
     * TrainingPlanSettings, forming the snapshot that MyVoiceSettingsRetriever restores.
     */
    public class MyFetchInitialVoiceSettings extends CoroutineTask<Void, Void> {

        /**
         * These fields shadow the manager's appContext and injected data sources, which lets the
         * task work while the manager is still inside its constructor.
         */
        final Context appContext;
        final CoachingSettingsDataSource coachingSettingsDataSource;
        final VoiceSettingsDataSource voiceSettingsDataSource;


        private MyFetchInitialVoiceSettings(Context appContext, VoiceSettingsDataSource voiceSettingsDataSource, CoachingSettingsDataSource coachingSettingsDataSource) {
            super(dispatcherProvider);
            this.appContext = appContext;
            this.voiceSettingsDataSource = voiceSettingsDataSource;
            this.coachingSettingsDataSource = coachingSettingsDataSource;
        }

        /**
         * Drops the manager's reference once the task has finished or failed.
         */
        @Override
        public void clear() {
            super.clear();
            fetchInitialVoiceSettings = null;
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            VoiceSettings voiceSettings = voiceSettingsDataSource.refresh();

            CoachingSettings coachingSettings = coachingSettingsDataSource.refresh();

            TrainingPlanSettings.getInstance(appContext).setCurrentCoachingType(coachingSettings.getType());
            TrainingPlanSettings.getInstance(appContext).setCurrentCoachingFeedBackOn(voiceSettings.getCoachingEnabled());
            TrainingPlanSettings.getInstance(appContext).setCurrentVoiceFeedBackOn(voiceSettings.getFeedbackEnabled());

            return null;
        }

        @Override
        public void onPreExecute() {
            MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager fetching initial settings for voice feedback...");
        }

        @Override
        public void onSuccess(@Nullable Void result) {
            MmfLogger.debug(TrainingPlanManager.class, "TrainingPlanManager finished fetching initial settings for voice feedback...");
            clear();
        }

        @Override
        public void onError(@NotNull Exception e) {
            clear();
        }
    }
}
