/*
 * Holds the state of one voice feedback round as plain fields, each written by its setter and read
 * by its getter with no checks, defaults or links between fields, so whatever fills an instance
 * decides every value. A new instance has zero in each number, false in each flag and null in the
 * heart rate text and the three settings objects. Settings are held by reference, so changes made
 * through a returned settings object show here too. Accessors take no lock, so an instance filled
 * on one thread and read on another relies on the caller's handoff.
 */
package com.velvadex.android.voice;

import com.velvadex.android.dal.settings.voice.CoachingSettings;
import com.velvadex.android.dal.settings.voice.FeedbackSettings;
import com.velvadex.android.dal.settings.voice.VoiceSettings;

import javax.inject.Inject;

/**
 * One round of voice feedback: the workout's values when it was taken, the user's voice settings and
 * what is due to be spoken. A new instance is made for every round.
 */
public class MyVoiceInstance {

    /** When the values were taken (NTP time, ms). */
    private long now;
    /**
     * Distance covered so far as an int; with lastFeedbackDistanceMeters it gives the distance
     * since the last feedback, e.g. 2350 − 2000 = 350.
     */
    private int totalDistanceMeters;
    /** Seconds moved since the start, pauses left out. */
    private int totalTimeoutSec;
    /**
     * Average speed is a float, so a standstill gives 0.0 rather than an error; anything that
     * divides by it must handle that zero.
     */
    private float avgSpeedMetersPerSec;
    /**
     * The current speed, kept apart from the average so a round can report either one.
     */
    private float curSpeedMetersPerSec;
    /**
     * Calories so far, as a whole number; zero until set.
     */
    private int curCalories;
    /** The heart rate as the stats show it; not a number when no sensor gives one. */
    private String intHeartRate;
    /**
     * Cadence, stride length and heart rate zone as taken for this round; each reads zero until
     * its setter runs.
     */
    private int curCadence;
    private float curStrideLength;
    private int curHrZone;
    /** Where the last feedback was spoken, to tell when the next is due. */
    private int lastFeedbackDurationSec;
    /**
     * Distance at the last feedback, paired with lastFeedbackDurationSec, so feedback due by time
     * and feedback due by distance are each measured from their own mark.
     */
    private int lastFeedbackDistanceMeters;
    /**
     * Coaching keeps its own last duration and distance, apart from the feedback pair above, so
     * coaching and regular feedback are timed independently.
     */
    private int lastCoachingDurationSec;
    private int lastCoachingDistanceMeters;
    /** The coaching interval (or goal percentage) now reached. */
    private int curCoachingInterval;
    /** The training plan repetition under way: its start and end (seconds) and start distance (meters). */
    private int currentRepetitionStartTime;
    /**
     * End of the repetition; with its start it gives the length, e.g. start 120 and end 300 make a
     * 180 s repetition.
     */
    private int currentRepetitionEndTime;
    /**
     * Distance at the repetition's start; totalDistanceMeters minus this gives the distance run in
     * it, e.g. 3400 − 3000 = 400.
     */
    private int currentRepetitionDistance;
    /**
     * The three settings objects stay null until their setters run, so a reader must not assume
     * they are present.
     */
    private VoiceSettings voiceSettings;
    private FeedbackSettings feedbackSettings;
    private CoachingSettings coachingSettings;
    /** What is due to be spoken this time. */
    private boolean doVoiceFeedback;
    /**
     * Each do flag starts false and is set independently of the others, so several kinds of
     * message can be due in one round.
     */
    private boolean doRecordAudioAd;
    private boolean doCoachingInterval;
    /**
     * The goal flags cover distance, duration, pace, speed, calories and heart rate zone as
     * separate booleans; nothing here stops more than one from being true.
     */
    private boolean doCoachingGoalDistance;
    private boolean doCoachingGoalDuration;
    private boolean doCoachingGoalPace;
    private boolean doCoachingGoalSpeed;
    private boolean doCoachingGoalCalories;
    private boolean doCoachingGoalHeartRateZone;
    private boolean doCoachingTrainingPlan;
    /** Training plan marks: what the plan coaching says this time. */
    private boolean race;
    private boolean nextInterval;
    private boolean intervalStatus;
    private boolean sayHalfwayMark;
    private boolean thirtySecMark;
    /**
     * sessionDone and saySessionDone are separate flags, so a session can be marked done without
     * its end being said in this round.
     */
    private boolean sessionDone;
    private boolean saySessionDone;
    /** Which parts the plan's interval messages hold. */
    private boolean halfway;
    /**
     * Each part of the plan's interval messages is switched on or off by its own flag, with no
     * dependency between them.
     */
    private boolean sayRemainingDuration;
    private boolean saySplitPace;
    private boolean sayHeartRate;
    private boolean sayTotalDuration;
    private boolean sayDistance;
    private boolean sayIntervalDistance;

