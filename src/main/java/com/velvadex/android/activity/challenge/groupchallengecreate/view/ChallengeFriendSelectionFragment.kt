/*
 * Lets the user pick friends to invite to a challenge, in one of two modes chosen by whether a
 * group was passed in. With no group, selections collect in a ChallengeModel, and Done puts that
 * model into ChallengeCache and returns its id in a result intent. With a group, its details fill
 * the model, its joined and invited users are fetched through the view model, and Done sends group
 * invites and then opens the challenge list. Child select-friends fragments register through
 * createBinder, read and change the shared model through the binder, and receive search text
 * forwarded from the menu's SearchView.
 */
package com.velvadex.android.activity.challenge.groupchallengecreate.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeHomeFragment
import com.velvadex.android.activity.challenge.challengelist.ChallengesFragment
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeModel
import com.velvadex.android.activity.challenge.groupchallengecreate.model.ChallengeType
import com.velvadex.android.activity.challenge.groupchallengecreate.model.Duration
import com.velvadex.android.activity.challenge.groupchallengecreate.viewmodel.ChallengeFriendSelectionViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.cache.ChallengeCache
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.MenuItemIconCompat
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.di.scope.ForApplication
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.group.invite.GroupInviteBuilder
import com.ua.zenvenix.group.objective.GroupObjective
import com.ua.zenvenix.user.UserRef

import javax.inject.Inject

class ChallengeFriendSelectionFragment : BaseFragment(), BaseSelectFriendsFragment.BinderProvider {

    @ForApplication
    @Inject
    lateinit var rolloutManager: RolloutManager

    private var textRemaining: TextView? = null
    private var doneButton: Button? = null
    private var layoutButton: View? = null
    /**
     * Shared state for every binder; replaced by the fetched model when the joined and invited
     * users arrive, and kept across recreation only as a ChallengeCache id.
     */
    private var model: ChallengeModel? = null

    /**
     * Non-null only when an existing group is being edited; this switches Done from returning a
     * result to sending invites.
     */
    private var group: Group? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: ChallengeFriendSelectionViewModel

    @Inject
    lateinit var challengeCache: ChallengeCache

    /**
     * Children registered via createBinder and dropped via removeBinder; search changes and data
     * refreshes are sent to each one.
     */
    private val baseSelectFriendsFragments = mutableListOf<BaseSelectFriendsFragment>()

    // Copies the group's details into the challenge model and fetches its joined and invited users.
    private fun groupToChallengeModel() {
        // Local copy so the null check below smart-casts for the fetch call.
        val group = group
        val groupObjective: GroupObjective? = group?.groupObjective
        model?.name = group?.name
        // A null objective passes null to getType and to Duration.getType, so both must accept
        // null.
        model?.challengeType = ChallengeType.getType(groupObjective?.dataField)
        model?.duration = Duration.getType(groupObjective?.period)
        model?.startDate = groupObjective?.startDate
        model?.endDate = groupObjective?.endDate

        if (group != null && model != null) {
            viewModel.fetchJoinedInvitedUsers(group, model!!)
        }
    }

    private fun initializeObservers() {
        // Observers are bound to viewLifecycleOwner, so this must run after the view exists;
        // onActivityCreatedSafe calls it once per created view.
        viewModel.createInvitesEvent.observe(viewLifecycleOwner,
            {
                val hostActivity = hostActivity
                hostActivity?.showToolbarLoadingSpinner(false)
                // Re-enables the button the click handler disabled before patching invites, so the
                // user can retry.
                doneButton?.isEnabled = true

                // todo: Handle the error case.
                if (it == null) {
                    navigateToChallengeList()
                }
            })

        viewModel.fetchJoinedInvitedUsersResultEvent.observe(
            viewLifecycleOwner,
            {
                val challengeModel = it.first
                val exception = it.second

                if (exception == null) {
                    // The fetched model replaces the local one, so binders created earlier see it
                    // at once through getModel.
                    model = challengeModel

                    updateRemainingText()

                    // Children rebind their rows against the new model's invite lists.
                    baseSelectFriendsFragments.forEach {
                        it.adapter?.notifyDataSetChanged()
                    }
                } else {
                    navigateToChallengeList()
                }
            }
        )
    }

    private fun navigateToChallengeList() {
        // The rollout flag picks which challenge screen is shown; both branches pass true as the
        // third argument to show.
        if (rolloutManager.isChallengesRedesignEnabled) {
            hostActivity?.show(
                ChallengeHomeFragment::class.java,
                ChallengeHomeFragment.createArgs(),
                true
            )
        } else {
            hostActivity?.show(
                ChallengesFragment::class.java,
                ChallengesFragment.createArgs(ChallengesFragment.Tab.JOINED),
                true
            )
        }
    }

