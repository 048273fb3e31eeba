/*
 * Maps each internal endpoint to a URL by handing a fixed path, a pattern with one %s slot, or
 * only the ref to one of four inherited helpers. Create methods call getUrl with no query
 * parameters and the current base URL. Single-resource methods call idUrl. List methods call
 * listUrl with the path to use when the list ref carries no href. A few call hrefUrl and take the
 * whole address from the ref. Methods for one resource share one path, so fetch, patch, save and
 * delete builders given the same ref pass identical arguments.
 */
package com.ua.zenvenix.internal.net;

import com.ua.zenvenix.EntityListRef;
import com.ua.zenvenix.Reference;
import com.ua.zenvenix.premium.net.UrlBuilderImpl;

import java.net.URL;

/**
 * URL builder with the app's own endpoints. Single resources are addressed by their ref's id, or
 * by its href when it has no id; lists by their ref's href, or by the list path without a ref.
 */
public class UrlBuilderInternalImpl extends UrlBuilderImpl implements UrlBuilderInternal {

    /**
     * Passes no base URL, so the base is whatever the superclass's no-argument constructor sets
     * up.
     */
    public UrlBuilderInternalImpl() {
        super();
    }

    /**
     * The base URL goes to the superclass; the create builders read it back through getBaseUrl on
     * each call instead of keeping a copy here.
     */
    public UrlBuilderInternalImpl(String baseUrl) {
        super(baseUrl);
    }

    /**
     * The first argument of getUrl is the query-parameter map, and null means none; the path takes
     * no arguments, so nothing is formatted into it.
     */
    @Override
    public URL buildCreateFingerprintUrl() {
        return getUrl(null, getBaseUrl(), "/v7.2/client_fingerprint/");
    }

    @Override
    public URL buildGetFingerprintUrl(Reference ref) {
        // The pattern's single %s is the slot idUrl fills for the ref.
        return idUrl(ref, "/v7.2/client_fingerprint/%s/");
    }

    @Override
    public URL buildGetFingerprintListUrl(EntityListRef<?> ref) {
        // The path is the fallback listUrl uses when the list ref brings no address of its own.
        return listUrl(ref, "/v7.2/client_fingerprint/");
    }

    @Override
    public URL buildDeviceFotaUrl(Reference ref) {
        // No fixed path exists for this endpoint: the URL comes from the ref alone, so the ref is
        // the only source of the address.
        return hrefUrl(ref);
    }

    @Override
    public URL buildGetFeaturesListUrl(EntityListRef<?> ref) {
        // Unlike the rest, this path sits under /api/0.1 rather than /v7.2, so an edit of the
        // /v7.2 prefix would not reach it.
        return listUrl(ref, "/api/0.1/feature/");
    }

    @Override
    public URL buildCreatePromotionalPreferenceUrl() {
        return getUrl(null, getBaseUrl(), "/v7.2/promotional_preference/");
    }

    @Override
    public URL buildGetPromotionalPreferenceUrl(Reference ref) {
        return idUrl(ref, "/v7.2/promotional_preference/%s/");
    }

