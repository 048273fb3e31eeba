/*
 * Declares a flat pool of public constants and nothing else: no methods, no instance fields and no
 * mutable state, so the only code that runs here is the class's static initialization. All but two
 * fields are String literals, mostly lowercase snake_case; one is a primitive int and one is a
 * boxed Integer. Callers read the fields directly. Every String field and the int field is a
 * compile-time constant, which javac copies into each referencing class, so a changed value
 * reaches a caller only after that caller is recompiled. Many distinct names hold identical text,
 * and a few values differ from their neighbors only by case, spacing or separators, so any code
 * matching these strings must use the exact text.
 */
package com.velvadex.android.analytics;

/**
 * No constructor is declared, so the compiler adds a public no-argument one; the class can
 * therefore be instantiated or subclassed, but an instance carries nothing, since every member is
 * static. Reading a String field or the int field does not trigger initialization of this class,
 * because the value is folded into the caller at compile time. Reading TRIAL_DURATION does trigger
 * it, because a boxed Integer is not a constant variable in the Java language sense.
 */
public class AnalyticsKeys {

    // EVENTS
    public static final String EVENT_NOTIFICATION_SCREEN = "notification_screen";
    /**
     * This is a single generic word, like CATEGORY, ACTION and LABEL below. Other constants in the
     * file also resolve to single words; PUSH_NOTIFICATION_CATEGORY, for one, holds the same
     * "category" text as CATEGORY. A given string can therefore reach a receiver through more than
     * one name and more than one role.
     */
    public static final String EVENT = "event";
    /**
     * EVENT_FRIEND_REQUEST and FRIEND_REQUEST hold identical text, so String.equals and a switch
     * cannot tell which one was passed. Using both as case labels in one switch on a String is a
     * compile error for a duplicate label. Editing the text of one leaves the other unchanged.
     */
    public static final String EVENT_FRIEND_REQUEST = "friend_request";
    public static final String FRIEND_REQUEST = "friend_request";
    /**
     * CATEGORY_LOG_WORKOUT and LOG_WORKOUT hold this same "log_workout" text, giving three names
     * for one string. A receiver seeing that text cannot know which constant produced it. Changing
     * any one of the three splits it from the other two.
     */
    public static final String EVENT_LOG_WORKOUT = "log_workout";
    public static final String EVENT_REGISTRATION_SUCCESS = "registration_success";
    /**
     * Like the other EVENT_ values, this is stored in lowercase with underscores. A
     * case-insensitive comparison is not needed to match it, but a caller that builds the key by
     * hand must reproduce the underscore exactly.
     */
    public static final String EVENT_SENSOR_CONNECTED = "sensor_connected";
    public static final String EVENT_SOCIAL_ADD_FRIENDS = "social_add_friends";


    /**
     * PUSH_NOTIFICATION_CATEGORY further down holds the identical text "category". In a switch on
     * a String, the two names therefore cannot both serve as case labels.
     */
    public static final String CATEGORY = "category";
    /**
     * This single word also occurs inside longer keys elsewhere, such as ACTION_TAPPED
     * ("action_tapped"). An exact equals comparison separates those keys from this one, whereas a
     * contains or startsWith check would not.
     */
    public static final String ACTION = "action";
    public static final String LABEL = "label";
    /**
     * Unlike its neighbors, this field is declared as the boxed Integer, so it is not a
     * compile-time constant. Callers load it through a field read instead of inlining 14, the
     * first such read runs this class's static initializer, and arithmetic on it auto-unboxes. It
     * is assigned in its declaration and is final, so it holds 14 once initialization is done.
     * Comparing it to another Integer with == compares references, so equals or an explicit unbox
     * is the reliable test.
     */
    public static final Integer TRIAL_DURATION = 14;

    /**
     * The upsell_version value of the premium upsell screen's redesigned layout (the first design
     * being 1).
     */
    public static final int UPSELL_VERSION_REDESIGN = 2;

    // CATEGORY VALUES
    public static final String CATEGORY_RECORD_WORKOUT = "record_workout";
    public static final String CATEGORY_USER = "user";
    public static final String CATEGORY_ACTIVITY_TRACKER = "activity_tracker";
    public static final String CATEGORY_INTENSITY = "intensity";
    /**
     * BOTTOM_NAV_DASHBOARD and TRAINING_DASHBOARD also resolve to "training_dashboard". Their
     * texts cannot be told apart once passed along as plain strings.
     */
    public static final String CATEGORY_TRAINING_DASHBOARD = "training_dashboard";
    public static final String CATEGORY_PERFORMANCE_MONITOR = "performance_monitor";
    /**
     * The stored text is "goals", which is also the value of ONBOARDING_GOALS_PATH_PICKED and
     * GOALS. Matching code cannot distinguish the three by value alone.
     */
    public static final String CATEGORY_GOAL = "goals";
    public static final String CATEGORY_ACCOUNT = "account";
    public static final String CATEGORY_MEDIA = "media";
    public static final String CATEGORY_FITNESS = "fitness";
    public static final String CATEGORY_RATE_MY_WORKOUT = "rate_my_workout";
    public static final String CATEGORY_HELP = "help";
    /**
     * SETTINGS_REPORT_PROBLEM holds exactly this text. Both names may be used interchangeably
     * wherever only the string matters, but not as two case labels in one switch.
     */
    public static final String CATEGORY_REPORT_PROBLEM = "settings_report_problem";
    public static final String CATEGORY_ATLAS_FIRMWARE_FAILED = "firmware_update_failed";
    /**
     * ATLAS_INTENSITY_NO_MVP further down carries the same "intensity_no_mvp" text. Editing one
     * leaves the other unchanged, which would split values that currently compare equal.
     */
    public static final String CATEGORY_ATLAS_INTENSITY_NO_MVP = "intensity_no_mvp";
    public static final String CATEGORY_TRAINING_MY_PLAN = "my_training_my_plan";
    public static final String CATEGORY_MARKETING = "marketing";
    public static final String CATEGORY_CREATE_POST = "create_post";
    public static final String CATEGORY_RECORD_CAROUSEL = "record_workout_carousel";
    public static final String CATEGORY_ACTIONABLE_NOTIFICATION = "actionable_notification";
    /**
     * NOTIFICATION_INBOX_SCREEN and DEEPLINK_SOURCE_NOTIFICATION_INBOX both hold
     * "notification_inbox" as well. This gives three names for one string across category, screen
     * and source roles.
     */
    public static final String CATEGORY_NOTIFICATION_INBOX = "notification_inbox";
    public static final String CATEGORY_SOCIAL = "social";
    public static final String CATEGORY_LOG_WORKOUT = "log_workout";
    /**
     * The same "challenges" text is held by ONBOARDING_CHALLENGES_PATH_PICKED,
     * BOTTOM_NAV_CHALLENGES and CHALLENGES. That makes four names for one value.
     */
    public static final String CATEGORY_CHALLENGES = "challenges";

    // labels for JoinBeta category
    public static final String CATEGORY_JOIN_BETA = "Join Beta";

    // ACTION VALUES
    public static final String NO = "no";
    public static final String YES = "yes";
    public static final String SKIP = "skip";
    /**
     * Three different strings relate to going back: this "back", BACK_ACTION's single character
     * "<" and BACK_BUTTON's "back_button". None of them equals another, so code must pick the
     * exact one the receiver expects.
     */
    public static final String BACK = "back";
    public static final String RETRY = "retry";
    /**
     * DENY and ALLOW are present-tense words. DENIED ("denied"), DECLINED and ACCEPTED elsewhere
     * are separate past-tense strings, so one does not match the other.
     */
    public static final String DENY = "deny";
    public static final String ALLOW = "allow";
    public static final String VIEW = "view";
    public static final String LINK = "link";
    public static final String LEAVE_APP = "leave_app";
    public static final String RECORD_WORKOUT = "record_workout";
    /**
     * CTA, CTA_LINK and CTA_TAPPED further down are three distinct strings. Each differs from the
     * others by a suffix, so none can stand in for another.
     */
    public static final String CTA = "cta";
    public static final String CTA_LINK = "cta_link";

    /**
     * CONTACT_USER_SUPPORT, declared lower down with its own doc comment, resolves to the same
     * "contact_support_tapped". The two names are interchangeable by value.
     */
    public static final String CONTACT_SUPPORT_TAPPED = "contact_support_tapped";
    public static final String LOCATION_TAPPED = "location_tapped";
    public static final String VIEW_STORY = "view_story";
    public static final String CREATE_CHALLENGE = "edit_challenge";
    public static final String VIEW_CHALLENGES = "view_challenges";
    public static final String JOIN_LOYAL = "join_loyal";
    public static final String JOIN_LOYAL_WAITLIST = "join_loyal_waitlist";
    /**
     * UTM_CONTENT and UTM_MEDIUM, which share this "utm_" prefix, are declared far below in the
     * alphabetical block rather than beside this one.
     */
    public static final String UTM_SOURCE = "utm_source";
    /**
     * CONNECTED_APPS_AND_DEVICES below holds "apps_and_devices" with an extra "and_", so these two
     * constants are different strings. Code expecting one will not match the other.
     */
    public static final String APPS_AND_DEVICES = "apps_devices";
    public static final String ADD = "add";
    public static final String BUY_GEAR = "buy_gear";
    public static final String ICON_TAPPED = "icon_tapped";
    public static final String VIEW_TYPE = "view_type";
    public static final String SUBSCRIPTION_TYPE = "subscription_type";
    public static final String OFFERING_TYPE_SELECTED = "offering_type_selected";
    public static final String SHOE_UPSELL_TAPPED = "shoe_upsell_tapped";
    public static final String SHOE_UPSELL_HIDDEN = "shoe_upsell_hidden";
    public static final String FC_SHOE_UPSELL_VIEWED = "fc_shoe_upsell_viewed";
    public static final String EDIT_PHOTO = "edit_photo";
    public static final String COUNT_PHOTOS = "count_photos";
    /**
     * The *_SCREEN names in this run hold text ending in "_selection", while the *_TAPPED names
     * end in "_tapped". Any code keyed on the text must use these exact values rather than strings
     * derived from the constant names.
     */
    public static final String ALL_ACTIVITIES_SCREEN = "all_activities_selection";
    public static final String ALL_ACTIVITIES_TAPPED = "all_activities_tapped";
    public static final String TOP_ACTIVITIES_SCREEN = "top_activities_selection";
    public static final String TOP_ACTIVITIES_TAPPED = "top_activities_tapped";
    public static final String VIEW_MORE_ACTIVITIES_TAPPED = "view_more_activities_tapped";
    public static final String ACTIVITY_CATEGORY_TAPPED = "activity_category_tapped";
    public static final String WORKOUT_EDITED = "workout_edited";
    public static final String WORKOUT_DELETE = "workout_deleted";
    public static final String ALERT_NAME = "alert_name";
    public static final String TERMS_AND_PRIVACY = "terms_and_privacy";
    public static final String EXISTING_USER_AGE_GATE = "existing_user_age_gate";
    public static final String REGISTRATION_CONSENTS = "registration_consents";
    /**
     * FORM_COACHING_OPTION_SELECTED further down is the identical "option_selected". A receiver
     * cannot tell from the text alone which of the two was sent.
     */
    public static final String OPTION_SELECTED = "option_selected";
    /**
     * CONSENT_ACCEPTANCE_REQUESTED and OPTIONAL_CONSENT_ACCEPTANCE_REQUESTED differ only by the
     * "optional_" prefix. A startsWith or contains check on "consent_acceptance" would therefore
     * match both, whereas equals keeps them apart.
     */
    public static final String CONSENT_ACCEPTANCE_REQUESTED = "consent_acceptance_requested";
    public static final String OPTIONAL_CONSENT_ACCEPTANCE_REQUESTED = "optional_consent_acceptance_requested";
    public static final String OPTIONAL_CONSENT_PROMPT = "optional_consent_prompt";
    public static final String CONSENT_INTERRUPT = "consent_interrupt";
    public static final String CONSENT_RESULT = "consent_result";
    public static final String TERMS_ACCEPTED = "terms_accepted";
    public static final String TOS_LEARN_MORE = "tos_learn_more";
    public static final String MARKETING_CONSENT_SCREEN = "reg_marketing_consent";
    public static final String MORE_INFO_REQUIRED = "more_info_required";
    public static final String CONSENT_LEARNED = "consent_learned";
    /**
     * LIVE_TRACKING_FRIENDS, LIVE_TRACKING_MAP and LIVE_TRACKING share the "live_tracking" stem.
     * UPSELL_ENTRY_POINT_LIVE_TRACKING repeats the bare "live_tracking" exactly, while
     * RECORD_LIVE_TRACKING is a separate "record_live_tracking".
     */
    public static final String LIVE_TRACKING_FRIENDS = "live_tracking_friends";
    public static final String LIVE_TRACKING_MAP = "live_tracking_map";
    public static final String LIVE_TRACKING = "live_tracking";
    public static final String IMAGE_SHARE_TAPPED = "image_share_tapped";
    public static final String LINK_SHARE_TAPPED = "link_share_tapped";
    public static final String SHARED_TO = "shared_to";

