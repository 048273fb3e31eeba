/*
 * Lists every Firebase Performance trace the app can open. FirebaseTraceManager passes traceName
 * to FirebasePerformance.startTrace and keys its map of running traces on the constant, so at most
 * one trace per constant runs at a time.
 */
package com.velvadex.android.tracing.firebase

/**
 * The Firebase Performance traces the app opens, each with the name it is reported under.
 */
enum class FirebaseTraceKey(val traceName: String) {
    TRACE_APPLICATION_START("application_start"),
    TRACE_BRANCH_INITIALIZATION("branch_initialization"),
    TRACE_ONE_SIGNAL_INITIALIZATION("one_signal_initialization"),
    TRACE_ASYNC_APP_LOAD("async_app_load"),
    TRACE_PREMIUM_MANAGER_GOOGLE_PLAY("premium_manager_google_play"),
    TRACE_GOOGLE_MOBILE_ADS_NIMBUS("google_mobile_ads_nimbus"),
    TRACE_ANALYTICS_INIT("analytics_init"),
    TRACE_NTP_CLOCK_UPDATE("ntp_clock_update"),
    TRACE_USER_SPECIFIC_INIT("user_specific_init"),
    TRACE_CHECK_UPGRADE("check_upgrade"),
    TRACE_MISCELLANEOUS_INIT("miscellaneous_init"),
    TRACE_SYNC_INITIATION("sync_initiation")
}