    @Override
    public URL buildGetPromotionalPreferenceListUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/promotional_preference/");
    }

    @Override
    public URL buildProvisionUserLinkUrl() {
        // A create-style URL with a fixed action segment, provision, after the resource name; no
        // ref is involved.
        return getUrl(null, getBaseUrl(), "/v7.2/user_link/provision/");
    }

    @Override
    public URL buildFetchTrainingPlanSessionUrl(EntityListRef<?> ref) {
        // Overloaded with the Reference version below; Java picks by the argument's declared type,
        // so a list ref gets the collection path and a single ref gets the id path.
        return listUrl(ref, "/v7.2/training/session/");
    }

    @Override
    public URL buildFetchTrainingPlanSessionUrl(Reference ref) {
        return idUrl(ref, "/v7.2/training/session/%s/");
    }

    @Override
    public URL buildPatchTrainingPlanSessionUrl(Reference ref) {
        // Same arguments as the fetch builder above, so fetch and patch of one session produce the
        // same URL.
        return idUrl(ref, "/v7.2/training/session/%s/");
    }

    @Override
    public URL buildDeleteTrainingPlanSessionUrl(Reference ref) {
        // Same again for delete; changing the session path means changing all three methods.
        return idUrl(ref, "/v7.2/training/session/%s/");
    }

    @Override
    public URL buildCreateTrainingPlanRecurringUrl() {
        return getUrl(null, getBaseUrl(), "/v7.2/training/recurring_plan/");
    }

    @Override
    public URL buildFetchTrainingPlanRecurringUrl(Reference ref) {
        return idUrl(ref, "/v7.2/training/recurring_plan/%s/");
    }

    @Override
    public URL buildFetchTrainingPlanRecurringListUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/training/recurring_plan/");
    }

    @Override
    public URL buildPatchTrainingPlanRecurringUrl(Reference ref) {
        return idUrl(ref, "/v7.2/training/recurring_plan/%s/");
    }

    @Override
    public URL buildDeleteTrainingPlanRecurringUrl(Reference ref) {
        return idUrl(ref, "/v7.2/training/recurring_plan/%s/");
    }

    @Override
    public URL buildCreateTrainingPlanDynamicUrl() {
        return getUrl(null, getBaseUrl(), "/v7.2/training/dynamic_plan/");
    }

    @Override
    public URL buildFetchTrainingPlanDynamicUrl(Reference ref) {
        return idUrl(ref, "/v7.2/training/dynamic_plan/%s/");
    }

    @Override
    public URL buildFetchTrainingPlanDynamicListUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/training/dynamic_plan/");
    }

    @Override
    public URL buildPatchTrainingPlanDynamicUrl(Reference ref) {
        return idUrl(ref, "/v7.2/training/dynamic_plan/%s/");
    }

    @Override
    public URL buildDeleteTrainingPlanDynamicUrl(Reference ref) {
        return idUrl(ref, "/v7.2/training/dynamic_plan/%s/");
    }

    @Override
    public URL buildFetchTrainingPlanProgramUrl(Reference ref) {
        // Programs are fetched only through the ref's href, while their list falls back to a fixed
        // path below.
        return hrefUrl(ref);
    }

    @Override
    public URL buildFetchTrainingPlanProgramListUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/training/program/");
    }

    @Override
    public URL buildCreateTrainingPlanWorkoutStatsUrl() {
        return getUrl(null, getBaseUrl(), "/v7.2/training/workout_stats/");
    }

    @Override
    public URL buildFetchTrainingPlanWorkoutStatsUrl(Reference ref) {
        // Workout stats are created at a fixed path but fetched only through the href, with no id
        // pattern.
        return hrefUrl(ref);
    }

    @Override
    public URL buildCreateUserGoalUrl() {
        return getUrl(null, getBaseUrl(), "/v7.2/user_goal/");
    }

    @Override
    public URL buildFetchUserGoalUrl(Reference ref) {
        return idUrl(ref, "/v7.2/user_goal/%s/");
    }

    @Override
    public URL buildFetchUserGoalListUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/user_goal/");
    }

    @Override
    public URL buildPatchUserGoalUrl(Reference ref) {
        return idUrl(ref, "/v7.2/user_goal/%s/");
    }

    @Override
    public URL buildDeleteUserGoalUrl(Reference ref) {
        return idUrl(ref, "/v7.2/user_goal/%s/");
    }

    @Override
    public URL buildFetchUserGoalProgressListUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/user_goal_progress/");
    }

    @Override
    public URL buildFetchWeatherUrl(Reference ref) {
        // Weather and weather associations are likewise read through the ref's href only.
        return hrefUrl(ref);
    }

    @Override
    public URL buildCreateWeatherAssociationUrl() {
        return getUrl(null, getBaseUrl(), "/v7.2/weather_association/");
    }

    @Override
    public URL buildFetchWeatherAssociationUrl(Reference ref) {
        return hrefUrl(ref);
    }

    @Override
    public URL buildFetchSponsorCampaignUrl(Reference ref) {
        return idUrl(ref, "/v7.2/sponsor_campaign/%s/");
    }

    @Override
    public URL buildFetchSponsorCampaignListUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/sponsor_campaign/");
    }

    @Override
    public URL buildCreateRemoteConnectionInternalUrl() {
        // This segment has no underscores, unlike its neighbours; keep it as written.
        return getUrl(null, getBaseUrl(), "/v7.2/remoteconnectioninternal/");
    }

    @Override
    public URL buildFetchRemoteConnectionInternalUrl(Reference ref) {
        return idUrl(ref, "/v7.2/remoteconnectioninternal/%s/");
    }

    @Override
    public URL buildFetchRemoteConnectionInternalListUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/remoteconnectioninternal/");
    }

    @Override
    public URL buildDeleteRemoteConnectionInternalUrl(Reference ref) {
        return idUrl(ref, "/v7.2/remoteconnectioninternal/%s/");
    }

    @Override
    public URL buildCreateNotificationRegistrationUrl() {
        return getUrl(null, getBaseUrl(), "/v7.2/notification_registration/");
    }

    @Override
    public URL buildFetchNotificationRegistrationUrl(Reference ref) {
        return idUrl(ref, "/v7.2/notification_registration/%s/");
    }

    @Override
    public URL buildFetchNotificationRegistrationPageUrl(EntityListRef<?> ref) {
        // Despite the Page name this is an ordinary list URL, built the same way as the other list
        // methods.
        return listUrl(ref, "/v7.2/notification_registration/");
    }

    @Override
    public URL buildSaveNotificationRegistrationUrl(Reference ref) {
        // Save, fetch and delete pass the same pattern and ref, so one registration resolves to
        // one URL for all three.
        return idUrl(ref, "/v7.2/notification_registration/%s/");
    }

    @Override
    public URL buildDeleteNotificationRegistrationUrl(Reference ref) {
        return idUrl(ref, "/v7.2/notification_registration/%s/");
    }

    @Override
    public URL buildCreateNotificationSubscriptionUrl() {
        return getUrl(null, getBaseUrl(), "/v7.2/notification_subscription/");
    }

    @Override
    public URL buildFetchNotificationSubscriptionUrl(Reference ref) {
        return idUrl(ref, "/v7.2/notification_subscription/%s/");
    }

    @Override
    public URL buildFetchNotificationSubscriptionPageUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/notification_subscription/");
    }

    /**
     * Subscriptions have no delete builder here, only create, fetch, page and save.
     */
    @Override
    public URL buildSaveNotificationSubscriptionUrl(Reference ref) {
        return idUrl(ref, "/v7.2/notification_subscription/%s/");
    }

    @Override
    public URL buildFetchBrandChallengeUrl(Reference ref) {
        return idUrl(ref, "/v7.2/brand_challenge/%s/");
    }

    @Override
    public URL buildFetchBrandChallengeListUrl(EntityListRef<?> ref) {
        return listUrl(ref, "/v7.2/brand_challenge/");
    }

    @Override
    public URL buildCreateActivityTemplateUrl() {
        return getUrl(null, getBaseUrl(), "/v7.2/activity_template/");
    }

    @Override
    public URL buildFetchSessionTemplateUrl(Reference ref) {
        // The only session-template builder is a fetch by id.
        return idUrl(ref, "/v7.2/session_template/%s/");
    }
}
