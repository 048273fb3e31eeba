package com.velvadex.android.activity.challenge.challengelist

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.velvadex.android.R
import com.velvadex.android.activity.challenge.challengehome.fragment.ChallengeWebViewFragment
import com.velvadex.android.activity.challenge.challengelist.viewmodel.GroupOwners
import com.velvadex.android.activity.challenge.friendchallenge.fragment.FriendChallengeCreateFragment
import com.velvadex.android.activity.challenge.leaderboard.LeaderBoardFragment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.config.UacfSdkConfig
import com.velvadex.android.ui.UIDataEmitter
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.zenvenix.EntityList
import com.ua.zenvenix.group.Group
import com.ua.zenvenix.internal.brandchallenge.BrandChallenge

import javax.inject.Inject

/**
 * A tab of [ChallengesFragment]: a pull-to-refresh list of brand challenges (fetched by the parent) and
 * friend challenges (fetched by the tab's own view model), with a text when the list is empty.
 */
abstract class ChallengeListTabFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var uiDataEmitter: UIDataEmitter
    @Inject lateinit var sdkConfig: UacfSdkConfig

    /**
     * Whether the list is longer than the screen; reported to the parent through [uiDataEmitter] each
     * time the list changes.
     */
    var isScrollable: Boolean = false
        private set

    private val adapter = ChallengeListAdapter()
    private var refreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    protected var emptyView: TextView? = null

    /** The page of this tab in the parent's pager. */
    protected abstract val tabPosition: Int

    protected abstract fun onRefresh()

    override fun getAnalyticsKey(): String = ""

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = FrameLayout(context)
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ChallengeListTabFragment.adapter
        }
        content.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val empty = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextAppearance(android.R.style.TextAppearance_Material_Body1)
            visibility = View.GONE
        }
        content.addView(empty, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val refresh = SwipeRefreshLayout(context).apply {
            addView(content)
            setOnRefreshListener { onRefresh() }
        }
        refreshLayout = refresh
        recyclerView = list
        emptyView = empty
        return refresh
    }

    override fun onDestroyView() {
        super.onDestroyView()
        refreshLayout = null
        recyclerView = null
        emptyView = null
    }

    protected fun setRefreshing(refreshing: Boolean) {
        refreshLayout?.isRefreshing = refreshing
    }

    /**
     * Shows the rows, or [emptyText] when there are none, and reports whether the list now scrolls.
     */
    protected fun showItems(items: List<ChallengeListItem>, emptyText: String) {
        adapter.submit(items)
        emptyView?.text = emptyText
        emptyView?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        recyclerView?.post {
            isScrollable = recyclerView?.canScrollVertically(1) ?: false
            uiDataEmitter.updateScrollState(isScrollable, tabPosition)
        }
    }

    /**
     * Rows for brand challenges; a tap opens the challenge's web page.
     */
    protected fun brandChallengeItems(challenges: EntityList<BrandChallenge>?, joined: Boolean): List<ChallengeListItem> {
        return challenges?.all.orEmpty().map { challenge ->
            ChallengeListItem(challenge.name.orEmpty(), challenge.description) {
                val host = hostActivity ?: return@ChallengeListItem
                ChallengeWebViewFragment.showChallenge(
                    host,
                    sdkConfig.challengesBaseUrl + CHALLENGE_PATH + challenge.ref?.id,
                    challenge.name,
                    joined
                )
            }
        }
    }

    /**
     * Rows for friend challenges; a tap opens the challenge's leaderboard.
     */
    protected fun groupChallengeItems(groups: List<Group>): List<ChallengeListItem> {
        return groups.map { group ->
            ChallengeListItem(group.name.orEmpty(), group.description) {
                hostActivity?.show(LeaderBoardFragment::class.java, LeaderBoardFragment.createArgs(group, null), false)
            }
        }
    }

    /**
     * Adds a page of friend challenges to [groups]; a null page (a refresh) clears them.
     */
    protected fun collectGroups(groups: MutableList<Group>, groupOwners: GroupOwners?) {
        if (groupOwners == null) {
            groups.clear()
        } else {
            groups.addAll(groupOwners.groups)
        }
    }

    /**
     * Points the host's floating button at creating a friend challenge.
     */
    protected fun setCreateChallengeFabAction() {
        hostActivity?.fab?.setOnClickListener {
            hostActivity?.show(
                FriendChallengeCreateFragment::class.java,
                FriendChallengeCreateFragment.createArgs(null, null),
                false
            )
        }
    }

    protected fun errorText(): String = getString(R.string.network_error)

    private companion object {
        const val CHALLENGE_PATH = "/challenge/"
    }
}
