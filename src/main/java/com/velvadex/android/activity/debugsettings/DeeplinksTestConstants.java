/*
 * Holds a catalogue of deep-link templates for a debug screen. Each entry is a DeeplinkForTest
 * built from the shared DeepLinkLocation.DeeplinkPrefix plus a path, and a boolean that is true on
 * exactly the fields marked @Deprecated. Templates may carry a brace-wrapped placeholder such as
 * {workoutId}. getDeeplinkUrl swaps that placeholder for the matching id held in the static String
 * fields at the top. DEEP_LINKS_LIST gathers every template into one array in declaration order,
 * and all state here is static.
 */
package com.velvadex.android.activity.debugsettings;

import com.velvadex.android.commands.deeplink.DeepLinkLocation;

public class DeeplinksTestConstants {
    /**
     * The id fields are public static but not final, so any code may overwrite them.
     * getDeeplinkUrl reads them on every call rather than copying them once, so a new value takes
     * effect on the next substitution.
     */
    public static String workoutId = "1243636695"; // hardcoded
    public static String userId = "87359613";
    public static String courseId = "1233474";
    public static String routeId = "283274635";
    public static String challengeId = "899";
    public static String friendChallengeInviteId = "1895683";
    public static String friendChallengeLeaderboardId = "1905355";
    /**
     * Unlike the other ids, this one ends in a slash, and the slash is copied verbatim:
     * training/session?id={trainingPlanId} becomes training/session?id=74410513/.
     */
    public static String trainingPlanId = "74410513/";
    public static String storyId = "1-95523697-9-1472730317";
    public static String livetrackingUserId = "87359613";
    /**
     * The routine ids use the hyphenated 8-4-4-4-12 hex layout rather than plain digits, but
     * getDeeplinkUrl substitutes them exactly as it does the numeric ids.
     */
    public static String routineId = "FE8B1CE0-EADE-4228-9A7E-D809808C4CEB";
    public static String routineExploreId = "0E90F46B-C423-431C-8DE1-9B69D9BC815F";

