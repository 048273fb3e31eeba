/*
 * Shows the rules of a group challenge: a how-to-win text and a details text built from the
 * group's objective, plus a button to end or leave the challenge. The Group comes from the
 * fragment arguments or saved state. onViewCreatedSafe checks it, picks the challenge type and the
 * button, and fills the texts, while onStartSafe asks RulesViewModel for the activity type named
 * in the criteria. View model results come back through LiveData observers registered in
 * onActivityCreatedSafe, which redraw the texts or navigate to the challenges screen. Leaving
 * pages through the group's user list until the current user is found and then deletes that entry;
 * ending is a single view model call.
 */
package com.velvadex.android.activity.challenge.leaderboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.challengelist.ChallengesFragment
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType
import com.velvadex.android.activity.challenge.leaderboard.viewmodel.RulesViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.common.Utils
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.EmptyView
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.activitytype.ActivityType
import com.ua.zenvenix.activitytype.ActivityTypeRef
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.objective.ActivityTypeCriteriaItem
import com.ua.zenvenix.group.user.GroupUserListRef
import com.ua.zenvenix.premium.user.UserManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/** A fragment that shows the rules of a group challenge */
class RulesFragment : BaseFragment() {
    /**
     * Read in onCreateSafe and written back under GROUP_ARG in onSaveInstanceStateSafe, so it
     * survives recreation; null leads to the error view.
     */
    private var group: Group? = null
    /**
     * Stays null until fetchActivityType succeeds; while null, setupTextViews uses the "any
     * activity" strings instead of naming an activity.
     */
    private var activityType: ActivityType? = null

    @Inject
    lateinit var activityTypeManagerHelper: ActivityTypeManagerHelper
    /**
     * These view references are null until onCreateViewSafe runs, which is why every use goes
     * through ?. calls.
     */
    private var howToWinText: TextView? = null
    private var detailsText: TextView? = null
    private var scrollView: ScrollView? = null
    private var buttonView: View? = null
    private var button: Button? = null
    private var emptyView: EmptyView? = null

    @Inject
    @ForApplication
    lateinit var userManager: UserManager

    @Inject
    @ForApplication
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var uaExceptionHandler: UaExceptionHandler
    private lateinit var viewModel: RulesViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Derived from the objective's dataField in onViewCreatedSafe; a null result makes
     * setupTextViews show the generic error.
     */
    private var challengeType: ChallengeType? = null
    /**
     * Recomputed on each read from the device's current date order, but it only chooses between
     * the two formatters built once in the companion object.
     */
    private val dayFormat: SimpleDateFormat
        /** Get the SimpleDateFormat matching the device's date order.
         *
         * @return the US format MM/dd/yyyy for month-first or year-month orders, otherwise the localized
         * EU format dd/MM/yyyy
         */
        get() {
            val order = DateFormat.getDateFormatOrder(appContext)
            // Examples: an order of M,d,y gives the US format; y,M,d gives the US format; d,M,y or
            // y,d,M gives the EU format.
            return if (order[0] == 'M') {
                US_DATE_FORMAT
            } else if (order[0] == 'y' && order[1] == 'M') {
                US_DATE_FORMAT
            } else {
                EU_DATE_FORMAT
            }
        }

