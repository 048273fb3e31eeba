package com.velvadex.android.activity.challenge.challengelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengelist.viewmodel.JoinedChallengesViewModel
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.internal.brandchallenge.BrandChallenge

/**
 * The "joined" tab of [ChallengesFragment]: the brand challenges the user joined, which the parent
 * fetches and hands over through [onChallengesFetched], followed by the user's friend challenges in
 * progress and then the completed ones. With nothing joined, a tap on the empty text leads to the
 * available tab.
 */
class JoinedChallengesFragment : ChallengeListTabFragment() {

    /**
     * What this tab asks of its parent.
     */
    interface Binder {
        /** Switch to the available tab. */
        fun onShowAvailableChallenges()

        /** Fetch the joined brand challenges again. */
        fun onRefresh()
    }

    /**
     * Implemented by the parent fragment; the tab registers itself when its view is created.
     */
    interface BinderProvider {
        fun createJoinedChallengesBinder(joinedChallengesFragment: JoinedChallengesFragment?): Binder?

        /** Whether the joined tab is the one shown. */
        fun isJoinedChallengesSelected(): Boolean
    }

    private lateinit var viewModel: JoinedChallengesViewModel
    private var binder: Binder? = null
    private var brandChallenges: EntityList<BrandChallenge>? = null
    private var brandChallengesException: UaException? = null
    private val inProgressGroups = ArrayList<Group>()
    private val completedGroups = ArrayList<Group>()

    override val tabPosition: Int = 1

    override fun getAnalyticsKey(): String = "my_challenges"

    override fun inject() {
        getFragmentComponent().inject(this)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateViewSafe(inflater, container, savedInstanceState)
        emptyView?.setOnClickListener { binder?.onShowAvailableChallenges() }
        viewModel = ViewModelProvider(this, viewModelFactory).get(JoinedChallengesViewModel::class.java)
        viewModel.groupOwners.observe(viewLifecycleOwner) {
            if (it == null) {
                inProgressGroups.clear()
                completedGroups.clear()
            } else {
                collectGroups(if (it.isInProgress) inProgressGroups else completedGroups, it)
            }
            updateList()
        }
        viewModel.loadingError.observe(viewLifecycleOwner) {
            if (it != null) {
                setRefreshing(false)
            }
        }
        setRefreshing(true)
        viewModel.refresh()
        // Registering triggers the parent's first fetch once both tabs are registered.
        binder = (parentFragment as? BinderProvider)?.createJoinedChallengesBinder(this)
        return view
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        updateFab()
    }

    override fun onRefresh() {
        viewModel.refresh()
        binder?.onRefresh() ?: setRefreshing(false)
    }

    /**
     * The parent's fetch of the joined brand challenges ended, with the list or the error that stopped
     * it.
     */
    fun onChallengesFetched(challenges: EntityList<BrandChallenge>?, exception: UaException?) {
        brandChallenges = challenges
        brandChallengesException = exception
        setRefreshing(false)
        updateList()
    }

    /**
     * While this tab is shown, the host's floating button creates a friend challenge; it is hidden
     * while nothing is joined, where the empty text leads to the available tab instead.
     */
    fun updateFab() {
        if ((parentFragment as? BinderProvider)?.isJoinedChallengesSelected() == false) {
            return
        }
        val fab = hostActivity?.fab ?: return
        if (emptyView?.visibility == View.VISIBLE) {
            fab.hide()
        } else {
            setCreateChallengeFabAction()
            fab.show()
        }
    }

    private fun updateList() {
        if (emptyView == null) {
            return
        }
        val items = brandChallengeItems(brandChallenges, true) +
            groupChallengeItems(inProgressGroups) +
            groupChallengeItems(completedGroups)
        val emptyText = if (brandChallengesException != null) errorText() else getString(R.string.challenges_joined_empty)
        showItems(items, emptyText)
        updateFab()
    }
}