    /**
     * Pairs with noRoutesDeeplink2. This entry keeps the prefix but uses a path that no other
     * template uses, while the next entry has no prefix at all, so the list holds the same
     * unmatched path both with and without the prefix.
     */
    public static DeeplinkForTest noRoutesDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "deeplink-that-dont-exist", false);

    public static DeeplinkForTest noRoutesDeeplink2 = new DeeplinkForTest("deeplink-that-dont-exist", false);

    /**
     * Like the two entries above it, this field is not final and so can be reassigned.
     * DEEP_LINKS_LIST copies the reference during class initialisation, so a later reassignment
     * changes this field but not the array slot.
     */
    public static DeeplinkForTest recordRoutesDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "record/routes?id={routeId}", false);

    @Deprecated
    public final static DeeplinkForTest recordRoutesDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "route?id={routeId}", true);

    public final static DeeplinkForTest recordDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "record", false);

    @Deprecated
    public final static DeeplinkForTest recordDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "route", true);

    public final static DeeplinkForTest workoutDetailsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workouts/details?id={workoutId}", false);

    public final static DeeplinkForTest insightDeepLink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workout/insight?id={workoutId}", false);

    @Deprecated
    public final static DeeplinkForTest workoutDetailsDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workout?id={workoutId}", true);

    /**
     * The comment variants add /comment to the workout path and still carry the same {workoutId}
     * placeholder, so after substitution they carry the same id as the details links.
     */
    public final static DeeplinkForTest workoutDetailsCommentDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workouts/details/comment?id={workoutId}", false);

    @Deprecated
    public final static DeeplinkForTest workoutDetailsCommentDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workout/comment?id={workoutId}", true);

    public final static DeeplinkForTest workoutsLogDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workouts/log", false);

    @Deprecated
    public final static DeeplinkForTest workoutsLogDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workout/log", true);

    public final static DeeplinkForTest workoutsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workouts", false);

    @Deprecated
    public final static DeeplinkForTest workoutsDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "workout", true);

    public final static DeeplinkForTest routesBookmarkedDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routes/bookmarked", false);

    public final static DeeplinkForTest routesMineDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routes/mine", false);

    public final static DeeplinkForTest routeDetailsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routes/details?id={routeId}", false);

    public final static DeeplinkForTest routesDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routes", false);

    public final static DeeplinkForTest courseDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "course?id={courseId}", false);

    public final static DeeplinkForTest profileDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "profile?id={userId}", false);

    public final static DeeplinkForTest friendsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "friends", false);

    public final static DeeplinkForTest activityFeedDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "activity_feed", false);

    /**
     * stories/ keeps a trailing slash. The next entry puts its id in the path instead of a query,
     * so stories/{storyId} becomes stories/1-95523697-9-1472730317.
     */
    public final static DeeplinkForTest storiesDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "stories/", false);

    public final static DeeplinkForTest feedStoryItemDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "stories/{storyId}", false);

    public final static DeeplinkForTest liveTrackingDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "live_tracking", false);

    @Deprecated
    public final static DeeplinkForTest liveTrackingDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "live", true);

    public final static DeeplinkForTest liveTrackingUserDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "live_tracking?id={livetrackingUserId}", false);

    @Deprecated
    public final static DeeplinkForTest liveTrackingUserDeeplinkDeprecated = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "live?id={livetrackingUserId}", true);

    public final static DeeplinkForTest nutritionDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "nutrition", false);

    public final static DeeplinkForTest nutritionLogDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "nutrition/log", false);

    public final static DeeplinkForTest gearDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "gear", false);

    public final static DeeplinkForTest musicSelectDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "music_select", false);

    public final static DeeplinkForTest gomvpDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "gomvp", false);

    public final static DeeplinkForTest storeDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "store", false);

    /**
     * The id here is literal with no braces, so getDeeplinkUrl returns this link unchanged. The
     * same holds for connect/10, gear/atlas?id=10 and personal_goals/details?id=2.
     */
    public final static DeeplinkForTest purchaseDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "purchase?id=1month", false);

    public final static DeeplinkForTest settingsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "settings", false);

    public final static DeeplinkForTest linkDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "link", false);

    public final static DeeplinkForTest linkInternalDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "link_internal", false);

    public final static DeeplinkForTest mfpDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "jalrino", false);

    public final static DeeplinkForTest connectDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "connect", false);

    public final static DeeplinkForTest connectTypeDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "connect/10", false);

    public final static DeeplinkForTest atlasConnectDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "connect/atlas", false);

    public final static DeeplinkForTest gearAtlasDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "gear/atlas?id=10", false);

    public final static DeeplinkForTest challengesDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "challenges", false);

    public final static DeeplinkForTest challengesMineDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "challenges/mine", false);

    /**
     * This entry and the next share a path. The next one adds a second query parameter after the
     * placeholder, giving challenges?id=899&awards=1 once substituted.
     */
    public final static DeeplinkForTest challengeDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "challenges?id={challengeId}", false);

    public final static DeeplinkForTest challengeWithAwardDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "challenges?id={challengeId}&awards=1", false);

    /**
     * The join and details links use two separate id fields, so each placeholder maps to its own
     * value even though both sit under friend_challenge.
     */
    public final static DeeplinkForTest friendChallengeJoinDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "friend_challenge/join?id={friendChallengeInviteId}", false);

    public final static DeeplinkForTest friendChallengeDetailsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "friend_challenge/details?id={friendChallengeLeaderboardId}", false);

    public final static DeeplinkForTest friendChallengeCreateDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "friend_challenge/create", false);

    public final static DeeplinkForTest personalGoalsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "personal_goals/", false);

    public final static DeeplinkForTest personalGoalsDetailsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "personal_goals/details?id=2", false);

    public final static DeeplinkForTest personalGoalsCreateDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "personal_goals/create", false);

    public final static DeeplinkForTest trainingSessionsDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "training/sessions", false);

    public final static DeeplinkForTest trainingSessionDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "training/session?id={trainingPlanId}", false);

    public final static DeeplinkForTest gymWorkoutRoutineDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routine?id={routineId}", false);

    public final static DeeplinkForTest gymWorkoutRoutineExploreDeeplink = new DeeplinkForTest(DeepLinkLocation.DeeplinkPrefix + "routines_explore?id={routineExploreId}", false);

    // Fills in the first placeholder found with its test id
    public static String getDeeplinkUrl(String deeplinkUrl) {
        // Placeholders are tested in a fixed order, and the chain stops at the first hit, so a
        // template holding two different placeholders would keep the later one in braces. Within
        // the chosen placeholder, String.replace swaps every occurrence, not just the first. For
        // example, workouts/details?id={workoutId} matches this branch and becomes
        // workouts/details?id=1243636695. A null argument throws NullPointerException at this
        // contains call.
        if (deeplinkUrl.contains("{workoutId}")) {
            deeplinkUrl = deeplinkUrl.replace("{workoutId}", workoutId);
        } else if (deeplinkUrl.contains("{userId}")) {
            deeplinkUrl = deeplinkUrl.replace("{userId}", userId);
        } else if (deeplinkUrl.contains("{courseId}")) {
            deeplinkUrl = deeplinkUrl.replace("{courseId}", courseId);
        } else if (deeplinkUrl.contains("{routeId}")) {
            // Both the current record/routes path and the deprecated route path reach this branch,
            // so both resolve to id=283274635.
            deeplinkUrl = deeplinkUrl.replace("{routeId}", routeId);
        } else if (deeplinkUrl.contains("{challengeId}")) {
            deeplinkUrl = deeplinkUrl.replace("{challengeId}", challengeId);
        } else if (deeplinkUrl.contains("{friendChallengeInviteId}")) {
            deeplinkUrl = deeplinkUrl.replace("{friendChallengeInviteId}", friendChallengeInviteId);
        } else if (deeplinkUrl.contains("{friendChallengeLeaderboardId}")) {
            deeplinkUrl = deeplinkUrl.replace("{friendChallengeLeaderboardId}", friendChallengeLeaderboardId);
        } else if (deeplinkUrl.contains("{trainingPlanId}")) {
            deeplinkUrl = deeplinkUrl.replace("{trainingPlanId}", trainingPlanId);
        } else if (deeplinkUrl.contains("{storyId}")) {
            deeplinkUrl = deeplinkUrl.replace("{storyId}", storyId);
        } else if (deeplinkUrl.contains("{livetrackingUserId}")) {
            // contains matches the whole braced token literally. {livetrackingUserId} does not
            // contain {userId}, because the brace and the letter case differ, so the earlier
            // userId branch is passed over and this one fills the live_tracking link.
            // {routineExploreId} and {routineId} stay apart in the same way.
            deeplinkUrl = deeplinkUrl.replace("{livetrackingUserId}", livetrackingUserId);
        } else if (deeplinkUrl.contains("{routineId}")) {
            deeplinkUrl = deeplinkUrl.replace("{routineId}", routineId);
        } else if (deeplinkUrl.contains("{routineExploreId}")) {
            deeplinkUrl = deeplinkUrl.replace("{routineExploreId}", routineExploreId);
        }
        // A template with no placeholder, such as the plain record path, falls through every
        // branch and is returned exactly as it was passed in.
        return deeplinkUrl;
    }

    /**
     * Lists all 58 link fields above, in declaration order. A new template is not included
     * anywhere unless it is added here. The array must stay below the fields, because static
     * initialisers run top to bottom: placed earlier, it would capture null for every field not
     * yet assigned.
     */
    public static final DeeplinkForTest[] DEEP_LINKS_LIST = {noRoutesDeeplink, noRoutesDeeplink2, recordRoutesDeeplink, recordRoutesDeeplinkDeprecated, recordDeeplink, recordDeeplinkDeprecated, workoutDetailsDeeplink, insightDeepLink, workoutDetailsDeeplinkDeprecated, workoutDetailsCommentDeeplink, workoutDetailsCommentDeeplinkDeprecated,
            workoutsLogDeeplink, workoutsLogDeeplinkDeprecated,
            workoutsDeeplink, workoutsDeeplinkDeprecated, routesBookmarkedDeeplink, routesMineDeeplink, routeDetailsDeeplink, routesDeeplink, courseDeeplink, profileDeeplink, friendsDeeplink,
            activityFeedDeeplink,storiesDeeplink, feedStoryItemDeeplink, liveTrackingDeeplink, liveTrackingDeeplinkDeprecated, liveTrackingUserDeeplink, liveTrackingUserDeeplinkDeprecated, nutritionDeeplink, nutritionLogDeeplink,
            gearDeeplink, musicSelectDeeplink, gomvpDeeplink, storeDeeplink, purchaseDeeplink, settingsDeeplink,
            linkDeeplink, linkInternalDeeplink, mfpDeeplink,
            connectDeeplink, connectTypeDeeplink, atlasConnectDeeplink, gearAtlasDeeplink, challengesDeeplink, challengesMineDeeplink, challengeDeeplink, challengeWithAwardDeeplink,
            friendChallengeJoinDeeplink, friendChallengeDetailsDeeplink, friendChallengeCreateDeeplink, personalGoalsDeeplink, personalGoalsDetailsDeeplink, personalGoalsCreateDeeplink,
            trainingSessionsDeeplink, trainingSessionDeeplink, gymWorkoutRoutineDeeplink, gymWorkoutRoutineExploreDeeplink };
}
