package io.uacf.gymworkouts.ui.internal.routinesharing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import io.uacf.core.api.UacfApiException
import io.uacf.fitnesssession.internal.constants.PURIBuilder
import io.uacf.fitnesssession.internal.constants.UacfCachePolicy
import io.uacf.fitnesssession.sdk.FitnessSessionServiceSdk
import io.uacf.fitnesssession.sdk.builders.template.UacfFitnessSessionTemplateBuilder
import io.uacf.fitnesssession.sdk.model.brandFitnessSessionTemplate.UacfBrandFitnessSessionTemplate
import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.internal.base.BackwardNavigationHelper
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.FitnessSessionTemplateBuilderEvent
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsRouter
import io.uacf.gymworkouts.ui.internal.routinedetails.TemplateServerVersion
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Helps resolve which [Intent] the activity should take
 * once the user clicks/taps on a deeplink to a template (routine details screen).
 *
 * This helper uses different logic and templates depending on whether the link shared is to
 * a standard user routine or a brand routine.
 *
 * @property fitnessSessionSdk SDK needed to fetch templates.
 * @property templateId Unique identifier of the template to show
 * @property isUserAuthed Current authorization state of user
 * @property activityContext Instance of activity extracted from caller of this class
 * @property uiSdkCallback Sdk Callback used to forward user to sign up screen
 * @param _templateHolderProvider Provides the TemplateHolder used to hold and fetch information/intents
 * @property rolloutManager Rollout manager instance
 */