    private fun restoreSavedStates(savedInstanceState: Bundle?) {

        // A fresh start reads arguments; a recreation reads the saved bundle. For example,
        // createArgs("abc") takes the cache branch and leaves group null, while createArgs(group)
        // builds an empty model and keeps the group.
        if (savedInstanceState == null) {
            arguments?.let { args ->
                // If we're restoring the model, restore it, other wise check if we're editing a challenge.
                if (args.containsKey("ChallengeModelId")) {
                    val template = args.getString("ChallengeModelId")
                    // A present key with a null value, as createArgs(null as String?) gives,
                    // leaves model null.
                    if (template != null) {
                        model = challengeCache[template]
                    }
                } else {
                    model = ChallengeModel()
                    group = args.getParcelable<Parcelable>(ARG_GROUP) as Group?
                }
            }
        } else {
            val id = savedInstanceState.getString("ChallengeModelId")
            if (id != null) {
                model = challengeCache[id]
            }

            group = savedInstanceState.getParcelable<Parcelable>(ARG_GROUP) as Group?
        }

    }

    private fun setupFragment() {
        val fm: FragmentManager? = childFragmentManager
        // After recreation the child fragment manager restores the existing child, so adding
        // another would stack two lists in content_frame.
        if (fm?.findFragmentById(R.id.content_frame) != null) return

        val fragment = SelectFriendsFragment()

        fm?.beginTransaction()
            ?.add(R.id.content_frame, fragment)
            ?.commit()
    }

    private fun updateRemainingText() {
        textRemaining?.let { textRemaining ->
            val text = String.format(getString(R.string.spots_left), model?.inviteCount, MAX_INVITES)
            textRemaining.text = text
        }
    }

    override fun createBinder(baseSelectFriendsFragment: BaseSelectFriendsFragment): BaseSelectFriendsFragment.Binder {
        // The caller is kept so search and refresh events reach it; each call returns a new
        // binder, but all of them read the same model field.
        baseSelectFriendsFragments.add(baseSelectFriendsFragment)

        return MyBaseSelectFriendsFragmentBinder()
    }

    override fun getAnalyticsKey(): String = "choose_challenge_friends"

