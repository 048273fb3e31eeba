/*
 * Builds the screen's view in onCreateViewSafe in a fixed order. It fills the module helper,
 * creates the adapter and list, shows the loading state and starts observing the view model, and
 * only then hands the arguments to the view model. Each ui object from the view model is split
 * into list rows and the single social bar model, which is bound to a holder created once per
 * view. Row commands arrive in onInteraction, and photo viewer results come back through
 * onActivityResultSafe as view model commands. The binding and the social bar holder live only
 * from view creation to onDestroyView, while the comment box flag and the story outlive each
 * rebind.
 */
package com.velvadex.android.workout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.brandongogetap.stickyheaders.StickyLayoutManager
import com.velvadex.android.R
import com.velvadex.android.activity.dialog.PremiumUpgradeDialog
import com.velvadex.android.activity.dialog.SplitsPickerDialog
import com.velvadex.android.activity.feed.ModerationHelper
import com.velvadex.android.activity.feed.PopupMenuHelper
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.CaloriesFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.DurationFormat
import com.velvadex.android.activity.format.ElevationFormat
import com.velvadex.android.activity.format.FootStrikeAngleFormat
import com.velvadex.android.activity.format.GroundContactTimeFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.PercentFormat
import com.velvadex.android.activity.format.PowerFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.activity.format.TemperatureFormat
import com.velvadex.android.activity.format.WindSpeedFormat
import com.velvadex.android.activity.format.WorkoutNameFormat
import com.velvadex.android.activity.social.LikeCommentHelper
import com.velvadex.android.activity.social.SocialPhotoHelper
import com.velvadex.android.activity.workout.edit.WorkoutEditFragment
import com.velvadex.android.activity.workout.edit.WorkoutEditFragmentOld
import com.velvadex.android.analytics.AnalyticsKeys
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.analytics.EcommManager
import com.velvadex.android.analytics.ViewTrackingScrollListener
import com.velvadex.android.cache.WorkoutInfoMemoryCache
import com.velvadex.android.common.ImageCache
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.dal.workouts.pending.WorkoutConverter
import com.velvadex.android.databinding.FragmentWorkoutDetailBinding
import com.velvadex.android.formcoaching.FormCoachingManager
import com.velvadex.android.graphs.line.LineGraphHelper
import com.velvadex.android.graphs.splits.SplitsGraphHelper
import com.velvadex.android.map.MapController
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.record.finish.ChallengeInterstitialManager
import com.velvadex.android.record.finish.GoogleAdsManager
import com.velvadex.android.record.finish.PostSaveContentManager
import com.velvadex.android.record.popups.content.PostWorkoutContentManager
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.social.SocialShareProcess
import com.velvadex.android.social.view.SocialShareFragment
import com.velvadex.android.workout.adapter.WorkoutDetailsDiffAdapter
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.adapter.WorkoutDetailsSocialBarViewHelper
import com.velvadex.android.workout.adapter.WorkoutDetailsUiObject
import com.velvadex.android.workout.adapter.viewholder.WorkoutDetailsSocialBarViewHolder
import com.velvadex.android.workout.model.WorkoutDetailsModel
import com.velvadex.android.workout.model.WorkoutDetailsPhotoModel
import com.velvadex.android.workout.model.WorkoutDetailsSocialBarModel
import com.velvadex.android.workout.model.WorkoutDetailsViewModel
import com.velvadex.android.workout.photos.PhotoViewerFragment
import com.velvadex.android.workout.photos.WorkoutPhotoDeleteHelper
import com.ua.zenvenix.activitystory.ActivityStory
import com.ua.zenvenix.premium.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

/**
 * The details of one workout: header, map and photos, stats, splits, coaching, notes, comments and
 * the social bar. The workout is named by the arguments built with WorkoutDetailsBundleBuilder;
 * the view model loads it and hands over one model per module, which the list shows in module
 * order. Commands from the rows that need the screen (opening screens, dialogs, the photo viewer,
 * the comment box) are handled here; every other command goes to the view model.
 */
