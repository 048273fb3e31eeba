package com.velvadex.android.record.popups

import android.content.Context
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.activity.dialog.TrainingPlanTodayDialog
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Offers today's training plan session on the record screen. The session is set when the plan
 * reports it, before the popup is flagged.
 */
class TrainingPlanTodayPopup @Inject constructor() : FragmentPopup() {

    @Inject
    @ActivityContext
    internal lateinit var context: Context

    private var sessionText: String? = null

    private var sessionRef: String? = null

    fun setSessionText(sessionText: String?) {
        this.sessionText = sessionText
    }

    fun setSessionRef(sessionRef: String?) {
        this.sessionRef = sessionRef
    }

    override fun getPopupKey(): PopupSettings.PopupType {
        return PopupSettings.PopupType.TRAINING_PLAN_TODAY
    }

    override fun showPopup() {
        val dialog = TrainingPlanTodayDialog.newInstance()
        dialog.arguments = TrainingPlanTodayDialog.createArgs(sessionText, sessionRef)
        dialog.show((context as HostActivity).supportFragmentManager, dialog.tag)
    }
}
