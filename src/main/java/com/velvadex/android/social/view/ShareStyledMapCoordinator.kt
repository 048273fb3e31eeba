package com.velvadex.android.social.view

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.map.plugin.google.GoogleMapRoutePlugin
import javax.inject.Inject

/**
 * The map page of the share screen drawn in the app's dark style, with labels and points of
 * interest hidden so only the route stands out.
 */
class ShareStyledMapCoordinator @Inject constructor(
    routePlugin: GoogleMapRoutePlugin
) : SocialShareMapCoordinator(routePlugin) {

    override fun onMapReady(map: GoogleMap) {
        super.onMapReady(map)
        if (!map.setMapStyle(MapStyleOptions(STYLE_JSON))) {
            MmfLogger.warn(ShareStyledMapCoordinator::class.java, "the map style was not applied")
        }
    }

    private companion object {
        const val STYLE_JSON = """[
            {"elementType":"geometry","stylers":[{"color":"#212121"}]},
            {"elementType":"labels","stylers":[{"visibility":"off"}]},
            {"featureType":"poi","stylers":[{"visibility":"off"}]},
            {"featureType":"transit","stylers":[{"visibility":"off"}]},
            {"featureType":"road","elementType":"geometry","stylers":[{"color":"#3a3a3a"}]},
            {"featureType":"water","elementType":"geometry","stylers":[{"color":"#0e1626"}]}
        ]"""
    }
}
