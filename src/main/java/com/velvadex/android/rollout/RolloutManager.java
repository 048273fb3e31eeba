/*
 * Resolves each named rollout to a variant string: a stored developer override wins, and otherwise
 * the injected rollouts SDK decides. That string then becomes either a yes/no answer or a variant
 * name. Any variant other than control and disabled counts as on, and a missing variant reads as
 * control wherever a name is returned. No answer is cached, so every query reads the overrides and
 * the SDK again. trackRolloutUserProperties sends the resolved variant of all listed rollouts to
 * analytics in one call, and the new-identity check is the only query that bypasses both the
 * injected SDK and the overrides.
 */
package com.velvadex.android.rollout;

import com.velvadex.android.analytics.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager;
import io.uacf.rollouts.sdk.UacfVariantSdk;
import io.uacf.rollouts.sdk.UacfVariantSdkFactory;
import io.uacf.rollouts.sdk.model.UacfVariant;

/**
 * Tells which variant of each rollout the user is in. The variant comes from the rollouts SDK,
 * unless a developer override is stored for it; a rollout the user is not in reads as "control".
 */
@Singleton
public class RolloutManager implements GymWorkoutsRolloutManager {
    /**
     * Public so callers can compare the variant-name getters against it; it is returned whenever a
     * rollout has no variant.
     */
    public static final String CONTROL = "control";
    /**
     * Like control, a rollout whose variant is disabled reads as off in every boolean check.
     */
    private static final String DISABLED = "disabled";

    /**
     * Each rollout name below also appears in TRACKED_ROLLOUTS; a new rollout must be added there
     * too, or trackRolloutUserProperties will not report it.
     */
    static final String CHALLENGES_REDESIGN = "mmf-and-challenges-redesign";
    static final String NEW_LOG_WORKOUT_SCREEN = "mmf-and-new-log-workout-screen";
    static final String CHANGE_PASSWORD_SETTING = "mmf-and-change-password-setting";
    static final String WORKOUT_RESTORE = "mmf-and-workout-restore";
    static final String VOICE_FEEDBACK_VOLUME_UPDATE = "mmf-and-voice-feedback-volume-update";
    static final String COMMUNITY_METRICS = "mmf-and-community-metrics";
    static final String FEED_WORKOUTS = "mmf-and-feed-workouts";
    static final String SOCIAL_SHARING = "mmf-and-social-sharing";
    static final String GAIT_COACHING_ALL_SAMSUNG = "mmf-and-gait-coaching-all-samsung";
    static final String HOVR_CONVERSION = "mmf-and-hovr-conversion";
    static final String FORCE_UPGRADE = "mmf-and-force-upgrade";
    static final String NEW_IDENTITY_SDK = "mmf-and-new-identity-sdk";
    static final String US_PRIVACY_CHOICES = "mmf-and-us-privacy-choices";
    static final String LOYALTY = "mmf-and-loyalty";
    static final String HEIGHT_AND_WEIGHT_EXISTING_USERS = "mmf-and-height-weight-existing-users";
    static final String RTFC = "mmf-and-rtfc";
    static final String RTFC_RESTRICT_ACTIVITY_TYPES = "mmf-and-rtfc-restrict-activity-types";
    static final String CHALLENGE_INTERSTITIAL = "mmf-and-challenge-interstitial";
    static final String FEED_AD = "mmf-and-feed-ad";
    static final String AD_INTERSTITIAL = "mmf-and-ad-interstitial";
    static final String FORM_COACHING_BANNER = "mmf-and-form-coaching-banner";
    static final String SIMPLIFIED_GAIT_COACHING_MODEL = "mmf-and-simplified-gait-coaching-model";
    static final String FSA_GCT = "mmf-and-fsa-gct";
    static final String FORM_COACHING_UPSELL = "mmf-and-form-coaching-upsell";
    static final String AUTO_PAUSE_UPDATES = "mmf-and-auto-pause-updates";
    static final String RECOMMENDED_ROUTINES = "mmf-and-recommended-routines";
    static final String RECOMMENDED_LOG_WORKOUT_FLOW = "mmf-and-recommended-log-workout-flow";
    static final String EXERCISE_VIDEOS = "mmf-and-exercise-videos";