@AndroidEntryPoint
class WorkoutDetailsFragment : Hilt_WorkoutDetailsFragment(), UiInteractionCallback {

    /**
     * Every lateinit field below must be injected before onCreateViewSafe runs, because
     * initModuleHelper reads most of them at once and an unset lateinit throws when read.
     */
    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var cadenceFormat: CadenceFormat

    @Inject
    lateinit var caloriesFormat: CaloriesFormat

    @Inject
    lateinit var challengeInterstitialManager: ChallengeInterstitialManager

    @Inject
    lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    lateinit var distanceFormat: DistanceFormat

    @Inject
    lateinit var durationFormat: DurationFormat

    @Inject
    lateinit var ecommManager: EcommManager

    @Inject
    lateinit var elevationFormat: ElevationFormat

    @Inject
    lateinit var footStrikeAngleFormat: FootStrikeAngleFormat

    @Inject
    lateinit var formCoachingManager: FormCoachingManager

    @Inject
    lateinit var googleAdsManager: GoogleAdsManager

    @Inject
    lateinit var groundContactTimeFormat: GroundContactTimeFormat

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    @Inject
    lateinit var likeCommentHelper: LikeCommentHelper

    @Inject
    lateinit var lineGraphHelper: LineGraphHelper

    @Inject
    lateinit var mapController: MapController

    @Inject
    lateinit var moderationHelper: ModerationHelper

    @Inject
    lateinit var paceSpeedFormat: PaceSpeedFormat

    @Inject
    lateinit var percentFormat: PercentFormat

    @Inject
    lateinit var popupMenuHelper: PopupMenuHelper

    @Inject
    lateinit var postSaveContentManager: PostSaveContentManager

    @Inject
    lateinit var postWorkoutContentManager: PostWorkoutContentManager

    @Inject
    lateinit var powerFormat: PowerFormat

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var premiumUpgradeDialogProvider: Provider<PremiumUpgradeDialog>

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var socialBarViewHelper: WorkoutDetailsSocialBarViewHelper

    @Inject
    lateinit var socialHelper: SocialPhotoHelper

    @Inject
    lateinit var socialShareHelper: Provider<SocialShareProcess>

    @Inject
    lateinit var splitsPickerDialogProvider: Provider<SplitsPickerDialog>

    @Inject
    lateinit var strideLengthFormat: StrideLengthFormat

    @Inject
    lateinit var temperatureFormat: TemperatureFormat

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var windSpeedFormat: WindSpeedFormat

    @Inject
    lateinit var workoutAttributionHelper: WorkoutAttributionHelper

    @Inject
    lateinit var workoutConverter: WorkoutConverter

    @Inject
    lateinit var workoutDetailsRepository: WorkoutDetailsRepository

    @Inject
    lateinit var workoutInfoMemoryCache: WorkoutInfoMemoryCache

    @Inject
    lateinit var workoutNameFormat: WorkoutNameFormat

    @Inject
    lateinit var workoutPhotoDeleteHelper: WorkoutPhotoDeleteHelper

    /**
     * viewModels() scopes the view model to this fragment, not to its view, so the loaded models
     * survive a destroyed and recreated view.
     */
    private val viewModel: WorkoutDetailsViewModel by viewModels()

    /**
     * Created with the fragment and refilled by initModuleHelper on every view creation, so it
     * always holds the current context and the map state restored for that view.
     */
    private val moduleHelper = WorkoutDetailsModuleHelper()
    /**
     * Set in onCreateViewSafe. updateModelList and scrollToBottom are reached only from that
     * view's observers and rows, so they never see it unset.
     */
    private lateinit var adapter: WorkoutDetailsDiffAdapter

    /**
     * Null outside the view's lifetime; every method that touches views returns early when it is
     * null.
     */
    private var binding: FragmentWorkoutDetailBinding? = null
    /**
     * Created lazily by bindSocialBar and cleared in onDestroyView, so a new view gets a new
     * holder added to its own container.
     */
    private var socialBarViewHolder: WorkoutDetailsSocialBarViewHolder? = null

