package com.velvadex.android.record.popups

import com.velvadex.android.rollout.RolloutManager
import javax.inject.Inject

/**
 * Takes its turn after the community metrics checker flags new community totals. The record
 * screen of this version has no community metrics banner, so the popup only reports itself
 * finished and lets the next popup in line show.
 */
class CommunityMetricsPopup @Inject constructor() : FragmentPopup() {

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var popupDataEmitter: PopupDataEmitter

    override fun getPopupKey(): PopupSettings.PopupType = PopupSettings.PopupType.SHOW_COMMUNITY_METRICS

    override fun shouldShow(): Boolean = super.shouldShow() && rolloutManager.shouldShowCommunityMetrics()

    override fun showPopup() {
        popupDataEmitter.updatePopupFinished(popupKey.name)
    }
}