    override fun inject() = fragmentComponent.inject(this)

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)

        // The view model is scoped to this fragment, so a recreated view gets the same instance
        // and its pending work.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[ChallengeFriendSelectionViewModel::class.java]
        initializeObservers()
        // Edit mode relabels the button and starts the member fetch, which the observers
        // registered just above receive.
        if (group != null) {
            doneButton?.setText(R.string.done)
            groupToChallengeModel()
        }
    }

    override fun onBackPressed(): Boolean {
        // Stops any invite request that is still running before the screen is left.
        viewModel.cancelPatchGroupInvite()

        model?.let { challengeModel ->
            val intent = Intent()
            // The model goes back to the caller as a cache id rather than as a parcel, the same
            // way Done returns it in create mode.
            val id = challengeCache.put(challengeModel)
            intent.putExtra("ChallengeModelId", id)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()

        return super.onBackPressed()
    }

    override fun onCreateOptionsMenuSafe(
        menu: Menu,
        inflater: MenuInflater
    ) {
        // The SearchView is built with the action bar's themed context so it matches the toolbar;
        // without an action bar no search item is added.
        hostActivity?.supportActionBar?.themedContext?.let { context ->
            menu.add(getString(R.string.searchTextHint))?.let { menuItem ->
                val searchView = SearchView(context)
                MenuItemIconCompat.setIcon(this@ChallengeFriendSelectionFragment.context, menuItem, R.drawable.ic_action_search)
                MenuItemCompat.setShowAsAction(menuItem, MenuItem.SHOW_AS_ACTION_ALWAYS)
                searchView.queryHint = getString(R.string.searchTextHint)
                searchView.setOnQueryTextListener(MyOnQueryTextChangedListener())
                searchView.setOnCloseListener(MyOnSearchCloseListener())
                menuItem.actionView = searchView
            }
        }
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)

        setHasOptionsMenu(true)

        restoreSavedStates(savedInstanceState)
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        hostActivity?.setContentTitle(R.string.choose_friends)

        // Views are looked up here and kept in fields; the binder and observers touch them only
        // through safe calls.
        val view = inflater.inflate(R.layout.fragment_challenge_friends, container, false)
        textRemaining = view.findViewById(R.id.textRemaining)
        doneButton = view.findViewById(R.id.buttonDone)
        layoutButton = view.findViewById(R.id.buttonLayout)
        doneButton?.setOnClickListener(MyOnButtonClickListener())

        setupFragment()

        // Sets the initial count; if model is still null, the format receives null for the count.
        updateRemainingText()


        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the member fetch with the view. onActivityCreatedSafe fetches again when the view
        // is created again.
        viewModel.cancelFetchJoinedInvitedUsers()
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        var result = false
        // The toolbar's up arrow takes the same path as the back button, so the model is returned
        // either way.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            result = true
        }
        return result
    }

    override fun onSaveInstanceStateSafe(outState: Bundle) {
        super.onSaveInstanceStateSafe(outState)

        if (model != null) {
            // Only the cache id goes into the bundle; restoreSavedStates reads the model back from
            // the cache with that id.
            outState.putString("ChallengeModelId", challengeCache.put(model!!))
        }

        outState.putParcelable(ARG_GROUP, group)
    }

    override fun removeBinder(baseSelectFriendsFragment: BaseSelectFriendsFragment) {
        baseSelectFriendsFragments.remove(baseSelectFriendsFragment)
    }

    private inner class MyBaseSelectFriendsFragmentBinder : BaseSelectFriendsFragment.Binder {
        override fun getModel(): ChallengeModel? = this@ChallengeFriendSelectionFragment.model

        override fun hasSpotsLeft(): Boolean {
            // A missing model counts as 0 invites, so it has spots left; at 199 invites this
            // returns false.
            return getModel()?.inviteCount ?: 0 < MAX_INVITES
        }

        override fun onEmailAdded(email: String) {
            // Not implemented.
        }

        override fun onEmailRemoved(email: String) {
            // Not implemented.
        }

        override fun onUserAdded(userId: String) {
            // Every selection change updates the remaining text at once and records an add or
            // remove analytics event.
            getModel()?.addInviteUser(userId)
            updateRemainingText()
            analytics.trackGenericEvent(
                AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
                "select_challenge_friend",
                "add"
            )
        }

        override fun onUserRemoved(userId: String) {
            getModel()?.removeInviteUser(userId)
            updateRemainingText()
            analytics.trackGenericEvent(
                AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
                "select_challenge_friend",
                "remove"
            )

        }

        override fun showErrorView() {
            // Hides the Done area and the count while the child shows its error state;
            // showNormalView brings both back.
            layoutButton?.visibility = View.GONE
            textRemaining?.visibility = View.GONE
        }

        override fun showNormalView() {
            layoutButton?.visibility = View.VISIBLE
            textRemaining?.visibility = View.VISIBLE
        }
    }

    private inner class MyOnButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Create mode checks inviteCount, while edit mode below counts invitedUserIds, so the
            // two modes measure different fields of the model.
            if (group == null) {
                if (model?.inviteCount ?: 0 > 0) {
                    analytics.trackGenericEvent(
                        AnalyticsManager.EventCategory.FRIEND_CHALLENGES,
                        "submit_challenge_friends",
                        this@ChallengeFriendSelectionFragment.model?.inviteCount.toString()
                    )

                    // Same return path as onBackPressed, so a caller handles both results alike.
                    model?.let { groupObjectiveModel ->
                        val intent = Intent()
                        val id = challengeCache.put(groupObjectiveModel)
                        intent.putExtra("ChallengeModelId", id)
                        setResult(Activity.RESULT_OK, intent)
                    }

                    finish()
                } else {
                    // With no friends picked, a toast is shown and the screen stays open.
                    Toast.makeText(context, R.string.no_friends_selected, Toast.LENGTH_SHORT).show()
                }
            } else {
                val invitedFriendsSize = model?.invitedUserIds?.size ?: 0

                if (invitedFriendsSize > 0) {
                    val hostActivity = hostActivity
                    hostActivity?.showToolbarLoadingSpinner(true)

                    // Disabled until the createInvitesEvent observer re-enables it, so a second
                    // tap can't start a second request while one is pending.
                    doneButton?.isEnabled = false

                    val groupInviteBuilder = GroupInviteBuilder()

                    model?.let {
                        // One invite per selected user id, each built from a bare UserRef and tied
                        // to the group's ref.
                        for (id in it.invitedUserIds) {
                            val user = UserRef.getBuilder().setId(id).build()
                            groupInviteBuilder.addGroupInvite(user, group?.ref)
                        }
                    }

                    // The result arrives through createInvitesEvent, which ends the loading state.
                    viewModel.patchGroupInvite(groupInviteBuilder.build())
                } else {
                    // Editing with no one selected just leaves for the challenge list without
                    // sending anything.
                    navigateToChallengeList()
                }
            }
        }
    }

    private inner class MyOnQueryTextChangedListener : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newText: String?): Boolean {
            // Null or empty text clears the filter in every child, so deleting the query matches
            // closing the search.
            if (newText == null || newText.isEmpty()) {
                baseSelectFriendsFragments.forEach {
                    it.notifyOnSearchRemoved()
                }
            } else {
                baseSelectFriendsFragments.forEach {
                    it.notifySearchChanged(newText)
                }
            }
            // Returning true marks the text event as handled by this listener.
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            baseSelectFriendsFragments.forEach {
                it.notifySearchChanged(query)
            }
            return true
        }
    }

    private inner class MyOnSearchCloseListener : SearchView.OnCloseListener {
        override fun onClose(): Boolean {
            baseSelectFriendsFragments.forEach {
                it.notifyOnSearchRemoved()
            }
            return true
        }
    }

    companion object {
        /**
         * Upper bound for invites, used both for the remaining-spots text and for hasSpotsLeft.
         */
        private const val MAX_INVITES = 199

        private const val ARG_GROUP = "group"

        @JvmStatic
        fun createArgs(group: Group?): Bundle {
            val args = Bundle()
            args.putParcelable(ARG_GROUP, group)
            return args
        }

        /**
         * Passes a cached model id in the same key used for saved state and result intents, so the
         * model can be handed back and forth.
         */
        fun createArgs(modelId: String?): Bundle {
            val args = Bundle()
            args.putString("ChallengeModelId", modelId)
            return args
        }
    }
}