    /**
     * ATTRIBUTE_GENDER and ATTRIBUTE_BIRTHDATE further down hold the same "gender" and "birthdate"
     * texts as these two fields. Each pair is interchangeable by value.
     */
    public static final String GENDER = "gender";
    public static final String BIRTHDATE = "birthdate";

    public static final String PHOTO_DELETED = "photo_deleted";

    public static final String IMAGE_DOWNLOADED = "image_downloaded";
    public static final String HEADER = "header";
    public static final String FACEBOOK = "facebook";
    /**
     * TOTAL_TIME_DISCONNECTED is a time-based key. The count-style keys ending in
     * "_disconnections", along with TOTAL_DISCONNECTIONS, are separate strings, so a total and its
     * breakdown are reported under different names.
     */
    public static final String TOTAL_TIME_DISCONNECTED = "total_time_disconnected";
    public static final String DEVICE_TYPE = "device_type";
    public static final String FUSED_LOCATION = "fused_location";
    public static final String CUSTOM_DISTANCE = "custom_distance";
    public static final String FREE_TRIAL_TAPPED = "free_trial_tapped";
    public static final String FIRST_GPS_ELAPSED_TIME = "first_gps_elapsed_time";

    /**
     * GPS_ACCURACY, INITIAL_GPS_ACCURACY ("initial_gps_accuracy") and the "gps_accuracy_average"
     * key in the alphabetical block are three distinct strings. They share only the "gps_accuracy"
     * stem.
     */
    public static final String GPS_ACCURACY = "gps_accuracy";
    public static final String USER_ACTION = "user_action";
    public static final String USER_ID = "user_id";
    public static final String SCREEN_NAME = "screen_name";
    public static final String EMPTY_KEY = "";
    public static final String NO_THANKS = "no_thanks";
    public static final String TIME_STAMP = "time_stamp";
    public static final String WEBVIEW_FAQ = "webview_faq";
    public static final String WEBVIEW_TERMS_OF_USE = "webview_terms_of_use";

    public static final String ESTIMATE_PACE = "estimated_pace";
    public static final String ZIP_GATE = "zip_gate";
    public static final String FACEBOOK_SHARING_PERMISSION = "facebook_sharing_permission";

    /**
     * ACTION_DELAY_START in the alphabetical block resolves to this same "delay_start". The two
     * names cannot both be case labels in one switch.
     */
    public static final String DELAY_START = "delay_start";
    /**
     * Each of the five keys from here through OUT_OF_RANGE_DISCONNECTIONS ends in
     * "_disconnections". TOTAL_DISCONNECTIONS near the end of the file follows the same pattern.
     * Because the prefixes are not built from the constant names, always use the stored text when
     * matching.
     */
    public static final String DEVICE_ASLEEP_DISCONNECTIONS = "device_asleep_disconnections";
    public static final String CONNECTION_ATTEMPT_FAILURE_DISCONNECTIONS = "connection_attempt_failure_disconnections";
    public static final String UNKNOWN_REASON_DISCONNECTIONS = "unknown_reason_disconnections";
    public static final String CONNECTIONS_LIMIT_DISCONNECTIONS = "connection_limit_disconnections";
    public static final String OUT_OF_RANGE_DISCONNECTIONS = "out_of_range_disconnections";
    /**
     * GROUND_CONTACT_TIME and FOOT_STRIKE_ANGLE sit apart from STRIDE_LENGTH, which is declared
     * further down. All three are plain snake_case keys with no shared prefix.
     */
    public static final String GROUND_CONTACT_TIME = "ground_contact_time";
    public static final String FOOT_STRIKE_ANGLE = "foot_strike_angle";
    public static final String CTA_TAPPED = "cta_tapped";
    public static final String DEVICES_CONNECTED = "devices_connected";
    public static final String DEVICES_PAIRED = "devices_paired";
    public static final String DEVICE_CONNECTION_ATTEMPTED = "device_connection_attempted";
    public static final String TIME_SUBMITTED = "time_submitted";

    public static final String WORKOUT_DETAILS = "workout_details";

    public static final String PHOTOS_TAKEN = "photos_taken";
    public static final String PHOTOS_ATTACHED = "photos_attached";
    /**
     * The values drop the "delete" part of the names and hold only "from_edit" and "from_list".
     * Any code matching them must look for those short texts.
     */
    public static final String DELETE_FROM_EDIT = "from_edit";
    public static final String DELETE_FROM_LIST = "from_list";

    public static final String EXISTING = "existing";
    public static final String INELIGIBLE = "ineligible";

    /**
     * ENABLED and DISABLED are distinct from ON and OFF in the alphabetical block. A receiver
     * expecting "on" will not accept "enabled", or the reverse.
     */
    public static final String ENABLED = "enabled";
    public static final String DISABLED = "disabled";

    public static final String INTENSITY_HAS_DATA = "has_data";
    public static final String INTENSITY_EMPTY = "empty";
    /**
     * WEEKLY_SUMMARY_NEXT_WEEK and WEEKLY_SUMMARY_PREVIOUS_WEEK hold the same "next_week" and
     * "previous_week" texts as these two. NEXT_WEEK, in contrast, is "Next Week", with a capital
     * and a space, and matches neither.
     */
    public static final String INTENSITY_NEXT_WEEK = "next_week";
    public static final String INTENSITY_PREVIOUS_WEEK = "previous_week";
    public static final String INTENSITY_CALIBRATE_HEART_RATE_ZONES = "calibrate_heart_rate_zones";
    public static final String DISTANCE_SUBMITTED = "distance_submitted";

    public static final String TRAINING_PLAN_TEST = "training_plan_test";
    public static final String BRANCH_IO_CAMPAIGN = "branch_campaignid";

    public static final String FREE_TRIAL_STATUS = "free_trial_status";
    public static final String SUBSCRIPTION_TAPPED = "subscription_tapped";

    public static final String EXISTING_PLAN = "existing_plan";
    public static final String TRAINING_PLAN_CREATED = "training_plan_created";
    public static final String CUSTOM_PLAN_TYPE = "custom_plan_type";
    public static final String CUSTOM_PLAN_REPEAT_ACTIVITY = "custom_plan_repeat_activity";
    public static final String CHECK_ZIP = "check_zip";
    public static final String USER_REGION = "user_region";
    public static final String USER_COUNTRY = "user_country";
    public static final String USER_CITY = "user_city";
    /**
     * COUNTRY_SELECTION_EXISTING_USER and COUNTRY_SELECTION_NEW_USER differ only by the "reg_"
     * prefix on the new-user value. An endsWith("country_selection") test matches both, so exact
     * equals is needed to tell them apart.
     */
    public static final String COUNTRY_SELECTED = "country_selected";
    public static final String COUNTRY_SELECTION_EXISTING_USER = "country_selection";
    public static final String COUNTRY_SELECTION_NEW_USER = "reg_country_selection";
    public static final String DESTINATION_URL = "destination_url";
    /**
     * TIMEZONE_OFFSET and TIMEZONE_NAME, declared lower down, are separate keys that share the
     * "timezone_" prefix.
     */
    public static final String TIMEZONE_OFFSET = "timezone_offset";

    // Training Plan Events
    public static final String TRAINING_PLAN_SCHEDULE = "training_plan_schedule";
    public static final String TRAINING_PLAN_CUSTOM_SCHEDULE = "training_plan_custom_schedule";
    public static final String TRAINING_VIEW_TAPPED = "training_view_tapped";
    public static final String TRAINING_PLAN_CUSTOM_DISTANCE = "training_plan_custom_distance";
    public static final String TRAINING_PLAN_EDIT_PLAN = "training_plan_edit_plan";
    public static final String TRAINING_PLAN_EDIT_CUSTOM_PLAN = "training_plan_edit_custom_plan";
    public static final String TRAINING_PLAN_DELETED = "training_plan_deleted";
    public static final String TRAINING_PLAN_RUNNING_PACE_ESTIMATE = "training_plan_running_pace_estimate";
    public static final String TRAINING_PLAN_RUNNING_PACE_RECENT_WORKOUTS = "training_plan_running_pace_recent_workouts";
    public static final String TRAINING_PLAN_PLAN_LIST = "training_plan_plan_list";
    public static final String TRAINING_PLAN_SELECT = "training_plan_select";
    public static final String TRAINING_PLAN_WEEKLY_DISTANCE = "training_plan_weekly_distance";

    public static final String TRAINING_PLAN_DAY_TAPPED = "training_plan_day_tapped";
    /**
     * Although these names begin with TP_, their stored text begins with "training_plan_", like
     * the TRAINING_PLAN_ constants. The name prefix says nothing about the value.
     */
    public static final String TP_WORKOUT_PAIRED = "training_plan_workout_paired";
    public static final String TP_WORKOUT_MANUALLY_LOGGED = "training_plan_workout_manually_logged";
    public static final String TRAINING_PLAN_GOAL_SELECTED = "training_plan_goal_selected";
    public static final String TRAINING_PLAN_WEEKLY_DISTANCE_SELECTED = "training_plan_weekly_distance_selected";
    public static final String TRAINING_PLAN_REMINDER_TOGGLED = "training_plan_reminders_toggled";

    public static final String TP_RACE_PACE = "training_plan_race_pace";
    /**
     * TP_CUSTOM_PLAN is stored as "custom_plan", without the "training_plan_" prefix that
     * TP_RACE_PACE just above carries. A prefix test on "training_plan_" will therefore miss it.
     */
    public static final String TP_CUSTOM_PLAN = "custom_plan";
    public static final String BEGIN_PAIRING_TAPPED = "begin_pairing_tapped";
    public static final String UPSELL_TAPPED = "upsell_tapped";
    public static final String DENIED = "denied";
    public static final String PAIRING_TYPE = "pairing_type";
    public static final String MY_PLAN = "my_plan";
    public static final String WORKOUT_ID = "workout_id";
    public static final String TP_TYPE = "training_plan_type";
    public static final String WORKOUT_PAIRING_TAPPED = "training_plan_workout_pairing_tapped";
    public static final String TP_PAIRING_METHOD_SELECTED = "training_plan_pairing_method_selected";
    public static final String QR_CODE_PAIRING = "qr_code_pairing";

    public static final String TP_SESSION_DETAILS = "training_plan_session_details";
    public static final String TP_SCHEDULED_WORKOUT_DETAIL = "training_plan_scheduled_workout_detail";
    public static final String GAIT_CALCULATOR_TAPPED = "gait_calculator_tapped";
    /**
     * TRAINING_PLAN_SELECTED holds "training_plan_program_selected", which differs from
     * TRAINING_PLAN_SELECT's "training_plan_select". Only the first ends in "_selected".
     */
    public static final String TRAINING_PLAN_SELECTED = "training_plan_program_selected";
    /**
     * TRAINING_PLAN_PLAN_DISTANCE is stored as the short "plan_distance", with no "training_plan_"
     * prefix.
     */
    public static final String TRAINING_PLAN_PLAN_DISTANCE = "plan_distance";
    public static final String GOAL_SELECTED = "goal_selected";
    public static final String PLAN_INTENSITY = "plan_intensity";
    public static final String PRE_FILLED_METRICS = "pre_filled_metrics";
    /**
     * PRE_FILLED_METRICS_HEIGHT and PRE_FILLED_METRICS_WEIGHT hold "height" and "weight", the same
     * texts as ATTRIBUTE_HEIGHT and ATTRIBUTE_WEIGHT below. The pairs are interchangeable by
     * value.
     */
    public static final String PRE_FILLED_METRICS_HEIGHT = "height";
    public static final String PRE_FILLED_METRICS_WEIGHT = "weight";
    public static final String PRE_FILLED_METRICS_NOTHING = "nothing";

    public static final String MVP_PROMO_CLICK = "mpv_promo_click";
    public static final String IMAGE_SELECTED = "image_selected";
    /**
     * Both values start with "current_". CAMERA_ICON_TAP_WORKOUT_STATE, declared much further
     * down, completes this camera-icon group with "workout_state".
     */
    public static final String CAMERA_ICON_TAP_CURRENT_DURATION = "current_duration";
    public static final String CAMERA_ICON_TAP_CURRENT_DISTANCE = "current_distance";

    public static final String SCREEN_VIEWED = "screen_viewed";
    public static final String AGE_GROUP = "age_group";
    public static final String MAPMY = "mapmy";
    public static final String LOGIN = "login";
    public static final String REASON_DISPLAYED = "reason_displayed";
    /**
     * ATTRIBUTE_FIRST_NAME and ATTRIBUTE_LAST_NAME hold "firstname" and "lastname" with no
     * underscore. The FIRST_NAME_ERROR and LAST_NAME_ERROR keys below do keep the underscore
     * ("first_name_error"), so the two forms do not match each other.
     */
    public static final String ATTRIBUTE_BIRTHDATE = "birthdate";
    public static final String ATTRIBUTE_HEIGHT = "height";
    public static final String ATTRIBUTE_WEIGHT = "weight";
    public static final String ATTRIBUTE_FIRST_NAME = "firstname";
    public static final String ATTRIBUTE_LAST_NAME = "lastname";
    public static final String ATTRIBUTE_GENDER = "gender";
    public static final String VIEWED = "viewed";
    public static final String REGISTRATION_DATE = "registration_date";
    public static final String FAILED = "failed";
    public static final String WORKOUT_PRIVACY = "workout_privacy";