    override fun getAnalyticsKey(): String {
        return "friend_challenge_rules"
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        // The view model is scoped to this fragment's own ViewModelStore.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(RulesViewModel::class.java)
        // Observers are registered once per view, using viewLifecycleOwner, so the view must exist
        // and the viewModel must be set just above.
        initializeObservers()
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        // Saved state takes priority because it holds the same key written by
        // onSaveInstanceStateSafe; on first creation only the arguments are read.
        group = if (savedInstanceState == null) {
            arguments?.getParcelable<Group>(GROUP_ARG)
        } else {
            savedInstanceState.getParcelable<Group>(GROUP_ARG)
        }
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_challenge_rules, container, false)
        howToWinText = view.findViewById<View>(R.id.how_to_win_text) as TextView
        detailsText = view.findViewById<View>(R.id.details_text) as TextView
        scrollView = view.findViewById<View>(com.torvano.android2.R.id.scroll_view) as ScrollView
        buttonView = view.findViewById(R.id.button_layout)
        button = view.findViewById<View>(R.id.button_end) as Button
        emptyView = view.findViewById<View>(com.torvano.android2.R.id.empty_view) as EmptyView
        return view
    }

    /**
     * Only delegates to super; the view fields set in onCreateViewSafe are not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)
        outState.putParcelable(GROUP_ARG, group)
    }

    override fun onStartSafe() {
        super.onStartSafe()
        // Fetch the activity type named in the challenge criteria, if any
        val criteria = group?.groupObjective?.criteria
        if (criteria != null) {
            val activityTypeCriteriaItem = criteria.getCriteriaItem("activity_type_id") as ActivityTypeCriteriaItem?
            if (activityTypeCriteriaItem != null && activityTypeCriteriaItem.value.toInt() > 0) {
                val activityTypeRef = ActivityTypeRef.getBuilder().setActivityTypeId(activityTypeCriteriaItem.value.toString()).build()
                // The result arrives through the fetchActivityType observer registered in
                // onActivityCreatedSafe, which fills in activityType and calls setupTextViews again.
                viewModel.fetchActivityType(activityTypeRef)
            }
        }
    }

    override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
        // No group no point in showing anything
        if (!isValidGroup) {
            // The generic error text must be configured before showError makes the empty view
            // visible.
            setGenericErrorMessage()
            showError()
            return
        }
        val dataField = group?.groupObjective?.dataField
        challengeType = ChallengeType.getType(dataField)

        // We need to show the end challenge button for group creators
        // and leave challenge button for participants
        val calendar = Calendar.getInstance()
        // The owner is recognized by comparing the owner's ref id with the current user's id;
        // anyone else gets the leave button.
        val isGroupLeader = group?.groupOwnerRef?.id == userManager.currentUserRef.id
        val groupEndDate = group?.groupObjective?.endDate
        // A null end date counts as not ended. Example: with an end date of 1000 ms and a current
        // time of 1001 ms the challenge is ended and the button layout is hidden; at exactly 1000
        // ms it is not.
        val isEnded = groupEndDate != null && calendar.timeInMillis > groupEndDate.time
        setEndButton(isGroupLeader, isEnded)
        // Texts are drawn now with activityType possibly still null, and drawn again when the
        // fetch observer fills it.
        setupTextViews()
    }

    private fun initializeObservers() {

        // Observe for fetch activityType results. If successful, update the text. Otherwise, show
        // the no connection error.
        viewModel.fetchActivityType.observe(viewLifecycleOwner) { (type, exception) ->
            if (exception == null) {
                // Only the activityType changes here; challengeType and group come from
                // onViewCreatedSafe, so setupTextViews rebuilds both texts.
                activityType = type
                setupTextViews()
            } else {
                uaExceptionHandler.handleException(exception)
                emptyView?.showNoConnectionMessage()
                showError()
            }
        }

        // Observe for endGroupChallenge. If successful, go back to the challenges screen.
        // Otherwise, hand the error to the exception handler.
        viewModel.endGroupChallenge.observe(viewLifecycleOwner) { (_, exception) ->
            if (exception == null) {
                // Both branches replace the current screen, showing the challenges screen that
                // matches the rollout flag.
                if (rolloutManager.isChallengesRedesignEnabled()) {
                    hostActivity?.show(ChallengeHomeFragment::class.java, ChallengeHomeFragment.createArgs(), true)
                } else {
                    hostActivity?.show(ChallengesFragment::class.java, ChallengesFragment.createArgs(ChallengesFragment.Tab.JOINED), true)
                }
            } else {
                uaExceptionHandler.handleException(RulesFragment::class.java, exception)
            }
            // Hidden in both outcomes, ending the spinner shown by MyEndChallengeClickListener.
            hostActivity?.showToolbarLoadingSpinner(false)
        }

        // Observe for fetchGroupUserList. Delete ourselves from the list of users, fetching further
        // pages until we are found, and show an error toast if we are not in the list.
        viewModel.fetchGroupUserList.observe(viewLifecycleOwner) { (pagedList, exception) ->
            if (exception == null) {
                // A null page is treated as empty; since hasNext is then skipped, the leave error
                // toast is shown.
                val groupUsers = pagedList?.all ?: emptyList()
                for (groupUser in groupUsers) {
                    // Users are matched by href rather than id; at most one entry is deleted,
                    // because the loop returns on the first match.
                    if (groupUser.userRef.href == userManager.currentUserRef.href) {
                        viewModel.deleteGroupUser(groupUser.ref)
                        // Returning here leaves the spinner on; the deleteGroupUser observer hides
                        // it once the delete finishes.
                        return@observe
                    }
                }
                if (pagedList != null && pagedList.hasNext()) {
                    // The next page comes back through this same observer, so the search repeats
                    // page by page until a match is found or no pages remain.
                    viewModel.fetchGroupUserList(pagedList.nextPage as GroupUserListRef)
                    return@observe
                }
                // Reached only when every page was searched without finding the current user.
                showLeaveErrorToast()
            } else {
                uaExceptionHandler.handleException(RulesFragment::class.java, exception)
            }
            hostActivity?.showToolbarLoadingSpinner(false)
        }

        // Observe for deleteGroupUser. If successful, go back to the challenges screen.
        // Otherwise, hand the error to the exception handler.
        viewModel.deleteGroupUser.observe(viewLifecycleOwner) { (_, exception) ->
            if (exception == null) {
                // Same navigation as a successful end, so leaving and ending both land on the
                // challenge list.
                if (rolloutManager.isChallengesRedesignEnabled()) {
                    hostActivity?.show(ChallengeHomeFragment::class.java, ChallengeHomeFragment.createArgs(), true)
                } else {
                    hostActivity?.show(ChallengesFragment::class.java, ChallengesFragment.createArgs(ChallengesFragment.Tab.JOINED), true)
                }
            } else {
                uaExceptionHandler.handleException(exception)
            }
            hostActivity?.showToolbarLoadingSpinner(false)
        }
    }

    private val isValidGroup: Boolean
        get() {
            // All four values must be present; setupTextViews formats startDate with no null
            // check, and onViewCreatedSafe relies on dataField and the owner ref.
            return (group?.groupObjective != null
                    && group?.groupObjective?.dataField != null
                    && group?.groupOwnerRef != null
                    && group?.groupObjective?.startDate != null)
        }

    private fun setEndButton(isGroupLeader: Boolean, isEnded: Boolean) {
        // An ended challenge takes precedence: the whole button layout is hidden even for the
        // owner.
        if (isEnded) {
            buttonView?.visibility = View.GONE
        } else if (isGroupLeader) {
            // The listener is chosen here once per view; ownership is not checked again when the
            // button is clicked.
            button?.setText(R.string.end_challenge)
            button?.setOnClickListener(MyEndChallengeClickListener())
        } else {
            button?.setText(R.string.leave_challenge)
            button?.setOnClickListener(MyLeaveChallengeClickListener())
        }
    }

    private fun setGenericErrorMessage() {
        emptyView?.configureText(R.string.leader_board_error, R.string.leader_board_error_desc)
        emptyView?.configureButton(0, null)
    }

    private fun setupTextViews() {
        // A null type means ChallengeType.getType did not recognize the dataField, so no rule text
        // can be built.
        if (challengeType == null) {
            setGenericErrorMessage()
            showError()
            return
        }
        val format = this.dayFormat
        // A missing group returns silently with no error; isValidGroup normally stops this case
        // earlier.
        val group = this.group ?: return
        val startDate = format.format(group.groupObjective.startDate)
        // With no end date, an empty string fills the end date slot in each how-to-win string.
        val endDate = if (group.groupObjective.endDate == null) "" else format.format(group.groupObjective.endDate)
        // Each type formats its how-to-win string with start and end dates; the activity variants
        // also put the activity type's localized name into the details string.
        when (challengeType) {
            ChallengeType.STEPS -> {
                howToWinText?.setText(String.format(getString(R.string.steps_how_to_win), startDate, endDate))
                detailsText?.setText(R.string.steps_details)
            }
            ChallengeType.WORKOUT_TIME -> if (activityType == null) {
                howToWinText?.setText(String.format(getString(R.string.time_any_how_to_win), startDate, endDate))
                detailsText?.setText(R.string.time_any_details)
            } else {
                howToWinText?.setText(String.format(getString(R.string.time_activity_how_to_win), startDate, endDate))
                detailsText?.setText(String.format(getString(R.string.time_activity_details), activityTypeManagerHelper.getNameLocale(activityType)))
            }
            ChallengeType.WORKOUTS -> if (activityType == null) {
                howToWinText?.setText(String.format(getString(R.string.workouts_any_how_to_win), startDate, endDate))
                detailsText?.setText(R.string.workouts_any_details)
            } else {
                howToWinText?.setText(String.format(getString(R.string.workouts_activity_how_to_win), startDate, endDate))
                detailsText?.setText(String.format(getString(R.string.workouts_activity_details), activityTypeManagerHelper.getNameLocale(activityType)))
            }
            ChallengeType.CALORIES -> if (activityType == null) {
                howToWinText?.setText(String.format(getString(R.string.calories_any_how_to_win), startDate, endDate))
                detailsText?.setText(R.string.calories_any_details)
            } else {
                howToWinText?.setText(String.format(getString(R.string.calories_activity_how_to_win), startDate, endDate))
                detailsText?.setText(String.format(getString(R.string.calories_activity_details), activityTypeManagerHelper.getNameLocale(activityType)))
            }
            ChallengeType.DISTANCE -> if (activityType == null) {
                howToWinText?.setText(String.format(getString(R.string.distance_any_how_to_win), startDate, endDate))
                detailsText?.setText(R.string.distance_any_details)
            } else {
                howToWinText?.setText(String.format(getString(R.string.distance_activity_how_to_win), startDate, endDate))
                detailsText?.setText(String.format(getString(R.string.distance_activity_details), activityTypeManagerHelper.getNameLocale(activityType)))
            }
            else -> MmfLogger.debug(RulesFragment::class.java, " Exhausted When statement " + challengeType)
        }
    }

    /**
     * Swaps the rules content and the buttons for the empty view; nothing here makes them visible
     * again.
     */
    private fun showError() {
        emptyView?.visibility = View.VISIBLE
        scrollView?.visibility = View.GONE
        buttonView?.visibility = View.GONE
    }

    private fun showLeaveErrorToast() {
        // Uses the host activity as context, so it depends on the fragment being attached.
        Toast.makeText(activity, R.string.leave_challenge_error, Toast.LENGTH_SHORT).show()
    }

    /** Click handler for the end challenge button  */
    private inner class MyEndChallengeClickListener : View.OnClickListener {
        /**
         * Does nothing when the group is null; otherwise the spinner stays on until the
         * endGroupChallenge observer hides it.
         */
        override fun onClick(v: View) {
            val challengeGroup = group
            if (challengeGroup != null) {
                viewModel.endGroupChallenge(challengeGroup)
                hostActivity?.showToolbarLoadingSpinner(true)
                // The event is tracked as soon as the request is sent, before the result is known.
                analytics.trackGenericEvent(
                        AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
                        "admin_end_challenge",
                        challengeGroup.ref.id
                )
            }
        }
    }

    /** Click handler for the leave challenge button  */
    private inner class MyLeaveChallengeClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Leaving starts by listing the group's users, because the delete call needs the
            // current user's entry ref, which the fetchGroupUserList observer looks up.
            val groupId: String? = group?.ref?.id
            if (groupId != null) {
                // Lists users of type GROUP for this group id; later pages come from the returned
                // page's nextPage.
                val groupUserListRef = GroupUserListRef.Builder()
                        .setType(GroupUserListRef.Type.GROUP)
                        .setId(groupId)
                        .build()
                viewModel.fetchGroupUserList(groupUserListRef)
                hostActivity?.showToolbarLoadingSpinner(true)
                analytics.trackGenericEvent(
                        AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
                        "leave_friend_challenge",
                        groupId
                )
            } else {
                // Without a group id no request is made, so the user only sees the error toast.
                showLeaveErrorToast()
            }
        }
    }

    companion object {
        /**
         * Used both as the argument key in createArgs and as the saved state key, so both paths
         * read the group the same way.
         */
        const val GROUP_ARG = "RulesFragment.group"
        /**
         * Fixed to Locale.US with a 12-hour clock and a time zone; it is built once and shared by
         * every instance.
         */
        private val US_DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("MM/dd/yyyy hh:mm aa z", Locale.US)

        /**
         * Built once at class load with the format locale in force then, so a later locale change
         * does not update it.
         */
        @SuppressLint("ConstantLocale")
        private val EU_DATE_FORMAT: SimpleDateFormat = SimpleDateFormat(
                Utils.getLocalizedDateFormat("dd/MM/yyyy HH:mm z"),
                Locale.getDefault(Locale.Category.FORMAT)
        )

        /**
         * Create arguments to pass to this fragment
         */
        fun createArgs(group: Group?): Bundle {
            // A null group is stored as given; the fragment then shows the generic error in
            // onViewCreatedSafe.
            val args = Bundle(1)
            args.putParcelable(GROUP_ARG, group)
            return args
        }
    }
}
