package io.uacf.gymworkouts.ui.internal.integration

import android.view.View
import androidx.annotation.StringRes
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate

/**
 * What a routine feed item asks of the screen that shows it: screens and messages the item cannot open itself.
 */
interface RoutineFeedItemPresenter {
    /**
     * Tells that the routine was saved; the message anchors on the view and its action runs when tapped.
     */
    fun showRoutineSavedToast(anchor: View, action: () -> Unit)

    fun showUserRoutines()

    fun showTemplateDetails(template: UacfFitnessSessionTemplate)

    fun showContextNoLongerAvailableDialog(@StringRes message: Int)
}
