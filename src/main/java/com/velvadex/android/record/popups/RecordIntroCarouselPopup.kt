package com.velvadex.android.record.popups

import android.content.Context
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.record.intro.WhatsNewCarouselFragment
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Shows the what's-new carousel on the record screen once it has been flagged; the carousel
 * reports [WHATS_NEW_CAROUSEL_NAME] when it closes.
 */
class RecordIntroCarouselPopup @Inject constructor() : FragmentPopup() {

    @Inject
    @ActivityContext
    internal lateinit var context: Context

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.RECORD_INTRO_CAROUSEL
    }

    override fun showPopup() {
        (context as HostActivity).show(WhatsNewCarouselFragment::class.java, WhatsNewCarouselFragment.createArgs())
    }

    companion object {
        const val WHATS_NEW_CAROUSEL_NAME = "RECORD_INTRO_CAROUSEL"
    }
}
