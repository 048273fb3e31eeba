package com.velvadex.android.activity.challenge.challengelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengelist.viewmodel.AvailableChallengesViewModel
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.UaException
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.internal.brandchallenge.BrandChallenge

/**
 * The "available" tab of [ChallengesFragment]: the brand challenges the user can join, which the parent
 * fetches and hands over through [onChallengesFetched], followed by the friend challenges the user is
 * invited to.
 */
class AvailableChallengesFragment : ChallengeListTabFragment() {

    /**
     * What this tab asks of its parent.
     */
    interface Binder {
        /** Fetch the available brand challenges again. */
        fun onRefresh()
    }

    /**
     * Implemented by the parent fragment; the tab registers itself when its view is created.
     */
    interface BinderProvider {
        fun createAvailableChallengesBinder(availableChallengesFragment: AvailableChallengesFragment?): Binder?
    }

    private lateinit var viewModel: AvailableChallengesViewModel
    private var binder: Binder? = null
    private var brandChallenges: EntityList<BrandChallenge>? = null
    private var brandChallengesException: UaException? = null
    private val invitedGroups = ArrayList<Group>()

    override val tabPosition: Int = 0

    override fun getAnalyticsKey(): String = "new_challenges"

    override fun inject() {
        getFragmentComponent().inject(this)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateViewSafe(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(AvailableChallengesViewModel::class.java)
        viewModel.groupOwners.observe(viewLifecycleOwner) {
            collectGroups(invitedGroups, it)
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
        binder = (parentFragment as? BinderProvider)?.createAvailableChallengesBinder(this)
        return view
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        setCreateChallengeFabAction()
    }

    override fun onRefresh() {
        viewModel.refresh()
        binder?.onRefresh() ?: setRefreshing(false)
    }

    /**
     * The parent's fetch of the available brand challenges ended, with the list or the error that
     * stopped it.
     */
    fun onChallengesFetched(challenges: EntityList<BrandChallenge>?, exception: UaException?) {
        brandChallenges = challenges
        brandChallengesException = exception
        setRefreshing(false)
        updateList()
    }

    private fun updateList() {
        if (emptyView == null) {
            return
        }
        val items = brandChallengeItems(brandChallenges, false) + groupChallengeItems(invitedGroups)
        val emptyText = if (brandChallengesException != null) errorText() else getString(R.string.challenges_available_empty)
        showItems(items, emptyText)
    }
}
