/*
 * Extends the public URL builder with the app's internal endpoints, each method returning a ready
 * URL for one operation on one resource. Methods taking a Reference address one resource, and
 * those taking an EntityListRef address a page or list. Methods with no argument name a fixed
 * endpoint.
 */
package com.ua.zenvenix.internal.net;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;

import java.net.URL;

/**
 * Builds the URLs of the endpoints only the app itself uses, on top of the public ones.
 */
public interface UrlBuilderInternal extends UrlBuilder {

    URL buildCreateFingerprintUrl();

    URL buildGetFingerprintUrl(Reference ref);

    URL buildGetFingerprintListUrl(EntityListRef<?> ref);

    URL buildDeviceFotaUrl(Reference ref);

    /**
     * Features are reached only as a list; no single-feature URL is declared, and
     * FeatureManagerImpl fetches only pages.
     */
    URL buildGetFeaturesListUrl(EntityListRef<?> ref);

    URL buildCreatePromotionalPreferenceUrl();

    URL buildGetPromotionalPreferenceUrl(Reference ref);

    URL buildGetPromotionalPreferenceListUrl(EntityListRef<?> ref);

    /**
     * Takes no argument, so the URL it returns cannot vary by resource.
     */
    URL buildProvisionUserLinkUrl();

    /**
     * This name is overloaded: the EntityListRef form addresses a page of sessions and the
     * Reference form below addresses a single session, chosen at compile time by the argument's
     * static type.
     */
    URL buildFetchTrainingPlanSessionUrl(EntityListRef<?> ref);

    URL buildFetchTrainingPlanSessionUrl(Reference ref);

    URL buildPatchTrainingPlanSessionUrl(Reference ref);

    URL buildDeleteTrainingPlanSessionUrl(Reference ref);

    URL buildCreateTrainingPlanRecurringUrl();

    URL buildFetchTrainingPlanRecurringUrl(Reference ref);

    URL buildFetchTrainingPlanRecurringListUrl(EntityListRef<?> ref);

    URL buildPatchTrainingPlanRecurringUrl(Reference ref);

    URL buildDeleteTrainingPlanRecurringUrl(Reference ref);

    URL buildCreateTrainingPlanDynamicUrl();

    URL buildFetchTrainingPlanDynamicUrl(Reference ref);

    URL buildFetchTrainingPlanDynamicListUrl(EntityListRef<?> ref);

    URL buildPatchTrainingPlanDynamicUrl(Reference ref);

    URL buildDeleteTrainingPlanDynamicUrl(Reference ref);

    URL buildFetchTrainingPlanProgramUrl(Reference ref);

    URL buildFetchTrainingPlanProgramListUrl(EntityListRef<?> ref);

    URL buildCreateTrainingPlanWorkoutStatsUrl();

    URL buildFetchTrainingPlanWorkoutStatsUrl(Reference ref);

    URL buildCreateUserGoalUrl();

    URL buildFetchUserGoalUrl(Reference ref);

    URL buildFetchUserGoalListUrl(EntityListRef<?> ref);

    URL buildPatchUserGoalUrl(Reference ref);

    URL buildDeleteUserGoalUrl(Reference ref);

    URL buildFetchUserGoalProgressListUrl(EntityListRef<?> ref);

    URL buildFetchWeatherUrl(Reference ref);

    URL buildCreateWeatherAssociationUrl();

    URL buildFetchWeatherAssociationUrl(Reference ref);

    URL buildFetchSponsorCampaignUrl(Reference ref);

    URL buildFetchSponsorCampaignListUrl(EntityListRef<?> ref);

    URL buildCreateRemoteConnectionInternalUrl();

    URL buildFetchRemoteConnectionInternalUrl(Reference ref);

    URL buildFetchRemoteConnectionInternalListUrl(EntityListRef<?> ref);

    URL buildDeleteRemoteConnectionInternalUrl(Reference ref);

    URL buildCreateNotificationRegistrationUrl();

    URL buildFetchNotificationRegistrationUrl(Reference ref);

    URL buildFetchNotificationRegistrationPageUrl(EntityListRef<?> ref);

    /**
     * Notification registrations and subscriptions are written with save methods taking a
     * Reference, where training plans and user goals here use patch.
     */
    URL buildSaveNotificationRegistrationUrl(Reference ref);

    URL buildDeleteNotificationRegistrationUrl(Reference ref);

    URL buildCreateNotificationSubscriptionUrl();

    URL buildFetchNotificationSubscriptionUrl(Reference ref);

    URL buildFetchNotificationSubscriptionPageUrl(EntityListRef<?> ref);

    URL buildSaveNotificationSubscriptionUrl(Reference ref);

    /**
     * BrandChallengeService reaches this method and the list form below by casting its UrlBuilder,
     * so whatever builder it is given must implement this interface.
     */
    URL buildFetchBrandChallengeUrl(Reference ref);

    URL buildFetchBrandChallengeListUrl(EntityListRef<?> ref);

    URL buildCreateActivityTemplateUrl();

    URL buildFetchSessionTemplateUrl(Reference ref);
}