    /**
     * Whether the comment box of the social bar is open; set by the social bar's commands.
     */
    private var commentRowShown = false

    /**
     * The workout's feed story, from the social bar, which the share item shares.
     */
    private var activityStory: ActivityStory? = null

    /**
     * Without this the host would not ask this fragment for its edit and share menu items.
     */
    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here; the fragment manager adds the returned view itself.
        val binding = FragmentWorkoutDetailBinding.inflate(inflater, container, false)
        this.binding = binding

        // The helper is filled before any row can be created, since the rows read it as they bind.
        initModuleHelper(savedInstanceState)
        // The social bar helper reads the same module helper as the rows, and its commands come
        // back through onInteraction like theirs.
        socialBarViewHelper.setModHelper(moduleHelper)
        socialBarViewHelper.setUiInteractionCallback(this)

        // The adapter takes the module helper so each row can reach the formats and helpers filled
        // in above.
        adapter = WorkoutDetailsDiffAdapter(moduleHelper)
        adapter.uiInteractionCallback = this

        // The sticky layout manager is given the adapter so it can ask which rows stay pinned as
        // headers.
        binding.workoutDetailRecycler.layoutManager = StickyLayoutManager(requireContext(), adapter)
        // With no animator, each setData redraws changed rows in place instead of running change
        // animations.
        binding.workoutDetailRecycler.itemAnimator = null
        binding.workoutDetailRecycler.adapter = adapter
        binding.workoutDetailRecycler.addOnScrollListener(ViewTrackingScrollListener(analyticsKey))

        // The spinner stays up until updateModelList gets a non-empty row list.
        showLoading(true)
        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView and are added
        // again for the next view.
        observeLiveData()