    /**
     * The rollouts reported as user properties, so analytics can split events by variant.
     */
    private static final String[] TRACKED_ROLLOUTS = {
            CHALLENGES_REDESIGN, NEW_LOG_WORKOUT_SCREEN, CHANGE_PASSWORD_SETTING, WORKOUT_RESTORE,
            VOICE_FEEDBACK_VOLUME_UPDATE, COMMUNITY_METRICS, FEED_WORKOUTS, SOCIAL_SHARING,
            GAIT_COACHING_ALL_SAMSUNG, HOVR_CONVERSION, FORCE_UPGRADE, NEW_IDENTITY_SDK,
            US_PRIVACY_CHOICES, LOYALTY, HEIGHT_AND_WEIGHT_EXISTING_USERS, RTFC,
            RTFC_RESTRICT_ACTIVITY_TYPES, CHALLENGE_INTERSTITIAL, FEED_AD, AD_INTERSTITIAL,
            FORM_COACHING_BANNER, SIMPLIFIED_GAIT_COACHING_MODEL, FSA_GCT, FORM_COACHING_UPSELL,
            AUTO_PAUSE_UPDATES, RECOMMENDED_ROUTINES, RECOMMENDED_LOG_WORKOUT_FLOW, EXERCISE_VIDEOS
    };

    /**
     * Used by every instance query; shouldUseNewIdentitySdk makes its own SDK instance instead.
     */
    private final UacfVariantSdk variantSdk;
    /**
     * Consulted before the SDK, so a stored override wins even when its value is control.
     */
    private final RolloutOverridePreferences overridePreferences;
    private final AnalyticsManager analyticsManager;

    /**
     * With singleton scope there is one instance per component, so these three collaborators are
     * shared by all callers.
     */
    @Inject
    public RolloutManager(UacfVariantSdk variantSdk, RolloutOverridePreferences overridePreferences,
            AnalyticsManager analyticsManager) {
        this.variantSdk = variantSdk;
        this.overridePreferences = overridePreferences;
        this.analyticsManager = analyticsManager;
    }

    /**
     * The user's variant of the rollout, or null when the user is in none and no override is set.
     */
    public String getVariant(String rolloutName) {
        // An override short-circuits the SDK: an override of control with an SDK variant of
        // variant_a returns control, and the rollout reads as off.
        String override = overridePreferences.getOverride(rolloutName);
        if (override != null) {
            return override;
        }
        // Null from the SDK means the user is in no variant; it is passed on as null here, not
        // turned into control.
        UacfVariant variant = variantSdk.getVariant(rolloutName);
        return variant == null ? null : variant.getVariantName();
    }

    public boolean variantNameEquals(String rolloutName, String variantName) {
        // Calling equals on the argument keeps a null rollout variant from throwing; a null
        // variantName always gives false, even when the rollout has no variant.
        return variantName != null && variantName.equals(getVariant(rolloutName));
    }

    private String getVariantOrControl(String rolloutName) {
        String variant = getVariant(rolloutName);
        // Maps the null of getVariant to control, so the string getters and the analytics
        // properties never carry null.
        return variant == null ? CONTROL : variant;
    }

    private boolean isEnabled(String rolloutName) {
        return isEnabledVariant(getVariant(rolloutName));
    }

    private static boolean isEnabledVariant(String variant) {
        // Example: a resolved variant of treatment is on, while null, control and disabled are
        // off. The comparison is case-sensitive, so Control would count as on.
        return variant != null && !CONTROL.equals(variant) && !DISABLED.equals(variant);
    }

    /**
     * Read before the user is signed in, so it asks the shared rollouts SDK directly; while the SDK
     * is not configured yet the old identity flow stays in use.
     */
    public static boolean shouldUseNewIdentitySdk() {
        try {
            // Builds an SDK instance from the factory on each call instead of using the injected
            // one, and reads no override, so a developer override for this rollout has no effect
            // here.
            UacfVariant variant = new UacfVariantSdkFactory().newSdkInstance().getVariant(NEW_IDENTITY_SDK);
            return variant != null && isEnabledVariant(variant.getVariantName());
        } catch (IllegalStateException e) {
            // Only IllegalStateException becomes false; any other exception from the factory or
            // the SDK reaches the caller.
            return false;
        }
    }

    /**
     * This and each boolean check below re-read the override and the SDK on every call, so a
     * changed override takes effect at the next call.
     */
    public boolean isChallengesRedesignEnabled() {
        return isEnabled(CHALLENGES_REDESIGN);
    }

