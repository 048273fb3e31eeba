/*
 * Turns live workout statistics into spoken feedback, coaching phrases and tones, and hands them
 * to the voice feedback queue. onStartWorkout registers the listeners, clears stored progress and
 * announces the start. Each record event first reloads the three settings objects on a background
 * task whenever one is null, then calls itself again. On each duration update onRecording copies
 * current stats into a MyVoiceInstance, and configVoiceFeedback and configCoaching flag what is
 * due by comparing whole intervals with the last spoken position kept in UserInfo. MyVoiceTask
 * then builds one message in doVoice, while training-plan coaching tracks the repetitions of the
 * session's first exercise in TrainingPlanAudioCoachSettings.
 */
package com.velvadex.android.voice;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.velvadex.android.R;
import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.analytics.AnalyticsManager;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.settings.voice.AudioType;
import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.CoachingSettingsDataSource;
import com.velvadex.android.dal.settings.voice.CoachingType;
import com.velvadex.android.dal.settings.voice.FeedbackSettings;
import com.velvadex.android.dal.settings.voice.FeedbackSettingsDataSource;
import com.velvadex.android.dal.settings.voice.FeedbackType;
import com.velvadex.android.dal.settings.voice.VoiceSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDataSource;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.dataconsumer.consumers.RecordConsumer;
import com.velvadex.android.dataconsumer.consumers.RecordDataEventListener;
import com.velvadex.android.device.DeviceManagerWrapper;
import com.velvadex.android.formcoaching.FormCoachingPreferences;
import com.velvadex.android.premium.PremiumManager;
import com.velvadex.android.record.RecordTimer;
import com.velvadex.android.record.prefs.CoachingInsightStorage;
import com.velvadex.android.record.prefs.RecordSettingsStorage;
import com.velvadex.android.record.prefs.RecordStatsStorage;
import com.velvadex.android.record.prefs.RecordTimerStorage;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.storage.UserInfo;
import com.velvadex.android.studio.config.StudioDataConsumer;
import com.velvadex.android.studio.config.StudioDataListener;
import com.velvadex.android.time.NtpSystemTime;
import com.velvadex.android.trainingplan.TrainingPlanSettings;
import com.velvadex.core.coroutines.CoroutineTask;
import com.velvadex.core.coroutines.DispatcherProvider;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.zenvenix.EntityList;
import com.ua.zenvenix.MeasurementSystem;
import com.ua.zenvenix.UaException;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.cache.CachePolicy;
import com.ua.zenvenix.heartrate.HeartRateZone;
import com.ua.zenvenix.heartrate.HeartRateZones;
import com.ua.zenvenix.heartrate.HeartRateZonesListRef;
import com.ua.zenvenix.heartrate.HeartRateZonesManager;
import com.ua.zenvenix.internal.trainingplan.exercise.TrainingPlanExercise;
import com.ua.zenvenix.internal.trainingplan.exercise.type.TrainingPlanExerciseType;
import com.ua.zenvenix.internal.trainingplan.repetition.TrainingPlanRepetition;
import com.ua.zenvenix.internal.trainingplan.repetition.intensity.TrainingPlanRepetitionIntensity;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSession;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionRef;
import com.ua.zenvenix.internal.trainingplan.util.TrainingPlanUtil;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.user.User;

import dagger.hilt.android.qualifiers.ApplicationContext;

import io.uacf.studio.data.VoiceFeedbackData;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RuntimeThrower;

/**
 * Voice feedback and coach manager
 *
 */
@Singleton
public class VoiceFeedbackManager extends StudioDataListener {
    /**
     * Application context used to resolve every spoken string resource and to read the device's
     * 24-hour clock setting.
     */
    @ApplicationContext
    @Inject
    Context context;

    @Inject
    AnalyticsManager analytics;

    @Inject
    CoachingSettingsDataSource coachingSettingsDataSource;

    @Inject
    CoachingInsightStorage coachingInsightStorage;

    @Inject
    FeedbackSettingsDataSource feedbackSettingsDataSource;

    @Inject
    VoiceSettingsDataSource voiceSettingsDataSource;

    @Inject
    FormCoachingPreferences formCoachingPreferences;

    @Inject
    PremiumManager premiumManager;

    /**
     * Source of live stats: onRecording reads its recordStatsManager and recordFormStatsManager,
     * and speak reads its elapsed times for the debug cache.
     */
    @Inject
    RecordTimer recordTimer;

    @Inject
    RecordConsumer recordConsumer;

    @Inject
    RecordStatsStorage recordStatsStorage;

    @Inject
    RecordSettingsStorage recordSettingsStorage;

    @Inject
    RecordTimerStorage recordTimerStorage;

    @Inject
    UserManager userManager;

    @Inject
    DeviceManagerWrapper deviceManagerWrapper;

    @Inject
    HeartRateZonesManager heartRateZonesManager;

    /**
     * Supplies the MyVoiceInstance that onRecording and playSample fill before handing it to a
     * task.
     */
    @Inject
    Provider<MyVoiceInstance> myVoiceInstanceProvider;

    /**
     * Registered in install and unregistered in uninstall; through it this listener receives
     * updateCadenceVoiceFeedback calls.
     */
    @Inject
    StudioDataConsumer studioDataConsumer;

    @Inject
    ActivityTypeManagerHelper activityTypeManagerHelper;

    @Inject
    NtpSystemTime ntpSystemTime;

    @Inject
    CadenceFormat cadenceFormat;

    @Inject
    StrideLengthFormat strideLengthFormat;

    /**
     * Final destination of all output: speak enqueues text, doVoice enqueues tones and
     * playAudioFile enqueues raw audio resources.
     */
    @Inject
    VoiceFeedbackQueue voiceFeedbackQueue;

    /**
     * Records each queued message together with the workout time at which it was queued.
     */
    @Inject
    VoiceFeedbackDebugCache voiceFeedbackDebugCache;

    @Inject
    RolloutManager rolloutManager;

    @Inject
    DispatcherProvider dispatcherProvider;

    /**
     * Used only by the settings retriever, which fetches the training plan session from cache.
     */
    @Inject
    TrainingPlanSessionManager tpSessionManager;
    /**
     * Training plan session for the current workout, loaded lazily by the retriever when the
     * coaching type is GOAL_TRAINING_PLAN. Only its first exercise is ever read, and reset or the
     * spoken stop message clears it.
     */
    public TrainingPlanSession session;
    /**
     * Progress through the session's repetitions. It is created with the interval count when the
     * session loads, changed by configCoaching and setUpCurrentRepetition, and null while no plan
     * is active.
     */
    private TrainingPlanAudioCoachSettings trainingPlanAudioCoachSettings;

    /**
     * Heart rate zones for zone coaching, fetched once per settings load when the coaching type
     * needs them. It is volatile because the retriever writes it from its task while zone lookups
     * read it; reset and uninstall clear it so the next load fetches it again.
     */
    private volatile HeartRateZones cachedHrZones;

    /**
     * Settings snapshots used by every decision. Event handling waits until none of the three is
     * null, and uninstall clears all three to force a fresh load.
     */
    protected VoiceSettings voiceSettings;
    protected FeedbackSettings feedbackSettings;
    protected CoachingSettings coachingSettings;

    /**
     * Keeps the manager from registering with the studio data consumer twice, or unregistering
     * when it is not registered.
     */
    private boolean isConsumerRegistered;
    /**
     * Compliment phrases kept in a shuffled rotation, built on first use.
     */
    private Queue<Integer> complementsQueue;
    /**
     * Ids of real-time form coaching messages heard during this workout. The list stays null, and
     * tracking does nothing, until reset creates it.
     */
    private ArrayList<String> rtfcFeedbackIds;

    /**
     * Static handle set by the constructor so callers that are not injected can reach the manager.
     */
    private static VoiceFeedbackManager instance;

    @Inject
    public VoiceFeedbackManager() {
        // The older record service, which is not injected, reaches the instance through getInstance().
        instance = this;
    }

    /**
     * Returns null until the injector has constructed the manager.
     */
    public static VoiceFeedbackManager getInstance() {
        return instance;
    }

    /**
     * Bridges record consumer events to this manager; install registers it and uninstall removes
     * it.
     */
    private RecordDataEventListener recordDataEventListener = new RecordDataEventListener() {
        @Override
        public void onRecordPausedEvent() {
            onRecordPaused();
        }

        @Override
        public void onRecordResumedEvent() {
            onRecordResumed();
        }

        @Override
        public void onDurationUpdated() {
            // Each duration tick triggers a full feedback and coaching evaluation in onRecording.
            onRecording();
        }

        @Override
        public void onVoiceSettingsUpdate(@NonNull VoiceSettings newVoiceSettings) {
            // While no voice settings are cached the update is ignored, and the next load reads
            // fresh values. Otherwise the cached object is replaced only when equalsEntity holds
            // for the new one.
            if (voiceSettings != null) {
                if (voiceSettings.equalsEntity(newVoiceSettings)) {
                    voiceSettings = newVoiceSettings;
                }
            }
        }

        @Override
        public void onFeedbackSettingsUpdated(@NonNull FeedbackSettings newFeedbackSettings) {
            // Feedback settings follow the same replacement rule as voice settings.
            if (feedbackSettings != null) {
                if (feedbackSettings.equalsEntity(newFeedbackSettings)) {
                    feedbackSettings = newFeedbackSettings;
                }
            }
        }

        @Override
        public void onCoachingSettingsUpdated(@NonNull CoachingSettings newCoachingSettings) {
            if (coachingSettings != null) {
                // The type is compared before the cached object may be replaced, so the comparison
                // still sees the old type.
                boolean isCoachingTypeChanged = coachingSettings.getType() != newCoachingSettings.getType();

                if (coachingSettings.equalsEntity(newCoachingSettings)) {
                    coachingSettings = newCoachingSettings;
                }

                // A changed coaching type resets the shared last-interval slot to -1. Interval
                // coaching stores a phase index there and calorie coaching stores a percent
                // milestone, so -1 lets the new type start from scratch.
                if (isCoachingTypeChanged) {
                    UserInfo.setVoiceCoachingLastInterval(-1);
                }
            }
        }
    };

    /**
     * Thin wrappers over the context so format strings can be resolved with or without arguments.
     */
    private String getString(int resource) {
        return context.getString(resource);
    }

    private String getString(int resource, Object... args) {
        return context.getString(resource, args);
    }

    /**
     * Retrieves settings objects from their db counterparts
     */
    public abstract class MyVoiceSettingsRetriever extends CoroutineTask<Void, Void> {

        public MyVoiceSettingsRetriever() {
            super(VoiceFeedbackManager.this.dispatcherProvider);
        }

        /**
         * Each anonymous subclass uses this callback to rerun the event that triggered the load.
         */
        public abstract void onLoaded();

        @Override
        public void onSuccess(@Nullable Void output) {
            // The pending event runs first, against the settings that doWork has just assigned,
            // and then the task is released through clear.
            onLoaded();
            clear();
        }

        @Override
        public void onError(@NotNull Exception exception) {
            // On failure the pending event is dropped; the next event that finds a null setting
            // starts another load.
            MmfLogger.error(VoiceFeedbackManager.class, "MyVoiceSettingsRetriever Error", exception);
            clear();
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            // Loads all three settings before assigning any. If a refresh throws, all three fields
            // keep their previous values.
            VoiceSettings tmpVoiceSettings = voiceSettingsDataSource.refresh();
            FeedbackSettings tmpFeedbackSettings = feedbackSettingsDataSource.refresh();
            CoachingSettings tmpCoachingSettings = coachingSettingsDataSource.refresh();

            // Set the values at the end, otherwise can't guarantee that all settings will be available
            voiceSettings = tmpVoiceSettings;
            feedbackSettings = tmpFeedbackSettings;
            coachingSettings = tmpCoachingSettings;

            // Zones are fetched only when none are cached and the coaching type is heart rate
            // zone, and the first list entry is used. A failed or empty fetch leaves the cache
            // null, so zone lookups report zone 0.
            if (VoiceFeedbackManager.this.cachedHrZones == null
                    && coachingSettings != null
                    && coachingSettings.getType() == CoachingType.GOAL_HEART_RATE_ZONE) {

                try {
                    HeartRateZonesListRef listRef = HeartRateZonesListRef.getBuilder()
                            .setUserId(userManager.getCurrentUserRef().getId())
                            .build();

                    EntityList<HeartRateZones> list = heartRateZonesManager.fetchHeartRateZonesList(listRef);
                    if (list != null && !list.isEmpty()) {
                        VoiceFeedbackManager.this.cachedHrZones = list.get(0);
                    }
                } catch (Exception ex) {
                    MmfLogger.error(VoiceFeedbackManager.class, "Failed to fetch HR zones for coaching", ex);
                }
            }

            // With form coaching enabled, turn off cadence and stride length splits once
            if (voiceSettings.getFormCoachingEnabled()
                    && !feedbackSettings.getHasDisabledStrideLengthAndCadenceSplits()) {
                // The hasDisabled flag makes this a one-time change, so a user who later turns
                // cadence or stride splits back on keeps them.
                feedbackSettings.setHasDisabledStrideLengthAndCadenceSplits(true);
                feedbackSettings.setCurrCadenceEnabled(false);
                feedbackSettings.setCurrStrideLengthEnabled(false);
            }
            // Feedback settings are saved on every load, whether or not the form coaching
            // adjustment changed anything.
            feedbackSettingsDataSource.save(feedbackSettings);

            // For a training plan goal the session is loaded only once, from cache only, using the
            // id parsed from the stored session href. A null or empty href skips the load.
            if (coachingSettings != null && coachingSettings.getType() == CoachingType.GOAL_TRAINING_PLAN) {
                if (session == null) {
                    String sessionId = TrainingPlanSettings.getInstance(context).getCurrentSessionHRef();
                    if (sessionId != null && sessionId.length() > 0) {
                        TrainingPlanSessionRef sessionRef = new TrainingPlanSessionRef(String.valueOf(TrainingPlanUtil.parseHrefId(sessionId)), sessionId);

                        try {
                            session = tpSessionManager.fetchTrainingPlanSession(sessionRef, CachePolicy.CACHE_ONLY_IGNORE_MAX_AGE);
                            // Counts repetitions of the first exercise whose intensity counts as
                            // an interval; the total feeds the 'interval N of M' announcements.
                            int totalIntervals = 0;
                            for (TrainingPlanRepetition repetition : session.getExercises().get(0).getRepetitions()) {
                                if (isInterval(repetition.getIntensity())) {
                                    totalIntervals++;
                                }
                            }
                            trainingPlanAudioCoachSettings = new TrainingPlanAudioCoachSettings(totalIntervals);

                            // Evaluates feedback right away so the first repetition can be set up
                            // at the current elapsed time.
                            onRecording();
                        } catch (UaException uae) {
                            // A session missing from the cache leaves session null, so training
                            // plan coaching stays silent.
                            uae.printStackTrace();
                        }
                    }
                }
            }

            return null;
        }
    }