    public static final String INVITE_FRIEND = "invite_friend";
    public static final String FRIENDS_ADD_CONTACTS = "friends_add_contacts";
    public static final String FRIENDS_FIND_USERS = "friends_find_users";
    public static final String FIND_BY_EMAIL = "find_me_by_email_address";

    // PRIVACY
    public static final String GARMIN_SOURCE = "garmin";
    public static final String DEFAULT_PROFILE_SHARING = "default_profile_sharing";
    public static final String FAVORITE = "favorite";
    /**
     * FRIENDS is a single word. FRIENDS_LIST, FRIENDS_FRIENDING, FRIENDS_ADD_CONTACTS and
     * FRIENDS_FIND_USERS are separate keys that merely start with it, so a startsWith("friends")
     * test would catch all of them.
     */
    public static final String FRIENDS = "friends";
    public static final String REVIEW_CHALLENGE_DETAILS = "create_challenge_details";
    public static final String SHARE_TYPE = "share_type";
    public static final String LINK_NAME = "link_name";
    /**
     * ATLAS_SHOE_WORKOUT_SYNC_FAILED_ERROR_REASON_OTHER resolves to the same "other". The two
     * cannot both be case labels in one switch.
     */
    public static final String OTHER = "other";

    // PRIVACY
    public static final String ATTRIBUTES_EDITED = "attributes_edited";
    /**
     * DEFAULT_ROUTE_SHARING and DEFAULT_SLEEP_SHARING elsewhere follow the same
     * "default_*_sharing" pattern. WORKOUT_PRIVACY_SELECT and ROUTE_PRIVACY_SELECT use the shorter
     * "workout_sharing" and "route_sharing".
     */
    public static final String DEFAULT_WORKOUT_SHARING = "default_workout_sharing";
    public static final String WORKOUT_COMPLETED = "workout_completed";
    /**
     * UPSELL_ENTRY_POINT_NAV_MENU holds this same "navigation_menu" text. The two names are
     * interchangeable by value.
     */
    public static final String NAVIGATION_MENU = "navigation_menu";
    public static final String USER_PROFILE = "user_profile";
    public static final String WORKOUT_TYPE_CHANGED = "workout_type_changed";
    /**
     * The stored text "purchase_not_handled" does not contain "billing". BILLING_PENDING
     * ("pending") and BILLING_UNSPECIFIED ("unspecified") in the alphabetical block likewise hold
     * bare words.
     */
    public static final String BILLING_PURCHASE_UNHANDLED_EVENT = "purchase_not_handled";

    public static final String NATIVE_LOGIN = "native_login";

    public static final String WORKOUT_ANALYSIS = "workout_analysis";
    public static final String WORKOUT_DURATION = "workout_duration";
    public static final String WORKOUT_DISTANCE = "workout_distance";
    /**
     * ACTION_ROUTE_CANCEL and ACTION_ROUTE_SELECT store "route_cancel" and "route_select", without
     * the "action" word in their names.
     */
    public static final String ACTION_ROUTE_CANCEL = "route_cancel";
    public static final String ACTION_ROUTE_SELECT = "route_select";
    public static final String ROUTE_PRIVACY_SELECT = "route_sharing";
    public static final String DEFAULT_ROUTE_SHARING = "default_route_sharing";
    public static final String WORKOUT_CREATE_OR_EDIT = "workout_create_or_edit";
    public static final String MATCH_PREVIOUS_WORKOUT = "match_previous_workout";
    /**
     * MANUFACTURER and MODEL are bare keys. GEAR_MANUFACTURER, SENSOR_MANUFACTURER and
     * CONNECTED_SENSOR_MANUFACTURE (stored as "connected_sensor_manufacture") are different
     * strings, so each manufacturer key matches only itself.
     */
    public static final String MANUFACTURER = "manufacturer";
    public static final String MODEL = "model";
    public static final String TIMEZONE_NAME = "timezone_name";
    /**
     * FREE_TRIAL_DURATION is a String key. The numeric trial length lives in the boxed Integer
     * TRIAL_DURATION near the top, so the two are not interchangeable.
     */
    public static final String FREE_TRIAL_DURATION = "free_trial_duration";
    public static final String OFFERING_NAME = "offering_name";
    public static final String SHOP_TAPPED_EVENT = "shop_tapped";
    /**
     * FAILURE ("failure") and FAILED ("failed") are different strings. Code comparing against one
     * will not accept the other.
     */
    public static final String FAILURE = "failure";

    /**
     * RECORD_WORKOUT_AUTOPAUSE holds this same "auto_pause". ACTION_AUTO_PAUSE_BEGIN,
     * ACTION_AUTO_PAUSE_END and AUTO_PAUSE_ALGORITHM are longer, separate strings.
     */
    public static final String AUTO_PAUSE = "auto_pause";
    public static final String HELP_TAPPED = "help_tapped";
    /**
     * RECORD_WORKOUT_VOICE_FEEDBACK is the identical "voice_feedback". SETTINGS_VOICE_FEEDBACK and
     * the VOICE_FEEDBACK_* keys are distinct strings that start with or contain it.
     */
    public static final String VOICE_FEEDBACK = "voice_feedback";
    public static final String KEEP_SCREEN_ON = "keep_screen_on";
    /**
     * KALMAN_FILTER_V2 in the alphabetical block holds "V2" in uppercase, while AUTO_PAUSE_V2
     * holds "v2" in lowercase. The two differ under equals.
     */
    public static final String KALMAN_FILTER = "kalman_filter";

    // PAIRING
    public static final String PAIRING_WORKOUT_ENTRY = "pairing_workout_entry";

    public static final String HERO_IMAGE_TAPPED = "hero_image_tapped";
    public static final String VIEW_MY_REWARDS = "view_my_rewards";
    public static final String HR_ZONE_EDIT = "heart_rate_zone_edit";
    public static final String HR_ZONES_SETTING = "heart_rate_zones_setting";
    public static final String ATLAS_UNTETHETERED = "atlas_untethered";

    public static final String ATLAS_STATE = "atlas_state";
    /**
     * ATLAS_BATTERY is stored as "battery_level", whereas BATTERY_LEVEL further down is "Battery
     * Level", with capitals and a space. The two never compare equal.
     */
    public static final String ATLAS_BATTERY = "battery_level";

    // DETAILS SCREEN ACTIONS
    public static final String STAT_NAME = "stat_name";

    // SHOES
    public static final String CONNECTED_SHOE = "connected_shoe";
    /**
     * COACHING_TYPE_DURATION in the alphabetical block is the same "duration". The two names
     * cannot both be case labels in one switch.
     */
    public static final String DURATION = "duration";

    public static final String RECORD_WORKOUT_AUTOPAUSE = "auto_pause";
    /**
     * The pause, resume and stop values here are "pause_workout", "resume_workout" and
     * "stop_workout". WORKOUT_PAUSED and WORKOUT_RESUMED below reverse the word order
     * ("workout_paused"), so the two sets do not match each other.
     */
    public static final String RECORD_WORKOUT_PAUSE = "pause_workout";
    public static final String RECORD_WORKOUT_RESUME = "resume_workout";
    public static final String RECORD_WORKOUT_STOP = "stop_workout";
    public static final String RECORD_WORKOUT_VOICE_FEEDBACK = "voice_feedback";
    /**
     * RECORD_LIVE_TRACKING, declared further down, holds exactly "record_live_tracking" as well.
     */
    public static final String RECORD_WORKOUT_LIVE_TRACKING = "record_live_tracking";

    /**
     * CUSTOM_DISTANCE_SELECTED extends CUSTOM_DISTANCE's text with "_selected". A
     * startsWith("custom_distance") test matches both.
     */
    public static final String CUSTOM_DISTANCE_SELECTED = "custom_distance_selected";

    public static final String WORKOUT_CHICLETS = "workout_chiclets";
    public static final String WORKOUT_HEART_RATE = "workout_heart_rate";

    // New Onboarding
    public static final String NEW_CHALLENGES = "new_challenges";

    /**
     * This is the only constant whose text is exactly "value". DEEPLINK_VALUE holds
     * "deeplink_value" and is a separate key.
     */
    public static final String FIREBASE_VALUE = "value";

    // COLLECTION ENTRY POINTS
    public static final String COLLECTION_ENTRYPOINT_TAPPED = "collection_entrypoint_tapped";
    public static final String INTERSTITIAL_AD_OPENED = "interstitial_ad_opened";
    public static final String FEED_AD = "feed_ad";
    /**
     * Although it sits here, this belongs to the UPSELL_ENTRY_POINT_ family declared further down.
     * Like the rest of that family, its value has no "upsell" prefix.
     */
    public static final String UPSELL_ENTRY_POINT_INTERSTITIAL_AT_LAUNCH = "interstitial_at_launch";
    /**
     * CLOSE_ACTION and BACK_ACTION are single characters rather than words. BACK_ACTION differs
     * from BACK ("back"), so code matching a back action must use "<".
     */
    public static final String CLOSE_ACTION = "x";
    public static final String BACK_ACTION = "<";
    public static final String SCREEN_CLOSED = "screen_closed";
    public static final String DEEPLINK_EVALUATED = "deeplink_evaluated";
    public static final String DEEPLINK_VALUE = "deeplink_value";
    public static final String PROMPT_VIEWED = "prompt_viewed";
    /**
     * BIRTHDATE_BLANK and GENDER_BLANK end in "_blank". BIRTHDATE_INVALID in the alphabetical
     * block ends in "_invalid", giving separate reasons under separate keys.
     */
    public static final String BIRTHDATE_BLANK = "birthdate_blank";
    public static final String GENDER_BLANK = "gender_blank";
    /**
     * WORKOUT_STATE_ACTIVE ("active") and WORKOUT_STATE_PAUSED ("paused") hold the bare state
     * words. This key, "workout_state", names the field those states would sit under.
     */
    public static final String CAMERA_ICON_TAP_WORKOUT_STATE = "workout_state";

    /** Contact Support Tapped*/
    public final static String CONTACT_USER_SUPPORT = "contact_support_tapped";

    /** Tapped Event **/
    public final static String SHARE_TAPPED = "share_tapped";
    /**
     * SHARE_TAPPED and SHARE_ACTION_SELECTED differ from IMAGE_SHARE_TAPPED and LINK_SHARE_TAPPED,
     * which carry a prefix. An endsWith("share_tapped") test matches three of these four.
     */
    public final static String SHARE_ACTION_SELECTED = "share_action_selected";

    public static final String HEART_RATE = "heart_rate";
    public static final String CADENCE = "cadence";
    public static final String POWER = "power";

    /**
     * The three pace values include a "/" between "pace" and "speed", and that slash is part of
     * the stored text. Any receiver that splits keys on "/" would break them in two.
     */
    public static final String VOICE_FEEDBACK_CURRENT_PACE = "voice_feedback_current_pace/speed";
    public static final String VOICE_FEEDBACK_SPLIT_PACE = "voice_feedback_split_pace/speed";
    public static final String VOICE_FEEDBACK_AVERAGE_PACE = "voice_feedback_average_pace/speed";
    public static final String VOICE_FEEDBACK_TOTAL_DISTANCE = "voice_feedback_total_distance";
    public static final String VOICE_FEEDBACK_HEART_RATE = "voice_feedback_heart_rate";
    public static final String VOICE_FEEDBACK_TOTAL_TIME = "voice_feedback_total_time";
    public static final String VOICE_FEEDBACK_TIME_OF_DAY = "voice_feedback_time_of_day";
    public static final String VOICE_FEEDBACK_INTERVAL = "voice_feedback_interval";

    /**
     * WORKOUT_AUTO_END, a few lines down, is stored as "auto_end" without the "workout_" prefix
     * these neighbors carry.
     */
    public static final String WORKOUT_FINISHED = "workout_finished";
    public static final String WORKOUT_DISCARDED = "workout_discarded";
    public static final String WORKOUT_PAUSED = "workout_paused";
    public static final String PAUSED_BY = "paused_by";
    public static final String RESUMED_BY = "resumed_by";
    public static final String WORKOUT_RESUMED = "workout_resumed";
    public static final String WORKOUT_AUTO_END = "auto_end";
    public static final String WORKOUT_STATE_ACTIVE = "active";

    /**
     * BOTTOM_NAV_TRACK holds the same "track_workout". The two cannot both be case labels in one
     * switch.
     */
    public static final String TRACK_WORKOUT = "track_workout";
    public static final String COMPLETE_WORKOUT = "complete_workout";
    public static final String FRIENDS_LIST = "friends_list";
    public static final String FRIENDS_FRIENDING = "friends_friending";
    public static final String ROUTES_LIST = "routes_list";
    public static final String WORKOUTS_LIST = "workouts_list";
    public static final String RECORD_LIVE_TRACKING = "record_live_tracking";
    public static final String WORKOUT_SCREEN_GLANCES = "workout_screen_glances";
    /**
     * PACE and SPEED duplicate COACHING_TYPE_PACE and COACHING_TYPE_SPEED in the alphabetical
     * block. WORKOUT_PACE, WORKOUT_SPEED and WORKOUT_MAX_PACE are longer, separate strings.
     */
    public static final String PACE = "pace";
    public static final String SPEED = "speed";
    public static final String TIME_ON_SCREEN = "time_on_screen";
    public static final String MAP_GLANCES = "map_glances";
    public static final String FORM_GAUGE_GLANCES = "form_gauge_glances";