    public boolean shouldShowNewLogWorkoutScreen() {
        return isEnabled(NEW_LOG_WORKOUT_SCREEN);
    }

    public boolean shouldEnableChangePasswordSetting() {
        return isEnabled(CHANGE_PASSWORD_SETTING);
    }

    public boolean inWorkoutRestoreRollout() {
        return isEnabled(WORKOUT_RESTORE);
    }

    public boolean isUserInVolumeUpdateRollout() {
        return isEnabled(VOICE_FEEDBACK_VOLUME_UPDATE);
    }

    public boolean shouldShowCommunityMetrics() {
        return isEnabled(COMMUNITY_METRICS);
    }

    public boolean shouldShowWorkouts() {
        return isEnabled(FEED_WORKOUTS);
    }

    /**
     * The share layout variant; "control" keeps the original layout.
     */
    public String getSocialSharingVariant() {
        return getVariantOrControl(SOCIAL_SHARING);
    }

    public boolean shouldShowGaitCoachingForAllSamsung() {
        return isEnabled(GAIT_COACHING_ALL_SAMSUNG);
    }

    /**
     * Returns control when the user is in no variant and no override is set.
     */
    public String getHovrConversionVariant() {
        return getVariantOrControl(HOVR_CONVERSION);
    }

    public boolean shouldCheckForceUpgrade() {
        return isEnabled(FORCE_UPGRADE);
    }

    public boolean isUsPrivacyChoicesEnabled() {
        return isEnabled(US_PRIVACY_CHOICES);
    }

    public boolean shouldShowLoyalty() {
        return isEnabled(LOYALTY);
    }

    /**
     * "control", "calorie_variant" or "coaching_variant".
     */
    public String getHeightAndWeightExistingUsersVariant() {
        return getVariantOrControl(HEIGHT_AND_WEIGHT_EXISTING_USERS);
    }

    public boolean isUserInRtfcRollout() {
        return isEnabled(RTFC);
    }

    public boolean shouldRestrictRtfcActivityTypes() {
        return isEnabled(RTFC_RESTRICT_ACTIVITY_TYPES);
    }

    public boolean shouldShowChallengeInterstitial() {
        return isEnabled(CHALLENGE_INTERSTITIAL);
    }

    public boolean shouldShowFeedAd() {
        return isEnabled(FEED_AD);
    }

    public boolean shouldShowAdInterstitial() {
        return isEnabled(AD_INTERSTITIAL);
    }

    public boolean shouldShowNewFormCoachingBanner() {
        return isEnabled(FORM_COACHING_BANNER);
    }

    public boolean shouldUseSimplifiedGaitCoachingModel() {
        return isEnabled(SIMPLIFIED_GAIT_COACHING_MODEL);
    }

    public boolean isFsaGctVariant() {
        return isEnabled(FSA_GCT);
    }

    /**
     * "separate_premium_upsell_shown" shows the form coaching upsell modules.
     */
    public String getFormCoachingUpsellVariant() {
        return getVariantOrControl(FORM_COACHING_UPSELL);
    }

    public boolean shouldUseAutoPauseUpdates() {
        return isEnabled(AUTO_PAUSE_UPDATES);
    }

    /**
     * This and the next two checks implement GymWorkoutsRolloutManager, so code holding that
     * interface reads these rollouts through it.
     */
    @Override
    public boolean shouldShowRecommendedRoutines() {
        return isEnabled(RECOMMENDED_ROUTINES);
    }

    @Override
    public boolean shouldShowRecommendedLogWorkoutFlow() {
        return isEnabled(RECOMMENDED_LOG_WORKOUT_FLOW);
    }

    @Override
    public boolean shouldShowExerciseVideos() {
        return isEnabled(EXERCISE_VIDEOS);
    }

    /**
     * Reports the user's variant of every tracked rollout as an analytics user property.
     */
    public void trackRolloutUserProperties() {
        // Collects one entry per tracked rollout, keyed by rollout name; a rollout the user is not
        // in is sent as control rather than left out.
        Map<String, Object> properties = new HashMap<>();
        for (String rolloutName : TRACKED_ROLLOUTS) {
            properties.put(rolloutName, getVariantOrControl(rolloutName));
        }
        // One call carries every tracked rollout, so analytics receives the full set at once.
        analyticsManager.trackUserProperties(properties);
    }
}