internal class ShowTemplateFromDeeplinkHelper<T>(
    private val fitnessSessionSdk: FitnessSessionServiceSdk,
    private val templateId: String,
    private val isUserAuthed: Boolean,
    private val activityContext: Context,
    private val uiSdkCallback: UacfGymWorkoutsUiSdkCallback,
    _templateHolderProvider: ((ShowTemplateFromDeeplinkHelper<T>) -> TemplateHolder<T>),
    private val rolloutManager: GymWorkoutsRolloutManager
) {

    /**
     * Interface that contains the logic overrides for how to handle the incoming template.
     *
     */
    internal interface TemplateHolder<T> {
        /**
         * Returns null when the template is absent; newIntent turns null into a UacfApiException
         * so both cases share one not-found path.
         */
        fun fetchTemplate(): T?
        fun generateTemplateDetailsIntent(template: T): Intent
        fun generateTemplateNotFoundIntent(): Intent
        /**
         * Must return an id that already contains the type's entity id unchanged, so resolving
         * twice gives the same result. Both fetching and the error message depend on this.
         */
        fun resolveTemplateId(templateId: String): String
    }

    /**
     * TemplateHolder to handle intent redirect when deep-linking to a user template
     *
     */
    internal inner class UserTemplateHolder : TemplateHolder<UacfFitnessSessionTemplate> {
        override fun fetchTemplate(): UacfFitnessSessionTemplate? {
            // NETWORK_ONLY skips any cached copy, so a shared link reflects the current server
            // state of the routine.
            return fitnessSessionSdk.getFitnessSessionTemplate(
                resolveTemplateId(templateId),
                UacfCachePolicy.NETWORK_ONLY
            )
        }

        override fun generateTemplateDetailsIntent(template: UacfFitnessSessionTemplate): Intent {
            val uiSdkInitParams = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams
            // Determine the correct mode for Router to route to
            val mode: RoutineDetailsMode = if (template.ownerId == uiSdkInitParams.userProvider.currentUserId) {
                RoutineDetailsMode.ROUTINE_DETAILS
            } else {
                RoutineDetailsMode.FROM_UNAUTH_FLOW_BROWSE
            }

            // Populate models with the fetched template
            GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value =
                FitnessSessionTemplateBuilderEvent(
                    templateBuilder = UacfFitnessSessionTemplateBuilder()
                        .init(template, true)
                )

            // Generate final intent
            return RoutineDetailsRouter(activityContext).createRoutineDetailsIntent(
                mode = mode,
                extras = Bundle().apply {
                    // Back from the details screen leads to the routines list, then host home.
                    putParcelableArrayList(
                        "backward_navigation_path",
                        BackwardNavigationHelper.buildBackwardNavigationPath(
                            BackwardNavigationHelper.Screen.HOST_HOME,
                            BackwardNavigationHelper.Screen.ROUTINES_LIST
                        )
                    )
                }
            )
        }

        /**
         * Shown only after a failed fetch, either to an authed user or after any non-API
         * exception.
         */
        override fun generateTemplateNotFoundIntent(): Intent {
            return GymWorkoutsTabsActivity.createIntent(
                context = activityContext,
                startUpParams = Bundle().apply {
                    putBoolean("extra_shared_content_not_found", true)
                    putBoolean(
                        "SHOW_RECOMMENDED_ROUTINES",
                        rolloutManager.shouldShowRecommendedRoutines()
                    )
                    // Selects tab index 1 for user routines; the brand holder selects 0. The two
                    // holders differ in this index and in the back path.
                    putInt(
                        "GYM_WORKOUTS_SELECTED_TAB",
                        1
                    )
                    putParcelableArrayList(
                        "backward_navigation_path",
                        BackwardNavigationHelper.buildBackwardNavigationPath(
                            BackwardNavigationHelper.Screen.HOST_HOME,
                            BackwardNavigationHelper.Screen.ROUTINES_LIST
                        )
                    )
                }
            )
        }

        /**
         * Accepts either a bare id or one that already carries the entity id. A bare id is
         * expanded through PURIBuilder into the full form.
         */
        override fun resolveTemplateId(templateId: String): String {
            // if the id doesn't contain the entity id, build the full id
            return if (templateId.contains(UacfFitnessSessionTemplate.entityId)) {
                templateId
            } else {
                with(PURIBuilder) { UacfFitnessSessionTemplate.buildId(templateId) }
            }
        }
    }

    /**
     * TemplateHolder to handle intent redirect when deep-linking to a brand template
     *
     */
    internal inner class BrandTemplateHolder : TemplateHolder<UacfBrandFitnessSessionTemplate> {
        /**
         * No cache policy is passed here, unlike the user template fetch, so the SDK's default
         * applies.
         */
        override fun fetchTemplate(): UacfBrandFitnessSessionTemplate? {
            return fitnessSessionSdk.getBrandFitnessSessionTemplate(
                resolveTemplateId(templateId)
            )
        }

        /**
         * The brand template is copied into a builder owned by the current user, so edits become
         * the user's own copy. The untouched server template is kept alongside it.
         */
        override fun generateTemplateDetailsIntent(template: UacfBrandFitnessSessionTemplate): Intent {
            val uiSdkInitParams = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams
            // Populate models with the fetched template
            val fitnessSessionTemplateBuilder = UacfFitnessSessionTemplateBuilder()
                .init(template)
                .apply {
                    // Set owner to the current user
                    ownerId = uiSdkInitParams.userProvider.currentUserId
                }

            // Both the builder event and the server version must be set before the intent is
            // started. The details screen reads them from the shared model manager, not from the
            // intent.
            GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value =
                FitnessSessionTemplateBuilderEvent(
                    templateBuilder = fitnessSessionTemplateBuilder,
                    brandRoutine = template
                )

            // Store original server version
            GymWorkoutTemplateModelManager.serverVersionOfTemplate =
                TemplateServerVersion(
                    serverTemplate = template
                )

            // Back from brand details leads to Explore, then host home.
            return RoutineDetailsRouter(activityContext).createRoutineDetailsIntent(
                mode = RoutineDetailsMode.BRAND_ROUTINE_DETAILS,
                extras = Bundle().apply {
                    putParcelableArrayList(
                        "backward_navigation_path",
                        BackwardNavigationHelper.buildBackwardNavigationPath(
                            BackwardNavigationHelper.Screen.HOST_HOME,
                            BackwardNavigationHelper.Screen.EXPLORE
                        )
                    )
                }
            )
        }

        override fun generateTemplateNotFoundIntent(): Intent {
            return GymWorkoutsTabsActivity.createIntent(
                context = activityContext,
                startUpParams = Bundle().apply {
                    putBoolean("extra_shared_content_not_found", true)
                    // Reads the rollout manager from the global init params rather than the
                    // constructor one. This stays correct only while both refer to the same
                    // rollout state.
                    putBoolean(
                        "SHOW_RECOMMENDED_ROUTINES",
                        UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams.gymWorkoutsRolloutManager.shouldShowRecommendedRoutines()
                    )
                    putInt(
                        "GYM_WORKOUTS_SELECTED_TAB",
                        0
                    )
                    putParcelableArrayList(
                        "backward_navigation_path",
                        BackwardNavigationHelper.buildBackwardNavigationPath(
                            BackwardNavigationHelper.Screen.HOST_HOME,
                            BackwardNavigationHelper.Screen.EXPLORE
                        )
                    )
                }
            )
        }

        /**
         * Same rule as the user holder, keyed on the brand template's entity id.
         */
        override fun resolveTemplateId(templateId: String): String {
            // if the id doesn't contain the entity id, build the full id
            return if (templateId.contains(UacfBrandFitnessSessionTemplate.entityId)) {
                templateId
            } else {
                with(PURIBuilder) { UacfBrandFitnessSessionTemplate.buildId(templateId) }
            }
        }
    }

    /**
     * Typed TemplateHolder based on the provided one.
     */
    private val templateHolder: TemplateHolder<T> = _templateHolderProvider(this)

    /**
     * Fetches the template; if unable to fetch it, sends the user
     * to [GymWorkoutsTabsActivity] with extra parameter
     * "extra_shared_content_not_found" set to true, or to the sign up screen
     * when the user isn't authed.
     *
     */
    fun newIntent(): Intent? = runBlocking {
        // Any UacfApiException, including the one thrown here for a null fetch, sends an authed
        // user to the not-found screen and an unauthed user to sign up with a null result. Every
        // other exception always yields the not-found intent, whatever the auth state.
        try {
            // The fetch is a blocking SDK call, so it runs on the IO dispatcher while runBlocking
            // holds the calling thread until it returns. Intent generation then runs back on the
            // calling thread.
            withContext(Dispatchers.IO) {
                templateHolder.fetchTemplate()
            }?.let {
                templateHolder.generateTemplateDetailsIntent(it)
            } ?: throw UacfApiException("\"Can't find routine (id:${templateHolder.resolveTemplateId(templateId)})")
        } catch (ex: UacfApiException) {
            // The message already includes the resolved id when the template came back null.
            Log.e(ShowTemplateFromDeeplinkHelper::class.java.name, "Error: ${ex.message}", ex)
            if (isUserAuthed) {
                templateHolder.generateTemplateNotFoundIntent()
            } else {
                // Returns null so the caller starts no activity; the sign-up screen is opened
                // through the callback instead.
                uiSdkCallback.showSignUpScreen(true)
                null
            }
        } catch (ex: Exception) {
            Log.e(ShowTemplateFromDeeplinkHelper::class.java.name, "Failed fetching routine", ex)
            templateHolder.generateTemplateNotFoundIntent()
        }
    }
}
