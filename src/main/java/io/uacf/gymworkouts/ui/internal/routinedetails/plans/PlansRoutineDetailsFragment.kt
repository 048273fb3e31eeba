/*
 * Shows the details of one routine, either a brand routine read from the shared
 * GymWorkoutTemplateModelManager builder or a plan routine loaded through the view model, chosen
 * by the view model's routineDetailsMode. onCreateView inflates a collapsing hero header, and
 * onViewCreated fills it in brand mode, sets up the list adapter and LiveData observers, and
 * builds a Brightcove catalog. onStart then picks the call-to-action button's text and click
 * handler. That choice depends on login state, premium status and rollout flags, and leads to
 * saving, logging, upgrading or signing up. Back presses and the saved-routine snackbar go to
 * other screens through BackwardNavigationHelper or GymWorkoutsTabsActivity.
 */
package io.uacf.gymworkouts.ui.internal.routinedetails.plans

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brightcove.player.edge.Catalog
import com.brightcove.player.view.BrightcoveExoPlayerVideoView
import com.google.android.material.snackbar.Snackbar

import io.uacf.gymworkouts.ui.R
import io.uacf.gymworkouts.ui.common.SdkComponent
import io.uacf.gymworkouts.ui.config.screen.PlansRoutineDetailsConfig
import io.uacf.gymworkouts.ui.config.ui.UacfButtonStyle
import io.uacf.gymworkouts.ui.config.ui.UacfStyleProvider
import io.uacf.gymworkouts.ui.config.ui.UacfTextStyle
import io.uacf.gymworkouts.ui.internal.base.BackwardNavigationHelper
import io.uacf.gymworkouts.ui.internal.base.BaseFragment
import io.uacf.gymworkouts.ui.internal.brandroutines.ImageCache
import io.uacf.gymworkouts.ui.internal.brightcove.findHostActivity
import io.uacf.gymworkouts.ui.internal.gymworkouts.GymWorkoutsTabsActivity
import io.uacf.gymworkouts.ui.internal.routinedetails.GymWorkoutTemplateModelManager
import io.uacf.gymworkouts.ui.internal.routinedetails.RoutineDetailsMode
import io.uacf.gymworkouts.ui.internal.routinedetails.plans.adapter.PlanRoutineDetailsRecyclerAdapter
import io.uacf.gymworkouts.ui.internal.util.applyStyles
import io.uacf.gymworkouts.ui.internal.util.UiUtils
import io.uacf.gymworkouts.ui.internal.views.ConfirmJoinDialog
import io.uacf.gymworkouts.ui.sdk.GymWorkoutsRolloutManager
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkManager
import io.uacf.gymworkouts.ui.sdk.WorkoutPlanData

import javax.inject.Inject