        val args = arguments
        // Without arguments there is nothing to load, so the view model is never initialised and
        // the empty page replaces the spinner.
        if (args == null) {
            showEmpty()
        } else {
            viewModel.init(workoutDetailsRepository, args)
        }
        return binding.root
    }

    private fun initModuleHelper(savedInstanceState: Bundle?) {
        moduleHelper.context = requireContext()
        // Null on first creation; otherwise it is the bundle onSaveInstanceStateSafe stored under
        // the same key.
        moduleHelper.mapState = savedInstanceState?.getBundle(MAP_STATE_KEY)
        moduleHelper.appConfig = appConfig
        moduleHelper.analyticsManager = analyticsManager
        moduleHelper.ecommManager = ecommManager
        moduleHelper.activityTypeManagerHelper = activityTypeManagerHelper
        moduleHelper.imageCache = imageCache
        moduleHelper.premiumManager = premiumManager
        moduleHelper.rolloutManager = rolloutManager
        moduleHelper.splitsPickerDialogProvider = splitsPickerDialogProvider
        moduleHelper.premiumUpgradeDialogProvider = premiumUpgradeDialogProvider
        moduleHelper.inputMethodManager = inputMethodManager
        moduleHelper.likeCommentHelper = likeCommentHelper
        moduleHelper.moderationHelper = moderationHelper
        moduleHelper.popupMenuHelper = popupMenuHelper
        moduleHelper.workoutAttributionHelper = workoutAttributionHelper
        moduleHelper.socialHelper = socialHelper
        moduleHelper.workoutDetailsSocialBarViewHelper = socialBarViewHelper
        moduleHelper.workoutPhotoDeleteHelper = workoutPhotoDeleteHelper
        moduleHelper.formCoachingManager = formCoachingManager
        moduleHelper.mapController = mapController
        moduleHelper.lineGraphHelper = lineGraphHelper
        // A fresh splits graph helper is made for each view rather than injected.
        moduleHelper.splitsGraphHelper = SplitsGraphHelper()
        moduleHelper.caloriesFormat = caloriesFormat
        moduleHelper.cadenceFormat = cadenceFormat
        moduleHelper.dateTimeFormat = dateTimeFormat
        moduleHelper.distanceFormat = distanceFormat
        moduleHelper.durationFormat = durationFormat
        moduleHelper.paceSpeedFormat = paceSpeedFormat
        moduleHelper.strideLengthFormat = strideLengthFormat
        moduleHelper.powerFormat = powerFormat
        moduleHelper.workoutNameFormat = workoutNameFormat
        moduleHelper.elevationFormat = elevationFormat
        moduleHelper.percentFormat = percentFormat
        moduleHelper.groundContactTimeFormat = groundContactTimeFormat
        moduleHelper.footStrikeAngleFormat = footStrikeAngleFormat
        moduleHelper.temperatureFormat = temperatureFormat
    }

    private fun observeLiveData() {
        // Each new ui object replaces the whole list.
        viewModel.workoutDetailsUiObject.observe(viewLifecycleOwner) { updateModelList(it) }
        // The menu depends on who owns the workout, so every new workout value rebuilds it.
        viewModel.workout.observe(viewLifecycleOwner) { invalidateOptionsMenu() }

        // A story reported from outside the list is no longer shown, so the screen closes.
        viewModel.isReportedStory.observe(viewLifecycleOwner) { reported ->
            if (reported == true) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    /**
     * Shows the module models in module order. The social bar model is not a row of the list: it
     * is shown in the bar under it.
     */
    private fun updateModelList(uiObject: WorkoutDetailsUiObject) {
        // The models are walked by index and the rows keep that order. A social bar model is taken
        // out wherever it sits, and if several appear the last one wins.
        val modelList = uiObject.workoutDetailModelList
        val rows = ArrayList<WorkoutDetailsModel>(modelList.size())
        var socialBarModel: WorkoutDetailsSocialBarModel? = null
        for (i in 0 until modelList.size()) {
            when (val model = modelList.valueAt(i)) {
                is WorkoutDetailsSocialBarModel -> socialBarModel = model
                else -> rows.add(model)
            }
        }
        // A ui object holding only the social bar model leaves the spinner and the previous rows
        // as they are, but the bar is still bound below.
        if (rows.isNotEmpty()) {
            showLoading(false)
            adapter.setData(rows)
        }
        socialBarModel?.let { bindSocialBar(it) }
    }

    private fun bindSocialBar(model: WorkoutDetailsSocialBarModel) {
        // Models that arrive while there is no view are dropped; the next view gets the view
        // model's current value when it observes again.
        val container = binding?.socialBarContainer ?: return
        // The holder is made once per view and added to the container only then, so a rebind does
        // not add a second bar.
        val holder = socialBarViewHolder ?: WorkoutDetailsSocialBarViewHolder(container, moduleHelper).also {
            it.setUiInteractionCallback(this)
            container.addView(it.itemView)
            socialBarViewHolder = it
        }
        // The screen's own flag overrides the model's flag, so an open comment box stays open when
        // the view model sends a fresh model.
        model.showCommentRow = commentRowShown
        // Kept for the share menu item, which has no other way to reach the story.
        activityStory = model.activityStory
        holder.onBind(model)
    }

    private fun showLoading(show: Boolean) {
        val binding = binding ?: return
        binding.loadingView.visibility = if (show) View.VISIBLE else View.GONE
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.workoutDetailRecycler.visibility = if (show) View.GONE else View.VISIBLE
        // Both the loading and the loaded state hide the empty page; only showEmpty shows it.
        binding.emptyView.visibility = View.GONE
    }

    /**
     * Nothing to load: tells whether the connection is missing, otherwise shows an empty page.
     */
    private fun showEmpty() {
        val binding = binding ?: return
        binding.loadingView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
        binding.workoutDetailRecycler.visibility = View.GONE
        binding.emptyView.visibility = View.VISIBLE
        // The empty page always shows; the no-connection message is added only when the module
        // helper reports no network.
        if (!moduleHelper.isConnectedToNetwork()) {
            binding.emptyView.showNoConnectionMessage()
        }
    }

    /**
     * Shows the requested fragment; a request code other than -1 shows it for a result.
     */
    private fun launchFragment(fragmentLaunchParams: FragmentLaunchParams) {
        // A request code of -1 means no result is wanted.
        if (fragmentLaunchParams.requestCode == -1) {
            hostActivity?.show(fragmentLaunchParams.fragmentClass, fragmentLaunchParams.bundle, false)
        } else {
            // This fragment is passed as the target, but onActivityResultSafe acts only on
            // REQUEST_PHOTO_VIEWER, so results for any other code are ignored.
            hostActivity?.show(
                fragmentLaunchParams.fragmentClass, fragmentLaunchParams.bundle, this,
                fragmentLaunchParams.requestCode
            )
        }
    }

    private fun launchActivity(activityLaunchParams: ActivityLaunchParams) {
        if (activityLaunchParams.requestCode == -1) {
            // Here too -1 means no result; any other code gets a result that onActivityResultSafe
            // handles only if it is REQUEST_PHOTO_VIEWER.
            startActivity(activityLaunchParams.intent)
        } else {
            @Suppress("DEPRECATION")
            startActivityForResult(activityLaunchParams.intent, activityLaunchParams.requestCode)
        }
    }

    private fun launchDialog(dialogLaunchParams: DialogLaunchParams) {
        // Showing a dialog after the state is saved throws, so a dialog requested then is dropped
        // instead of shown.
        if (isAdded && !childFragmentManager.isStateSaved) {
            dialogLaunchParams.dialog.show(childFragmentManager, dialogLaunchParams.tag)
        }
    }

    /**
     * Opens the photos of the workout; the owner of the workout may edit them there.
     */
    private fun viewPhotos(photoModel: WorkoutDetailsPhotoModel) {
        val args = PhotoViewerFragment.createArgs(
            photoModel.activityStory, photoModel.isUserWorkout, photoModel.workoutRef, null
        )
        // The viewer's result comes back with this request code and is turned into view model
        // commands in onActivityResultSafe.
        hostActivity?.show(PhotoViewerFragment::class.java, args, this, REQUEST_PHOTO_VIEWER)
    }

    private fun scrollToBottom() {
        val recycler = binding?.workoutDetailRecycler ?: return
        // With no rows there is no position to scroll to. The scroll is posted so it runs after
        // any pending layout: with 5 rows it goes to position 4.
        if (adapter.itemCount > 0) {
            recycler.post { recycler.smoothScrollToPosition(adapter.itemCount - 1) }
        }
    }

    /**
     * Screen-level commands are handled here and checked for the expected params type. A matching
     * command whose params have the wrong type is dropped, not passed on. Any other command,
     * whatever its params, goes to the view model with the row id.
     */
    override fun onInteraction(id: Int, command: String, params: Any?) {
        when (command) {
            LAUNCH_FRAGMENT_COMMAND -> if (params is FragmentLaunchParams) launchFragment(params)
            LAUNCH_ACTIVITY_COMMAND -> if (params is ActivityLaunchParams) launchActivity(params)
            LAUNCH_DIALOG_COMMAND -> if (params is DialogLaunchParams) launchDialog(params)
            VIEW_PHOTOS_COMMAND -> if (params is WorkoutDetailsPhotoModel) viewPhotos(params)
            SCROLL_TO_BOTTOM_COMMAND -> scrollToBottom()
            ADD_BACK_PRESSED_CALLBACK_COMMAND -> if (params is OnBackPressedCallback) {
                // Tied to the view's lifecycle, so the callback is removed when the view is
                // destroyed.
                requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, params)
            }
            // Only stored: the open comment box takes effect when bindSocialBar next binds the
            // bar.
            COMMENT_VISIBILITY_COMMAND -> if (params is Boolean) commentRowShown = params
            else -> viewModel.notifyInteraction(id, command, params)
        }
    }

    /**
     * Edit and share are offered for the user's own workout, once it is loaded.
     */
    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        // Until the workout has loaded the menu stays empty; the workout observer invalidates the
        // menu, so it is built again once the workout arrives.
        val workout = viewModel.workout.value ?: return
        if (workout.userRef?.id == userManager.currentUserRef?.id) {
            inflater.inflate(R.menu.workout_details_menu, menu)
        }
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit -> editWorkout()
            // Share does nothing until the social bar has supplied a story, but the item still
            // counts as handled.
            R.id.menu_item_share_action_provider_action_bar -> activityStory?.let {
                hostActivity?.show(SocialShareFragment::class.java, SocialShareFragment.createArgs(it, analyticsKey), false)
            }
            else -> return super.onOptionsItemSelectedSafe(item)
        }
        // Returning true marks the edit and share items as consumed so they are not passed
        // further.
        return true
    }

    /**
     * The edit screens take the workout as a workout info kept in the memory cache.
     */
    private fun editWorkout() {
        val workout = viewModel.workout.value ?: return
        val activityType = workoutDetailsRepository.getActivityType(workout)
        // put returns the id under which the converted workout is cached, and the edit screen
        // receives only that id and the activity type.
        val workoutInfoId = workoutInfoMemoryCache.put(workoutConverter.fromUaSdkWorkout(workout))
        // The rollout flag chooses between the new and old edit screens, which take the same
        // arguments.
        if (rolloutManager.shouldShowNewLogWorkoutScreen()) {
            hostActivity?.show(WorkoutEditFragment::class.java, WorkoutEditFragment.createArgs(workoutInfoId, activityType, false), false)
        } else {
            hostActivity?.show(WorkoutEditFragmentOld::class.java, WorkoutEditFragmentOld.createArgs(workoutInfoId, activityType, false), false)
        }
    }

    override fun onActivityResultSafe(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with other request codes are not handled here.
        if (requestCode != REQUEST_PHOTO_VIEWER) {
            return
        }
        if (resultCode == PhotoViewerFragment.RESULT_EMPTY_PHOTOS) {
            // The viewer reports that no photos are left, which becomes a view model command not
            // tied to any row.
            viewModel.notifyInteraction(NO_POSITION, WorkoutDetailsViewModel.PHOTOS_DELETED, null)
        } else if (resultCode == Activity.RESULT_OK) {
            @Suppress("DEPRECATION")
            val story = data?.extras?.get(STORY_EXTRA) as? ActivityStory
            if (story != null) {
                viewModel.notifyInteraction(
                    NO_POSITION, WorkoutDetailsViewModel.PHOTO_VIEWER_STORY_UPDATED_COMMAND, story
                )
            }
        }
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        // Only a present map state is saved, and initModuleHelper reads it back under the same
        // key.
        moduleHelper.mapState?.let { outState.putBundle(MAP_STATE_KEY, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both lets the old view be collected; bindSocialBar builds a new holder for the
        // next view.
        binding = null
        socialBarViewHolder = null
    }

    override fun getAnalyticsKey(): String = AnalyticsKeys.WORKOUT_DETAILS

    companion object {
        const val LAUNCH_FRAGMENT_COMMAND = "launchFragment"
        const val LAUNCH_ACTIVITY_COMMAND = "launchActivity"
        const val LAUNCH_DIALOG_COMMAND = "launchDialog"
        const val VIEW_PHOTOS_COMMAND = "viewPhotos"
        const val SCROLL_TO_BOTTOM_COMMAND = "scrollToBottom"
        const val ADD_BACK_PRESSED_CALLBACK_COMMAND = "addBackPressedCallback"
        const val COMMENT_VISIBILITY_COMMAND = "commentVisibilityCommand"

        const val REQUEST_PHOTO_VIEWER = 301

        /**
         * Passed as the row id for commands that come from the screen rather than from a row.
         */
        private const val NO_POSITION = -1
        private const val STORY_EXTRA = "story"
        private const val MAP_STATE_KEY = "map_state"
    }
}
