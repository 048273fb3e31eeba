/*
 * Fills a routine feed card through RoutineFeedItemWidget and wires its call-to-action button.
 * populateWidget picks one of two paths. For the current user's own session the CTA says view and
 * opens the session's template. For another user's session it says save and copies the session for
 * the current user. Both paths share populateFitnessSessionData for text, the photo flag and CTA
 * visibility. Each then installs a click listener that reports an analytics event and runs the
 * remote step in companionScope. Failures and missing templates end in a content-not-found dialog.
 */
package io.uacf.gymworkouts.ui.internal.integration

import android.util.Log
import android.view.View

import androidx.annotation.StringRes

import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.internal.analytics.GymWorkoutsAnalyticsAttributes

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

private const val TAG = "RoutineFeedItemImpl"

internal class RoutineFeedItemImpl : RoutineFeedItemBase() {
    /**
     * MainScope runs the CTA coroutines on the main dispatcher, so their results can reach the
     * widget and presenter directly.
     */
    private val companionScope = MainScope()

    fun populateWidget(widget: RoutineFeedItemWidget, fitnessSession: FitnessSessionData, isCurrentUser: Boolean, hasPhotos: Boolean, feedType: String) {
        if (isCurrentUser) {
            populateFirstPersonFitnessSession(widget, fitnessSession, hasPhotos, feedType)
        } else {
            // With a blank current user id, another user's session is not populated at all and
            // gets no listener, so the widget stays as it was.
            if (userProvider.currentUserId.isNotBlank()) {
                populateThirdPersonFitnessSession(widget, fitnessSession, userProvider.currentUserId, hasPhotos, feedType)
            }
        }
    }

    private fun populateFitnessSessionData(widget: RoutineFeedItemWidget, fitnessSession: FitnessSessionData, hasPhotos: Boolean, isCurrentUser: Boolean) {
        // this are title and activies
        fitnessSession.name?.let { widget.setName(it) }
        // Null activity entries are dropped before joining, e.g. [Squat, null, Row] becomes
        // "Squat, Row"; a null list leaves the description untouched.
        fitnessSession.activities?.let { activities -> widget.setDescription(activities.filterNotNull().joinToString(", ")) }

        widget.setHasPhotoAttached(hasPhotos)

        // we are hiding cta in case where the current user's fitness session has no template
        if (isCurrentUser) {
            // A template id that is null, empty or only whitespace hides the CTA, since a view tap
            // would have nothing to fetch.
            if (fitnessSession.templateId == null || fitnessSession.templateId.isNullOrBlank()) {
                widget.getCtaContainer().visibility = View.GONE
            } else {
                widget.getCtaContainer().visibility = View.VISIBLE
            }
        } else {
            widget.getCtaContainer().visibility = View.VISIBLE
        }

        widget.setVisible(true)
    }

    private fun populateFirstPersonFitnessSession(widget: RoutineFeedItemWidget, fitnessSession: FitnessSessionData, hasPhotos: Boolean, feedType: String) {
        populateFitnessSessionData(widget, fitnessSession, hasPhotos, true)
        // The CTA text and listener are set only when the CTA view returns a context.
        widget.getClickableCta().context?.let { context ->
            val viewRoutineString = context.getString(R.string.view_routine)
            widget.setRoutineCtaText(viewRoutineString)

            widget.getClickableCta().setOnClickListener {

                // The tap is reported before the template id check, so it is logged even when
                // nothing can be opened.
                reportStoryRoutineViewTapped(feedType)

                fitnessSession.templateId?.let { templateId ->
                    companionScope.launch {
                        try {
                            // A null result becomes an exception, so a missing template and a
                            // failed fetch both reach the same dialog.
                            val template = fetchTemplate(templateId)
                                ?: throw UacfApiException("template not found")
                            showTemplateDetails(template)
                        } catch (e: Throwable) {
                            showContentNoLongerAvailableDialog(R.string.content_not_found)
                            Log.e(TAG, "error while fetching fitness session template", e)
                        }
                    }
                }
            }
        }
    }

    private fun populateThirdPersonFitnessSession(widget: RoutineFeedItemWidget, fitnessSession: FitnessSessionData, currentUserId: String, hasPhotos: Boolean, feedType: String) {
        populateFitnessSessionData(widget, fitnessSession, hasPhotos, false)
        widget.getClickableCta().context?.let { context ->
            val saveRoutineString = context.getString(R.string.save_routine)
            widget.setRoutineCtaText(saveRoutineString)

            widget.getClickableCta().setOnClickListener {

                reportStoryRoutineSaveTapped(feedType)

                // Without a session id, only the analytics event fires.
                fitnessSession.id?.let {
                    companionScope.launch {
                        try {
                            val template = saveFitnessSessionTemplate(it, currentUserId)
                            // A null template shows neither a toast nor a dialog.
                            if (template != null) {
                                // The toast is anchored to the CTA container; tapping it reports
                                // toast_tapped and then opens the user's routines.
                                routineSavedToast(widget.getCtaContainer(), action = {
                                    reportToastTaped()
                                    showUserRoutines()
                                })
                            }

                        } catch (e: Throwable) {
                            showContentNoLongerAvailableDialog(R.string.content_not_found)
                            Log.e(TAG, "error while saving fitness session template", e)
                        }
                    }
                }

            }
        }
    }

    internal fun reportToastTaped() {
        analyticsManager.reportEvent(
            "toast_tapped",
            GymWorkoutsAnalyticsAttributes.RoutineDetailsEdit.ScreenNameOnlyEvent()
        )
    }

    /**
     * The event attributes carry the feedType passed to populateWidget, so each event records
     * which feed the tap came from.
     */
    internal fun reportStoryRoutineSaveTapped(feedType: String) {
        analyticsManager.reportEvent(
            "feed_story_routine_save_tapped",
            GymWorkoutsAnalyticsAttributes.ScreenNameOnlyEvent(feedType)
        )
    }

    internal fun reportStoryRoutineViewTapped(feedType: String) {
        analyticsManager.reportEvent(
            "feed_story_routine_view_tapped",
            GymWorkoutsAnalyticsAttributes.ScreenNameOnlyEvent(feedType)
        )
    }

    internal fun routineSavedToast(anchor: View, action: () -> Unit) {
        presenter.showRoutineSavedToast(anchor, action)
    }

    internal fun showUserRoutines() {
        presenter.showUserRoutines();
    }

    internal fun showTemplateDetails(template: UacfFitnessSessionTemplate) {
        presenter.showTemplateDetails(template)
    }

    internal fun showContentNoLongerAvailableDialog(@StringRes message: Int) {
        presenter.showContextNoLongerAvailableDialog(message)
    }
}