    /**
     * Takes no arguments, so the injector can build one with nothing to supply; every field keeps
     * its Java default until set.
     */
    @Inject
    public MyVoiceInstance() {
    }

    /**
     * Returns the stored time unchanged; zero until setNow runs.
     */
    public long getNow() {
        return now;
    }

    public void setNow(long now) {
        this.now = now;
    }

    public int getTotalDistanceMeters() {
        return totalDistanceMeters;
    }

    public void setTotalDistanceMeters(int totalDistanceMeters) {
        this.totalDistanceMeters = totalDistanceMeters;
    }

    /**
     * Seconds moved; with lastFeedbackDurationSec it gives the time since the last feedback, e.g.
     * 900 − 600 = 300 s.
     */
    public int getTotalTimeoutSec() {
        return totalTimeoutSec;
    }

    public void setTotalTimeoutSec(int totalTimeoutSec) {
        this.totalTimeoutSec = totalTimeoutSec;
    }

    public float getAvgSpeedMetersPerSec() {
        return avgSpeedMetersPerSec;
    }

    public void setAvgSpeedMetersPerSec(float avgSpeedMetersPerSec) {
        this.avgSpeedMetersPerSec = avgSpeedMetersPerSec;
    }

    public float getCurSpeedMetersPerSec() {
        return curSpeedMetersPerSec;
    }

    public void setCurSpeedMetersPerSec(float curSpeedMetersPerSec) {
        this.curSpeedMetersPerSec = curSpeedMetersPerSec;
    }

    public int getCurCalories() {
        return curCalories;
    }

    public void setCurCalories(int curCalories) {
        this.curCalories = curCalories;
    }

    /**
     * Returns the text as stored, unparsed; a reader wanting a number must parse it and cope with
     * text that is not numeric, or null before the setter runs.
     */
    public String getIntHeartRate() {
        return intHeartRate;
    }

    public void setIntHeartRate(String intHeartRate) {
        this.intHeartRate = intHeartRate;
    }

    public int getCurCadence() {
        return curCadence;
    }

    public void setCurCadence(int curCadence) {
        this.curCadence = curCadence;
    }

    public float getCurStrideLength() {
        return curStrideLength;
    }

    public void setCurStrideLength(float curStrideLength) {
        this.curStrideLength = curStrideLength;
    }

    public int getCurHrZone() {
        return curHrZone;
    }

    public void setCurHrZone(int curHrZone) {
        this.curHrZone = curHrZone;
    }

    /**
     * The mark a reader compares with getTotalTimeoutSec; zero on a new instance, so the first
     * difference counts from the start.
     */
    public int getLastFeedbackDurationSec() {
        return lastFeedbackDurationSec;
    }

    public void setLastFeedbackDurationSec(int lastFeedbackDurationSec) {
        this.lastFeedbackDurationSec = lastFeedbackDurationSec;
    }

    public int getLastFeedbackDistanceMeters() {
        return lastFeedbackDistanceMeters;
    }

    public void setLastFeedbackDistanceMeters(int lastFeedbackDistanceMeters) {
        this.lastFeedbackDistanceMeters = lastFeedbackDistanceMeters;
    }

    public int getLastCoachingDurationSec() {
        return lastCoachingDurationSec;
    }

