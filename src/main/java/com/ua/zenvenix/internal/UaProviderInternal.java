/*
 * Declares one getter for each internal resource manager, so callers reach every manager through
 * the provider instead of building it themselves.
 */
package com.ua.zenvenix.internal;

import com.ua.zenvenix.internal.activitystory.ActivityStoryManager;
import com.ua.zenvenix.internal.brandchallenge.BrandChallengeManager;
import com.ua.zenvenix.internal.devicefirmware.DeviceFirmwareManager;
import com.ua.zenvenix.internal.notifications.registration.NotificationRegistrationManager;
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager;
import com.ua.zenvenix.internal.promotional.PromotionalManager;
import com.ua.zenvenix.internal.remoteconnection.RemoteConnectionInternalManager;
import com.ua.zenvenix.internal.sponsorship.SponsorCampaignManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.TrainingPlanDynamicManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.program.TrainingPlanProgramManager;
import com.ua.zenvenix.internal.trainingplan.dynamic.workoutstats.TrainingPlanWorkoutStatsManager;
import com.ua.zenvenix.internal.trainingplan.recurring.TrainingPlanRecurringManager;
import com.ua.zenvenix.internal.trainingplan.session.TrainingPlanSessionManager;
import com.ua.zenvenix.internal.usergoal.UserGoalManager;
import com.ua.zenvenix.internal.usergoalprogress.UserGoalProgressManager;
import com.ua.zenvenix.internal.weather.WeatherManager;
import com.ua.zenvenix.internal.weather.association.WeatherAssociationManager;

/**
 * The managers of the resources only the app itself uses. Each getter returns the same manager on
 * every call.
 */
public interface UaProviderInternal {

    /**
     * The returned manager extends the public story manager, so it offers the public story
     * operations as well as the internal ones.
     */
    ActivityStoryManager getActivityStoryManager();

    BrandChallengeManager getBrandChallengeManager();

    DeviceFirmwareManager getDeviceFirmwareManager();

    /**
     * Registration and subscription for notifications are separate managers from separate
     * packages, each with its own getter.
     */
    NotificationRegistrationManager getNotificationRegistrationManager();

    NotificationSubscriptionManager getNotificationSubscriptionManager();

    PromotionalManager getPromotionalManager();

    RemoteConnectionInternalManager getRemoteConnectionInternalManager();

    SponsorCampaignManager getSponsorCampaignManager();

    /**
     * The dynamic, recurring and session training plan managers come from three distinct packages.
     */
    TrainingPlanDynamicManager getTrainingPlanDynamicManager();

    TrainingPlanRecurringManager getTrainingPlanRecurringManager();

    TrainingPlanSessionManager getTrainingPlanSessionManager();

    /**
     * The manager type is TrainingPlanProgramManager from the dynamic program package; the getter
     * name differs from the type name.
     */
    TrainingPlanProgramManager getTrainingPlanTrainingPlanProgramManager();

    /**
     * The manager type is TrainingPlanWorkoutStatsManager from the dynamic workoutstats package;
     * the getter name differs from the type name.
     */
    TrainingPlanWorkoutStatsManager getTrainingPlanTrainingPlanWorkoutStatsManager();

    /**
     * Goals and goal progress are separate managers, each from its own package.
     */
    UserGoalManager getUserGoalManager();

    UserGoalProgressManager getUserGoalProgressManager();

    WeatherManager getWeatherManager();

    /**
     * The weather association manager comes from a subpackage of weather and is reached apart from
     * getWeatherManager.
     */
    WeatherAssociationManager getWeatherAssociationManager();
}