internal class PlansRoutineDetailsFragment : BaseFragment<PlansRoutineDetailsViewModel>(),
    PlanRoutineDetailsRecyclerAdapter.PlanRoutineStylesCallback {

    /**
     * Filled in by injectMembers through the SDK component, so it can only be read after injection
     * has run.
     */
    @Inject
    lateinit var config: PlansRoutineDetailsConfig

    @Inject
    lateinit var gymWorkoutsUiSdkCallback: UacfGymWorkoutsUiSdkCallback

    @Inject
    lateinit var gymWorkoutsRolloutManager: GymWorkoutsRolloutManager

    /**
     * Assigned in onViewCreated. configTextStyles and updateCtaTextAndListener both touch it, so
     * they must run after that assignment.
     */
    private lateinit var actionButton: Button
    /**
     * Inflated in onCreateView but not attached there. It is handed to addCollapsingContent only
     * in brand mode when a brand routine exists.
     */
    private var collapsingHeader: View? = null

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_plan_routine_details
    }

    override fun getViewModelClass(): Class<PlansRoutineDetailsViewModel> {
        return PlansRoutineDetailsViewModel::class.java
    }

    override fun injectMembers(component: SdkComponent) {
        component.injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarTitleCentered(false)
        setActionBarTitleText(R.string.workout_details)
        actionButton = view.findViewById(R.id.addExerciseButton)

        actionButton.visibility = View.VISIBLE
        // Brand mode copies the routine from the shared template builder into
        // brandRoutineTemplate. The observer registered later in configureObservables still
        // receives it, because LiveData delivers the latest value to an observer once it becomes
        // active.
        when (viewModel.routineDetailsMode.value) {
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> {
                val fitnessSessionTemplateBuilderEvent =
                    GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value

                // Only the first entry of uaBrightcoveCollection is used. A null or empty
                // collection leaves the play button untouched and sets no click listener on the
                // hero image.
                fitnessSessionTemplateBuilderEvent?.brandRoutine?.let { brandRoutine ->
                    viewModel.brandRoutineTemplate.value = brandRoutine
                    collapsingHeader?.let { header ->

                        brandRoutine.videos.uaBrightcoveCollection?.getOrNull(0)?.let { video ->
                            val imageButton = header.findViewById<ImageView>(
                                R.id.brandRoutineHeroImagePlayButton)
                            imageButton.visibility = View.VISIBLE
                            header.findViewById<ImageView>(R.id.brandRoutineHeroImage).setOnClickListener {
                                // The video plays for premium users or for non-premium routines.
                                // Otherwise the tap goes to the sign-up or upgrade path in
                                // updatePremiumUser.
                                if(viewModel.userProvider.isUserPremium() || !brandRoutine.isPremium)
                                    header.context.findHostActivity()?.showExerciseVideoActivity(video.id)
                                else
                                    updatePremiumUser()
                            }
                        }

                        // The key art loads whether or not a video exists.
                        ImageCache().loadImage(header.findViewById(R.id.brandRoutineHeroImage), brandRoutine.getKeyArtURLString())
                        addCollapsingContent(header)
                    }
                } ?: Log.e(TAG,
                    "Brand routine loading without a local Brand Routine id:" +
                            GymWorkoutTemplateModelManager.fitnessSessionTemplateBuilder.value?.templateBuilder?.id )
            }
            // Plan mode takes its routine only from the view model, so there is nothing to prepare
            // here.
            RoutineDetailsMode.PLAN_ROUTINE_DETAILS -> {}
            else -> {
                Log.e(TAG, "Invalid routineDetailsMode: ${viewModel.routineDetailsMode}")
            }
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.planRoutineDetailsRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapter shares this fragment's view model and style provider, so list rows and the
        // screen read the same state.
        val adapter = PlanRoutineDetailsRecyclerAdapter(viewModel, styleProvider)
        recyclerView.adapter = adapter

        // Must run after the adapter exists, because the template observer pushes each routine
        // into it.
        configureObservables(adapter)
        configTextStyles(styleProvider)

        // The account id and policy key come from string resources and are passed as-is to the
        // catalog builder.
        val accountId = getString(R.string.ua_brc_account)
        val policyKey = getString(R.string.ua_brc_policy)

        // The catalog is built from the player view's event emitter and stored on the view model.
        // It is rebuilt each time the view is created.
        viewModel.brightCoveCatalog =
            Catalog.Builder(
                requireView().findViewById<BrightcoveExoPlayerVideoView>(R.id.player).eventEmitter,
                accountId
            ).setPolicy(policyKey).build()

    }

    /**
     * Every observer is bound to viewLifecycleOwner, so none of them outlives the fragment's view.
     */
    private fun configureObservables(plansAdapter: PlanRoutineDetailsRecyclerAdapter) {

        viewModel.brandRoutineTemplate.observe(viewLifecycleOwner,
            Observer {
                // The analytics event fires on every delivery of the template in plan mode,
                // including the delivery a recreated view receives.
                if(viewModel.routineDetailsMode.value == RoutineDetailsMode.PLAN_ROUTINE_DETAILS) {
                    viewModel.reportPlanRoutineLogged(it.id, it.summary.title)
                }
                plansAdapter.setRoutine(it)
                // The loading indicator is hidden only once a routine arrives; a fetch failure
                // leaves it showing behind the dialog.
                requireView().findViewById<FrameLayout>(R.id.loadingIndicator).visibility = View.GONE
            })


        viewModel.brandRoutineFetchFailedEvent.observe(viewLifecycleOwner,
            Observer {
                // The error is logged only when the event and its message are both non-null. The
                // dialog is shown in either case.
                it?.let { it.message?.let { error -> Log.e(TAG, error) } }

                // The dialog cannot be cancelled, and its only button finishes the host activity,
                // so a failed fetch always ends this screen.
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.network_error))
                    .setMessage(getString(R.string.looks_like_the_network_is_unable_to_establish))
                    .setNeutralButton(R.string.okay){ _, _ -> activity?.finish() }
                    .setCancelable(false)
                    .create()
                    .show()
            })

        // The snackbar is anchored to the action button whenever a save event is delivered.
        viewModel.savedBrandedRoutineEvent.observe(viewLifecycleOwner, Observer {
            displaySnackBar(actionButton)
        })
    }



    /**
     * The action text is set to white only when a context is available; the snackbar is shown
     * either way.
     */
    private fun displaySnackBar(view: View) {
        val snackbar = Snackbar.make(view, R.string.routine_saved_toast_title, Snackbar.LENGTH_SHORT)
        context?.let {
            snackbar.setActionTextColor(
                ContextCompat.getColor(
                    it,
                    R.color.white
                )
            )
        }

        snackbar.setAction(R.string.routine_saved_toast_view) {
            viewModel.routineDetailsAnalyticsManager.recommendedRoutineDetailViewNowTapped()
            navigateToGymWorkoutsActivity()
        }

        val snackbarView = snackbar.view
        // The cast assumes the snackbar's layout params are margin params. 8 dp is added to the
        // left, right and bottom margins and nothing to the top, so the bar floats slightly inside
        // the screen edges.
        val params = snackbarView.layoutParams as ViewGroup.MarginLayoutParams
        val padding = UiUtils.dpToPx(8)
        params.setMargins(params.leftMargin + padding, params.topMargin, params.rightMargin + padding, params.bottomMargin + padding)
        snackbarView.layoutParams = params
        snackbarView.background = resources.getDrawable(R.drawable.snackbar_corners, null)

        snackbar.show()
    }

    /**
     * Does nothing without a context.
     */
    private fun navigateToGymWorkoutsActivity() {
        val context = context ?: return
        val intent = GymWorkoutsTabsActivity.createIntent(context).apply {
            // NEW_TASK with CLEAR_TOP reuses an existing tabs activity in the stack instead of
            // stacking another one on top.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The flag is read through the SDK init params' rollout manager, not through the
            // injected gymWorkoutsRolloutManager.
            val shouldShowRecommendedRoutines = UacfGymWorkoutsUiSdkManager.uacfGymWorkoutsUiSdkInitParams
                .gymWorkoutsRolloutManager.shouldShowRecommendedRoutines()
            // The extras are nested in one bundle under "extra_data_key", with the selected tab
            // fixed at index 1.
            putExtra("extra_data_key", bundleOf(
                "extra_from_entry_point" to false,
                "SHOW_RECOMMENDED_ROUTINES" to shouldShowRecommendedRoutines,
                "GYM_WORKOUTS_SELECTED_TAB" to 1))
        }
        startActivity(intent)
    }

    /**
     * The adapter calls this for each text view it styles, so list text follows the same styling
     * helper as the rest of the fragment.
     */
    override fun onItemStyled(textView: TextView, type: UacfTextStyle.Type) {
        styleTextInputLayout(textView, type)
    }

    override fun configButtons(buttonStyle: UacfButtonStyle) {}

    /**
     * The action button is styled only when the provider returns a style for this type.
     */
    override fun configTextStyles(styleProvider: UacfStyleProvider) {
        val logButtonStyle = styleProvider.getTextStyle(UacfTextStyle.Type.ROUTINE_DETAILS_LOG_WORKOUT)
        logButtonStyle?.let { actionButton.applyStyles(it) }
    }

    /**
     * Analytics are reported only when a mode is set. Navigation is then delegated to the helper,
     * with the path taken from the arguments; a missing path is passed through as null.
     */
    override fun onBackPressed(): Boolean {
        viewModel.routineDetailsMode.value?.let {
            viewModel.updateOnBackPressedAnalytics(it)
        }
        // A blank user id is treated as a logged-out user throughout this fragment.
        val userIsLoggedIn = viewModel.getUserId().isNotBlank()
        return BackwardNavigationHelper.navigateBack(arguments?.getParcelableArrayList("backward_navigation_path"), activity, userIsLoggedIn)
    }

    /**
     * Called from onStart, so changes to login or premium state made elsewhere are reflected when
     * the screen returns. For example, a brand routine that needs the overlay while a trial is
     * available shows the trial text. Both premium branches lead to updatePremiumUser; only the
     * label differs.
     */
    private fun updateCtaTextAndListener() {
        val routineModes = viewModel.routineDetailsMode.value
        when (routineModes) {
            RoutineDetailsMode.BRAND_ROUTINE_DETAILS -> {
                if (viewModel.shouldShowPremiumRoutineOverlay()) {
                    if(viewModel.userProvider.isTrialAvailable()) {
                        actionButton.setText(R.string.trial_button_text)
                        actionButton.setOnClickListener { updatePremiumUser() }
                    } else {
                        actionButton.setText(R.string.premium_button_text)
                        actionButton.setOnClickListener { updatePremiumUser() }
                    }
                } else if (viewModel.gymWorkoutsRolloutManager.shouldShowRecommendedLogWorkoutFlow()) {
                    actionButton.setText(R.string.log_workout)
                    actionButton.setOnClickListener(onBrandRoutineLogClicked)
                } else {
                    actionButton.setText(R.string.save_routine)
                    actionButton.setOnClickListener(onBrandRoutineSaveClicked)
                }
            }
            RoutineDetailsMode.PLAN_ROUTINE_DETAILS -> {
                actionButton.setText(R.string.log_workout)
                // In plan mode, logging just marks the workout plan task completed.
                actionButton.setOnClickListener { viewModel.workoutPlanTaskCompleted() }
            }
            else -> Log.e(TAG, "invalid RoutineDetailsMode: ${viewModel.routineDetailsMode.value}")
        }
    }

    /**
     * Logged-out users get a join dialog, shown only while the fragment is added so
     * parentFragmentManager is usable. On confirm, a routine draft is saved before sign-up is
     * shown.
     */
    private val onBrandRoutineSaveClicked = View.OnClickListener {
        if (viewModel.getUserId().isBlank()) {
            if (isAdded) {
                ConfirmJoinDialog(styleProvider,
                    onConfirm = {
                        viewModel.saveRoutineDraft()
                        viewModel.showHostSignUp()
                    }).show(parentFragmentManager, "ConfirmJoinDialog")
            }
        } else {
            // Analytics are sent before the save is started.
            viewModel.routineDetailsAnalyticsManager.recommendedRoutineDetailSavedTapped(viewModel.getName())
            viewModel.saveBrandedRoutine()
        }
    }

    /**
     * Mirrors the save handler, but on confirm it stores the premium routine id instead of a
     * draft. That step needs a context and is skipped without one, while sign-up is still shown.
     */
    private val onBrandRoutineLogClicked = View.OnClickListener {
        if (viewModel.getUserId().isBlank()) {
            if (isAdded) {
                ConfirmJoinDialog(styleProvider,
                    onConfirm = {
                        context?.let { viewModel.savePremiumRoutineId(it) }
                        viewModel.showHostSignUp()
                    }).show(parentFragmentManager, "ConfirmJoinDialog")
            }
        } else {
            viewModel.routineDetailsAnalyticsManager.recommendedRoutineDetailLogTapped(
                viewModel.routineDetailsMode.value,
                viewModel.getName()
            )
            viewModel.logBrandedRoutine()
        }
    }

    /**
     * Without a context nothing happens. Logged-out users have the routine id stored and are sent
     * to sign-up; logged-in users get the host's upgrade screen, named after the routine.
     */
    private fun updatePremiumUser() {
        context?.let {
            if (viewModel.getUserId().isBlank()) {
                viewModel.savePremiumRoutineId(it)
                viewModel.showHostSignUp()
            } else {
                viewModel.gymWorkoutsUiSdkCallback.showUpgradeToPremium(viewModel.getName())
            }
        }
    }

    override fun reportScreenViewedEvent(timeInMillis: Long) {
        viewModel.reportPlansRoutineDetailsScreenViewed(timeInMillis)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated before super.onCreateView so the header exists by the time onViewCreated fills
        // it. With attachToRoot false it is not added to the container here.
        collapsingHeader = inflater.inflate(R.layout.brand_routine_details_collapsing_header, container, false)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        updateCtaTextAndListener()
        // Redraws every list row on each start, so rows that depend on user state are refreshed.
        requireView().findViewById<RecyclerView>(R.id.planRoutineDetailsRecyclerView).adapter?.notifyDataSetChanged()
    }

    companion object {
        const val TAG = "PlansRoutineDetailsFrag"

        /**
         * The mode is stored as a Serializable. The data bundle goes under "extra_data_key", the
         * same key navigateToGymWorkoutsActivity uses for its extras; a null workoutPlanData or
         * data is stored as null.
         */
        @JvmStatic
        fun newInstance(
            workoutPlanData: WorkoutPlanData?,
            routineDetailsMode: RoutineDetailsMode, data: Bundle?
        ): PlansRoutineDetailsFragment {
            val args = Bundle()
            args.putParcelable("workoutPlanData", workoutPlanData)
            args.putSerializable("key_routine_details_mode", routineDetailsMode)
            args.putBundle("extra_data_key", data)
            return PlansRoutineDetailsFragment().apply { this.arguments = args }
        }
    }
}