    public void setLastCoachingDurationSec(int lastCoachingDurationSec) {
        this.lastCoachingDurationSec = lastCoachingDurationSec;
    }

    public int getLastCoachingDistanceMeters() {
        return lastCoachingDistanceMeters;
    }

    public void setLastCoachingDistanceMeters(int lastCoachingDistanceMeters) {
        this.lastCoachingDistanceMeters = lastCoachingDistanceMeters;
    }

    public int getCurCoachingInterval() {
        return curCoachingInterval;
    }

    public void setCurCoachingInterval(int curCoachingInterval) {
        this.curCoachingInterval = curCoachingInterval;
    }

    public int getCurrentRepetitionStartTime() {
        return currentRepetitionStartTime;
    }

    public void setCurrentRepetitionStartTime(int currentRepetitionStartTime) {
        this.currentRepetitionStartTime = currentRepetitionStartTime;
    }

    public int getCurrentRepetitionEndTime() {
        return currentRepetitionEndTime;
    }

    public void setCurrentRepetitionEndTime(int currentRepetitionEndTime) {
        this.currentRepetitionEndTime = currentRepetitionEndTime;
    }

    public int getCurrentRepetitionDistance() {
        return currentRepetitionDistance;
    }

    public void setCurrentRepetitionDistance(int currentRepetitionDistance) {
        this.currentRepetitionDistance = currentRepetitionDistance;
    }

    /**
     * Returns the held reference, not a copy, so changes through it alter the settings this
     * instance holds.
     */
    public VoiceSettings getVoiceSettings() {
        return voiceSettings;
    }

    /**
     * Stores the reference given, which may be null; the same holds for the other two settings
     * setters.
     */
    public void setVoiceSettings(VoiceSettings voiceSettings) {
        this.voiceSettings = voiceSettings;
    }

    public FeedbackSettings getFeedbackSettings() {
        return feedbackSettings;
    }

    public void setFeedbackSettings(FeedbackSettings feedbackSettings) {
        this.feedbackSettings = feedbackSettings;
    }

    public CoachingSettings getCoachingSettings() {
        return coachingSettings;
    }

    public void setCoachingSettings(CoachingSettings coachingSettings) {
        this.coachingSettings = coachingSettings;
    }

    /**
     * Reads the flag as last set; false on a new instance.
     */
    public boolean isDoVoiceFeedback() {
        return doVoiceFeedback;
    }

    public void setDoVoiceFeedback(boolean doVoiceFeedback) {
        this.doVoiceFeedback = doVoiceFeedback;
    }

    public boolean isDoRecordAudioAd() {
        return doRecordAudioAd;
    }

    public void setDoRecordAudioAd(boolean doRecordAudioAd) {
        this.doRecordAudioAd = doRecordAudioAd;
    }

    public boolean isDoCoachingInterval() {
        return doCoachingInterval;
    }

    public void setDoCoachingInterval(boolean doCoachingInterval) {
        this.doCoachingInterval = doCoachingInterval;
    }

    public boolean isDoCoachingGoalDistance() {
        return doCoachingGoalDistance;
    }

    public void setDoCoachingGoalDistance(boolean doCoachingGoalDistance) {
        this.doCoachingGoalDistance = doCoachingGoalDistance;
    }

    public boolean isDoCoachingGoalDuration() {
        return doCoachingGoalDuration;
    }

    public void setDoCoachingGoalDuration(boolean doCoachingGoalDuration) {
        this.doCoachingGoalDuration = doCoachingGoalDuration;
    }

    public boolean isDoCoachingGoalPace() {
        return doCoachingGoalPace;
    }

    public void setDoCoachingGoalPace(boolean doCoachingGoalPace) {
        this.doCoachingGoalPace = doCoachingGoalPace;
    }

    public boolean isDoCoachingGoalSpeed() {
        return doCoachingGoalSpeed;
    }

    public void setDoCoachingGoalSpeed(boolean doCoachingGoalSpeed) {
        this.doCoachingGoalSpeed = doCoachingGoalSpeed;
    }