    /**
     * ATLAS_UPGRADE further down resolves to the same "upgrade" text.
     */
    public static final String UPGRADE = "upgrade";

    public static final String UNIPRO_PROFILE_TYPE = "profile_type";
    /**
     * These values end in "_profile". FIRST_PERSON and THIRD_PERSON in the alphabetical block are
     * "first_person" and "third_person", without that suffix, so the pairs do not match.
     */
    public static final String UNIPRO_PROFILE_TYPE_FIRST_PERSON = "first_person_profile";
    public static final String UNIPRO_PROFILE_TYPE_THIRD_PERSON = "third_person_profile";
    public static final String UNIPRO_PROFILE_TYPE_FRIEND_PROFILE = "friend_profile";

    public static final String MEMORY_PRESSURE = "memory_pressure";
    /**
     * MEMORY_LEVEL is the bare word "level", with no "memory" prefix. The other memory keys here
     * keep their full names in the text.
     */
    public static final String MEMORY_LEVEL = "level";
    public static final String TOTAL_MEMORY = "total_memory";
    public static final String AVAILABLE_MEMORY = "available_memory";
    public static final String THRESHOLD_MEMORY = "threshold_memory";

    public static final String CACHE_CLEARED = "cached_cleared";
    public static final String CACHE_SIZE = "cache_size";
    public static final String RESTORE_MVP_TAPPED = "android_mvp_restore_banner_tapped";

    public static final String FITNESS_SESSION_ASSOCIATED = "fitness_session_associated";

    public static final String DEVICE_ID = "device_id";

    public static final String WORKOUT_SPEED = "workout_speed";
    public static final String WORKOUT_PACE = "workout_pace";
    public static final String WORKOUT_POWER = "workout_power";
    public static final String WORKOUT_CADENCE = "workout_cadence";
    public static final String WORKOUT_ENERGY_BURNED = "workout_energy_burned";
    public static final String WORKOUT_SEQUENCE_NBR = "workout_sequence_nbr";

    public static final String SHOE_WORKOUT_SAVED = "shoe_workout_saved";
    public static final String GPS_PASS_FILTER = "gps_pass_filter";

    public static final String DYNAMIC_RTFC_FEEDBACK = "rtfc_feedback";

    public static final String WORKOUT_POST_TYPE = "workout_post";
    public static final String STATUS_POST_TYPE = "status_post";
    /**
     * TYPE is the bare "type". POST_TYPE ("post_type"), GEAR_TYPE and the other *_TYPE keys are
     * distinct strings that only end with it.
     */
    public static final String TYPE = "type";
    public static final String STATUS_POST_SELECT_PRIVACY = "status_post_select_privacy";
    public static final String FRIEND_FEED = "friend_feed";
    public static final String STATUS_POST_OPTIONS = "select_post_options";
    /**
     * NOTIFICATION_INBOX_SCREEN is one of three names for "notification_inbox", alongside
     * CATEGORY_NOTIFICATION_INBOX and DEEPLINK_SOURCE_NOTIFICATION_INBOX.
     */
    public static final String NOTIFICATION_INBOX_SCREEN = "notification_inbox";
    public static final String NOTIFICATION_INBOX_TAPPED = "notification_inbox_tapped";
    public static final String NOTIFICATION_DELETED = "notification_deleted";
    public static final String API = "api";
    public static final String NOTIFICATION_TAPPED = "notification_tapped";
    public static final String NOTIFICATION_COPY = "notification_copy";
    public static final String NOTIFICATION_LINK = "notification_link";
    public static final String ANDROID_WEAR_HR_PERMISSIONS = "heart_rate_permissions";
    public static final String WEEKLY_DISTANCE = "weekly_distance";
    /**
     * The key text names its unit as days ("story_age_in_days"). STORY_LIKES and STORY_COMMENTS
     * store the bare "likes" and "comments".
     */
    public static final String STORY_AGE = "story_age_in_days";
    public static final String STORY_LIKES = "likes";
    public static final String STORY_COMMENTS = "comments";
    public static final String MAX_WORKOUT_ELEVATION = "max_workout_elevation";
    public static final String MIN_WORKOUT_ELEVATION = "min_workout_elevation";
    public static final String ELEVATION_DELTA = "elevation_delta";
    public static final String ELEVATION = "elevation";
    public static final String WORKOUT_WITH_ROUTE = "workout_with_route";
    public static final String WORKOUT_TRIM = "workout_trim";

    public static final String INPUT_FIELD_TAPPED = "input_field_tapped";

    /**
     * These three totals share the "total_workout_" prefix. WORKOUT_DURATION and WORKOUT_DISTANCE,
     * declared earlier, are the per-workout counterparts.
     */
    public static final String TOTAL_WORKOUT_COUNT = "total_workout_count";
    public static final String TOTAL_WORKOUT_DISTANCE = "total_workout_distance";
    public static final String TOTAL_WORKOUT_DURATION = "total_workout_duration";
    public static final String STRIDE_LENGTH = "stride_length";
    public static final String WORKOUT_LOGGED = "workout_logged";
    public static final String WORKOUT_NOTES_ADDED = "workout_notes_added";
    public static final String WORKOUT_PHOTOS_ADDED = "workout_photos_added";

    public static final String DRAWER = "drawer";
    public static final String SCREEN_TAPPED = "screen_tapped";
    public static final String LOGIN_TAPPED = "login_tapped";
    public static final String FORGOT_PW_TAPPED = "forgot_pw_tapped";
    public static final String SYSTEM = "system";

    public static final String CONNECT_S_HEALTH = "connect_s_health";

    /**
     * MMF_USER_SEGMENT and MMF_USER_ADDED_AS_FRIEND keep their prefix in the stored text.
     * NUMBER_OF_FRIENDS_ADDED has no such prefix.
     */
    public static final String MMF_USER_SEGMENT = "mmf_user_segment";
    public static final String MMF_USER_ADDED_AS_FRIEND = "mmf_user_added_as_friend";
    public static final String NUMBER_OF_FRIENDS_ADDED = "number_of_friends_added";

    public static final String WEEKLY_SUMMARY = "weekly_summary";
    public static final String WEEKLY_SUMMARY_NO_GOAL = "no_goal";
    public static final String WEEKLY_SUMMARY_NO_WKO_DATA = "no_wko_data";
    public static final String WEEKLY_SUMMARY_HAS_WKO_DATA = "has_wko_data";
    public static final String WEEKLY_SUMMARY_SET_GOAL = "set_goal";
    public static final String WEEKLY_SUMMARY_MANAGE_GOALS = "manage_goals";
    /**
     * WEEKLY_SUMMARY_PREVIOUS_WEEK and WEEKLY_SUMMARY_NEXT_WEEK equal INTENSITY_PREVIOUS_WEEK and
     * INTENSITY_NEXT_WEEK, so weekly-summary and intensity values with these texts cannot be told
     * apart by value.
     */
    public static final String WEEKLY_SUMMARY_PREVIOUS_WEEK = "previous_week";
    public static final String WEEKLY_SUMMARY_NEXT_WEEK = "next_week";
    public static final String WEEKLY_SUMMARY_GOAL_NUM_WORKOUTS = "goal_number_of_wkos";
    public static final String WEEKLY_SUMMARY_GOAL_DURATION = "goal_dDuration";
    public static final String WEEKLY_SUMMARY_GOAL_DISTANCE = "goal_distance";

    public static final String HERO_IMAGE_CHANGED = "hero_image_changed";

    /**
     * None of the UPSELL_ENTRY_POINT_ values carries an "upsell" prefix in its text. NAV_MENU,
     * RECORD_WORKOUT, COACHING and LIVE_TRACKING in this family duplicate NAVIGATION_MENU,
     * RECORD_WORKOUT, COACHING and LIVE_TRACKING exactly.
     */
    public static final String UPSELL_ENTRY_POINT_SPILTS_SETTING = "workout_details_split_settings";
    public static final String UPSELL_ENTRY_POINT_HR_ZONE_SETTINGS = "hr_zone_settings";
    public static final String UPSELL_ENTRY_POINT_WEATHER_DETAILS = "weather_details";
    public static final String UPSELL_ENTRY_POINT_RIDE_CADENCE = "ride_cadence";
    public static final String UPSELL_ENTRY_POINT_RIDE_POWER = "ride_power";
    public static final String UPSELL_ENTRY_POINT_INTENSITY_MODULE = "intensity_module";
    public static final String UPSELL_ENTRY_POINT_HR_ZONE_CHART = "hr_zone_chart";
    public static final String UPSELL_ENTRY_POINT_MVP_ROUTER = "mvp_router";
    public static final String UPSELL_ENTRY_POINT_NAV_MENU = "navigation_menu";
    public static final String UPSELL_ENTRY_POINT_RECORD_WORKOUT = "record_workout";
    public static final String UPSELL_ENTRY_POINT_COACHING = "coaching";
    public static final String UPSELL_ENTRY_POINT_WORKOUT_LIST = "workout_list";
    public static final String UPSELL_ENTRY_POINT_RECOMMENDED_ROUTINES = "recommended_routines";
    public static final String UPSELL_ENTRY_POINT_LIVE_TRACKING = "live_tracking";
    public static final String UPSELL_ENTRY_POINT_COURSE_LEADERBOARD_FILTER = "course_leaderboard_filter";
    public static final String UPSELL_ENTRY_POINT_PURCHASE_ROUTER = "purchase_router";

    /**
     * This value uses title case with a space, "Battery Level". It is the only battery key in that
     * form, and ATLAS_BATTERY's "battery_level" never equals it.
     */
    public static final String BATTERY_LEVEL = "Battery Level";
    public static final String DEVICE_CONNECTED = "device_connected";
    public static final String ATLAS = "atlas";
    public static final String ATLAS_FIRMWARE = "firmware";
    public static final String ATLAS_HARDWARE_REVISION = "hardware_revision";
    public static final String ATLAS_DEVICE_NAME = "name";
    public static final String ATLAS_SOFTWARE_REVISION = "software_revision";
    public static final String ATLAS_BLUETOOTH_DEVICE_ADDRESS = "bda";
    public static final String ATLAS_FIRMWARE_CACHED = "firmware_cached";
    /**
     * The three mode values are the bare words "shipping", "normal" and "factory". They carry no
     * "atlas" or "mode" text.
     */
    public static final String ATLAS_SHIPPING_MODE_DEVICE_STATS = "shipping";
    public static final String ATLAS_NORMAL_MODE_DEVICE_STATS = "normal";
    public static final String ATLAS_FACTORY_MODE_DEVICE_STATS = "factory";
    public static final String ATLAS_FIRMWARE_VERSION = "atlas_firmware_version";
    public static final String ATLAS_SERIAL_NUMBER = "atlas_serial_number";
    /**
     * These five values begin with an underscore and have nothing before it. The leading "_" is
     * part of the text, so any key formed by joining them after another string keeps it as the
     * separator.
     */
    public static final String ATLAS_CONNECTION_DURATION = "_connection_duration";
    public static final String ATLAS_CONNECTION_COUNT = "_connection_count";
    public static final String ATLAS_FAILED_WRITE_TRANSACTIONS = "failed_write_transactions";
    public static final String ATLAS_SLEEP_DURATION = "_sleep_duration";
    public static final String ATLAS_WAKEUP_COUNT = "_wakeup_count";
    public static final String ATLAS_HIGH_FREQUENCY_SAMPLING_DURATION = "_high_frequency_sampling_duration";
    public static final String ATLAS_ADVERTISEMENT_DURATION = "_advertisement_duration";

    public static final String ATLAS_FOOTPOD_STATE_UPDATED = "footpod_state_updated";

    public static final String FIRMWARE_START_VERSION = "firmware_start_version";
    public static final String FIRMWARE_FINISH_VERSION = "firmware_finish_version";
    public static final String FIRMWARE_FALLBACK_VERSION = "firmware_fallback_version";

    public static final String ATLAS_GEAR_ID = "gear_id";
    public static final String ATLAS_SHOE_MODEL = "shoe_model";

    public static final String ATLAS_SHOE_WORKOUT_SYNC_FAILED = "shoe_workout_sync_failed";
    /**
     * The sync-failure reasons are stored as bare phrases. The final one, "other", equals the
     * general OTHER constant.
     */
    public static final String ATLAS_SHOE_WORKOUT_SYNC_FAILED_ERROR_REASON_DOWNLOAD_IN_PROGRESS = "download_in_progress";
    public static final String ATLAS_SHOE_WORKOUT_SYNC_FAILED_ERROR_REASON_NULL_ARG_VALUE = "null_argument_value";
    public static final String ATLAS_SHOE_WORKOUT_SYNC_FAILED_ERROR_REASON_PACKET_OUT_OF_SEQUENCE = "packet_out_of_sequence";
    public static final String ATLAS_SHOE_WORKOUT_SYNC_FAILED_ERROR_REASON_OTHER = "other";