    /**
     * True when any settings object is missing. Event methods then start a load and call
     * themselves again from onLoaded.
     */
    private boolean shouldLoadVoiceSettings() {
        return voiceSettings == null || feedbackSettings == null || coachingSettings == null;
    }

    /**
     * Logs the settings in effect, then speaks the start message. For premium users with coaching
     * on, it also announces the coaching goal.
     */
    public void onRecordStarted() {
        if (shouldLoadVoiceSettings()) {
            // Asynchronous load: the anonymous retriever calls this method again once all settings
            // are assigned, so the else branch runs on that second pass.
            new MyVoiceSettingsRetriever() {
                @Override
                public void onLoaded() {
                    onRecordStarted();
                }
            }.execute();
        } else {
            String text1 = "Voice Settings at beginning of workout are: ";
            text1 += voiceSettings.toString();
            MmfLogger.debug(VoiceFeedbackManager.class, text1, LogTags.SETTING);

            String text2 = "Feedback Settings at beginning of workout are: ";
            text2 += feedbackSettings.toString();
            MmfLogger.debug(VoiceFeedbackManager.class, text2, LogTags.SETTING);

            if (coachingSettings != null) {
                String text3 = "Coaching Settings at beginning of workout are: ";
                text3 += coachingSettings.toString();
                MmfLogger.debug(VoiceFeedbackManager.class, text3, LogTags.SETTING);
            }

            if (voiceSettings.getFeedbackEnabled()) {
                if (feedbackSettings.getRecordEventsEnabled()) {
                    speak(context.getString(R.string.voiceRecordStarted));
                }
            }

            if (premiumManager.isPremiumFeatureEnabled()) {
                if (voiceSettings.getCoachingEnabled() && coachingSettings != null) {
                    // Only calorie and heart rate zone goals produce an announcement; other types
                    // return null and nothing extra is spoken.
                    String goalAnnouncement = getCoachingGoalAnnouncementFragment(coachingSettings);
                    if (goalAnnouncement != null) {
                        speak(getString(R.string.voiceCoachGoalIs, goalAnnouncement));
                    }
                }
            }
        }
    }

    /**
     * Builds the goal phrase. Calorie goals are truncated to whole calories, so 350.7 becomes 350,
     * and zone goals reuse the zone text.
     */
    private String getCoachingGoalAnnouncementFragment(CoachingSettings coachingSettings) {
        String goalAnnouncement = null;
        if (coachingSettings.getType() == CoachingType.GOAL_CALORIES) {
            int goalCalories = (int) coachingSettings.getCalorieCoachingGoal();
            goalAnnouncement = getString(R.string.voiceCoachCaloriesGoal, goalCalories);

        } else if (coachingSettings.getType() == CoachingType.GOAL_HEART_RATE_ZONE) {
            int goalZone = coachingSettings.getHeartRateZoneCoachingGoal();
            goalAnnouncement = getCoachingHrZoneText(goalZone);
        }
        return goalAnnouncement;
    }

    /**
     * Speaks the pause message when feedback and record events are enabled, loading settings first
     * if needed.
     */
    public void onRecordPaused() {
        if (shouldLoadVoiceSettings()) {
            new MyVoiceSettingsRetriever() {
                @Override
                public void onLoaded() {
                    onRecordPaused();
                }
            }.execute();
        } else {
            if (voiceSettings.getFeedbackEnabled()) {
                if (feedbackSettings.getRecordEventsEnabled()) {
                    speak(getString(R.string.voiceRecordPaused));
                }
            }
        }
    }

    public void onRecordResumed() {
        if (shouldLoadVoiceSettings()) {
            new MyVoiceSettingsRetriever() {
                @Override
                public void onLoaded() {
                    onRecordResumed();
                }
            }.execute();
        } else {
            if (voiceSettings.getFeedbackEnabled()) {
                if (feedbackSettings.getRecordEventsEnabled()) {
                    speak(getString(R.string.voiceRecordResumed));
                }
            }
        }
    }

    /**
     * Speaks the stop message and, in that same enabled branch, drops the training plan session
     * and its progress.
     */
    public void onRecordStopped(final ActivityType recordActivityType) {
        if (shouldLoadVoiceSettings()) {
            new MyVoiceSettingsRetriever() {
                @Override
                public void onLoaded() {
                    onRecordStopped(recordActivityType);
                }
            }.execute();
        } else {
            if (voiceSettings.getFeedbackEnabled()) {
                if (feedbackSettings.getRecordEventsEnabled()) {
                    speak(getString(R.string.voiceRecordStopped));
                    trainingPlanAudioCoachSettings = null;
                    session = null;
                }
            }
        }
    }

    /**
     * Central per-tick evaluation. It copies current stats and the stored last-spoken positions
     * into a fresh instance, lets the two config methods set flags and update UserInfo, and starts
     * a MyVoiceTask when a flag is set.
     */
    public void onRecording() {
        if (shouldLoadVoiceSettings()) {
            new MyVoiceSettingsRetriever() {
                @Override
                public void onLoaded() {
                    onRecording();
                }
            }.execute();
        } else {
            // Nothing is evaluated while the timer is paused or when both feedback and coaching
            // are off.
            if (recordTimer.isPaused()
                    || (!voiceSettings.getFeedbackEnabled() && !voiceSettings.getCoachingEnabled())) {
                return;
            }

            ActivityType selectedActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
            MyVoiceInstance data = myVoiceInstanceProvider.get();

            data.setTotalDistanceMeters((int) recordTimer.recordStatsManager.getTotalDistanceMeters());
            data.setNow(ntpSystemTime.currentTimeMillis());

            // A workout counts for real-time form coaching when isAtlasV2Connected is true and the
            // selected activity type is eligible. Such workouts use median cadence and stride
            // length instead of the instantaneous values.
            boolean isRtfcEnabledWorkout = deviceManagerWrapper.isAtlasV2Connected()
                    && activityTypeManagerHelper.isRtfcEnabledActivityType(selectedActivityType,
                    rolloutManager.shouldRestrictRtfcActivityTypes());

            // Elapsed seconds run from the stored moving start time to ntpSystemTime's now. For
            // example, a now of 1,000,600,000 ms and a start of 1,000,000,000 ms give 600 s.
            data.setTotalTimeoutSec((int) (data.getNow()
                    - recordTimerStorage.getMovingStartTime()) / 1000);

            data.setAvgSpeedMetersPerSec(recordTimer.recordStatsManager.getAvgSpeedMetersPerSec());
            if (isRtfcEnabledWorkout) {
                data.setCurSpeedMetersPerSec((float) recordTimer.recordFormStatsManager.getMedianSpeed());
            } else {
                data.setCurSpeedMetersPerSec(recordTimer.recordStatsManager.getCurSpeedMetersPerSec());
            }
            data.setCurSpeedMetersPerSec(recordTimer.recordStatsManager.getCurSpeedMetersPerSec());

            data.setCurCalories(recordTimer.recordStatsManager.getTotalCalories());
            data.setIntHeartRate(recordTimer.recordStatsManager.getHeartRateInit());
            if (isRtfcEnabledWorkout) {
                data.setCurCadence((int) Math.round(recordTimer.recordFormStatsManager.getMedianCadence()));
            } else {
                data.setCurCadence((int) Math.round(recordTimer.recordStatsManager.getCadenceInit()));
            }
            if (isRtfcEnabledWorkout) {
                data.setCurStrideLength(recordTimer.recordStatsManager.getMedStrideLength());
            } else {
                data.setCurStrideLength(recordTimer.recordStatsManager.getCurStrideLength());
            }

            // The last positions at which feedback and coaching were due come from UserInfo, so
            // each tick compares against the position of the previous message.
            data.setLastFeedbackDurationSec(UserInfo.getVoiceFeedbackLastSec());
            data.setLastFeedbackDistanceMeters(UserInfo.getVoiceFeedbackLastMeter());

            data.setLastCoachingDurationSec(UserInfo.getVoiceCoachingLastSec());
            data.setLastCoachingDistanceMeters(UserInfo.getVoiceCoachingLastMeter());

            data.setVoiceSettings(voiceSettings);
            data.setFeedbackSettings(feedbackSettings);
            data.setCoachingSettings(coachingSettings);

            // Feedback is configured before coaching. Each writes its own last-position keys in
            // UserInfo as a side effect, so a given interval triggers only once.
            configVoiceFeedback(data);
            configCoaching(data);

            // A background task is started only when some flag is set, so most ticks end here.
            if (data.isDoVoiceFeedback() == true
                    || data.isDoCoachingInterval() == true
                    || data.isDoCoachingGoalDistance() == true
                    || data.isDoCoachingGoalDuration() == true
                    || data.isDoCoachingGoalPace() == true
                    || data.isDoCoachingGoalSpeed() == true
                    || data.isDoCoachingGoalCalories() == true
                    || data.isDoCoachingGoalHeartRateZone() == true
                    || data.isDoCoachingTrainingPlan() == true) {
                MyVoiceTask task = new MyVoiceTask(data);
                task.execute();
            }
        }
    }

    /**
     * Speaks a form coaching message only when form coaching is on, isAtlasV2Connected is true and
     * the selected activity type is eligible. Null voice settings, meaning not yet loaded,
     * suppress it.
     */
    public void onGaitCoachingFeedback(@StringRes int textMessageId) {
        ActivityType selectedActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        if (voiceSettings != null
                && voiceSettings.getFormCoachingEnabled()
                && deviceManagerWrapper.isAtlasV2Connected()
                && activityTypeManagerHelper.isRtfcEnabledActivityType(selectedActivityType,
                rolloutManager.shouldRestrictRtfcActivityTypes())) {
            String textMessage = context.getString(textMessageId);
            speak(textMessage);
        }
    }

    /**
     * Same gating as the one-argument version, with the delta percent passed as the message's
     * format argument.
     */
    public void onGaitCoachingFeedback(@StringRes int textMessageId, int deltaPercent) {
        ActivityType selectedActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();
        if (voiceSettings != null
                && voiceSettings.getFormCoachingEnabled()
                && deviceManagerWrapper.isAtlasV2Connected()
                && activityTypeManagerHelper.isRtfcEnabledActivityType(selectedActivityType,
                rolloutManager.shouldRestrictRtfcActivityTypes())) {
            String textMessage = context.getString(textMessageId, deltaPercent);
            speak(textMessage);
        }
    }

    /**
     * Background task that renders one feedback snapshot through doVoice. Exceptions are logged
     * inside doWork, so a failing message ends in onSuccess rather than onError.
     */
    public class MyVoiceTask extends CoroutineTask<Void, Void> {

        private final MyVoiceInstance data;

        public MyVoiceTask(MyVoiceInstance data) {
            super(VoiceFeedbackManager.this.dispatcherProvider);
            this.data = data;
        }

        @Override
        public void onSuccess(@Nullable Void output) {
            clear();
        }

        @Override
        public void onError(@NotNull Exception exception) {
            clear();
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            try {
                doVoice(data);
            } catch (Exception e) {
                MmfLogger.error(VoiceFeedbackManager.class, "Error during voice feedback.", e);
            }

            return null;
        }
    }

    /**
     * Sets doVoiceFeedback when the workout enters a new whole multiple of the feedback period
     * since the last feedback. The goal is clamped to at least 1 so the division is safe. Example:
     * period 300 s, total 610 s and last 300 s give intervals 2 and 1, so feedback is due and last
     * becomes 610.
     */
    public void configVoiceFeedback(MyVoiceInstance data) {
        if (voiceSettings.getFeedbackEnabled()) {
            if (feedbackSettings.getType() == FeedbackType.DURATION) {
                // Duration feedback
                Integer goalDurationSec = feedbackSettings.getGoalDurationSec();
                if (goalDurationSec < 1) {
                    goalDurationSec = 1;
                }

                int totalSeconds = data.getTotalTimeoutSec();
                int lastFeedbackDurationSecs = data.getLastFeedbackDurationSec();
                int totalInterval = (totalSeconds / goalDurationSec);
                int lastInterval = (lastFeedbackDurationSecs / goalDurationSec);

                // Interval 0 never speaks, so the first message comes after one full period. The
                // audio ad flag is set only on that first message, and only when ads are shown.
                if (totalInterval != 0 && totalInterval != lastInterval) {
                    data.setDoVoiceFeedback(true);

                    if (totalInterval == 1) {
                        if (premiumManager.showAds()) {
                            data.setDoRecordAudioAd(true);
                        }
                    }
                }
            } else if (feedbackSettings.getType() == FeedbackType.DISTANCE) {
                // Distance feedback
                int goalDistanceMeters = Double.valueOf(feedbackSettings.getGoalDistanceMeters()).intValue();
                if (goalDistanceMeters < 1) {
                    goalDistanceMeters = 1;
                }

                // Distance mode uses the same test in meters. Example: period 1000 m, total 2050
                // and last 1020 give intervals 2 and 1.
                int totalDistanceMeters = data.getTotalDistanceMeters();
                int lastFeedbackDistanceMeters = data.getLastFeedbackDistanceMeters();
                int totalInterval = (totalDistanceMeters / goalDistanceMeters);
                int lastInterval = (lastFeedbackDistanceMeters / goalDistanceMeters);

                if (totalInterval != 0 && totalInterval != lastInterval) {
                    data.setDoVoiceFeedback(true);

                    if (totalInterval == 1) {
                        if (premiumManager.showAds()) {
                            data.setDoRecordAudioAd(true);
                        }
                    }
                }
            }

            // Only a due message updates the stored last position, so later ticks keep comparing
            // against the last spoken one.
            if (data.isDoVoiceFeedback() == true) {
                UserInfo.setVoiceFeedbackLastSec(data.getTotalTimeoutSec());
                UserInfo.setVoiceFeedbackLastMeter(data.getTotalDistanceMeters());
            }
        }
    }