    public boolean isDoCoachingGoalCalories() {
        return doCoachingGoalCalories;
    }

    public void setDoCoachingGoalCalories(boolean doCoachingGoalCalories) {
        this.doCoachingGoalCalories = doCoachingGoalCalories;
    }

    public boolean isDoCoachingGoalHeartRateZone() {
        return doCoachingGoalHeartRateZone;
    }

    public void setDoCoachingGoalHeartRateZone(boolean doCoachingGoalHeartRateZone) {
        this.doCoachingGoalHeartRateZone = doCoachingGoalHeartRateZone;
    }

    public boolean isDoCoachingTrainingPlan() {
        return doCoachingTrainingPlan;
    }

    public void setDoCoachingTrainingPlan(boolean doCoachingTrainingPlan) {
        this.doCoachingTrainingPlan = doCoachingTrainingPlan;
    }

    public boolean isRace() {
        return race;
    }

    public void setRace(boolean race) {
        this.race = race;
    }

    public boolean isNextInterval() {
        return nextInterval;
    }

    public void setNextInterval(boolean nextInterval) {
        this.nextInterval = nextInterval;
    }

    public boolean isIntervalStatus() {
        return intervalStatus;
    }

    public void setIntervalStatus(boolean intervalStatus) {
        this.intervalStatus = intervalStatus;
    }

    public boolean isSayHalfwayMark() {
        return sayHalfwayMark;
    }

    public void setSayHalfwayMark(boolean sayHalfwayMark) {
        this.sayHalfwayMark = sayHalfwayMark;
    }

    public boolean isThirtySecMark() {
        return thirtySecMark;
    }

    public void setThirtySecMark(boolean thirtySecMark) {
        this.thirtySecMark = thirtySecMark;
    }

    public boolean isSessionDone() {
        return sessionDone;
    }

    public void setSessionDone(boolean sessionDone) {
        this.sessionDone = sessionDone;
    }

    public boolean isSaySessionDone() {
        return saySessionDone;
    }

    public void setSaySessionDone(boolean saySessionDone) {
        this.saySessionDone = saySessionDone;
    }

    /**
     * Named getIsHalfway, not isHalfway as the other flags are; setIsHalfway below writes the same
     * halfway field.
     */
    public boolean getIsHalfway() {
        return halfway;
    }

    public void setIsHalfway(boolean halfway) {
        this.halfway = halfway;
    }

    public boolean isSayRemainingDuration() {
        return sayRemainingDuration;
    }

    public void setSayRemainingDuration(boolean sayRemainingDuration) {
        this.sayRemainingDuration = sayRemainingDuration;
    }

    /**
     * Read without a get or is prefix; setSaySplitPace writes it.
     */
    public boolean saySplitPace() {
        return saySplitPace;
    }

    public void setSaySplitPace(boolean saySplitPace) {
        this.saySplitPace = saySplitPace;
    }

    /**
     * Also read without a prefix; setSayHeartRate writes it.
     */
    public boolean sayHeartRate() {
        return sayHeartRate;
    }

    public void setSayHeartRate(boolean sayHeartRate) {
        this.sayHeartRate = sayHeartRate;
    }

    public boolean sayTotalDuration() {
        return sayTotalDuration;
    }

    /**
     * This setter shares the name sayTotalDuration with the getter above and differs only by
     * taking a boolean.
     */
    public void sayTotalDuration(boolean sayTotalDuration) {
        this.sayTotalDuration = sayTotalDuration;
    }

    /**
     * Reads the sayDistance field, which setSayDistance writes; there is no getSayDistance.
     */
    public boolean sayTotalDistance() {
        return sayDistance;
    }

    public void setSayDistance(boolean sayDistance) {
        this.sayDistance = sayDistance;
    }

    /**
     * Read as getSayIntervalDistance, with a get prefix unlike the other say flags.
     */
    public boolean getSayIntervalDistance() {
        return sayIntervalDistance;
    }

    public void setSayIntervalDistance(boolean sayIntervalDistance) {
        this.sayIntervalDistance = sayIntervalDistance;
    }
}