    public static final String ATLAS_UPGRADE = "upgrade";
    /**
     * FORCED_FOTA holds "force_fota", which uses the base verb form rather than the "forced" of
     * its name.
     */
    public static final String FORCED_FOTA = "force_fota";

    public static final String FOTA_CONFIG_CHECK_FAILED = "fota_config_check_failed";
    public static final String FOTA_CONFIG_CHECK_FALLBACK_SUCCESS = "fota_config_check_failed_success";

    public static final String FOTA_CONFIG_CHECK = "fota_config_check";
    public static final String FOTA_CONFIG_DOWNLOAD_SUCCESS = "fota_config_download_success";
    public static final String FOTA_CONFIG_DOWNLOAD_FAILED = "fota_config_download_failed";

    public static final String FOTA_CONFIG_DOWNLOAD_FALLBACK_SUCCESS = "fota_config_download_fallback_success";
    public static final String FOTA_CONFIG_DOWNLOAD_FALLBACK_FAILURE = "fota_config_download_fallback_failure";

    public static final String ATLAS_LABEL = "ua_atlas";
    public static final String EVENT_INIT_CD = "init_cd_event";

    /**
     * ATLAS_CLOCK_DRIFT and ATLAS_RESET start with "atlas2_". ATLAS_CLOCK_DRIFT_DELTA and
     * ATLAS_CLOCK_DRIFT_RESET hold only the bare "delta" and "reset".
     */
    public static final String ATLAS_CLOCK_DRIFT = "atlas2_clock_drifted";
    public static final String ATLAS_CLOCK_DRIFT_DELTA = "delta";
    public static final String ATLAS_CLOCK_DRIFT_RESET = "reset";
    public static final String ATLAS_RESET = "atlas2_reset";

    public static final String ATLAS_SOFT_RESET_COUNT = "soft_resets";
    public static final String ATLAS_HARD_RESET_COUNT = "hard_resets";

    public static final String ATLAS_INTENSITY_NO_MVP = "intensity_no_mvp";

    /**
     * Both values are uppercase and the second contains a dot. "V2" also equals KALMAN_FILTER_V2,
     * so a receiver cannot tell a device version from a filter version by text.
     */
    public static final String ATLAS_DEVICE_VERSION_2 = "V2";
    public static final String ATLAS_DEVICE_VERSION_2X = "V2.5";

    public static final String MVP_PURCHASED = "mvp_purchased";
    public static final String SHOP_TYPE = "shop_type";
    public static final String GEAR_CREATE_FAILED = "gear_create_failed";
    public static final String GEAR_TYPE = "gear_type";
    public static final String GEAR_MANUFACTURER = "gear_manufacturer";
    public static final String GEAR_MODEL = "gear_model";

    /**
     * SENSOR_MANUFACTURER and SENSOR_MODEL differ from CONNECTED_SENSOR_MANUFACTURE and
     * CONNECTED_SENSOR_MODEL. Note that the former manufacturer key ends in "manufacturer" and the
     * latter in "manufacture".
     */
    public static final String SENSOR_MANUFACTURER = "sensor_manufacturer";
    public static final String SENSOR_MODEL = "sensor_model";

    public static final String CONSENTS_ACCEPTED = "consents_accepted";
    public static final String CONSENTS_DENIED = "consents_denied";

    // OnBoarding
    public static final String ONBOARDING_PATH_PICKED = "onboarding_path_picked";
    public static final String PATH_PICKER = "onboarding_path_picker";
    public static final String ONBOARDING_NOT_NOW_PATH_PICKED = "not_now";
    public static final String ONBOARDING_GOALS_PATH_PICKED = "goals";
    public static final String ONBOARDING_CHALLENGES_PATH_PICKED = "challenges";
    public static final String ONBOARDING_TRAINING_PATH_PICKED = "training_plans";

    public static final String DECLINED = "declined";

    public static final String NETWORK_ERROR = "network_error";
    public static final String ERROR_RESPONSE = "error_response";

    public static final String USER_ENROLLED_LOYALTY = "user_enrolled_loyalty";
    public static final String USER_ENROLLED_WAITLIST = "user_enrolled_waitlist";

    public static final String PHOTO_SWIPED = "photo_swiped";
    public static final String PHOTO_VIEWER = "photo_viewer";
    public static final String PHOTO_VIEWER_DISMISSED = "photo_viewer_dismissed";
    // UPSELL SUMMARY
    public static final String PREMIUM_UPSELL_SUMMARY = "premium_upsell_summary";
    public static final String UPSELL_DISMISSED = "upsell_dismissed";

    public static final String PRE_WORKOUT_TIP = "pre_workout_tip";
    public static final String FORM_COACHING_SETTINGS = "form_coaching_settings";
    public static final String FORM_COACHING_TOGGLED = "form_coaching_toggled";
    public static final String REAL_TIME_FORM_COACHING = "rt_form_coaching";

    public static final String LOYALTY_WHATS_NEW = "loyal_whats_new";
    public static final String LOYALTY_CHA_HOME_BANNER_BOTTOM = "loyal_cha_home_banner_bottom";
    public static final String LOYAL_WHATS_NEW_INTERSTITIAL = "loyal_whats_new_interstitial";

    // REAL TIME FORM COACHING
    public static final String FORM_COACHING_PRE_WORKOUT_MODAL_SCREEN = "rtfc_prewko_modal";
    public static final String FORM_COACHING_PRE_WORKOUT_MODAL_TAPPED = "rtfc_prewko_modal_tapped";
    public static final String FORM_COACHING_PRE_WORKOUT_MODAL_CALCULATOR_TAPPED = "rtfc_prewko_calculator_tapped";

    public static final String FORM_COACHING_BANNER_TAPPED = "coaching_banner_tapped";
    public static final String FORM_COACHING_ONBOARDING_SCREEN_1 = "rtfc_intro_screen_1";
    public static final String FORM_COACHING_ONBOARDING_SCREEN_2 = "rtfc_intro_screen_2";
    public static final String FORM_COACHING_ONBOARDING_SCREEN_3 = "rtfc_intro_screen_3";
    /**
     * This holds the same text as OPTION_SELECTED, so form-coaching selections are
     * indistinguishable by value from other option selections.
     */
    public static final String FORM_COACHING_OPTION_SELECTED = "option_selected";
    public static final String FORM_COACHING_DENIED = "form_coaching_denied";

    public static final String NEW_USER_UPSELL_SCREEN = "new_user_upsell";
    public static final String NEW_USER_UPSELL_GENERIC = "registration_generic";

    /**
     * The value "native" also begins NATIVE_LOGIN ("native_login") and NATIVE_REGISTRATION. Only
     * an exact equals check isolates the provider value.
     */
    public static final String NATIVE_PROVIDER = "native";

    /**
     * Like CONTACT_USER_SUPPORT, these use "final static", which Java treats identically to
     * "static final".
     */
    public final static String GAIT_COACHING = "gait_coaching";
    public final static String GAIT_COACHING_ELIGIBLE = "gait_coaching_eligible";
    public final static String GAIT_COACHING_INSIGHT_ID = "gait_coaching_insight_id";
    public final static String GAIT_RANGE_GRAPH_VIEWED = "gait_range_graph_viewed";
    public final static String GAIT_PROGRESS_GRAPH_VIEWED = "gait_progress_graph_viewed";
    public final static String GAIT_METRICS_INFO_TAPPED = "gait_metrics_info_tapped";
    public final static String NAVIGATE_TO_CHALLENGES_HOME = "navigate_to_challenges_home";
    public final static String HIGHLIGHTED_MENU_OPTION_VIEW = "highlighted_menu_option_view";

    public static final String BUTTON_TAPPED  = "button_tapped";
    public static final String BUTTON_NAME  = "button_name";

    // OS_AD_CONSENT_STATUS
    public static final String OS_AD_CONSENT_STATUS  = "os_ad_consent_status";
    /**
     * The stored key reads "os_consent_status_modified", leaving out the "ad" that
     * OS_AD_CONSENT_STATUS's value keeps.
     */
    public static final String OS_AD_CONSENT_STATUS_MODIFIED  = "os_consent_status_modified";
    public static final String ENROLLED_LOYALTY = "enrolled_loyalty";

    // App Rating Dialog
    public static final String APP_RATING_PROMPT_VIEWED = "app_rating_prompt_viewed";

    public static final String LOYAL_PIOLT_IM_INTRESTED = "loyal_pilot_im_interested";
    /**
     * LOYAL_PIOLT_ENROLL holds "loyalty_pilot_enroll", while LOYAL_PILOT_ENROLL in the
     * alphabetical block holds "loyal_pilot_enroll". These are two different strings, so each
     * matches only its own receivers.
     */
    public static final String LOYAL_PIOLT_ENROLL = "loyalty_pilot_enroll";

    /**
     * BOTTOM_NAV_TAP_AREA equals TAP_AREA. BOTTOM_NAV_FEED, BOTTOM_NAV_DASHBOARD, BOTTOM_NAV_TRACK
     * and BOTTOM_NAV_CHALLENGES likewise equal FEED, TRAINING_DASHBOARD, TRACK_WORKOUT and
     * CHALLENGES.
     */
    public static final String BOTTOM_NAV_TAB_TAPPED = "tab_tapped";
    public static final String BOTTOM_NAV_TAP_AREA = "tap_area";
    public static final String BOTTOM_NAV_FEED = "feed";
    public static final String BOTTOM_NAV_DASHBOARD = "training_dashboard";
    public static final String BOTTOM_NAV_ROUTINES = "workout_routines";
    public static final String BOTTOM_NAV_TRACK = "track_workout";
    public static final String BOTTOM_NAV_CHALLENGES = "challenges";

    // Post Workout Interstitial
    public static final String POST_WORKOUT_INTERSTITIAL_VIEWED = "post_workout_interstitial_viewed";
    /**
     * POST_WORKOUT_INTERSTITIAL_BRAND_CHALLENGE_ID is stored as the short "brand_challenge_id",
     * and the promotion values that follow also drop the "post_workout" prefix.
     */
    public static final String POST_WORKOUT_INTERSTITIAL_BRAND_CHALLENGE_ID = "brand_challenge_id";
    public static final String POST_WORKOUT_INTERSTITIAL_TAPPED = "post_workout_interstitial_tapped";
    public static final String POST_WORKOUT_CHALLENGE_PROMOTION = "challenge_promotion";
    public static final String POST_WORKOUT_TP_PROMOTION = "tp_promotion";
    public static final String POST_WORKOUT_ROUTINES_PROMOTION = "routines_promotion";
    public static final String POST_WORKOUT_YOU_VS_YEAR_PROMOTION = "YVTY2022";

    // Log Workout Screen
    public static final String ROUTINE_LOG_TYPE_TAPPED = "routine_log_type_tapped";
    public static final String ROUTINE_LOG_DATE_TAPPED = "routine_log_date_tapped";
    public static final String ROUTINE_LOG_DURATION_TAPPED = "routine_log_duration_tapped";
    public static final String ROUTINE_LOG_CALORIES_TAPPED = "routine_log_calories_tapped";
    public static final String ROUTINE_LOG_LOGWORKOUT_TAPPED = "routine_log_logworkout_tapped";
    public static final String ROUTINE_LOG = "routine_log";

    // Log Workout Tile on Workout List
    public static final String ROUTINES_PROMPT_DISPLAYED = "routines_prompt_displayed";
    public static final String ROUTINES_PROMPT_TAPPED = "routines_prompt_tapped";
    public static final String ROUTINE_LIST_DECISION_DISMISS_TAPPED = "routine_list_decision_dismiss_tapped";
    public static final String ROUTINE_LOG_BACK_TAPPED = "routine_log_back_tapped";

    // Routines List Screen
    public static final String ROUTINE_NAME = "routine_name";
    public static final String ROUTINE_TYPE = "routine_type";
    /**
     * ROUTINE_TYPE_BRANDED and ROUTINE_TYPE_USER are the two values written under the ROUTINE_TYPE
     * key. Neither contains "type".
     */
    public static final String ROUTINE_TYPE_BRANDED = "branded_routine";
    public static final String ROUTINE_TYPE_USER = "user_routine";
    public static final String LOG_WORKOUT_ROUTINES_PROMPT_DISPLAYED = "log_workout_routines_prompt_displayed";
    public static final String VIEW_ROUTINE = "view_routine";
    public static final String ROUTINE_LIST = "routine_list";

    public static final String LAST_NAME_ERROR = "last_name_error";
    public static final String FIRST_NAME_ERROR = "first_name_error";
    /**
     * ZIP_CODE ("zip_code") and POSTAL_CODE ("postal_code") are separate keys. ZIP_GATE, CHECK_ZIP
     * and LOYAL_ZIP_GATE are different strings again.
     */
    public static final String ZIP_CODE = "zip_code";

    /**
     * Both month-navigation values begin with "training_plan_", although their names do not.
     */
    public static final String NEXT_MONTH_TAPPED = "training_plan_next_month_tapped";
    public static final String PREVIOUS_MONTH_TAPPED = "training_plan_previous_month_tapped";

    public static final String COACHING_TONES = "coaching_tones";

    public static final String MANUAL_LOG = "manual_log";
    public static final String WORKOUT_SOURCE = "workout_source";