    /**
     * Sets at most one kind of coaching flag per tick, chosen by the coaching type. When any flag
     * is set, it stores the current interval, time and distance in UserInfo.
     */
    public void configCoaching(MyVoiceInstance data) {
        // Non-premium users, or coaching turned off, clear every coaching flag and store nothing.
        if (!premiumManager.isPremiumFeatureEnabled()
                || !voiceSettings.getCoachingEnabled()) {
            data.setDoCoachingInterval(false);
            data.setDoCoachingGoalDistance(false);
            data.setDoCoachingGoalDuration(false);
            data.setDoCoachingGoalPace(false);
            data.setDoCoachingGoalSpeed(false);
            data.setDoCoachingGoalCalories(false);
            data.setDoCoachingGoalHeartRateZone(false);
            data.setDoCoachingTrainingPlan(false);
            return;
        }

        // Interval coaching maps elapsed time to a phase index: 0 for warmup, odd for on, even for
        // off, and repetitions*2+1 for cooldown. Example with warmup 300, on 60, off 30 and 3
        // repetitions: at 400 s, floor(100/90)=1 and 100%90=10<60 give phase 3; at 250 s the floor
        // is negative and gives 0; at 600 s it is 3, above 2, giving cooldown 7.
        if (coachingSettings.getType() == CoachingType.INTERVAL_DURATION) {
            // Interval coaching
            int intervalLengthSec = coachingSettings.getIntervalOnSec() + coachingSettings.getIntervalOffSec();
            int numIntervals = (int) Math.floor(
                    (((float)data.getTotalTimeoutSec() - coachingSettings.getIntervalWarmupSec())
                            / intervalLengthSec));
            if (numIntervals < 0) {
                data.setCurCoachingInterval(0);
            } else if (numIntervals > coachingSettings.getIntervalRepetitions() - 1) {
                data.setCurCoachingInterval((coachingSettings.getIntervalRepetitions() * 2) + 1);
            } else if ((data.getTotalTimeoutSec() - coachingSettings.getIntervalWarmupSec()) % intervalLengthSec < coachingSettings.getIntervalOnSec()) {
                data.setCurCoachingInterval((numIntervals * 2) + 1);
            } else {
                data.setCurCoachingInterval((numIntervals * 2) + 2);
            }

            // Speaks only when the phase differs from the one stored last, so each phase is
            // announced once.
            if (UserInfo.getVoiceCoachingLastInterval() != data.getCurCoachingInterval()) {
                data.setDoCoachingInterval(true);
            }
        } else if (coachingSettings.getType() == CoachingType.GOAL_DISTANCE) {
            // Distance coaching
            int goalDistanceMeters = (int) coachingSettings.getFrequencyMeters();
            // A distance goal uses the coaching frequency in meters, clamped to 1, with the same
            // whole-interval test as distance feedback.
            if (goalDistanceMeters < 1) {
                goalDistanceMeters = 1;
            }

            int totalGoalInterval = (data.getTotalDistanceMeters() / goalDistanceMeters);
            int lastGoalInterval = (data.getLastCoachingDistanceMeters() / goalDistanceMeters);

            if (totalGoalInterval != 0 && totalGoalInterval != lastGoalInterval) {
                data.setDoCoachingGoalDistance(true);
            }
        } else if (coachingSettings.getType() == CoachingType.GOAL_DURATION
                || coachingSettings.getType() == CoachingType.GOAL_PACE
                || coachingSettings.getType() == CoachingType.GOAL_SPEED) {
            // Others
            int goalDurationSec = coachingSettings.getFrequencySec();
            // Duration, pace and speed goals share a time-based trigger on the coaching frequency,
            // then set the flag for their own type.
            if (goalDurationSec < 1) {
                goalDurationSec = 1;
            }

            int totalSeconds = data.getTotalTimeoutSec();
            int lastFeedbackDurationSecs = data.getLastCoachingDurationSec();
            int totalInterval = (totalSeconds / goalDurationSec);
            int lastInterval = (lastFeedbackDurationSecs / goalDurationSec);

            if (totalInterval != 0 && totalInterval != lastInterval) {
                switch (coachingSettings.getType()) {
                    case GOAL_DURATION:
                        data.setDoCoachingGoalDuration(true);
                        break;
                    case GOAL_PACE:
                        data.setDoCoachingGoalPace(true);
                        break;
                    case GOAL_SPEED:
                        data.setDoCoachingGoalSpeed(true);
                        break;
                    default:
                        RuntimeThrower.throwRuntime("unhandled type");
                        return;
                }
            }
        } else if (coachingSettings.getType() == CoachingType.GOAL_CALORIES) {
            // Calorie coaching speaks at the 25, 50, 75 and 100 percent milestones and stores the
            // milestone in the last-interval slot; the goal is clamped to at least 1. Example:
            // goal 400 and 210 calories make 52 percent, and with 30 stored the highest milestone
            // crossed is 50, which is spoken and stored.
            double calorieGoal = Math.max(coachingSettings.getCalorieCoachingGoal(), 1);
            double currentCalorie = data.getCurCalories();
            int percentGoal = (int) (currentCalorie / calorieGoal * 100);
            int lastPercentGoal = UserInfo.getVoiceCoachingLastInterval();

            int milestoneCrossed = highestMilestoneCrossed(lastPercentGoal, percentGoal);

            if (milestoneCrossed > 0) {
                data.setDoCoachingGoalCalories(true);
                data.setCurCoachingInterval(milestoneCrossed);
            }
        } else if (coachingSettings.getType() == CoachingType.GOAL_HEART_RATE_ZONE) {
            // Zone coaching is time-triggered like duration goals, and the current zone is looked
            // up only when a message is due.
            int goalDurationSec = coachingSettings.getFrequencySec();
            if (goalDurationSec < 1) {
                goalDurationSec = 1;
            }

            int totalInterval = (data.getTotalTimeoutSec() / goalDurationSec);
            int lastInterval = (data.getLastCoachingDurationSec() / goalDurationSec);

            if (totalInterval != 0 && totalInterval != lastInterval) {
                data.setCurHrZone(getCurrentHeartRateZone(parseHr(data.getIntHeartRate())));
                data.setDoCoachingGoalHeartRateZone(true);
            }
        } else if (coachingSettings.getType() == CoachingType.GOAL_TRAINING_PLAN && session != null) {

            // Either halfway setting enables the halfway message, for race and repetition plans
            // alike.
            boolean giveHalfwayCoach = data.getCoachingSettings().isGoalTrainingPlanEnableHalfwayMark()
                    || data.getCoachingSettings().isGoalTrainingPlanEnableShortHalfwayMark();

            // Race sessions are distance based. A status report repeats every coaching frequency,
            // a start announcement comes at 0 s, one halfway message follows past half the total
            // distance, and one session-done message comes at the full distance.
            if (session.getExercises().get(0).getType() == TrainingPlanExerciseType.RACE) {
                // Because of the exact equality, the status report fires only if a tick lands on
                // that whole second; a missed second is not caught up.
                if (data.getTotalTimeoutSec() == (data.getLastCoachingDurationSec() + coachingSettings.getGoalTrainingPlanFrequencySec())) {
                    data.setDoCoachingTrainingPlan(true);
                    data.setIntervalStatus(true);
                }

                if (data.getTotalTimeoutSec() == 0) {
                    // At 0 s the first repetition is set up with start time 0 and the distance
                    // covered so far.
                    int currentIntervalIndex = TrainingPlanAudioCoachSettings.getCurrentInterval(trainingPlanAudioCoachSettings);
                    setUpCurrentRepetition(data.getTotalTimeoutSec(),
                            data.getTotalDistanceMeters(),
                            0, // first repetition
                            currentIntervalIndex);

                    data.setCurrentRepetitionEndTime(TrainingPlanAudioCoachSettings.getCurrentRepetitionEndTime(trainingPlanAudioCoachSettings));
                    data.setCurrentRepetitionDistance(TrainingPlanAudioCoachSettings.getCurrentRepetitionStartDistance(trainingPlanAudioCoachSettings));
                    data.setCurrentRepetitionStartTime(TrainingPlanAudioCoachSettings.getCurrentRepetitionStartTime(trainingPlanAudioCoachSettings));
                    data.setRace(session.getExercises().get(0).getType().equals(TrainingPlanExerciseType.RACE));
                    data.setDoCoachingTrainingPlan(true);
                    data.setNextInterval(true);
                } else if ((data.getTotalDistanceMeters() >= session.getExercises().get(0).getDistanceTotal() / 2.0)
                        && giveHalfwayCoach
                        && !trainingPlanAudioCoachSettings.isHalfwayDone) {
                    // isHalfwayDone limits the halfway message to once per session.
                    data.setDoCoachingTrainingPlan(true);
                    data.setSayHalfwayMark(true);
                    trainingPlanAudioCoachSettings.isHalfwayDone = true;
                } else if (data.getTotalDistanceMeters() >= session.getExercises().get(0).getDistanceTotal()
                        && !TrainingPlanAudioCoachSettings.isSessionDone(trainingPlanAudioCoachSettings)) {
                    /// set session done
                    data.setDoCoachingTrainingPlan(true);
                    data.setSaySessionDone(true);
                    TrainingPlanAudioCoachSettings.setSessionDone(trainingPlanAudioCoachSettings, true);
                }
            } else {
                // Repetition plans are time based and step through the first exercise's
                // repetitions. An empty list stops coaching here, before anything is stored.
                List<TrainingPlanRepetition> repetitions = session.getExercises().get(0).getRepetitions();
                if (repetitions == null || repetitions.size() == 0) {
                    return;
                }

                int currentTime = data.getTotalTimeoutSec();
                int currentRepetitionEndTime = TrainingPlanAudioCoachSettings.getCurrentRepetitionEndTime(trainingPlanAudioCoachSettings);
                int currentRepetitionIndex = TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings);
                int currentIntervalIndex = TrainingPlanAudioCoachSettings.getCurrentInterval(trainingPlanAudioCoachSettings);

                // Inside the current repetition, messages come from exact matches of the current
                // second against precomputed marks. At or past the repetition's end, the next
                // repetition is set up or the session finishes.
                if (currentTime < currentRepetitionEndTime) {
                    List<Integer> markList = TrainingPlanAudioCoachSettings.getMarks(trainingPlanAudioCoachSettings);
                    // at the next interval status mark
                    if (markList != null && markList.size() > 0 && markList.get(0) == currentTime) {
                        // Marks are kept in ascending order, so only the head needs checking;
                        // removing it exposes the next mark.
                        data.setDoCoachingTrainingPlan(true);
                        data.setIntervalStatus(true);
                        markList.remove(0);
                    }

                    // The halfway and thirty-second marks hold -1 when that message is not wanted
                    // for the repetition.
                    if (currentTime == TrainingPlanAudioCoachSettings.getHalfwayMark(trainingPlanAudioCoachSettings) && giveHalfwayCoach) {
                        data.setDoCoachingTrainingPlan(true);
                        data.setSayHalfwayMark(true);
                        trainingPlanAudioCoachSettings.isHalfwayDone = true;
                    }

                    if (currentTime == TrainingPlanAudioCoachSettings.getThirtySecMark(trainingPlanAudioCoachSettings)) {
                        data.setDoCoachingTrainingPlan(true);
                        data.setThirtySecMark(true);
                    }
                } else {
                    // start next
                    if (currentTime == session.getExercises().get(0).getDurationTotal().intValue()) {
                        // set session done to true
                        data.setSessionDone(true);
                        // The session ends only when elapsed time exactly equals the first
                        // exercise's total duration.
                        data.setSaySessionDone(true);
                        TrainingPlanAudioCoachSettings.setSessionDone(trainingPlanAudioCoachSettings, true);
                        data.setDoCoachingTrainingPlan(true);
                    } else if (currentRepetitionIndex < session.getExercises().get(0).getRepetitions().size() - 1) {
                        currentRepetitionIndex++;

                        if (isInterval(session.getExercises().get(0).getRepetitions().get(currentRepetitionIndex).getIntensity())) {
                            currentIntervalIndex++;
                        }

                        setUpCurrentRepetition(currentTime,
                                data.getTotalDistanceMeters(),
                                currentRepetitionIndex,
                                currentIntervalIndex);

                        data.setCurrentRepetitionEndTime(TrainingPlanAudioCoachSettings.getCurrentRepetitionEndTime(trainingPlanAudioCoachSettings));
                        data.setCurrentRepetitionDistance(TrainingPlanAudioCoachSettings.getCurrentRepetitionStartDistance(trainingPlanAudioCoachSettings));
                        data.setCurrentRepetitionStartTime(TrainingPlanAudioCoachSettings.getCurrentRepetitionStartTime(trainingPlanAudioCoachSettings));
                        data.setRace(session.getExercises().get(0).getType().equals(TrainingPlanExerciseType.RACE));
                        data.setDoCoachingTrainingPlan(true);
                        data.setNextInterval(true);
                    }
                }
            }
        }

