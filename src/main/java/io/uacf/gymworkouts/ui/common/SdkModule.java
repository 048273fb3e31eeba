/*
 * Supplies the Dagger bindings for the gym-workouts UI, and every provider reads one shared static
 * field, UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams. That field must be assigned
 * before the component requests any of these types, or the dereference throws
 * NullPointerException. Host objects such as the style provider, preferences, callbacks and the
 * fitness session SDK are passed through unchanged. Screen configs are looked up by screen key in
 * the init params' config map, with a built-in default when the key is absent. Unit formatters are
 * built from the context and the display measurement system, and the combined formatter receives
 * them from this same module.
 */
package io.uacf.gymworkouts.ui.common;

import dagger.Provides;

import io.uacf.core.interfaces.UacfClientEventsCallback;
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk;
import io.uacf.gymworkouts.ui.config.screen.ActivitySearchConfig;
import io.uacf.gymworkouts.ui.config.screen.FeedbackPromptConfig;
import io.uacf.gymworkouts.ui.config.screen.GymWorkoutsConfig;
import io.uacf.gymworkouts.ui.config.screen.PlansRoutineDetailsConfig;
import io.uacf.gymworkouts.ui.config.screen.PrivacyDialogConfig;
import io.uacf.gymworkouts.ui.config.screen.RecommendedRoutinesConfig;
import io.uacf.gymworkouts.ui.config.screen.RoutineDetailsConfig;
import io.uacf.gymworkouts.ui.config.screen.RoutinesConfig;
import io.uacf.gymworkouts.ui.config.screen.VideoPlayerConfig;
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider;
import io.uacf.gymworkouts.ui.internal.activitysearch.RecentSearchCacheHelper;
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutsFormatter;
import io.uacf.gymworkouts.ui.internal.util.CaloriesFormat;
import io.uacf.gymworkouts.ui.internal.util.DistanceFormat;
import io.uacf.gymworkouts.ui.internal.util.DurationFormat;
import io.uacf.gymworkouts.ui.internal.util.PaceSpeedFormat;
import io.uacf.gymworkouts.ui.internal.util.WeightFormat;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsCurrentUserPreferences;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsUserProvider;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkImpl;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkInitParams;
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public final class SdkModule {

    /**
     * Returns the init params' style provider directly and caches nothing, so each injection asks
     * the init params again.
     */
    @Provides
    @NotNull
    public final UacfStyleProvider provideStyleProvider() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getStyleProvider();
    }

    @Provides
    @NotNull
    public final GymWorkoutsCurrentUserPreferences provideUserPrefs() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getGymWorkoutsCurrentUserPreferences();
    }

    @Provides
    @NotNull
    public final GymWorkoutsUserProvider provideUserProvider() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getUserProvider();
    }

    /**
     * Dagger fills the four format parameters from the singleton providers in this module, so the
     * formatter shares those same instances; CaloriesFormat is not passed in. The measurement
     * system is read once, when this single instance is first built.
     */
    @Provides
    @Singleton
    @NotNull
    public final GymWorkoutsFormatter provideGymWorkoutsFormatter(@NotNull WeightFormat weightFormat, @NotNull DurationFormat durationFormat, @NotNull DistanceFormat distanceFormat, @NotNull PaceSpeedFormat paceSpeedFormat) {
        UacfGymWorkoutsUiSdkInitParams initParams = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams;
        return new GymWorkoutsFormatter(initParams.getContext(), weightFormat, durationFormat, distanceFormat, paceSpeedFormat, initParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    @Provides
    @Singleton
    @NotNull
    public final WeightFormat provideWeightFormat() {
        UacfGymWorkoutsUiSdkInitParams initParams = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams;
        return new WeightFormat(initParams.getContext(), initParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    @Provides
    @Singleton
    @NotNull
    public final DurationFormat provideDurationFormat() {
        UacfGymWorkoutsUiSdkInitParams initParams = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams;
        return new DurationFormat(initParams.getContext(), initParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    @Provides
    @Singleton
    @NotNull
    public final DistanceFormat provideDistanceFormat() {
        UacfGymWorkoutsUiSdkInitParams initParams = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams;
        return new DistanceFormat(initParams.getContext(), initParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    @Provides
    @Singleton
    @NotNull
    public final PaceSpeedFormat providePaceSpeedFormat() {
        UacfGymWorkoutsUiSdkInitParams initParams = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams;
        return new PaceSpeedFormat(initParams.getContext(), initParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem());
    }

    @Provides
    @Singleton
    @NotNull
    public final CaloriesFormat provideCaloriesFormat() {
        UacfGymWorkoutsUiSdkInitParams initParams = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams;
        // Built like the other unit formatters but with an extra false argument, and also kept as
        // one instance for the component's lifetime.
        return new CaloriesFormat(initParams.getContext(), initParams.getGymWorkoutsCurrentUserPreferences().getDisplayMeasurementSystem(), false);
    }

    /**
     * When the WORKOUT_TABS entry is present it must hold a GymWorkoutsConfig. This provider,
     * provideRecommendedRoutinesConfig, provideGymWorkoutsConfig and provideFeedbackConfig all
     * read that one entry, so a host that supplies it controls all four.
     */
    @Provides
    @NotNull
    public final RoutinesConfig provideRoutinesConfig() {
        // A missing key means the host gave no tabs config, so the built-in Mfp routines config is
        // used. For example, a config map holding only ROUTINE_DETAILS lands here.
        if (!UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)) {
            return RoutinesConfig.Companion.getMfpRoutinesConfig();
        }
        Object obj = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS);
        // A value of another type under WORKOUT_TABS throws ClassCastException here instead of
        // falling back to the default.
        return ((GymWorkoutsConfig) obj).getRoutinesConfig();
    }

    @Provides
    @NotNull
    public final RecommendedRoutinesConfig provideRecommendedRoutinesConfig() {
        if (!UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)) {
            return RecommendedRoutinesConfig.Companion.getMfpConfig();
        }
        Object obj = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS);
        return ((GymWorkoutsConfig) obj).getRecommendedRoutinesConfig();
    }

    @Provides
    @NotNull
    public final GymWorkoutsConfig provideGymWorkoutsConfig() {
        if (!UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)) {
            return GymWorkoutsConfig.Companion.getMfpConfig();
        }
        Object obj = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS);
        // Returned whole; the routines and recommended-routines providers above return parts of
        // this same object.
        return (GymWorkoutsConfig) obj;
    }

    /**
     * The ROUTINE_DETAILS entry is returned whole here and also feeds providePrivacyDialogConfig,
     * so both depend on whether that key is present.
     */
    @Provides
    @NotNull
    public final RoutineDetailsConfig provideRoutineDetailsConfig() {
        if (!UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS)) {
            return RoutineDetailsConfig.Companion.getDefaultMfpRoutineDetailsConfig();
        }
        Object obj = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS);
        return (RoutineDetailsConfig) obj;
    }

    @Provides
    @Singleton
    @NotNull
    public final PlansRoutineDetailsConfig providePlansRoutineDetailsConfig() {
        if (!UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.PLANS_ROUTINE_DETAILS)) {
            return PlansRoutineDetailsConfig.Companion.getDefaultMfpPlansRoutineDetailsConfig();
        }
        Object obj = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.PLANS_ROUTINE_DETAILS);
        return (PlansRoutineDetailsConfig) obj;
    }

    @Provides
    @NotNull
    public final FeedbackPromptConfig provideFeedbackConfig() {
        if (!UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS)) {
            return FeedbackPromptConfig.Companion.getDefaultMfpFeedbackPromptConfig();
        }
        Object obj = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.WORKOUT_TABS);
        // Reaches two levels down, from the tabs config to its routines config, so the feedback
        // prompt follows the host's routines config and has no screen key of its own.
        return ((GymWorkoutsConfig) obj).getRoutinesConfig().getFeedbackPromptConfig();
    }

    @Provides
    @Singleton
    @NotNull
    public final RecentSearchCacheHelper provideActivitySearchHelper() {
        // One cache helper per component, created from the init params' context on first use.
        return new RecentSearchCacheHelper(UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getContext());
    }

    /**
     * The privacy dialog has no screen key of its own; it comes from the RoutineDetailsConfig
     * under ROUTINE_DETAILS, or from the Mfp default when that key is absent. For example, a host
     * that supplies ROUTINE_DETAILS but not WORKOUT_TABS gets its own routine details and privacy
     * dialog but the Mfp routines, recommended-routines and feedback configs.
     */
    @Provides
    @NotNull
    public final PrivacyDialogConfig providePrivacyDialogConfig() {
        if (!UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS)) {
            return PrivacyDialogConfig.Companion.getMfpConfig();
        }
        Object obj = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.ROUTINE_DETAILS);
        return ((RoutineDetailsConfig) obj).getPrivacyDialogConfig();
    }

    @Provides
    @NotNull
    public final VideoPlayerConfig provideVideoPlayerConfig() {
        // VIDEO_PLAYER and ACTIVITY_SELECTION below use the same absent-key fallback, each with
        // its own default.
        if (!UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.VIDEO_PLAYER)) {
            return VideoPlayerConfig.Companion.getMfpConfig();
        }
        Object obj = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.VIDEO_PLAYER);
        return (VideoPlayerConfig) obj;
    }

    @Provides
    @NotNull
    public final ActivitySearchConfig provideActivitySearchConfig() {
        if (!UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().containsKey(UacfGymWorkoutsUiSdkImpl.Screen.ACTIVITY_SELECTION)) {
            return ActivitySearchConfig.Companion.getDefaultMfpActivitySearchConfig();
        }
        Object obj = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getConfigs().get(UacfGymWorkoutsUiSdkImpl.Screen.ACTIVITY_SELECTION);
        return (ActivitySearchConfig) obj;
    }

    /**
     * The remaining providers pass host-supplied objects from the init params straight through,
     * unscoped.
     */
    @Provides
    @NotNull
    public final UacfGymWorkoutsUiSdkCallback provideUiSdkCallback() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getUacfGymWorkoutsUiSdkCallback();
    }

    @Provides
    @NotNull
    public final FitnessSessionServiceSdk provideFitnessSessionSdk() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getFitnessSessionServiceSdk();
    }

    @Provides
    @NotNull
    public final UacfClientEventsCallback provideClientEvents() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getUacfClientEventsCallback();
    }

    @Provides
    @NotNull
    public final GymWorkoutsRolloutManager provideRolloutManager() {
        return UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.getGymWorkoutsRolloutManager();
    }
}