    /**
     * From here to the end of the class, declarations run in alphabetical order of name. Many of
     * these values repeat text already defined above, so search the whole file for a value before
     * adding a new name for it.
     */
    public static final String ACCEPTED = "accepted";
    public static final String ACCOUNT_CREATE_SCREEN = "creating_profile";
    public static final String ACCOUNT_CREATION_FAILED = "account_creation_failed";
    public static final String ACCOUNT_CREATION_TRIGGERED = "account_creation_triggered";
    public static final String ACCOUNT_EXISTS = "account_exists";
    public static final String ACTION_ACCEPT_CHALLENGE_INVITE = "accept_challenge_invite";
    public static final String ACTION_ADMIN_END_CHALLENGE = "admin_end_challenge";
    public static final String ACTION_AUTO_PAUSE_BEGIN = "auto_pause_begin";
    public static final String ACTION_AUTO_PAUSE_END = "auto_pause_end";
    public static final String ACTION_CAMERA_TAPPED = "camera_icon_tapped";
    public static final String ACTION_CHALLENGE_INVITE_JOIN = "challenge_invite_join";
    public static final String ACTION_CHALLENGE_MENU_SELECTION = "challenge_menu_selection";
    public static final String ACTION_COMPASS = "compass";
    public static final String ACTION_CREATE_CHALLENGE = "create_new_challenge";
    public static final String ACTION_DELAY_START = "delay_start";
    public static final String ACTION_EDIT_ACTIVITY_TYPE = "edit_activity_type";
    public static final String ACTION_GOAL_CREATE_EDIT_ACTIVITY_TYPE = "goal_create_edit_activity";
    public static final String ACTION_GOAL_CREATE_EDIT_START = "goal_create_edit_start";
    public static final String ACTION_GOAL_CREATE_EDIT_TARGET = "goal_create_edit_target";
    public static final String ACTION_GOAL_CREATE_EDIT_TYPE = "goal_create_edit_type";
    public static final String ACTION_GOAL_CREATE_START = "goal_create_start";
    public static final String ACTION_GOAL_CREATE_SUBMIT = "goal_create_submit";
    public static final String ACTION_GOAL_SELECT_ACTIVE = "goal_select_active";
    public static final String ACTION_GOAL_SELECT_SUGGESTED = "goal_select_suggested";
    public static final String ACTION_GOAL_STOP = "goal_stop";
    public static final String ACTION_GOAL_STOP_CANCEL = "goal_stop_cancel";
    public static final String ACTION_GOAL_STOP_CONFIRM = "goal_stop_confirm";
    public static final String ACTION_GPS = "gps";
    public static final String ACTION_LEAVE_FRIEND_CHALLENGE = "leave_friend_challenge";
    public static final String ACTION_SELECT_BRAND_CHALLENGE = "select_brand_challenge";
    public static final String ACTION_SELECT_CHALLENGE_ACTIVITY = "select_challenge_activity";
    public static final String ACTION_SELECT_CHALLENGE_DATES = "select_challenge_dates";
    public static final String ACTION_SELECT_CHALLENGE_DURATION = "select_challenge_duration";
    public static final String ACTION_SELECT_CHALLENGE_FRIEND = "select_challenge_friend";
    public static final String ACTION_SELECT_CHALLENGE_RECURRENCE = "select_challenge_recurrence";
    public static final String ACTION_SELECT_FRIEND_CHALLENGE = "select_friend_challenge";
    public static final String ACTION_STATS_MAXIMIZE = "stats_maximized";
    public static final String ACTION_STATS_MINIMIZE = "stats_minimized";
    public static final String ACTION_SUBMIT_CHALLENGE_CREATE = "submit_challenge_create;";
    public static final String ACTION_SUBMIT_CHALLENGE_DATES = "submit_challenge_dates";
    public static final String ACTION_SUBMIT_CHALLENGE_FRIENDS = "submit_challenge_friends";
    public static final String ACTION_SUBMIT_CHALLENGE_SETTING = "submit_challenge_settings";
    public static final String ACTION_TAPPED = "action_tapped";
    public static final String ACTION_TRAINING_PLAN_EDIT_END_DATE = "edit_end_date";
    public static final String ACTION_TRAINING_PLAN_EDIT_START_DATE = "edit_start_date";
    public static final String ACTION_VIEW_BRAND_CHALLENGE = "view_brand_challenge";
    public static final String ACTION_VIEW_FRIEND_CHALLENGE = "view_friend_challenge";
    public static final String ACTION_WEAR_APP_STARTED = "android_wear_app_started";
    public static final String ACTIVE_TRAINING_PLAN = "active_training_plan";
    public static final String ACTIVITY_FEED = "activity_feed";
    /**
     * Referencing ACTIVITY_FEED_NEW still compiles and yields the inlined text, but javac reports
     * a deprecation warning at each use.
     */
    @Deprecated
    public static final String ACTIVITY_FEED_NEW = "activity_feed_new";
    public static final String ACTIVITY_STORY = "activity_story";
    public static final String ACTIVITY_TYPE = "activity_type";
    public static final String ACTIVITY_TYPE_ID = "activity_type_id";
    public static final String AD_FREE_USER_STATUS = "ad_free_user_status";
    public static final String AGE = "age";
    public static final String AGE_GATE_TRIGGERED = "age_gate_triggered";
    public static final String AGE_SELECTED = "age_selected";
    public static final String ANDROID_WEAR = "android_wear";
    /**
     * ANDROID_WEAR_APP_TETHERED is stored as the bare "tethered". ATLAS_UNTETHETERED further up is
     * a separate "atlas_untethered".
     */
    public static final String ANDROID_WEAR_APP_TETHERED = "tethered";
    /**
     * ANNUAL and MONTHLY are the two bare period words in this file. CYBER_WEEK_SUBSCRIPTION,
     * stored as "cyber_week", sits alongside them.
     */
    public static final String ANNUAL = "annual";
    public static final String APPLE_WATCH = "apple_watch";
    public static final String APPLICATION_LOAD_FAILED = "application_load_failed";
    public static final String APP_ENJOYMENT = "app_enjoyment";
    public static final String APP_LAUNCH = "app_launch";
    public static final String APP_NAME = "app_name";
    public static final String APP_VERSION = "app_version";
    public static final String ARTICLE_LINKED = "article_linked";
    public static final String ATTEMPT_RESULT = "attempt_result";
    public static final String ATTRIBUTE_HOMETOWN = "hometown";
    /**
     * AUTHENTICATION_SUCCESS is the uppercase "SUCCESS", while SUCCESS is lowercase "success".
     * equals treats them as different, whereas equalsIgnoreCase treats them as the same.
     */
    public static final String AUTHENTICATION_SUCCESS = "SUCCESS";
    public static final String AUTH_PROVIDER = "auth_provider";
    public static final String AUTO_PAUSE_ALGORITHM = "auto_pause_algorithm";
    /**
     * AUTO_PAUSE_V1 and AUTO_PAUSE_V2 are lowercase "v1" and "v2", unlike the uppercase "V2" held
     * by KALMAN_FILTER_V2 and ATLAS_DEVICE_VERSION_2.
     */
    public static final String AUTO_PAUSE_V1 = "v1";
    public static final String AUTO_PAUSE_V2 = "v2";
    public static final String AVERAGE_SPEED = "average_speed";
    public static final String BACKGROUND_STALE_GPS_LOCATION_COUNT = "background_stale_gps_location_count";
    public static final String BACK_BUTTON = "back_button";
    /**
     * The five BAR values differ only in their trailing digit, running 0 through 4. For example,
     * "bar" joined with 3 equals BAR3.
     */
    public static final String BAR0 = "bar0";
    public static final String BAR1 = "bar1";
    public static final String BAR2 = "bar2";
    public static final String BAR3 = "bar3";
    public static final String BAR4 = "bar4";
    public static final String BATTERY_OPTIMIZATION_SCREEN = "battery_optimization";
    public static final String BG_STALE_EVENT_QUEUE_COUNT = "background_stale_event_queue_count";
    public static final String BILLING_PENDING = "pending";
    public static final String BILLING_UNSPECIFIED = "unspecified";
    public static final String BIRTHDATE_INVALID = "birthdate_invalid";
    public static final String BLANK_EMAIL = "blank_email";
    public static final String BLANK_PW = "blank_pw";
    public static final String BRANCH_IO_SESSION_STARTED = "branch_io_session_started";
    public static final String CALORIES = "calories";
    /**
     * CATEGORY_ACTIVITY_FEED and ACTIVITY_FEED hold the same "activity_feed".
     */
    public static final String CATEGORY_ACTIVITY_FEED = "activity_feed";
    public static final String CATEGORY_FORM = "form";
    public static final String CATEGORY_FRIEND_CHALLENGES = "friend_challenges";
    public static final String CATEGORY_SETTINGS_PRIVACY = "settings_privacy";
    /**
     * CATEGORY_TRAINING_PLANS, TRAINING_PLANS and ONBOARDING_TRAINING_PATH_PICKED all resolve to
     * "training_plans". TRAINING_PLAN is the singular "training_plan".
     */
    public static final String CATEGORY_TRAINING_PLANS = "training_plans";
    public static final String CATEGORY_WORKOUT = "workout";
    public static final String CHALLENGES = "challenges";
    public static final String CHECK_LOYAL_PILOT_ZIP = "check_loyal_pilot_zip";
    public static final String CHOOSE_CHALLENGE_ACTIVITY_TYPE = "choose_challenge_activity_type";
    public static final String CHOOSE_CHALLENGE_DATES = "choose_challenge_dates";
    public static final String CHOOSE_CHALLENGE_FRIENDS = "choose_challenge_friends";
    public static final String CHOOSE_CHALLENGE_TYPE = "choose_challenge_type";
    public static final String COACHING = "coaching";
    public static final String COACHING_FREQUENCY = "coaching_frequency";
    public static final String COACHING_TARGET = "coaching_target";
    public static final String COACHING_TYPE = "coaching_type";
    /**
     * The COACHING_TYPE_ values are bare words. "distance", "duration", "pace" and "speed" equal
     * DISTANCE, DURATION, PACE and SPEED, whereas "time_interval" has no twin.
     */
    public static final String COACHING_TYPE_DISTANCE = "distance";
    public static final String COACHING_TYPE_DURATION = "duration";
    public static final String COACHING_TYPE_PACE = "pace";
    public static final String COACHING_TYPE_SPEED = "speed";
    public static final String COACHING_TYPE_TIME_INTERVAL = "time_interval";
    public static final String COACHING_VOICE = "coaching_voice";
    public static final String COLLECTION_ENTRYPOINT_DASHBOARD = "dashboard";
    public static final String COLLECTION_ENTRYPOINT_EXPLORE_ALL = "explore_all";
    public static final String COLLECTION_TITLE = "collection_title";
    public static final String COMMENT = "comment";
    public static final String COMMUNITY_FEED = "community_feed";
    public static final String CONNECTED = "connected";
    /**
     * This "apps_and_devices" differs from APPS_AND_DEVICES's "apps_devices". Code that accepts
     * one will not accept the other.
     */
    public static final String CONNECTED_APPS_AND_DEVICES = "apps_and_devices";
    public static final String CONNECTED_FOOTWEAR = "connected_footwear";
    public static final String CONNECTED_SENSOR_MANUFACTURE = "connected_sensor_manufacture";
    public static final String CONNECTED_SENSOR_MODEL = "connected_sensor_model";
    public static final String CONNECTION_DETAILS = "connection_details";
    public static final String CYBER_WEEK_SUBSCRIPTION = "cyber_week";
    public static final String DAY_OF_WEEK_INTERACTION = "day_of_week_interaction";
    public static final String DAY_REQUIREMENT_MET = "days_requirement_met";
    public static final String DEEPLINK_SOURCE = "deeplink_source";
    /**
     * The two deeplink sources are values for DEEPLINK_SOURCE. The inbox value equals
     * CATEGORY_NOTIFICATION_INBOX.
     */
    public static final String DEEPLINK_SOURCE_NOTIFICATION_INBOX = "notification_inbox";
    public static final String DEEPLINK_SOURCE_PUSH_NOTIFICATION = "push_notification";
    public static final String DEFAULT_SLEEP_SHARING = "default_sleep_sharing";
    public static final String DELETED_WORKOUT_RESTORED = "deleted_workout_restored";
    public static final String DENIAL_REASON = "denial_reason";
    public static final String DESTINATION_URI = "destination_uri";
    public static final String DETAILED_ACTIVITIES = "detailed_activities";
    public static final String DEVICE_CONNECT = "device_connect";
    public static final String DEVICE_CONNECTION_FOUND = "device_connection_found";
    /**
     * DISMISS holds the past tense "dismissed". DISMISS_SCREEN's "dismiss_screen" and
     * UPSELL_DISMISSED's "upsell_dismissed" are separate strings.
     */
    public static final String DISMISS = "dismissed";
    public static final String DISMISS_SCREEN = "dismiss_screen";
    public static final String DISTANCE = "distance";
    public static final String EDIT_WORKOUT = "edit_workout";
    public static final String EMAIL = "email";
    public static final String ENROLL_EMAIL_WAITLIST = "enroll_email_waitlist";
    public static final String ENROLL_USER_IN_LOYAL = "enroll_user_in_loyal";
    public static final String ENTERED = "entered";
    public static final String ENTRY_ERROR = "entry_error";
    /**
     * HEIGHT_WEIGHT_ENTRY_POINT holds this same "entry_point". The HEIGHT_WEIGHT_ENTRY_POINT_
     * values below are the choices written under that key.
     */
    public static final String ENTRY_POINT = "entry_point";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String ERROR_REASON = "error_reason";
    public static final String EXPERIMENT_NAME = "experiment_name";
    public static final String EXPERIMENT_START = "experiment_start";
    /**
     * EXPERIMENT_VARIANT is stored as "variant_name", which is also the value of VARIANT_NAME.
     * EXPERIMENT_VARIANT_INDEX is "variant_index".
     */
    public static final String EXPERIMENT_VARIANT = "variant_name";
    public static final String EXPERIMENT_VARIANT_INDEX = "variant_index";
    /**
     * FALSE and TRUE are Strings, not booleans. String.valueOf(false) produces the same text as
     * FALSE, so either side of such a comparison can come from a real boolean.
     */
    public static final String FALSE = "false";
    /**
     * FASTER and SLOWER are bare comparison words with no prefix.
     */
    public static final String FASTER = "faster";
    public static final String FC_COMBINED_UPSELL_ENTRY_POINT = "form_coaching_combined";
    public static final String FC_COMBINED_UPSELL_VIEWED = "fc_combined_upsell_viewed";
    public static final String FEED = "feed";
    public static final String FEED_REFRESHED = "feed_refreshed";
    public static final String FEED_STORY_COMMENTED = "feed_story_commented";
    public static final String FEED_STORY_DETAIL_TAPPED = "feed_story_detail_tapped";
    public static final String FEED_STORY_FLAGGED = "feed_story_flagged";
    public static final String FEED_STORY_LIKED = "feed_story_liked";
    public static final String FEED_STORY_SHARED = "feed_story_shared";
    public static final String FEED_STORY_UNLIKED = "feed_story_unliked";
    public static final String FEED_STORY_VIEWED = "feed_story_viewed";
    public static final String FEED_TAPPED = "feed_tapped";
    /**
     * FEMALE and MALE are lowercase. "female" ends with "male", so endsWith("male") or
     * contains("male") matches both; only equals tells them apart.
     */
    public static final String FEMALE = "female";
    public static final String FIELD_NAME = "field_name";
    public static final String FIRMWARE_VERSION = "firmware_version";
    public static final String FIRST_PERSON = "first_person";
    public static final String FRIEND_CHALLENGE_INVITE = "friend_challenge_invite";
    public static final String FRIEND_CHALLENGE_LEADERBOARD = "friend_challenge_leaderboard";
    public static final String FRIEND_CHALLENGE_RULES = "friend_challenge_rules";
    public static final String GAIT_CALCULATOR_VIEWED = "gait_calculator_viewed";
    /**
     * GOALS is one of three names for "goals", alongside CATEGORY_GOAL and
     * ONBOARDING_GOALS_PATH_PICKED.
     */
    public static final String GOALS = "goals";
    public static final String GOAL_CREATE = "goal_create";
    public static final String GOAL_DETAIL = "goal_detail";
    public static final String GOAL_OVERVIEW = "goal_overview";
    public static final String GPS_ACCURCY_AVERAGE = "gps_accuracy_average";
    public static final String GPS_BEFORE_START = "gps_before_start";
    public static final String GPS_DETAILS_OPENED = "gps_details_opened";
    public static final String GPS_DETAIL_CLOSED = "gps_details_closed";
    public static final String GPS_DETAIL_SCREEN = "gps_details_screen";
    public static final String GPS_NATIVE_SETTINGS_OPENED = "gps_native_settings_opened";
    public static final String GYM_WORKOUTS = "gym_workouts";
    public static final String HEIGHT_WEIGHT_ENTRY_POINT = "entry_point";
    /**
     * The four entry-point choices are bare snake_case phrases. "workout_details" also equals
     * WORKOUT_DETAILS.
     */
    public static final String HEIGHT_WEIGHT_ENTRY_POINT_RTFC_DISCOVER = "rtfc_discover";
    public static final String HEIGHT_WEIGHT_ENTRY_POINT_START_WORKOUT_BUTTON = "start_workout_button";
    public static final String HEIGHT_WEIGHT_ENTRY_POINT_WORKOUT_DETAILS = "workout_details";
    public static final String HEIGHT_WEIGHT_ENTRY_POINT_WORKOUT_SETUP = "workout_setup";
    public static final String HEIGHT_WEIGHT_MODAL_DISMISSED = "height_weight_modal_dismissed";
    public static final String HEIGHT_WEIGHT_MODAL_VIEWED = "height_weight_modal_viewed";
    public static final String HEIGHT_WEIGHT_UPDATED = "height_weight_updated";
    public static final String HOVR_PROMO_SCREEN_NAME = "pairing_entry";
    public static final String HR_SENSOR = "hr_sensor";
    /**
     * IGNORE_BATTERY_OPTIMIZATIONS_DIALOG holds "ignore_battery_optimization_prompt", with a
     * singular "optimization" and the word "prompt". IGNORE_BATTERY_OPTIMIZATIONS_POPUP holds the
     * plural "ignore_battery_optimizations". These are distinct texts.
     */
    public static final String IGNORE_BATTERY_OPTIMIZATIONS_DIALOG = "ignore_battery_optimization_prompt";
    public static final String IGNORE_BATTERY_OPTIMIZATIONS_POPUP = "ignore_battery_optimizations";
    public static final String IGNORING_BATTERY_OPTIMIZATIONS = "ignoring_battery_optimizations";
    public static final String IMAGE = "image";
    public static final String INCORRECT_EMAIL_OR_PW = "incorrect_email_or_pw";
    public static final String INITIAL_GPS_ACCURACY = "initial_gps_accuracy";
    public static final String INSTALLED_APPS = "installed_apps";
    public static final String INTERNET_AT_GPS_START = "internet_at_gps_start";
    public static final String INTERNET_CONNECTION_TYPE = "internet_connection_type";
    public static final String INTERSTITIAL_NAME = "interstitial_name";
    public static final String INVALID_EMAIL = "invalid_email";
    public static final String KALMAN_FILTER_V2 = "V2";
    /**
     * Each LABEL_CHALLENGE_ value is stored as "challenge_" plus a field word, with no "label" in
     * the text.
     */
    public static final String LABEL_CHALLENGE_ACTIVITY_TYPE = "challenge_activity_type";
    public static final String LABEL_CHALLENGE_DURATION = "challenge_duration";
    public static final String LABEL_CHALLENGE_NAME = "challenge_name";
    public static final String LABEL_CHALLENGE_RECURRENCE = "challenge_recurrence";
    public static final String LABEL_CHALLENGE_TYPE = "challenge_type";
    public static final String LEARNMORE_TAPPED = "learnmore_tapped";
    public static final String LEFT = "left";
    public static final String LIKE = "like";
    public static final String LINK_TAPPED = "link_tapped";
    /**
     * LOCATION_PERMISSION_REQUESTED is stored as "location_requested", without the "permission"
     * that its siblings' values keep.
     */
    public static final String LOCATION_PERMISSION_REQUESTED = "location_requested";
    public static final String LOCATION_PERMISSION_SCREEN = "location_permission";
    public static final String LOCATION_PERMISSION_STATUS = "location_permission_status";
    public static final String LOCATION_SERVICE = "location_service";
    public static final String LOCATION_WORKOUT = "location_workout";
    public static final String LOGIN_ATTEMPTED = "login_attempted";
    public static final String LOGIN_STATUS = "login_status";
    public static final String LOG_WORKOUT = "log_workout";
    public static final String LONG_DAY_INTERACTION = "long_day_interaction";
    /**
     * The LOYAL_PILOT_ keys all start with "loyal_pilot_". A startsWith test on that prefix does
     * not catch LOYAL_PIOLT_ENROLL, whose text begins "loyalty_".
     */
    public static final String LOYAL_PILOT_ENROLL = "loyal_pilot_enroll";
    public static final String LOYAL_PILOT_ENROLL_SUCCESS = "loyal_pilot_enroll_success";
    public static final String LOYAL_PILOT_WAITLIST = "loyal_pilot_waitlist";
    public static final String LOYAL_PILOT_WAITLIST_SUCCESS = "loyal_pilot_waitlist_success";
    public static final String LOYAL_ZIP_GATE = "loyal_zip_gate";
    public static final String MALE = "male";
    public static final String MARKETING_CONSENT_REQUESTED = "marketing_consent_requested";
    public static final String ME_FEED = "me_feed";
    public static final String MONTHLY = "monthly";
    public static final String MVP_PURCHASE_CLICK = "mvp_purchase_click";
    public static final String MVP_PURCHASE_IMPRESSION = "mvp_purchase_impression";
    public static final String MY_CHALLENGES = "my_challenges";
    public static final String NATIVE_FORGOT_PASSWORD = "forgot_password";
    public static final String NATIVE_REGISTRATION = "native_registration";
    public static final String NAV_TAPPED = "nav_tapped";
    public static final String NEW = "new";
    public static final String NEW_APP_VERSION = "new_app_version";
    /**
     * NEXT_WEEK and THIS_WEEK are title-case phrases with a space. They never equal the snake_case
     * "next_week" held by INTENSITY_NEXT_WEEK.
     */
    public static final String NEXT_WEEK = "Next Week";
    /**
     * NOTIFICATION_INBOX_CATEGORY and NOTIFICATION_INBOX_POSITION are stored as
     * "notification_category" and "notification_position", with no "inbox" in the text.
     */
    public static final String NOTIFICATION_INBOX_CATEGORY = "notification_category";
    public static final String NOTIFICATION_INBOX_POSITION = "notification_position";
    public static final String NOT_AVAILABLE = "not_available";
    public static final String NUTRITION = "nutrition";
    /**
     * OFF and ON are bare words distinct from DISABLED and ENABLED. "on" is also contained in many
     * longer keys, so only equals isolates it.
     */
    public static final String OFF = "off";
    public static final String OFFERING_SELECTED = "offering_selected";
    public static final String OFFERING_TYPE = "offering_type";
    public static final String ON = "on";
    public static final String PACE_ADJUSTED = "pace_adjusted";
    public static final String PAIRING_CIRCLE = "pairing_circle";
    public static final String PARENT_ACTIVITY_TYPE = "parent_activity_type";
    public static final String PEDOMETER = "pedometer";
    public static final String PERCENT_IN_RANGE = "percent_in_range";
    public static final String PERCENT_TIME_CONNECTED = "percent_time_connected";
    public static final String PERSONALIZATION_NEXT_TAPPED = "personalization_next_tapped";
    public static final String PERSONALIZATION_NEXT_TAPPED_HEIGHT_ENTERED = "height_entered";
    public static final String PERSONALIZATION_NEXT_TAPPED_WEIGHT_ENTERED = "weight_entered";
    public static final String PERSONALIZE_USER_SCREEN = "personalization";
    public static final String PHOTOS = "photos";
    public static final String PHOTO_COMMENTED = "photo_commented";
    public static final String PHOTO_LIKED = "photo_liked";
    public static final String PHOTO_LIMIT_REACHED = "photo_limit_reached";
    public static final String PICTURE_UPDATED = "picture_updated";
    public static final String PLATFORM_SEARCHED = "platform_searched";
    public static final String POSTAL_CODE = "postal_code";
    public static final String POST_DELETED = "post_deleted";
    public static final String POST_TYPE = "post_type";
    public static final String POWER_SAVE = "power_save";
    public static final String PREMIUM_UPGRADE_DISMISSED = "premium_upgrade_dismissed";
    public static final String PREMIUM_UPGRADE_MODAL_VIEWED = "premium_modal_viewed";
    public static final String PREMIUM_UPGRADE_VIEWED = "premium_upgrade_viewed";
    public static final String PREMIUM_USER_STATUS = "premium_user_status";
    public static final String PRIVACY_CENTER = "privacy_center";
    public static final String PRIVACY_HELP = "privacy_help";
    public static final String PRIVACY_POLICY = "privacy_policy";
    public static final String PRIVACY_POLICY_TAPPED = "privacy_policy_tapped";
    public static final String PRIVACY_REQUESTED = "public_privacy_requested";
    public static final String PRIVACY_SETTINGS = "privacy_settings";
    public static final String PROFILE = "profile";
    public static final String PROFILE_EDITED = "profile_edited";
    public static final String PROFILE_EDIT_DISMISSED = "profile_edit_dismissed";
    public static final String PROGRAM_NAME = "program_name";
    public static final String PURCHASE_COMPLETED = "purchase_completed";
    /**
     * The value is the bare "content". PUSH_NOTIFICATION_CATEGORY just below likewise holds the
     * bare "category", the same text as CATEGORY.
     */
    public static final String PUSH_NOTIFIACTION_CONTENT = "content";
    public static final String PUSH_NOTIFICATION_CATEGORY = "category";
    public static final String PUSH_NOTIFICATION_STATUS = "push_notification_status";
    public static final String PUSH_NOTIFICATION_TAPPED = "push_notification_tapped";
    public static final String PUSH_NOTIFICATION_VIEWED = "push_notification_viewed";
    public static final String PW_TOO_SHORT = "pw_too_short";
    public static final String RATE_APP = "rate_app";
    public static final String RATING_SUBMITTED = "rating_submitted";
    public static final String RECORD_FINISH = "record_finish";
    /**
     * RECORD_FINISH_CAMERA_TAP is "camera_tapped", which differs from ACTION_CAMERA_TAPPED's
     * "camera_icon_tapped".
     */
    public static final String RECORD_FINISH_CAMERA_TAP = "camera_tapped";
    public static final String RECORD_QUALITY_SUMMARY = "record_quality_summary";
    public static final String RECORD_SAVE = "record_save";
    public static final String RECORD_SETTINGS = "record_settings";
    public static final String RECORD_SETUP = "record_setup";
    public static final String REGISTRATION = "registration";
    public static final String REGISTRATION_PLATFORM = "registration_platform";
    public static final String REGISTRATION_SITE = "registration_site";
    public static final String REG_COMPLETE_USER = "reg_complete_user";
    public static final String REG_CONNECT_SHOES_SCREEN = "reg_connect_shoe";
    public static final String REG_LOCATION_TAPPED = "reg_location_tapped";
    public static final String REG_SHOE_PAIRING_SELECTED = "reg_pairing_selected ";
    public static final String REMOVE = "remove";
    public static final String RESET_PASSWORD = "reset_password";
    public static final String RESET_PW_ATTEMPTED = "reset_pw_attempted";
    public static final String RESTORE_DELETED_WORKOUTS = "restore_deleted_workouts";
    public static final String RESULT = "result";
    public static final String REWARDS_LOCKER = "rewards_locker";
    public static final String ROOT_ACTIVITY_TYPE = "root_activity_type";
    public static final String ROUTES = "routes";
    public static final String ROUTE_DETAILS = "route_details";
    public static final String SAMSUNG_GEAR = "samsung_gear";
    public static final String SAMSUNG_WATCH = "samsung_watch";
    public static final String SAMSUNG_WATCH_AUTHENTICATED = "samsung_watch_authenticated";
    public static final String SAMSUNG_WATCH_UA_EDITION = "samsung_watch_ua_edition";
    public static final String SAVED = "saved";
    public static final String SAVE_EXISTING_WORKOUT = "save_existing_workout";
    public static final String SAVE_WORKOUT = "save_workout";
    public static final String SAVING = "saving";
    public static final String SCHEDULE_WORKOUT_STARTED = "scheduled_workout_started";
    public static final String SEARCH_BAR_TAPPED = "search_bar_tapped";
    public static final String SELECTED = "selected";
    public static final String SELECT_SHOE_MODEL = "select_shoe_model";
    public static final String SENSOR_CONNECTION_STATUS = "sensor_connection_status";
    public static final String SENSOR_CONNECTION_TYPE = "sensor_connection_type";
    public static final String SENSOR_CONNECT_HEARTRATE = "sensor_connect_heartrate";
    public static final String SESSION_DETAILS = "session_details";
    public static final String SESSION_NUMBER = "session_number";
    public static final String SESSION_TITLE = "session_title";
    public static final String SETTINGS = "settings";
    public static final String SETTINGS_CATEGORY_SELECTED = "select_category";
    public static final String SETTINGS_COACHING = "settings_coaching";
    public static final String SETTINGS_COACHING_INTERVAL = "settings_coaching_interval";
    public static final String SETTINGS_GOOGLE_FIT_CONNECT = "settings_google_fit_connect";
    public static final String SETTINGS_PUSH_NOTIFICATIONS = "settings_push_notifications";
    public static final String SETTINGS_RECORD_COUNTDOWN = "settings_record_countdown";
    public static final String SETTINGS_REPORT_PROBLEM = "settings_report_problem";
    public static final String SETTINGS_SEND_REPORT = "send_report";
    public static final String SETTINGS_UNSYNCED_WORKOUTS = "settings_unsynced_workouts";
    public static final String SETTINGS_VOICE_FEEDBACK = "settings_voice_feedback";
    public static final String SHOE_DRAWER_DISMISSED = "shoe_drawer_dismissed";
    public static final String SHOE_HOME = "shoe_home";
    public static final String SHOE_NAME = "shoe_name";
    public static final String SHOE_ONBOARDING_COMPLETED = "shoe_onboarding_completed";
    public static final String SHOE_ONBOARDING_USER_TYPE = "shoe_onboarding_user_type";
    public static final String SHOE_UPSELL_TRIGGERED = "shoe_upsell_triggered";
    public static final String SIGNAL_SCIENCE_ERROR = "error_406";
    public static final String SIGNUP_ATTEMPTED = "signup_attempted";
    public static final String SKIPPED = "skipped";
    public static final String SKIP_REASON = "skip_reason";
    public static final String SKU = "sku";
    public static final String SLOWER = "slower";
    public static final String SPLASH = "splash";
    /**
     * The stale-queue and stale-GPS keys each come as average, count and max.
     * BG_STALE_EVENT_QUEUE_COUNT and BACKGROUND_STALE_GPS_LOCATION_COUNT prefix their text with
     * "background_" to form the background counts.
     */
    public static final String STALE_EVENT_QUEUE_AVERAGE_DURATION = "stale_event_queue_avg_duration";
    public static final String STALE_EVENT_QUEUE_COUNT = "stale_event_queue_count";
    public static final String STALE_EVENT_QUEUE_MAX_DURATION = "stale_event_queue_max_duration";
    public static final String STALE_GPS_LOCATION_AVG_DURATION = "stale_gps_location_avg_duration";
    public static final String STALE_GPS_LOCATION_COUNT = "stale_gps_location_count";
    public static final String STALE_GPS_LOCATION_MAX_DURATION = "stale_gps_location_max_duration";
    public static final String STANDARD_GPS = "standard_gps";
    public static final String STATUS = "status";
    public static final String STAT_CATEGORY_TAPPED = "stat_category_tapped";
    public static final String STAT_SELECTED = "stat_selected";
    public static final String STAT_TAPPED = "stat_tapped";
    public static final String STEPS = "steps";
    public static final String STEPS_TAKEN_DURING_WORKOUT = "steps_taken_during_workout";
    public static final String STORY_SHARED = "story_shared";
    /**
     * SUCCESS is the lowercase "success", unlike AUTHENTICATION_SUCCESS's "SUCCESS". The two
     * differ under equals.
     */
    public static final String SUCCESS = "success";
    public static final String SYNCING_STATE = "syncing_state";
    public static final String SYNC_STATE_TAPPED = "syncing_state_tapped";
    public static final String TAP_APP_DEVICE = "tap_app_device";
    /**
     * BOTTOM_NAV_TAP_AREA holds this same "tap_area".
     */
    public static final String TAP_AREA = "tap_area";
    public static final String TAP_CONFIGURE_STATS = "tap_configure_stats";
    public static final String TERMS_TAPPED = "terms_tapped";
    public static final String THIRD_PARTY = "third_party";
    public static final String THIRD_PERSON = "third_person";
    public static final String THIS_WEEK = "This Week";
    public static final String TOTAL_DISCONNECTIONS = "total_disconnections";
    /**
     * The TP_ values here all start with "training_plan_", consistent with the earlier TP_
     * constants except TP_CUSTOM_PLAN.
     */
    public static final String TP_ACTIVITY_EDITED = "training_plan_activity_edited";
    public static final String TP_DISTANCE_EDITED = "training_plan_distance_edited";
    public static final String TP_DURATION_EDITED = "training_plan_duration_edited";
    public static final String TP_EDIT_LIST = "training_plan_edit_list";
    public static final String TP_INTENSITY_SELECTED = "training_plan_intensity_selected";
    public static final String TP_PACE_ESTIMATE_DISTANCE = "training_plan_pace_estimate_submitted";
    public static final String TP_RACE_TIME_SUBMITTED = "training_plan_race_time_pace_submitted";
    public static final String TP_RECENT_WORKOUT_PACE_SUBMITTED = "training_plan_recent_workout_pace_submitted";
    public static final String TRAINING_DASHBOARD = "training_dashboard";
    public static final String TRAINING_PLAN = "training_plan";
    public static final String TRAINING_PLANS = "training_plans";
    public static final String TRAINING_PLAN_EDITS_SAVED = "training_plan_edits_saved";
    public static final String TRAINING_PLAN_END_DATE_EDITED = "training_plan_end_date_edited";
    public static final String TRAINING_PLAN_GOAL = "training_plan_goal";
    /**
     * TRAINING_PLAN_REMINDER_STATUS holds the short "reminder_status", without the
     * "training_plan_" prefix its name suggests.
     */
    public static final String TRAINING_PLAN_REMINDER_STATUS = "reminder_status";
    public static final String TRAINING_PLAN_SUMMARY = "training_plan_summary";
    public static final String TRAINING_PLAN_WORKOUT_DETAILS = "training_plan_plan_workout_detail";
    public static final String TRAINING_VIEW = "training_view";
    public static final String TRUE = "true";
    public static final String UNAVAILABLE = "unavailable";
    /**
     * UNKNOWN is capitalized as "Unknown". UNAVAILABLE ("unavailable") and NOT_AVAILABLE
     * ("not_available") are two more separate strings for missing data.
     */
    public static final String UNKNOWN = "Unknown";
    public static final String UNLIKE = "unlike";
    public static final String UNREAD_NOTIFICATIONS = "unread_notifications";
    public static final String UPDATE_NOTIFICATION_TAPPED = "update_version_tapped";
    /**
     * USER is the same "user" as CATEGORY_USER. USER_TYPE and the other USER_ keys only start with
     * it.
     */
    public static final String USER = "user";
    public static final String USER_BMI = "user_bmi";
    public static final String USER_HEIGHT = "user_height";
    public static final String USER_PROFILE_STATS_EDIT = "user_profile_stats_edit";
    public static final String USER_TYPE = "user_type";
    /**
     * The three USER_TYPE_ values are written under USER_TYPE. "non_beginner" contains "beginner",
     * so a contains check would match two of them.
     */
    public static final String USER_TYPE_BEGINNER = "beginner";
    public static final String USER_TYPE_JUST_STAYING_ACTIVE = "just_staying_active";
    public static final String USER_TYPE_NON_BEGINNER = "non_beginner";
    public static final String USER_WEIGHT = "user_weight";
    public static final String UTM_CONTENT = "utm_content";
    public static final String UTM_MEDIUM = "utm_medium";
    public static final String VARIANT_NAME = "variant_name";
    public static final String WEATHER_INFO_KEY = "workout_details_weather_info";
    public static final String WORKOUTS = "workouts";
    public static final String WORKOUT_ACTIVITY_MAINTYPE = "workout_activity_main_type";
    public static final String WORKOUT_ACTIVITY_SUB_TYPE = "workout_activity_sub_type";
    /**
     * WORKOUT_COACHING is stored as "coaching", the same as COACHING and
     * UPSELL_ENTRY_POINT_COACHING.
     */
    public static final String WORKOUT_COACHING = "coaching";
    public static final String WORKOUT_CUSTOM_NAME = "workout_custom_name";
    public static final String WORKOUT_DETAILS_TAPPED = "workout_details_tapped";
    public static final String WORKOUT_GUIDE_SCREEN = "workout_guide";
    public static final String WORKOUT_ID_SELECTED = "workout_id_selected";
    public static final String WORKOUT_LOG_MISMATCH_DIALOG = "log_workout_privacy_mismatch_dialog";
    public static final String WORKOUT_LOG_PRIVACY_MISMATCH_NOTHANKS_TAPPED = "log_workout_privacy_mismatch_dialog_nothanks_tapped";
    public static final String WORKOUT_LOG_PRIVACY_MISMATCH_UPDATE_TAPPED = "log_workout_privacy_mismatch_dialog_update_tapped";
    public static final String WORKOUT_MAX_PACE = "workout_max_pace";
    public static final String WORKOUT_MAX_POWER = "workout_max_power";
    public static final String WORKOUT_POST_OPTIONS = "workout_post_options";
    /**
     * WORKOUT_PRIVACY_SELECT holds "workout_sharing", distinct from WORKOUT_PRIVACY
     * ("workout_privacy") and DEFAULT_WORKOUT_SHARING.
     */
    public static final String WORKOUT_PRIVACY_SELECT = "workout_sharing";
    public static final String WORKOUT_RESTORED = "workout_restored";
    public static final String WORKOUT_SAVED = "workout_saved";
    public static final String WORKOUT_SHARE_NETWORKS = "workout_share_networks";
    /**
     * WORKOUT_SKIPPED is stored as "training_plan_workout_skipped", so it also matches a
     * "training_plan_" prefix test.
     */
    public static final String WORKOUT_SKIPPED = "training_plan_workout_skipped";
    public static final String WORKOUT_STARTED = "workout_started";
    /**
     * WORKOUT_STATE_PAUSED is the bare "paused", the counterpart of WORKOUT_STATE_ACTIVE's
     * "active". WORKOUT_PAUSED ("workout_paused") is a different string.
     */
    public static final String WORKOUT_STATE_PAUSED = "paused";
    public static final String WORKOUT_SYNC_ATTEMPTED = "workout_sync_attempted";
    public static final String WORKOUT_TORQUE = "workout_torque";
}