        // Any set flag makes the current interval, time and distance the new baseline for the next
        // tick.
        if (data.isDoCoachingInterval() == true
                || data.isDoCoachingGoalDistance() == true
                || data.isDoCoachingGoalDuration() == true
                || data.isDoCoachingGoalPace() == true
                || data.isDoCoachingGoalSpeed() == true
                || data.isDoCoachingGoalCalories() == true
                || data.isDoCoachingGoalHeartRateZone() == true
                || data.isDoCoachingTrainingPlan() == true) {
            UserInfo.setVoiceCoachingLastInterval(data.getCurCoachingInterval());
            UserInfo.setVoiceCoachingLastSec(data.getTotalTimeoutSec());
            UserInfo.setVoiceCoachingLastMeter(data.getTotalDistanceMeters());
        }
    }

    /**
     * Computes and stores the schedule for one repetition. The end time is the repetition duration
     * added to the previous end time; status marks fall every intervalLength seconds counting back
     * from the end, strictly after the start. Example: a 300 s repetition starting at 600 with
     * previous end 600 and length 60 gives end 900, marks 660, 720, 780 and 840, halfway 750 and a
     * thirty-second mark of 870.
     */
    private void setUpCurrentRepetition(int currentRepetitionStartTime,
                                        int currentRepetitionStartDistance,
                                        int currentRepetitionIndex,
                                        int currentIntervalIndex) {

        TrainingPlanRepetition currentRepetition = session.getExercises().get(0).getRepetitions().get(currentRepetitionIndex);

        TrainingPlanRepetitionIntensity repType = currentRepetition.getIntensity();
        // The frequency comes from the matrix by intensity and length bucket. A value of 0 means
        // no periodic marks, and a negative value falls back to the coaching setting's frequency.
        RepetitionLength repLength = MyAudioFeedbackFrequencyMatrix.getRepetitionLength(currentRepetition.getDuration());
        int intervalLength = MyAudioFeedbackFrequencyMatrix.getFrequency(repType, repLength);

        boolean giveHalfwayCoach = MyAudioFeedbackFrequencyMatrix.shouldGiveHalfwayCoach(repType, repLength, session.getExercises().get(0).getType());
        boolean give30SecCountDown = MyAudioFeedbackFrequencyMatrix.shouldGive30SecCountDown(repType, repLength);

        int halfwayMark = giveHalfwayCoach ? (currentRepetition.getDuration().intValue()/2) + currentRepetitionStartTime : -1;
        int thirtySecMark = -1;

        // The countdown is placed thirty seconds before the end, and only for repetitions longer
        // than 30 s.
        if (give30SecCountDown && currentRepetition.getDuration() > 30) {
            thirtySecMark = currentRepetitionStartTime + (currentRepetition.getDuration().intValue() - 30);
        }

        int currentRepetitionEndTime = currentRepetition.getDuration().intValue();

        // Adding the previous end time makes end times cumulative from workout start, so they
        // compare directly with elapsed time.
        if (trainingPlanAudioCoachSettings != null) {
            currentRepetitionEndTime += TrainingPlanAudioCoachSettings.getCurrentRepetitionEndTime(trainingPlanAudioCoachSettings);
        }

        List<Integer> markList = new ArrayList<>();

        if (intervalLength < 0) {
            intervalLength = coachingSettings.getGoalTrainingPlanFrequencySec();
        }

        // Race exercises get no periodic marks here; their status reports come from the fixed
        // frequency test in configCoaching.
        if (intervalLength > 0
                && session.getExercises().get(0).getType() != TrainingPlanExerciseType.RACE) {
            int numIntervals = (currentRepetitionEndTime - currentRepetitionStartTime) / intervalLength;

            int markTime = currentRepetitionEndTime;
            // Walks back from the end and inserts at the front, so the list ends up ascending. A
            // mark equal to the start is dropped.
            while (numIntervals > 0) {
                markTime -= intervalLength;
                if (markTime > currentRepetitionStartTime) {
                    markList.add(0, markTime);
                }
                numIntervals--;
            }
        }

        // All fields are written together after the computation, so trainingPlanAudioCoachSettings
        // must already exist.
        TrainingPlanAudioCoachSettings.setCurrentInterval(trainingPlanAudioCoachSettings, currentIntervalIndex);
        TrainingPlanAudioCoachSettings.setCurrentRepetition(trainingPlanAudioCoachSettings, currentRepetitionIndex);
        TrainingPlanAudioCoachSettings.setCurrentRepetitionStartTime(trainingPlanAudioCoachSettings, currentRepetitionStartTime);
        TrainingPlanAudioCoachSettings.setCurrentRepetitionEndTime(trainingPlanAudioCoachSettings, currentRepetitionEndTime);
        TrainingPlanAudioCoachSettings.setCurrentRepetitionStartDistance(trainingPlanAudioCoachSettings, currentRepetitionStartDistance);
        TrainingPlanAudioCoachSettings.setHalfwayMark(trainingPlanAudioCoachSettings, halfwayMark);
        TrainingPlanAudioCoachSettings.setThirtySecMark(trainingPlanAudioCoachSettings, thirtySecMark);
        TrainingPlanAudioCoachSettings.setMarks(trainingPlanAudioCoachSettings, markList);
    }

    /**
     * Plays a preview of the given settings with fixed sample stats: 600 s, one mile or 1000 m
     * depending on units, 88 calories and a heart rate of 120. Training plan previews speak their
     * status parts through doIntervalSampleVoice; every other preview goes through the normal
     * doVoice path.
     */
    public void playSample(VoiceSettings voiceSettings,
                           FeedbackSettings feedbackSettings,
                           CoachingSettings coachingSettings) {
        boolean usesImperialUnits = useImperialDistance();

        MyVoiceInstance data = myVoiceInstanceProvider.get();
        data.setTotalDistanceMeters((int) (usesImperialUnits ? Utils.milesToMeters(1) : 1000));
        data.setNow(ntpSystemTime.currentTimeMillis());
        data.setTotalTimeoutSec(600);
        data.setAvgSpeedMetersPerSec(2.68224f);
        data.setCurSpeedMetersPerSec(2.68224f);
        data.setCurCalories(88);
        data.setIntHeartRate("120");
        data.setLastFeedbackDurationSec(0);
        data.setLastFeedbackDistanceMeters(0);
        data.setLastCoachingDurationSec(0);
        data.setLastCoachingDistanceMeters(0);
        // The sample repetition runs from 540 s to 900 s with 800 m covered before it, so the
        // preview speaks 300 s remaining.
        data.setCurrentRepetitionEndTime(900);
        data.setCurrentRepetitionDistance(800);
        data.setCurrentRepetitionStartTime(540);
        data.setDoRecordAudioAd(false);
        data.setVoiceSettings(voiceSettings);
        data.setFeedbackSettings(feedbackSettings);
        data.setCoachingSettings(coachingSettings);

        boolean doTrainingPlan = false;

        // Feedback parts are included whenever feedback settings are passed, with no interval
        // test.
        if (feedbackSettings != null) {
            data.setDoVoiceFeedback(true);
        }

        if (coachingSettings != null) {
            data.setDoCoachingInterval(coachingSettings.getType() == CoachingType.INTERVAL_DURATION);
            data.setDoCoachingGoalDistance(coachingSettings.getType() == CoachingType.GOAL_DISTANCE);
            data.setDoCoachingGoalDuration(coachingSettings.getType() == CoachingType.GOAL_DURATION);
            data.setDoCoachingGoalPace(coachingSettings.getType() == CoachingType.GOAL_PACE);
            data.setDoCoachingGoalSpeed(coachingSettings.getType() == CoachingType.GOAL_SPEED);
            data.setDoCoachingGoalCalories(coachingSettings.getType() == CoachingType.GOAL_CALORIES);
            data.setDoCoachingGoalHeartRateZone(coachingSettings.getType() == CoachingType.GOAL_HEART_RATE_ZONE);
            data.setDoCoachingTrainingPlan(coachingSettings.getType() == CoachingType.GOAL_TRAINING_PLAN);

            // A calorie preview acts as if 25 percent of the goal is done: a goal of 400 gives 100
            // sample calories.
            if (coachingSettings.getType() == CoachingType.GOAL_CALORIES) {
                int sampleCalorieValue = 25; // Simulate a 25% through calorie goal message
                int sampleWorkoutCalorieValue = (int) Math.round((coachingSettings.getCalorieCoachingGoal()
                        * sampleCalorieValue) / 100);

                data.setCurCalories(sampleWorkoutCalorieValue);
                data.setCurCoachingInterval(sampleCalorieValue);
            }

            // The preview zone is one away from the goal so the ahead or behind phrase is heard:
            // goal 3 gives 2, and goal 1 gives 2.
            if (coachingSettings.getType() == CoachingType.GOAL_HEART_RATE_ZONE) {
                int sampleZone = coachingSettings.getHeartRateZoneCoachingGoal();
                if (sampleZone > 1) {
                    sampleZone--;
                } else {
                    sampleZone = Math.min(sampleZone + 1, 5);
                }
                data.setCurHrZone(sampleZone);
            }

            // Training plan options map onto the sample's flags, and the short and full variant of
            // an option both enable it.
            doTrainingPlan = coachingSettings.getType() == CoachingType.GOAL_TRAINING_PLAN;
            data.setIsHalfway(coachingSettings.isGoalTrainingPlanEnableHalfwayMark()
                    || coachingSettings.isGoalTrainingPlanEnableShortHalfwayMark());
            data.setSayRemainingDuration(coachingSettings.isGoalTrainingPlanEnableRemainingDuration()
                    || coachingSettings.isGoalTrainingPlanEnableShortRemainingDuration());
            data.setSaySplitPace(coachingSettings.isGoalTrainingPlanEnableSplitPace()
                    || coachingSettings.isGoalTrainingPlanEnableShortSplitPace());
            data.setSayHeartRate(coachingSettings.isGoalTrainingPlanEnableHeartRate()
                    || coachingSettings.isGoalTrainingPlanEnableShortHeartRate());
            data.sayTotalDuration(coachingSettings.isGoalTrainingPlanEnableTotalDuration());
            data.setSayDistance(coachingSettings.isGoalTrainingPlanEnableTotalDistance());
            data.setSayIntervalDistance(coachingSettings.isGoalTrainingPlanEnableIntervalDistance());
        }

        if (doTrainingPlan) {
            MySampleVoiceTask task = new MySampleVoiceTask(data);
            task.execute();
        } else {
            MyVoiceTask task = new MyVoiceTask(data);
            task.execute();
        }
    }

    /**
     * Works like MyVoiceTask but renders through doIntervalSampleVoice; exceptions are logged and
     * dropped.
     */
    public class MySampleVoiceTask extends CoroutineTask<Void, Void> {

        private MyVoiceInstance data;

        public MySampleVoiceTask(MyVoiceInstance data) {
            super(VoiceFeedbackManager.this.dispatcherProvider);
            this.data = data;
        }

        @Override
        public void onSuccess(@Nullable Void output) {
            clear();
        }

        @Override
        public void onError(@NotNull Exception exception) {
            clear();
        }

        @Nullable
        @Override
        public Object doWork(@Nullable Void input, @NotNull Continuation<? super Void> continuation) {
            try {
                doIntervalSampleVoice(data);
            } catch (Exception e) {
                MmfLogger.error(VoiceFeedbackManager.class, "Error during voice feedback.", e);
            }

            return null;
        }
    }

    /**
     * Builds one spoken message from the flags in the snapshot. Enabled feedback parts come first,
     * then coaching phrases in text-to-speech mode or a single tone in tone mode. Pace values are
     * derived from speed up front for the pace phrases.
     */
    private void doVoice(MyVoiceInstance data) {
        float lastAveSpeedMeterPerSecond = data.getAvgSpeedMetersPerSec();
        float lastCurSpeedMeterPerSecond = data.getCurSpeedMetersPerSec();
        float lastAvePace = (float) Utils.metersPerSecondToSecondsPerMeter(lastAveSpeedMeterPerSecond);
        float lastCurPace = (float) Utils.metersPerSecondToSecondsPerMeter(lastCurSpeedMeterPerSecond);

        StringBuilder sb = new StringBuilder();

        // FEEDBACK MESSAGE
        if (data.getFeedbackSettings() != null && data.isDoVoiceFeedback()) {
            // Each part is prefixed with a space and the whole message is trimmed at the end, so
            // leading separators never reach the speech.
            if (data.getFeedbackSettings().getDistanceEnabled()) {
                sb.append(" ");
                sb.append(getDistanceText(data.getTotalDistanceMeters()));
            }

            if (data.getFeedbackSettings().getDurationEnabled()) {
                sb.append(" ");
                sb.append(getTotalDurationText(data.getTotalTimeoutSec()));
            }

            if (data.getFeedbackSettings().getCaloriesEnabled()) {
                sb.append(" ");
                sb.append(getCaloriesText(data.getCurCalories()));
            }

            if (data.getFeedbackSettings().getAvgPaceSpeedEnabled()) {
                sb.append(" ");
                sb.append(getAvgPaceSpeedText(data.getAvgSpeedMetersPerSec(), lastAvePace));
            }

            if (data.getFeedbackSettings().getCurrPaceSpeedEnabled()) {
                sb.append(" ");
                sb.append(getCurrPaceSpeedText(data.getCurSpeedMetersPerSec(), lastCurPace));
            }

            if (data.getFeedbackSettings().getCurrCadenceEnabled()) {
                // Cadence and stride are skipped when they are not positive, so missing sensor
                // data produces no phrase.
                if(data.getCurCadence() > 0) {
                    sb.append(" ");
                    sb.append(getCurrCadenceText(data.getCurCadence()));
                }
            }

            if (data.getFeedbackSettings().getCurrStrideLengthEnabled()) {
                if(data.getCurStrideLength() > 0) {
                    sb.append(" ");
                    sb.append(getCurrStrideLengthText(data.getCurStrideLength()));
                }
            }

            if (data.getFeedbackSettings().getCurrentHeartRateEnabled()) {
                sb.append(" ");
                sb.append(getCurrentHeartRateText(data.getIntHeartRate()));
            }

            if (data.getFeedbackSettings().getTimeOfDayEnabled()) {
                sb.append("  ");
                sb.append(getTimeOfDayText(data.getNow()));
            }

            // The split covers the stretch since the last feedback, using the stored time and
            // distance in the snapshot.
            if (data.getFeedbackSettings().getSplitsEnabled()) {
                sb.append("  ");
                sb.append(getSplitText(data.getTotalTimeoutSec(),
                        data.getTotalDistanceMeters(),
                        data.getLastFeedbackDurationSec(),
                        data.getLastFeedbackDistanceMeters()));
            }
        }

        // COACHING MESSAGE
        RawAudioManager.Tone tone = null;

        // Coaching renders as phrases or as a tone, depending on the coaching audio type.
        if (data.getCoachingSettings() != null) {
            if (data.getCoachingSettings().getAudioType() == AudioType.TTS) {

                if (data.isDoCoachingInterval()) {
                    sb.append(" ");
                    sb.append(getCoachingIntervalText(data.getCurCoachingInterval(),
                            data.getCoachingSettings().getIntervalRepetitions(),
                            data.getCoachingSettings().getIntervalWarmupSec(),
                            data.getCoachingSettings().getIntervalCooldownSec(),
                            data.getCoachingSettings().getIntervalOnSec(),
                            data.getCoachingSettings().getIntervalOffSec()));
                }

                if (data.isDoCoachingGoalDistance()) {
                    sb.append(" ");
                    sb.append(getCoachingDistanceText((float) data.getCoachingSettings().getGoalDistanceMeters(),
                            data.getTotalDistanceMeters()));
                }

                if (data.isDoCoachingGoalDuration()) {
                    sb.append(" ");
                    sb.append(getCoachingDurationText(data.getCoachingSettings().getGoalDurationSec(),
                            data.getTotalTimeoutSec()));
                }

                if (data.isDoCoachingGoalPace()) {
                    double goalSecondsPerMeter = Utils.metersPerSecondToSecondsPerMeter(
                            data.getCoachingSettings().getGoalSpeedMetersPerSecond());

                    sb.append(" ");
                    sb.append(getCoachingPaceText(goalSecondsPerMeter,
                            data.getTotalTimeoutSec(),
                            data.getTotalDistanceMeters(),
                            data.getLastCoachingDurationSec(),
                            data.getLastCoachingDistanceMeters()));
                }

                if (data.isDoCoachingGoalSpeed()) {
                    sb.append(" ");
                    sb.append(getCoachingSpeedText(data.getCoachingSettings().getGoalSpeedMetersPerSecond(),
                            data.getTotalTimeoutSec(),
                            data.getTotalDistanceMeters(),
                            data.getLastCoachingDurationSec(),
                            data.getLastCoachingDistanceMeters()));
                }

                if (data.isDoCoachingGoalCalories()) {
                    sb.append(" ");
                    sb.append(getCoachingCaloriesText(data.getCoachingSettings().getCalorieCoachingGoal(),
                            data.getCurCoachingInterval()));
                }

                // Zone coaching is appended as speech in both audio modes.
                appendHrZoneCoachingSpeak(sb, data);

                if (data.isDoCoachingTrainingPlan()) {
                    // Copies the repetition fields from the plan progress, so status phrases use
                    // the repetition that configCoaching may just have set up.
                    if (trainingPlanAudioCoachSettings != null && session != null) {
                        data.setCurrentRepetitionEndTime(TrainingPlanAudioCoachSettings.getCurrentRepetitionEndTime(trainingPlanAudioCoachSettings));
                        data.setCurrentRepetitionDistance(TrainingPlanAudioCoachSettings.getCurrentRepetitionStartDistance(trainingPlanAudioCoachSettings));
                        data.setCurrentRepetitionStartTime(TrainingPlanAudioCoachSettings.getCurrentRepetitionStartTime(trainingPlanAudioCoachSettings));
                        data.setRace(session.getExercises().get(0).getType().equals(TrainingPlanExerciseType.RACE));
                        data.setSessionDone(TrainingPlanAudioCoachSettings.isSessionDone(trainingPlanAudioCoachSettings));
                    }

                    sb.append(" ");

                    if ((data.getCoachingSettings().isGoalTrainingPlanEnableHalfwayMark()
                            || data.getCoachingSettings().isGoalTrainingPlanEnableShortHalfwayMark())
                            && data.isSayHalfwayMark()) {
                        sb.append(getString(R.string.voiceIntervalHalfWayMark));
                    }

                    if (data.isThirtySecMark()) {
                        sb.append(getString(R.string.voiceIntervalThirtySecMark));
                    }

                    if (data.isNextInterval()) {
                        sb.append(getTrainingPlanNextIntervalText(trainingPlanAudioCoachSettings));
                    }

                    // The session-done phrase is the 100 percent completion text, and the flag is
                    // cleared after use.
                    if (data.isSaySessionDone()) {
                        sb.append(getGoalCompletedText(100));
                        data.setSaySessionDone(false);
                    }

                    if (data.isIntervalStatus()) {
                        sb.append(getTrainingPlanCoachingText(data));
                    }
                }

                // A compliment follows interval and goal phrases; zone and training plan coaching
                // get none.
                if (data.isDoCoachingInterval()
                        || data.isDoCoachingGoalDistance()
                        || data.isDoCoachingGoalDuration()
                        || data.isDoCoachingGoalPace()
                        || data.isDoCoachingGoalSpeed()
                        || data.isDoCoachingGoalCalories()) {
                    sb.append(" ");
                    sb.append(getNextComplement());
                }
            }  else if (data.getCoachingSettings().getAudioType() == AudioType.TONES) {
                // Tone mode keeps only one tone. If several flags were set, the last matching
                // block wins.
                if (data.isDoCoachingInterval()) {
                    tone = getCoachingIntervalTone(data.getCurCoachingInterval(),
                            data.getCoachingSettings().getIntervalRepetitions(),
                            data.getCoachingSettings().getIntervalWarmupSec(),
                            data.getCoachingSettings().getIntervalCooldownSec(),
                            data.getCoachingSettings().getIntervalOnSec(),
                            data.getCoachingSettings().getIntervalOffSec());
                }

                if (data.isDoCoachingGoalDistance()) {
                    tone = getCoachingDistanceTone((float) data.getCoachingSettings().getGoalDistanceMeters(),
                            data.getTotalDistanceMeters());
                }

                if (data.isDoCoachingGoalDuration()) {
                    tone = getCoachingDurationTone(data.getCoachingSettings().getGoalDurationSec(),
                            data.getTotalTimeoutSec());
                }

                if (data.isDoCoachingGoalPace()) {
                    double goalSecondsPerMeter = Utils.metersPerSecondToSecondsPerMeter(
                            data.getCoachingSettings().getGoalSpeedMetersPerSecond());
                    tone = getCoachingPaceTone(goalSecondsPerMeter,
                            data.getTotalTimeoutSec(),
                            data.getTotalDistanceMeters(),
                            data.getLastCoachingDurationSec(),
                            data.getLastCoachingDistanceMeters());

                }

                if (data.isDoCoachingGoalSpeed()) {
                    tone = getCoachingSpeedTone(data.getCoachingSettings().getGoalSpeedMetersPerSecond(),
                            data.getTotalTimeoutSec(),
                            data.getTotalDistanceMeters(),
                            data.getLastCoachingDurationSec(),
                            data.getLastCoachingDistanceMeters());
                }

                if (data.isDoCoachingGoalCalories()) {
                    tone = getGoalCompletedTone(data.getCurCoachingInterval());
                }

                appendHrZoneCoachingSpeak(sb, data);

                if (data.isDoCoachingTrainingPlan()) {
                    // Training plan tones play only when a repetition changes or the session ends:
                    // START for the first repetition, END when done, otherwise chosen by whether
                    // the new repetition is an interval.
                    if (data.isNextInterval() || data.isSaySessionDone()) {
                        TrainingPlanRepetitionIntensity repetitionIntensity =
                                session.getExercises().get(0).getRepetitions().get(TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getIntensity();

                        boolean isFirst = (TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings) == 0);
                        boolean isSessionDone = TrainingPlanAudioCoachSettings.isSessionDone(trainingPlanAudioCoachSettings);
                        tone = getTrainingPlanCoachingIntervalTone(repetitionIntensity, isFirst, isSessionDone);
                    }
                }
            }
        }

        // ADD TONES TO AUDIO QUEUE
        if (tone != null) {
            // The tone is queued before the speech, so it sits ahead of the message in the queue.
            voiceFeedbackQueue.addToneToFeedbackQueue(tone);
        }

        String message = sb.toString().trim();
        if (message.length() != 0) {
            speak(message);
        }
    }

    /**
     * Preview version of the training plan status report. It appends each enabled phrase with a
     * trailing space in a fixed order.
     */
    private void doIntervalSampleVoice(MyVoiceInstance data) {
        StringBuilder sb = new StringBuilder();

        if (data.getIsHalfway()) {
            sb.append(getString(R.string.voiceIntervalHalfWayMark));
            sb.append(" ");
        }

        if (data.isSayRemainingDuration()) {
            sb.append(getString(R.string.voiceIntervalDurationRemaining, getDurationText(data.getCurrentRepetitionEndTime() - data.getTotalTimeoutSec())));
            sb.append(" ");
        }

        if (data.saySplitPace()) {
            sb.append(getSplitText(data.getTotalTimeoutSec(), data.getTotalDistanceMeters(), data.getCurrentRepetitionStartTime(), data.getCurrentRepetitionDistance()));
            sb.append(" ");
        }

        if (data.sayHeartRate()) {
            sb.append(getCurrentHeartRateText(data.getIntHeartRate()));
            sb.append(" ");
        }

        if (data.sayTotalDuration()) {
            sb.append(getTotalDurationText(data.getTotalTimeoutSec()));
            sb.append(" ");
        }

        if (data.sayTotalDistance()) {
            sb.append(getDistanceText(data.getTotalDistanceMeters()));
            sb.append(" ");
        }

        if (data.getSayIntervalDistance()) {
            // Interval distance is the total minus the distance at the repetition's start; in a
            // metric preview that is 1000 - 800 = 200 m.
            sb.append(getDistanceTextInterval(data.getTotalDistanceMeters() - data.getCurrentRepetitionDistance()));
            sb.append(" ");
        }

        String message = sb.toString().trim();
        if (message.length() != 0) {
            speak(message);
        }
    }

    /**
     * Returns the highest of 100, 75, 50 and 25 that lies in the range (last, current], or 0 if
     * none does. Example: last 20 and current 80 give 75, so a jump over several milestones speaks
     * only the top one.
     */
    private static int highestMilestoneCrossed(final int lastPercentGoal,
                                               final int percentGoal) {
        if (isMilestoneCrossed(lastPercentGoal, percentGoal, 100)) {
            return 100;
        } else if (isMilestoneCrossed(lastPercentGoal, percentGoal, 75)) {
            return 75;
        } else if (isMilestoneCrossed(lastPercentGoal, percentGoal, 50)) {
            return 50;
        } else if (isMilestoneCrossed(lastPercentGoal, percentGoal, 25)) {
            return 25;
        } else {
            return 0;
        }
    }

    /**
     * A milestone counts as crossed when the value was below it before and is at or above it now.
     */
    private static boolean isMilestoneCrossed(final int last, final int current, final int milestone) {
        return (last < milestone) && (current >= milestone);
    }

    /**
     * Shuffles the five compliments once per manager; after that the same order repeats.
     */
    private void initComplementsQueue() {
        if (complementsQueue == null) {
            Integer[] complements = {R.string.voiceComplementGeneric1,
                    R.string.voiceComplementGeneric2,
                    R.string.voiceComplementGeneric3,
                    R.string.voiceComplementGeneric4,
                    R.string.voiceComplementGeneric5};
            LinkedList<Integer> complementList = new LinkedList<>(Arrays.asList(complements));
            Collections.shuffle(complementList);
            complementsQueue = complementList;
        }
    }

    /**
     * Rotates the queue by moving the head to the tail, so compliments cycle without repeats until
     * all five have been used.
     */
    private String getNextComplement() {
        initComplementsQueue();
        Integer nextComplement = complementsQueue.poll();
        complementsQueue.add(nextComplement);
        return getString(nextComplement);
    }

    /**
     * A missing or non-numeric heart rate becomes 0, which the zone lookup treats as no zone.
     */
    private int parseHr(String str) {
        if (str == null)  {
            return 0;
        }
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Returns the 1-based index of the first of five zones whose inclusive range holds the rate,
     * so a rate inside the second zone's range returns 2. It returns 0 with no cached zones, a
     * rate of 0 or less, or no matching zone.
     */
    private int getCurrentHeartRateZone(int currHeartRate) {
        int currentHeartRateZone = 0;
        if (cachedHrZones != null && currHeartRate > 0) {
            for (int i = 0; i < 5; i++) {
                HeartRateZone zone = cachedHrZones.getZone(i);
                if (zone != null && currHeartRate >= zone.getStart() && currHeartRate <= zone.getEnd()) {
                    currentHeartRateZone = i + 1;
                    break;
                }
            }
        }

        return currentHeartRateZone;
    }

    /**
     * Maps each listed intensity to its spoken name; any other value yields an empty string.
     */
    private String getIntensityText(TrainingPlanRepetitionIntensity intensity) {
        switch (intensity) {
            case JOGGING:
                return getString(R.string.voice_tp_intensity_jogging);
            case EASY:
                return getString(R.string.voice_tp_intensity_easy);
            case MODERATE:
                return getString(R.string.voice_tp_intensity_moderate);
            case FAST:
                return getString(R.string.voice_tp_intensity_fast);
            case TEMPO:
                return getString(R.string.voice_tp_intensity_tempo);
            case MAXIMUM:
                return getString(R.string.voice_tp_intensity_maximum);
            case VERY_FAST:
                return getString(R.string.voice_tp_intensity_very_fast);
            case WARM_UP:
                return getString(R.string.voice_tp_intensity_warm_up);
            case COOL_DOWN:
                return getString(R.string.voice_tp_intensity_cool_down);
            case WALKING:
                return getString(R.string.voice_tp_intensity_walking);
            case WALKING_FAST:
                return getString(R.string.voice_tp_intensity_walking_fast);
            case RECOVERY:
                return getString(R.string.voice_tp_intensity_recovery);
            default:
                return "";
        }
    }

    /**
     * Assembles the training plan status report from the enabled options. Remaining duration is
     * left out for races and once the session is done, while total distance is always included for
     * races.
     */
    private String getTrainingPlanCoachingText(MyVoiceInstance data) {
        StringBuilder sb = new StringBuilder();

        if (!data.isSaySessionDone() && !data.isRace()
                && (data.getCoachingSettings().isGoalTrainingPlanEnableRemainingDuration() || data.getCoachingSettings().isGoalTrainingPlanEnableShortRemainingDuration())) {
            // Remaining time is the repetition's cumulative end minus elapsed time; for example,
            // 900 - 780 gives 120 s.
            sb.append(getString(R.string.voiceIntervalDurationRemaining, getDurationText(data.getCurrentRepetitionEndTime() - data.getTotalTimeoutSec())));
            sb.append(" ");
        }
        if (data.getCoachingSettings().isGoalTrainingPlanEnableSplitPace() || data.getCoachingSettings().isGoalTrainingPlanEnableShortSplitPace()) {
            // Split pace is measured from the repetition's start time and start distance.
            sb.append(getSplitText(data.getTotalTimeoutSec(), data.getTotalDistanceMeters(), data.getCurrentRepetitionStartTime(), data.getCurrentRepetitionDistance()));
            sb.append(" ");
        }
        if (data.getCoachingSettings().isGoalTrainingPlanEnableHeartRate() || data.getCoachingSettings().isGoalTrainingPlanEnableShortHeartRate()) {
            sb.append(getCurrentHeartRateText(data.getIntHeartRate()));
            sb.append(" ");
        }
        if (data.getCoachingSettings().isGoalTrainingPlanEnableTotalDuration()) {
            sb.append(getTotalDurationText(data.getTotalTimeoutSec()));
            sb.append(" ");
        }
        if (data.getCoachingSettings().isGoalTrainingPlanEnableTotalDistance() || data.isRace()) {
            sb.append(getDistanceText(data.getTotalDistanceMeters()));
            sb.append(" ");
        }
        if (data.getCoachingSettings().isGoalTrainingPlanEnableIntervalDistance()) {
            sb.append(getDistanceTextInterval(data.getTotalDistanceMeters() - data.getCurrentRepetitionDistance()));
        }

        return sb.toString();
    }

    /**
     * Announces the repetition that was just set up. It says 'interval N of M' when the plan has
     * more than one repetition and this one is an interval, then gives the intensity and duration,
     * plus a target pace when distance and duration are both positive.
     */
    private String getTrainingPlanNextIntervalText(TrainingPlanAudioCoachSettings trainingPlanAudioCoachSettings) {
        StringBuilder sb = new StringBuilder();
        if (session.getExercises().get(0).getRepetitions().size() > 1 && isInterval(session.getExercises().get(0).getRepetitions().get(TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getIntensity())) {
            sb.append(getString(R.string.voiceIntervalNumber,
                    TrainingPlanAudioCoachSettings.getCurrentInterval(trainingPlanAudioCoachSettings),
                    TrainingPlanAudioCoachSettings.getTotalIntervals(trainingPlanAudioCoachSettings)));
            sb.append(" ");
        }
        sb.append(getIntensityText(session.getExercises().get(0).getRepetitions().get(TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getIntensity()));
        sb.append(". ");
        sb.append(getDurationText(session.getExercises().get(0).getRepetitions().get(TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDuration().intValue()));
        sb.append(". ");

        if (session.getExercises().get(0).getRepetitions().get(TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDistance() != null
                && session.getExercises().get(0).getRepetitions().get(TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDistance() > 0
                && session.getExercises().get(0).getRepetitions().get(TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDuration() != null
                && session.getExercises().get(0).getRepetitions().get(TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDuration() > 0) {
            sb.append(getString(R.string.voiceIntervalTargetPace,
                    getPaceTextFromDistanceAndDuration(
                            session.getExercises().get(0).getRepetitions().get(TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDistance(),
                            session.getExercises().get(0).getRepetitions().get(TrainingPlanAudioCoachSettings.getCurrentRepetition(trainingPlanAudioCoachSettings)).getDuration().intValue(),
                            useImperialDistance())));
            sb.append(" ");
        }

        return sb.toString();
    }

    /**
     * Every intensity except the six easy or transition ones counts as an interval, including a
     * null intensity.
     */
    private boolean isInterval(TrainingPlanRepetitionIntensity intensity) {
        return !(intensity == TrainingPlanRepetitionIntensity.COOL_DOWN
                || intensity == TrainingPlanRepetitionIntensity.WARM_UP
                || intensity == TrainingPlanRepetitionIntensity.WALKING
                || intensity == TrainingPlanRepetitionIntensity.WALKING_FAST
                || intensity == TrainingPlanRepetitionIntensity.EASY
                || intensity == TrainingPlanRepetitionIntensity.RECOVERY);
    }

    /**
     * Uses imperial units only when a current user exists and displays imperial units; otherwise
     * metric.
     */
    private boolean useImperialDistance() {
        final User user = userManager.getCurrentUser();
        return user != null
                && user.getDisplayMeasurementSystem() != null
                && user.getDisplayMeasurementSystem() == MeasurementSystem.IMPERIAL;
    }

    /**
     * Gives pace per mile or per kilometer from a distance in meters and a duration in seconds,
     * rounded to whole seconds. Example: 1000 m in 300 s, metric, gives 300 s per km, which is 5
     * minutes and 0 seconds.
     */
    private String getPaceTextFromDistanceAndDuration(double distance, int duration, boolean imperial) {
        if (distance <= 0) {
            return "";
        }

        double distanceTotal = imperial ? Utils.metersToMiles(distance) : Utils.metersToKM(distance);
        int roundedSecondsTotal = (int) Math.round((duration)/distanceTotal);

        int seconds = roundedSecondsTotal % 60;
        int minutes = roundedSecondsTotal / 60;

        // The six string variants cover singular and plural minutes and seconds, and each one
        // receives both numbers.
        if (minutes == 1) {
            if (seconds == 0) {
                return getString((imperial ? R.string.voicePaceMinuteMiles : R.string.voicePaceMinuteKilometers),
                        minutes, seconds);
            } else if (seconds == 1) {
                return getString((imperial ? R.string.voicePaceMinuteSecondMiles : R.string.voicePaceMinuteSecondKilometers),
                        minutes, seconds);
            } else {
                return getString((imperial ? R.string.voicePaceMinuteSecondsMiles : R.string.voicePaceMinuteSecondsKilometers),
                        minutes, seconds);
            }
        } else {
            if (seconds == 0) {
                return getString((imperial ? R.string.voicePaceMinutesMiles : R.string.voicePaceMinutesKilometers),
                        minutes, seconds);
            } else if (seconds == 1) {
                return getString((imperial ? R.string.voicePaceMinutesSecondMiles : R.string.voicePaceMinutesSecondKilometers),
                        minutes, seconds);
            } else {
                return getString((imperial ? R.string.voicePaceMinutesSecondsMiles : R.string.voicePaceMinutesSecondsKilometers),
                        minutes, seconds);
            }
        }
    }

    /**
     * Unparseable or null input speaks a heart rate of 0.
     */
    public String getCurrentHeartRateText(String val) {
        int heartRate = 0;
        try {
            heartRate = Integer.parseInt(val);
        } catch (NumberFormatException e) {
            // NO-OP
        }

        return getString(R.string.voiceCurrentHeartRate, heartRate);
    }

    public String getCaloriesText(int calories) {
        return getString(R.string.voiceCalories, calories);
    }

    /**
     * Uses the same rounding and phrase choice as getDistanceText, wrapped in the interval label
     * and its own zero phrase.
     */
    public String getDistanceTextInterval(int meters) {
        String distance = "none";
        String distanceText = "";

        boolean usesImperialUnits = useImperialDistance();

        // Round to hundredths
        double d = usesImperialUnits
                ? Utils.metersToMiles(meters)
                : Utils.metersToKilometers(meters);
        int hundredths = (int) Math.round(d * 100);

        int hundredthsOnly = hundredths % 100;
        int unitsOnly = (hundredths / 100);
        String unitsOnlyText = Integer.toString(unitsOnly);

        if (unitsOnly == 0 && hundredthsOnly == 0) {
            return getString(R.string.voiceIntervalDistanceLabelNone);
        }

        if (hundredthsOnly == 0) {
            if (unitsOnly == 1) {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceMile
                        : R.string.voiceDistanceKilometer,
                        unitsOnlyText);
            } else {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceMiles
                        : R.string.voiceDistanceKilometers,
                        unitsOnlyText);
            }
        } else if (hundredthsOnly == 25) {
            if (unitsOnly == 0) {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceQuarterMile
                        : R.string.voiceDistanceQuarterKilometer,
                        unitsOnlyText);
            } else {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceXQuarterMile
                        : R.string.voiceDistanceXQuarterKilometer,
                        unitsOnlyText);
            }
        } else if (hundredthsOnly == 50) {
            if (unitsOnly == 0) {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceHalfMile
                        : R.string.voiceDistanceHalfKilometer,
                        unitsOnlyText);
            } else {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceXHalfMile
                        : R.string.voiceDistanceXHalfKilometer,
                        unitsOnlyText);
            }
        } else if (hundredthsOnly == 75) {
            if (unitsOnly == 0) {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceThreeQuartersMile
                        : R.string.voiceDistanceThreeQuartersKilometer,
                        unitsOnlyText);
            } else {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceXThreeQuartersMile
                        : R.string.voiceDistanceXThreeQuartersKilometer,
                        unitsOnlyText);
            }
        } else {
            distanceText = new DecimalFormat("#.##").format(d);
            distance = getString(usesImperialUnits
                    ? R.string.voiceDistanceMiles
                    : R.string.voiceDistanceKilometers,
                    distanceText);
        }

        return getString(R.string.voiceIntervalTotalDistance, distance);
    }

    /**
     * Rounds the distance to hundredths of a mile or kilometer, then picks whole-unit, quarter,
     * half, three-quarter or decimal wording. Example: 2500 m metric is 250 hundredths, units 2
     * and remainder 50, giving the 'X and a half' form with 2; 1234 m gives 1.23 through
     * DecimalFormat.
     */
    public String getDistanceText(int meters) {
        String distance;
        String distanceText;

        boolean usesImperialUnits = useImperialDistance();

        // Round to hundredths
        double d =  usesImperialUnits
                ? Utils.metersToMiles(meters)
                : Utils.metersToKilometers(meters);
        int hundredths = (int) Math.round(100 * d);

        int hundredthsOnly = hundredths % 100;
        int unitsOnly = (hundredths / 100);
        String unitsOnlyText = Integer.toString(unitsOnly);

        // Less than half a hundredth rounds to 0 and uses the no-distance phrase.
        if (unitsOnly == 0 && hundredthsOnly == 0) {
            return getString(R.string.voiceDistanceLabelNone);
        }

        if (hundredthsOnly == 0) {
            // Exactly one unit takes the singular string; for example, 1609 m imperial rounds to
            // 100 hundredths, one mile.
            if (unitsOnly == 1) {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceMile
                        : R.string.voiceDistanceKilometer,
                        unitsOnlyText);
            } else {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceMiles
                        : R.string.voiceDistanceKilometers,
                        unitsOnlyText);
            }
        } else if (hundredthsOnly == 25) {
            if (unitsOnly == 0) {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceQuarterMile
                        : R.string.voiceDistanceQuarterKilometer,
                        unitsOnlyText);
            } else {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceXQuarterMile
                        : R.string.voiceDistanceXQuarterKilometer,
                        unitsOnlyText);
            }
        } else if (hundredthsOnly == 50) {
            if (unitsOnly == 0) {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceHalfMile
                        : R.string.voiceDistanceHalfKilometer,
                        unitsOnlyText);
            } else {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceXHalfMile
                        : R.string.voiceDistanceXHalfKilometer,
                        unitsOnlyText);
            }
        } else if (hundredthsOnly == 75) {
            if (unitsOnly == 0) {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceThreeQuartersMile
                        : R.string.voiceDistanceThreeQuartersKilometer,
                        unitsOnlyText);
            } else {
                distance = getString(usesImperialUnits
                        ? R.string.voiceDistanceXThreeQuartersMile
                        : R.string.voiceDistanceXThreeQuartersKilometer,
                        unitsOnlyText);
            }
        } else {
            // Remainders that are not quarters are spoken as decimals with up to two places and
            // trailing zeros dropped.
            distanceText = new DecimalFormat("#.##").format(d);
            distance = getString(usesImperialUnits
                    ? R.string.voiceDistanceMiles
                    : R.string.voiceDistanceKilometers,
                    distanceText);
        }

        return getString(R.string.voiceDistanceLabel, distance);
    }

    /**
     * Splits seconds into hours, minutes and seconds, then picks a string by which parts are
     * singular or plural; every string receives all three numbers. Example: 3725 s is 1 h, 2 min
     * and 5 s and uses the hour-minutes-seconds string.
     */
    public String getDurationText(int seconds) {
        int minutes = seconds / 60;
        int hours   = minutes / 60;
        int remainingSeconds = seconds % 60;
        int remainingMinutes = minutes % 60;

        int id = 0;

        // Under an hour, no minutes
        if (hours == 0) {
            // With no minutes, zero seconds also uses the plural seconds string.
            if (remainingMinutes == 0) {
                if (remainingSeconds == 0) {
                    id = R.string.voiceDurationSeconds;
                } else if (remainingSeconds == 1) {
                    id = R.string.voiceDurationSecond;
                } else {
                    id = R.string.voiceDurationSeconds;
                }
            // One minute
            } else if (remainingMinutes == 1) {
                if (remainingSeconds == 0) {
                    id = R.string.voiceDurationMinute;
                } else if (remainingSeconds == 1) {
                    id = R.string.voiceDurationMinuteSecond;
                } else {
                    id = R.string.voiceDurationMinuteSeconds;
                }
            // Several minutes
            } else {
                if (remainingSeconds == 0) {
                    id = R.string.voiceDurationMinutes;
                } else if (remainingSeconds == 1) {
                    id = R.string.voiceDurationMinutesSecond;
                } else {
                    id = R.string.voiceDurationMinutesSeconds;
                }
            }
        // One hour
        } else if (hours == 1) {
            // No minutes
            if (remainingMinutes == 0) {
                if (remainingSeconds == 0) {
                    id = R.string.voiceDurationHour;
                } else if (remainingSeconds == 1) {
                    id = R.string.voiceDurationHourSecond;
                } else {
                    id = R.string.voiceDurationHourSeconds;
                }
            // One minute
            } else if (remainingMinutes == 1) {
                if (remainingSeconds == 0) {
                    id = R.string.voiceDurationHourMinute;
                } else if (remainingSeconds == 1) {
                    id = R.string.voiceDurationHourMinuteSecond;
                } else {
                    id = R.string.voiceDurationHourMinuteSeconds;
                }
            } else {
                if (remainingSeconds == 0) {
                    id = R.string.voiceDurationHourMinutes;
                } else if (remainingSeconds == 1) {
                    id = R.string.voiceDurationHourMinutesSecond;
                } else {
                    id = R.string.voiceDurationHourMinutesSeconds;
                }
            }
        } else if (hours > 1) {
            // No minutes
            if (remainingMinutes == 0) {
                if (remainingSeconds == 0) {
                    id = R.string.voiceDurationHours;
                } else if (remainingSeconds == 1) {
                    id = R.string.voiceDurationHoursSecond;
                } else {
                    id = R.string.voiceDurationHoursSeconds;
                }
            // One minute
            } else if (remainingMinutes == 1) {
                if (remainingSeconds == 0) {
                    id = R.string.voiceDurationHoursMinute;
                } else if (remainingSeconds == 1) {
                    id = R.string.voiceDurationHoursMinuteSecond;
                } else {
                    id = R.string.voiceDurationHoursMinuteSeconds;
                }
            } else {
                if (remainingSeconds == 0) {
                    id = R.string.voiceDurationHoursMinutes;
                } else if (remainingSeconds == 1) {
                    id = R.string.voiceDurationHoursMinutesSecond;
                } else {
                    id = R.string.voiceDurationHoursMinutesSeconds;
                }
            }
        }

        return getString(id, hours, remainingMinutes, remainingSeconds);
    }

    public String getTotalDurationText(int seconds) {
        return getString(R.string.voiceDurationLabel, getDurationText(seconds));
    }

    /**
     * Converts seconds per meter to minutes per mile or kilometer and speaks minutes and seconds.
     * Results under 0.1 or over 60 minutes use the no-pace phrase. Example: 5.5 minutes per km
     * gives 330 s, which is 5 minutes and 30 seconds.
     */
    public String getPaceText(double secondsPerMeter) {
        boolean usesImperialUnits = useImperialDistance();

        double minutesPer = (usesImperialUnits)
                ? Utils.secondsPerMeterToMinutesPerMile(secondsPerMeter)
                : Utils.secondsPerMeterToMinutesPerKilometer(secondsPerMeter);

        if (minutesPer < .1 || minutesPer > 60) {
            return getString(R.string.voicePaceNone);
        }

        // Seconds are truncated, not rounded.
        int remainingSeconds = (int)(minutesPer * 60) % 60;
        int minutes = (int)(minutesPer);
        int id = 0;

        if (minutes == 1) {
            if (remainingSeconds == 0) {
                id = usesImperialUnits ? R.string.voicePaceMinuteMiles
                        : R.string.voicePaceMinuteKilometers;
            } else if (remainingSeconds == 1) {
                id = usesImperialUnits ? R.string.voicePaceMinuteSecondMiles
                        : R.string.voicePaceMinuteSecondKilometers;
            } else {
                id = usesImperialUnits ? R.string.voicePaceMinuteSecondsMiles
                        : R.string.voicePaceMinuteSecondsKilometers;
            }
        } else {
            if (remainingSeconds == 0) {
                id = usesImperialUnits ? R.string.voicePaceMinutesMiles
                        : R.string.voicePaceMinutesKilometers;
            } else if (remainingSeconds == 1) {
                id = usesImperialUnits ? R.string.voicePaceMinutesSecondMiles
                        : R.string.voicePaceMinutesSecondKilometers;
            } else {
                id = usesImperialUnits ? R.string.voicePaceMinutesSecondsMiles
                        : R.string.voicePaceMinutesSecondsKilometers;
            }
        }

        return getString(id, minutes, remainingSeconds);
    }

    /**
     * Converts through seconds per meter to miles or kilometers per hour; anything below 1 uses
     * the no-speed phrase.
     */
    public String getSpeedText(double speedMetersPerSecond) {
        boolean usesImperialUnits = useImperialDistance();

        double secondsPerMeter = Utils.metersPerSecondToSecondsPerMeter(speedMetersPerSecond);
        double speed = usesImperialUnits
                ? Utils.secondsPerMeterToMilesPerHour(secondsPerMeter)
                : Utils.secondsPerMeterToKilometersPerHour(secondsPerMeter);

        if (speed < 1.0) {
            return getString(R.string.voiceSpeedNone);
        } else {
            return usesImperialUnits
                    ? getString(R.string.voiceSpeedMiles, speed)
                    : getString(R.string.voiceSpeedKilometers, speed);
        }
    }

    /**
     * Computes average speed over the stretch since the given earlier time and distance. Bikes and
     * the speed override speak speed, and other activities speak pace.
     */
    public String getSplitText(int totalDurationSec, int totalDistanceMeters,
                                int lastFeedbackDurationSecs, int lastFeedbackDistanceMeters) {
        double speed = calculateSpeedMetersPerSecond(totalDurationSec,
                totalDistanceMeters, lastFeedbackDurationSecs, lastFeedbackDistanceMeters);
        ActivityType selectedActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();

        return activityTypeManagerHelper.isBike(selectedActivityType) || recordSettingsStorage.isSpeedOverride()
                ? getString(R.string.voiceSplitSpeedLabel, getSpeedText(speed))
                : getString(R.string.voiceSplitPaceLabel,
                getPaceText(Utils.metersPerSecondToSecondsPerMeter(speed)));
    }

    /**
     * Chooses speed or pace the same way as getSplitText, using values the caller has already
     * computed.
     */
    public String getCurrPaceSpeedText(double speed, double pace) {
        ActivityType selectedActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();

        return activityTypeManagerHelper.isBike(selectedActivityType) || recordSettingsStorage.isSpeedOverride()
                ? getString(R.string.voiceSpeedCurrentLabel, getSpeedText(speed))
                : getString(R.string.voicePaceCurrentLabel, getPaceText(pace));
    }

    public String getAvgPaceSpeedText(double speed, double pace) {
        ActivityType selectedActivityType = activityTypeManagerHelper.getSelectedRecordActivityType();

        return activityTypeManagerHelper.isBike(selectedActivityType) || recordSettingsStorage.isSpeedOverride()
                ? getString(R.string.voiceSpeedAverageLabel, getSpeedText(speed))
                : getString(R.string.voicePaceAverageLabel, getPaceText(pace));
    }

    private String getCurrCadenceText(int cadence) {
        String cadenceText = cadenceFormat.format(cadence,
                activityTypeManagerHelper.getSelectedRecordActivityType(), true, true);

        return getString(R.string.voiceCadence, cadenceText);
    }

    private String getCurrStrideLengthText(float strideLength) {
        String strideLengthText = strideLengthFormat.format(strideLength, true, true, false);
        return getString(R.string.voiceStrideLength, strideLengthText);
    }

    /**
     * Speaks local time. In 12-hour mode Calendar.HOUR returns 0 at noon and midnight, which is
     * spoken as 12, and a zero minute uses the on-the-hour string.
     */
    public String getTimeOfDayText(long now) {
        // Build the date
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(new Date(now));
        int hour24 = gc.get(Calendar.HOUR_OF_DAY);
        int hour12 = gc.get(Calendar.HOUR);
        int minutes = gc.get(Calendar.MINUTE);
        int hour;
        if (DateFormat.is24HourFormat(context)) {
            hour = hour24;
        } else {
            // Use 12 hour clock
            hour = hour12;
            // Change 0:00 to 12:00
            if (hour == 0) {
                hour = 12;
            }
        }

        int id = (minutes == 0)
                ? R.string.voiceClockHourNoMinute
                : R.string.voiceClockHourAndMinute;
        return getString(id, hour, minutes);
    }

    /**
     * Known fractions get their own phrase, such as the quarter form for 25 and the third form for
     * 33; any other percent uses the generic percent string. Every string also receives the
     * number.
     */
    public String getGoalCompletedText(int percent) {
        String goalText = "";

        switch(percent) {
            case 10:
                goalText = getString(R.string.voiceCompleteOneTenth, percent);
                break;
            case 20:
                goalText = getString(R.string.voiceCompleteOneFifth, percent);
                break;
            case 25:
                goalText = getString(R.string.voiceCompleteOneQuarter, percent);
                break;
            case 30:
                goalText = getString(R.string.voiceCompleteThreeTenth, percent);
                break;
            case 33:
                goalText = getString(R.string.voiceCompleteOneThird, percent);
                break;
            case 40:
                goalText = getString(R.string.voiceCompleteTwoFifth, percent);
                break;
            case 50:
                goalText = getString(R.string.voiceCompleteHalf, percent);
                break;
            case 60:
                goalText = getString(R.string.voiceCompleteThreeFifth, percent);
                break;
            case 67:
                goalText = getString(R.string.voiceCompleteTwoThird, percent);
                break;
            case 70:
                goalText = getString(R.string.voiceCompleteSevenTenth, percent);
                break;
            case 75:
                goalText = getString(R.string.voiceCompleteThreeQuarter, percent);
                break;
            case 80:
                goalText = getString(R.string.voiceCompleteFourFifth, percent);
                break;
            case 90:
                goalText = getString(R.string.voiceCompleteNineTenth, percent);
                break;
            case 100:
                goalText = getString(R.string.voiceCompleteFinal, percent);
                break;
            default:
                goalText = getString(R.string.voiceCompletePercent, percent);
        }

        return goalText;
    }

    /**
     * The percent of goal is rounded to a whole number: 1250 of 5000 m gives 25 and the quarter
     * phrase, while 1150 gives 23 and the generic percent phrase.
     */
    public String getCoachingDistanceText(float goalMeters, int currentMeters) {
        double percent = currentMeters / goalMeters * 100.0;
        int percentInt = (int) Math.round(percent);
        return new StringBuilder().append(getDistanceText(currentMeters)).append(" ").append(getGoalCompletedText(percentInt)).toString();
    }

    public RawAudioManager.Tone getCoachingDistanceTone(float goalMeters, int currentMeters) {
        double percent = currentMeters / goalMeters * 100.0;
        int percentInt = (int) Math.round(percent);
        return getGoalCompletedTone(percentInt);
    }

    /**
     * The float division avoids integer truncation, so 900 of 1800 s gives 50.
     */
    public String getCoachingDurationText(int totalGoalSec, int currentSec) {
        double percent = (float) currentSec / totalGoalSec * 100.0;
        int percentInt = (int) Math.round(percent);
        return new StringBuilder().append(getDurationText(currentSec)).append(" ").append(getGoalCompletedText(percentInt)).toString();
    }

    public RawAudioManager.Tone getCoachingDurationTone(int totalGoalSec, int currentSec) {
        double percent = (float) currentSec / totalGoalSec * 100.0;
        int percentInt = (int) Math.round(percent);
        return getGoalCompletedTone(percentInt);
    }

    /**
     * Compares the pace since the last coaching with the goal pace using a 5 percent band. Slower
     * than 1.05 times the goal gives the high-pace phrase, faster than 0.95 the low-pace phrase,
     * and anything else maintain. Example: with a goal of 0.3 s/m, an actual 0.32 exceeds 0.315,
     * so the high phrase is used.
     */
    public String getCoachingPaceText(double goalSecondsPerMeter,
                                       int totalDurationSec, int totalDistanceMeters,
                                       int lastFeedbackDurationSecs, int lastFeedbackDistanceMeters) {
        double speed = calculateSpeedMetersPerSecond(totalDurationSec,
                totalDistanceMeters, lastFeedbackDurationSecs, lastFeedbackDistanceMeters);
        double secondsPerMeter = Utils.metersPerSecondToSecondsPerMeter(speed);

        if (secondsPerMeter > (1.05 * goalSecondsPerMeter)) {
            return getString(R.string.voiceCoachPaceHigh, getPaceText(secondsPerMeter));

        } else if (secondsPerMeter < (.95 * goalSecondsPerMeter)) {
            return getString(R.string.voiceCoachPaceLow, getPaceText(secondsPerMeter));

        } else {
            return getString(R.string.voiceCoachPaceMaintain, getPaceText(secondsPerMeter));
        }
    }

    /**
     * Uses the same band as the pace text: a slow pace asks to speed up and a fast one asks to
     * slow down.
     */
    public RawAudioManager.Tone getCoachingPaceTone(double goalSecondsPerMeter,
                                                     int totalDurationSec, int totalDistanceMeters,
                                                     int lastFeedbackDurationSecs, int lastFeedbackDistanceMeters) {
        double speed = calculateSpeedMetersPerSecond(totalDurationSec,
                totalDistanceMeters, lastFeedbackDurationSecs, lastFeedbackDistanceMeters);
        double secondsPerMeter = Utils.metersPerSecondToSecondsPerMeter(speed);

        if (secondsPerMeter > (1.05 * goalSecondsPerMeter)) {
            return RawAudioManager.Tone.SPEED_UP;
        } else if (secondsPerMeter < (.95 * goalSecondsPerMeter)) {
            return RawAudioManager.Tone.SLOW_DOWN;
        } else {
            return RawAudioManager.Tone.MAINTAIN;
        }
    }

    /**
     * The speed band runs opposite to pace: above 1.05 times the goal speed is high, and below
     * 0.95 times is low.
     */
    public String getCoachingSpeedText(double goalSpeedMetersPerSecond,
                                        int totalDurationSec, int totalDistanceMeters,
                                        int lastCoachingDurationSecs, int lastCoachingDistanceMeters) {
        double speedMetersPerSecond = calculateSpeedMetersPerSecond(totalDurationSec,
                totalDistanceMeters, lastCoachingDurationSecs, lastCoachingDistanceMeters);

        double speedHighMetersPerSecond = (1.05 * goalSpeedMetersPerSecond);
        double speedLowMetersPerSecond = (.95 * goalSpeedMetersPerSecond);

        MmfLogger.debug("coach speed" + " goal=" +
                Utils.metersPerSecondToSecondsPerMeter(Utils.secondsPerMeterToMilesPerHour(goalSpeedMetersPerSecond)) + " speed=" +
                Utils.metersPerSecondToSecondsPerMeter(Utils.secondsPerMeterToMilesPerHour(speedMetersPerSecond)) + " high=" +
                Utils.metersPerSecondToSecondsPerMeter(Utils.secondsPerMeterToMilesPerHour(speedHighMetersPerSecond)) + " low=" +
                Utils.metersPerSecondToSecondsPerMeter(Utils.secondsPerMeterToMilesPerHour(speedLowMetersPerSecond)));

        if (speedMetersPerSecond > speedHighMetersPerSecond) {
            return getString(R.string.voiceCoachSpeedHigh, getSpeedText(speedMetersPerSecond));

        } else if (speedMetersPerSecond < speedLowMetersPerSecond) {
            return getString(R.string.voiceCoachSpeedLow, getSpeedText(speedMetersPerSecond));

        } else {
            return getString(R.string.voiceCoachSpeedMaintain, getSpeedText(speedMetersPerSecond));
        }
    }

    /**
     * Above the band asks to slow down, and below it asks to speed up.
     */
    public RawAudioManager.Tone getCoachingSpeedTone(double goalSpeedMetersPerSecond,
                                                      int totalDurationSec, int totalDistanceMeters,
                                                      int lastCoachingDurationSecs, int lastCoachingDistanceMeters) {
        double speedMetersPerSecond = calculateSpeedMetersPerSecond(totalDurationSec,
                totalDistanceMeters, lastCoachingDurationSecs, lastCoachingDistanceMeters);

        double speedHighMetersPerSecond = (1.05 * goalSpeedMetersPerSecond);
        double speedLowMetersPerSecond = (.95 * goalSpeedMetersPerSecond);

        if (speedMetersPerSecond > speedHighMetersPerSecond) {
            return RawAudioManager.Tone.SLOW_DOWN;
        } else if (speedMetersPerSecond < speedLowMetersPerSecond) {
            return RawAudioManager.Tone.SPEED_UP;
        } else {
            return RawAudioManager.Tone.MAINTAIN;
        }
    }

    /**
     * START for the first repetition and END at session end, checked in that order; otherwise
     * interval repetitions speed up and easy ones slow down.
     */
    public RawAudioManager.Tone getTrainingPlanCoachingIntervalTone(TrainingPlanRepetitionIntensity repType, boolean isFirst, boolean isSessionDone) {

        if (isFirst) {
            return RawAudioManager.Tone.START;
        } else if (isSessionDone) {
            return RawAudioManager.Tone.END;
        } else {
            return isInterval(repType) ? RawAudioManager.Tone.SPEED_UP
                    : RawAudioManager.Tone.SLOW_DOWN;
        }
    }

    /**
     * Decodes the phase index built by configCoaching and reads out that phase's duration: 0 is
     * warmup, repetitions*2+1 is cooldown, even is off and odd is on. Example: with 3 repetitions,
     * phase 7 is cooldown and phase 4 is the second off phase.
     */
    public String getCoachingIntervalText(int curInterval,
                                           int intervalRepetitions,
                                           int warmupSec, int cooldownSec,
                                           int onSec, int offSec) {
        // Calculate if we are in warmup or cooldown
        int cooldownInterval = (intervalRepetitions * 2) + 1;
        MmfLogger.debug("INTERVAL VARS = "
            + "curInterval=" + curInterval
            + " cooldownInterval=" + cooldownInterval);

        if (curInterval == 0) {
            return getString(R.string.voiceIntervalWarmup, getDurationText(warmupSec));
        } else if (curInterval == cooldownInterval) {
            return getString(R.string.voiceIntervalCooldown, getDurationText(cooldownSec));
        } else {
            // Off (even intervals)
            if (curInterval % 2 == 0) {
                return getString(R.string.voiceIntervalOff, getDurationText(offSec));
            } else {
                // On (odd intervals)
                return getString(R.string.voiceIntervalOn, getDurationText(onSec));
            }
        }
    }

    /**
     * Tone version of the same phase decoding.
     */
    public RawAudioManager.Tone getCoachingIntervalTone(int curInterval,
                                           int intervalRepetitions,
                                           int warmupSec, int cooldownSec,
                                           int onSec, int offSec) {
        // Calculate if we are in warmup or cooldown
        int cooldownInterval = (intervalRepetitions * 2) + 1;

        if (curInterval == 0) {
            return RawAudioManager.Tone.START;
        } else if (curInterval == cooldownInterval) {
            return RawAudioManager.Tone.END;
        } else {
            // Off (even intervals)
            if (curInterval % 2 == 0) {
                return RawAudioManager.Tone.SLOW_DOWN;
            } else {
                // On (odd intervals)
                return RawAudioManager.Tone.SPEED_UP;
            }
        }
    }

    /**
     * Calories are recomputed from the goal and the milestone rather than taken from the measured
     * count, so a goal of 400 at 75 percent speaks 300.
     */
    public String getCoachingCaloriesText(double calorieGoal,
                                           int percent) {

        int calories = (int) Math.round((calorieGoal * percent) / 100);
        return new StringBuilder()
                .append(getString(R.string.voiceCalories, calories))
                .append(" ").append(getGoalCompletedText(percent))
                .toString();
    }

    /**
     * Only 0 and 100 have their own tones; every other percent, including milestones 25 to 75,
     * plays MAINTAIN.
     */
    public RawAudioManager.Tone getGoalCompletedTone(int percent) {
        switch(percent) {
            case 100:
                return RawAudioManager.Tone.END;
            case 0:
                return RawAudioManager.Tone.START;
            default:
                return RawAudioManager.Tone.MAINTAIN;
        }
    }

    /**
     * Zone text is spoken only for zones 1 to 5, and the ahead, behind or at phrase needs a
     * positive zone.
     */
    private void appendHrZoneCoachingSpeak(StringBuilder sb, MyVoiceInstance data) {
        if (data.isDoCoachingGoalHeartRateZone()) {
            int currHrZone = data.getCurHrZone();
            if (currHrZone >= 1 && currHrZone <= 5) {
                sb.append(" ");
                sb.append(getCoachingHrZoneText(currHrZone));
            }

            String goalDifferenceText = getCoachingGoalDifferenceText(currHrZone, data.getCoachingSettings().getHeartRateZoneCoachingGoal());
            if (goalDifferenceText != null) {
                sb.append(" ");
                sb.append(goalDifferenceText);
            }
        }
    }

    /**
     * A zone of 0 or below means unknown and returns null, so nothing is appended.
     */
    public String getCoachingGoalDifferenceText(int currZone, int coachingZone) {
        if (currZone <= 0) {
            return null;
        } else if (currZone < coachingZone) {
            return getString(R.string.voiceCoachGoalBehind);
        } else if (currZone > coachingZone) {
            return getString(R.string.voiceCoachGoalAhead);
        } else {
            return getString(R.string.voiceCoachGoalAt);
        }
    }

    public String getCoachingHrZoneText(int zone) {
        return getString(R.string.voiceCoachHrZone, zone);
    }

    /**
     * Computes average speed over the window since the last position. Example: 1600 m at 600 s
     * after 800 m at 300 s gives 800 / 300, about 2.67 m/s. A zero or negative time window returns
     * 0.
     */
    private double calculateSpeedMetersPerSecond(int totalDurationSec,
                                                 int totalDistanceMeters,
                                                 int lastDurationSec,
                                                 int lastDistanceMeters) {
        int distanceDiff = totalDistanceMeters - lastDistanceMeters;
        double timeDiffSeconds = (double)(totalDurationSec - lastDurationSec);
        double speed = 0;
        if (timeDiffSeconds > 0) {
            speed = distanceDiff /  timeDiffSeconds;
        }
        return speed;
    }

    // Clear stored feedback progress and training plan state
    public void reset() {
        UserInfo.setVoiceFeedbackLastSec(0);
        UserInfo.setVoiceFeedbackLastMeter(0);
        UserInfo.setVoiceCoachingLastSec(0);
        UserInfo.setVoiceCoachingLastMeter(0);
        // -1 is below every milestone and differs from every interval phase, so the first check
        // after reset always counts as new.
        UserInfo.setVoiceCoachingLastInterval(-1);
        cachedHrZones = null;

        trainingPlanAudioCoachSettings = null;
        session = null;

        // The id list is created here, so tracking starts at the first workout's reset.
        if (rtfcFeedbackIds == null) {
            rtfcFeedbackIds = new ArrayList<>();
        }
        rtfcFeedbackIds.clear();
    }

    /**
     * Calling uninstall first drops cached settings and listener registrations, so repeated
     * install calls never register twice and the next event reloads settings.
     */
    private void install() {
        // Uninstall in case install() already called.
        uninstall();

        // Only register to studioDataConsumer if it is not registered yet
        if (!isConsumerRegistered) {
            studioDataConsumer.register(this);
            isConsumerRegistered = true;
        }
        recordConsumer.register(recordDataEventListener);
        recordConsumer.initialize();
    }

    private void uninstall() {
        voiceSettings = null;
        feedbackSettings = null;
        coachingSettings = null;
        cachedHrZones = null;

        if (isConsumerRegistered) {
            studioDataConsumer.unregister(this);
            isConsumerRegistered = false;
        }

        recordConsumer.unregister(recordDataEventListener);
    }

    /**
     * Queues non-empty text and records it in the debug cache with the elapsed time. The stop
     * message is recognized by its resource text and logged with the active time.
     */
    private void speak(String messageToSpeak) {
        if (TextUtils.isEmpty(messageToSpeak)) {
            MmfLogger.info(VoiceFeedbackManager.class, "Message to be read is null or empty");
            return;
        }

        voiceFeedbackQueue.addMessageToFeedbackQueue(messageToSpeak);

        long elapsedTime = recordTimer.getTotalMsec();

        // The `Stopped Recording` message is logged with the total active time instead
        if (messageToSpeak.equals(getString(R.string.voiceRecordStopped))) {
            elapsedTime = recordTimer.getTotalActiveTime();
        }

        voiceFeedbackDebugCache.addVoiceFeedbackMessage(
                elapsedTime,
                messageToSpeak);
    }

    /**
     * Order matters: install registers listeners and clears settings, reset clears stored progress
     * and plan state, and then onRecordStarted loads settings and speaks the start.
     */
    public void onStartWorkout() {
        install();
        reset();
        onRecordStarted();
    }

    /**
     * Speaks the stop message with the current settings before uninstall clears them and removes
     * the listeners.
     */
    public void onStopWorkout(ActivityType recordActivityType) {
        onRecordStopped(recordActivityType);
        uninstall();
    }

    public void reconnect() {
        // Re-register all listeners
        install();
    }

    /**
     * Adds the provided audio resource id to audio queue to be played.
     *
     * @param audioResourceId The audio resource id to be played.
     */
    private void playAudioFile(int audioResourceId) {
        voiceFeedbackQueue.addAudioToFeedbackQueue(audioResourceId);
    }

    /**
     * Called through the studio data consumer. It records the message id, then speaks the message,
     * with the cadence delta as format argument when present.
     */
    @Override
    public void updateCadenceVoiceFeedback(@NonNull VoiceFeedbackData voiceFeedbackData) {
        trackRtfcFeedbackId(voiceFeedbackData.getMessageId());

        if (voiceFeedbackData.getCadenceDelta() == null) {
            onGaitCoachingFeedback(voiceFeedbackData.getMessageResourceId());
        } else {
            onGaitCoachingFeedback(voiceFeedbackData.getMessageResourceId(), voiceFeedbackData.getCadenceDelta());
        }
    }

    /**
     * Does nothing until reset has created the list.
     */
    public void trackRtfcFeedbackId(final String id) {
        if (rtfcFeedbackIds != null) {
            rtfcFeedbackIds.add(id);
        }
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public ArrayList<String> getRtfcFeedbackIds() {
        return this.rtfcFeedbackIds;
    }

    /**
     * Mutable progress for one training plan session: repetition and interval indexes, the
     * repetition's cumulative start and end seconds and start distance, the halfway, thirty-second
     * and status marks, and completion flags. The accessors are static and take the instance, so
     * callers pass trainingPlanAudioCoachSettings explicitly.
     */
    public class TrainingPlanAudioCoachSettings {
        private int totalIntervals;
        /**
         * -1 means no repetition has started yet; the first advance moves to index 0.
         */
        private int currentRepetition = -1;
        /**
         * Counts interval repetitions reached so far. It starts at 0 so the first interval is
         * announced as 1.
         */
        private int currentInterval = 0;

        private int halfwayMark;
        private int thirtySecMark;
        /**
         * Status seconds for the current repetition in ascending order; configCoaching removes the
         * head as each one is reached.
         */
        private List<Integer> marks;

        private int currentRepetitionStartTime = 0;
        /**
         * Cumulative from workout start. It is 0 before the first repetition, which makes the
         * first tick advance.
         */
        private int currentRepetitionEndTime = 0;
        private int currentRepetitionStartDistance = 0;
        private boolean isSessionDone = false;
        /**
         * Public and set directly by configCoaching, so the halfway message plays only once.
         */
        public boolean isHalfwayDone;

        public TrainingPlanAudioCoachSettings(int totalIntervals) {
            this.totalIntervals = totalIntervals;
        }

        public static int getCurrentRepetition(TrainingPlanAudioCoachSettings settings) {
            return settings.currentRepetition;
        }

        public static int getCurrentInterval(TrainingPlanAudioCoachSettings settings) {
            return settings.currentInterval;
        }

        public static int getCurrentRepetitionStartTime(TrainingPlanAudioCoachSettings settings) {
            return settings.currentRepetitionStartTime;
        }

        public static int getCurrentRepetitionEndTime(TrainingPlanAudioCoachSettings settings) {
            return settings.currentRepetitionEndTime;
        }

        public static int getCurrentRepetitionStartDistance(TrainingPlanAudioCoachSettings settings) {
            return settings.currentRepetitionStartDistance;
        }

        public static int getHalfwayMark(TrainingPlanAudioCoachSettings settings) {
            return settings.halfwayMark;
        }

        public static int getThirtySecMark(TrainingPlanAudioCoachSettings settings) {
            return settings.thirtySecMark;
        }

        public static List getMarks(TrainingPlanAudioCoachSettings settings) {
            return settings.marks;
        }

        public static boolean isSessionDone(TrainingPlanAudioCoachSettings settings) {
            return settings.isSessionDone;
        }

        public static void setCurrentRepetition(TrainingPlanAudioCoachSettings settings, int currentRepetition) {
            settings.currentRepetition = currentRepetition;
        }

        public static void setCurrentInterval(TrainingPlanAudioCoachSettings settings, int currentInterval) {
            settings.currentInterval = currentInterval;
        }

        public static void setCurrentRepetitionStartTime(TrainingPlanAudioCoachSettings settings, int currentRepetitionStartTime) {
            settings.currentRepetitionStartTime = currentRepetitionStartTime;
        }

        public static void setCurrentRepetitionEndTime(TrainingPlanAudioCoachSettings settings, int currentRepetitionEndTime) {
            settings.currentRepetitionEndTime = currentRepetitionEndTime;
        }

        public static void setCurrentRepetitionStartDistance(TrainingPlanAudioCoachSettings settings, int currentRepetitionStartDistance) {
            settings.currentRepetitionStartDistance = currentRepetitionStartDistance;
        }

        public static void setHalfwayMark(TrainingPlanAudioCoachSettings settings, int halfwayMark) {
            settings.halfwayMark = halfwayMark;
        }

        public static void setThirtySecMark(TrainingPlanAudioCoachSettings settings, int thirtySecMark) {
            settings.thirtySecMark = thirtySecMark;
        }

        public static void setMarks(TrainingPlanAudioCoachSettings settings, List markList) {
            settings.marks = markList;
        }

        public static void setSessionDone(TrainingPlanAudioCoachSettings settings, boolean isSessionDone) {
            settings.isSessionDone = isSessionDone;
        }

        public static int getTotalIntervals(TrainingPlanAudioCoachSettings settings) {
            return settings.totalIntervals;
        }
    }

    /**
     * Buckets repetition durations in seconds, with inclusive ranges 0-59, 60-119, 120-360 and 361
     * upward. The ordinals index the frequency arrays.
     */
    public enum RepetitionLength {
        VERY_SHORT(0, 59),
        SHORT(60, 119),
        MEDIUM(120, 360),
        LONG(361, Integer.MAX_VALUE),;

        private int minLength;
        private int maxLength;

        RepetitionLength(int minLength, int maxLength) {
            this.minLength = minLength;
            this.maxLength = maxLength;
        }

        public int getMinLength() {
            return minLength;
        }

        public int getMaxLength() {
            return maxLength;
        }
    }

    /**
     * Holds four frequencies, one per RepetitionLength, stored at that enum's ordinal.
     */
    public static class MyAudioFeedbackFrequencyRepetitionLength {
        int[] intervalLengths;

        public MyAudioFeedbackFrequencyRepetitionLength(int veryShortRepetitionFrequency,
                                                        int shortRepetitionFrequency,
                                                        int mediumRepetitionFrequency,
                                                        int longRepatitionFrequency) {
            intervalLengths = new int[4];
            intervalLengths[RepetitionLength.VERY_SHORT.ordinal()] = veryShortRepetitionFrequency;
            intervalLengths[RepetitionLength.SHORT.ordinal()] = shortRepetitionFrequency;
            intervalLengths[RepetitionLength.MEDIUM.ordinal()] = mediumRepetitionFrequency;
            intervalLengths[RepetitionLength.LONG.ordinal()] = longRepatitionFrequency;
        }
    }

    /**
     * Looks up the status-mark frequency in seconds by intensity and repetition length, and holds
     * the rules for the halfway and thirty-second messages.
     */
    public static class MyAudioFeedbackFrequencyMatrix {

        // Indexed by TrainingPlanRepetitionIntensity ordinal
        static MyAudioFeedbackFrequencyRepetitionLength[] intensities = {
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 0, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 0, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 0, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 0, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 0, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 60, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 60, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 60, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 60, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 0, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 0, -1),
                new MyAudioFeedbackFrequencyRepetitionLength(0, 0, 0, -1)};

        private MyAudioFeedbackFrequencyMatrix() {

        }

        /**
         * Relies on the intensity ordinal indexing the twelve-row table, so the table must follow
         * the enum's order. Example: a row of 0, 0, 60, -1 gives 60 for MEDIUM and -1 for LONG.
         */
        public static int getFrequency(TrainingPlanRepetitionIntensity type, RepetitionLength length) {
            return MyAudioFeedbackFrequencyMatrix.intensities[type.ordinal()].intervalLengths[length.ordinal()];
        }

        /**
         * Returns the first bucket whose inclusive range holds the duration, or null when none
         * does, as for a negative duration.
         */
        public static RepetitionLength getRepetitionLength(Double duration) {
            for (RepetitionLength repLength : RepetitionLength.values()) {
                if (duration >= repLength.getMinLength() && duration <= repLength.getMaxLength()) {
                    return repLength;
                }
            }

            return null;
        }

        /**
         * Only recovery and warm-up repetitions of 60 s or more get the countdown; the caller also
         * requires more than 30 s.
         */
        public static boolean shouldGive30SecCountDown(TrainingPlanRepetitionIntensity repType, RepetitionLength repLength) {
            return (repType == TrainingPlanRepetitionIntensity.RECOVERY || repType == TrainingPlanRepetitionIntensity.WARM_UP)
                    && repLength != RepetitionLength.VERY_SHORT;
        }

        /**
         * Races never get the halfway message. Short and medium repetitions get it only at tempo,
         * fast, very fast or maximum; long ones get it at any intensity except warm-up, cool-down
         * and recovery; very short ones never do.
         */
        public static boolean shouldGiveHalfwayCoach(TrainingPlanRepetitionIntensity repType, RepetitionLength length, TrainingPlanExerciseType exerciseType) {

            if (exerciseType == TrainingPlanExerciseType.RACE) {
                return false;
            } else {
                switch (length) {

                    case SHORT:
                        switch (repType) {
                            case TEMPO:
                            case FAST:
                            case VERY_FAST:
                            case MAXIMUM:
                                return true;
                            default:
                                return false;
                        }
                    case MEDIUM:
                        switch (repType) {
                            case TEMPO:
                            case FAST:
                            case VERY_FAST:
                            case MAXIMUM:
                                return true;
                            default:
                                return false;
                        }
                    case LONG:
                        switch (repType) {
                            case WARM_UP:
                            case COOL_DOWN:
                            case RECOVERY:
                                return false;
                            default:
                                return true;
                        }
                    case VERY_SHORT:
                    default:
                        return false;
                }
            }
        }
    }
}
