/*
 * Each constant describes one troubleshooting page. It holds the drawable and string resources the
 * page shows, whether the page has a button, and the value reported to analytics. Constants that
 * share an image or strings stay distinct through their showButton flag and analytics value.
 */
package com.velvadex.android.device.oobe.troubleshooting

import androidx.annotation.StringRes

import com.velvadex.android.R

/**
 * imageId holds drawable ids, while titleId and subtextId hold string ids. analyticsValue is empty
 * for INTRO, TOGGLE_BLUETOOTH and SUCCESS.
 */
enum class ShoeConnectionTroubleshootingPayload(@StringRes val imageId: Int, val titleId: Int, val subtextId: Int, val showButton: Boolean, val analyticsValue:String) {
    INTRO(R.drawable.ic_troubleshooting_connection_error, R.string.ua_devices_atlas_oobe_troubleshooting_page_title, R.string.ua_devices_atlas_oobe_troubleshooting_page_description, true, ""),
    /**
     * Uses the same image and strings as MOVE_AWAY; the two differ only in showButton and
     * analyticsValue.
     */
    MULTIPLE_SHOES(R.drawable.isolate_shoe, R.string.ua_devices_atlas_oobe_tip_move_away_title, R.string.ua_devices_atlas_oobe_tip_move_away_description, true,"pairing_multiple_shoes"),
    WEAK_SIGNAL(R.drawable.phonenearshoe, R.string.ua_devices_atlas_oobe_carousel_near_shoe_title, R.string.ua_devices_atlas_oobe_carousel_near_shoe_description, true,"pairing_low_signal"),
    NO_SHOES(R.drawable.shoe_on_side, R.string.ua_devices_atlas_oobe_carousel_move_shoe_title, R.string.ua_devices_atlas_oobe_carousel_move_shoe_description, true,"pairing_no_shoes_found"),

    /**
     * From here through CHECK_CONNECTION, each page has showButton false and an analytics value
     * starting with shoe_troubleshooting_, unlike the pairing_ values above.
     */
    SET_FLAT(R.drawable.shoe_flat_timer, R.string.ua_devices_atlas_oobe_carousel_flat_shoe_title, R.string.ua_devices_atlas_oobe_carousel_flat_shoe_description, false,"shoe_troubleshooting_flat"),
    SET_UPSIDE_DOWN(R.drawable.laces_down_illustration, R.string.ua_devices_atlas_oobe_tip_right_laces_down_title, R.string.ua_devices_atlas_oobe_tip_right_laces_down_description, false,"shoe_troubleshooting_invert"),
    SHOE_ON_SIDE(R.drawable.shoe_on_side, R.string.ua_devices_atlas_oobe_tip_right_side_title, R.string.ua_devices_atlas_oobe_tip_right_side_description, false,"shoe_troubleshooting_side"),
    MOVE_AWAY(R.drawable.isolate_shoe, R.string.ua_devices_atlas_oobe_tip_move_away_title, R.string.ua_devices_atlas_oobe_tip_move_away_description, false,"shoe_troubleshooting_move"),
    CHECK_CONNECTION(R.drawable.network_connection, R.string.ua_devices_atlas_oobe_tip_network_connection_title, R.string.ua_devices_atlas_oobe_tip_network_connection_description, false,"shoe_troubleshooting_network"),
    

    TOGGLE_BLUETOOTH(R.drawable.toggle_bluetooth, R.string.ua_devices_atlas_oobe_tip_bluetooth_title, R.string.ua_devices_atlas_oobe_tip_bluetooth_description, true,""),


    /**
     * A subtextId of 0 is not a valid Android resource id, so whatever renders this page has to
     * treat the description as absent.
     */
    SUCCESS(R.drawable.connectingshoe, R.string.ua_devices_atlas_oobe_carousel_shoe_connected_title, 0, false, "")

}
