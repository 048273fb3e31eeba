/*
 * Shows the user's live trackers in a swipe-to-refresh list, switching between a progress view, a
 * connection-error view, an empty state with a premium upsell, and the list itself. onCreateSafe
 * creates the view model and adapter. onViewCreatedSafe wires up the views, and
 * onActivityCreatedSafe subscribes to the view model and starts a fetch. Each
 * LiveTrackingDataModel that is emitted passes through showLiveTrackers, which picks one of the
 * four views. isMvpPlansShowing records whether the subscription plan buttons and the dimming
 * overlay are up; back presses read it and onDestroyView resets it. The premium buttons controller
 * is registered in onStartSafe and unregistered in onStopSafe.
 */
package com.velvadex.android.activity.livetracking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.commands.deeplink.BranchManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumProductButtonsController
import com.velvadex.android.rollout.RolloutManager
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.EmptyView
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.di.viewmodel.ViewModelFactory
import com.ua.alvanex.tags.UaLogTags
import com.ua.zenvenix.premium.livetracking.LiveTracking
import com.ua.zenvenix.user.User
import javax.inject.Inject
import javax.inject.Provider

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so the refresh layout configured in
 * onViewCreatedSafe can call onRefresh on a pull gesture.
 */
class LiveTrackingListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
  @Inject lateinit var branchManager: BranchManager
  @Inject lateinit var premiumManager: PremiumManager
  @Inject lateinit var rolloutManager: RolloutManager
  @Inject lateinit var viewModelFactory: ViewModelFactory

  /**
   * The adapter is taken from this provider once, in onCreateSafe, and kept in liveTrackingAdapter
   * for the fragment's lifetime.
   */
  @Inject lateinit var liveTrackingAdapterProvider: Provider<LiveTrackingAdapter>
  @Inject lateinit var premiumProductButtonsController: PremiumProductButtonsController

  private lateinit var liveTrackingAdapter: LiveTrackingAdapter

  private lateinit var liveTrackingListViewModel: LiveTrackingListViewModel

  /**
   * True from showMvpPlans until hideMvpPlans or onDestroyView runs. While it is true,
   * onBackPressed closes the plans instead of leaving the screen.
   */
  private var isMvpPlansShowing: Boolean = false
  override fun showNotificationsMenuIcon(): Boolean {
    return true
  }

  override fun onCreateViewSafe(
      inflater: LayoutInflater,
      container: ViewGroup,
      savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_live_tracking_list, container, false)
  }

  override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
    super.onActivityCreatedSafe(savedInstanceState)

    hostActivity?.setContentTitle(R.string.liveTracking)

    // The observer is bound to viewLifecycleOwner, so results stop arriving once the view is
    // destroyed. This matters because showLiveTrackers calls requireView(), which needs a live
    // view.
    liveTrackingListViewModel.liveTrackers.observe(viewLifecycleOwner, Observer { model: LiveTrackingDataModel ->
      showLiveTrackers(model)
    })

    // The fetch result comes back through the observer above rather than as a return value.
    liveTrackingListViewModel.fetchLiveTrackers()
  }

  override fun onBackPressed(): Boolean {
    // Returning true reports the back press as handled, so only the plans panel closes. Otherwise
    // the base class decides what happens.
    return if (isMvpPlansShowing) {
      MmfLogger.info(LiveTrackingListFragment::class.java, "onBackPressed - hiding MVP plans")
      hideMvpPlans()
      true
    } else {
      MmfLogger.info(LiveTrackingListFragment::class.java, "onBackPressed - calling default back action")
      super.onBackPressed()
    }
  }

  override fun onCreateSafe(savedInstanceState: Bundle?) {
    super.onCreateSafe(savedInstanceState)
    setHasOptionsMenu(true)

    // Both lateinit fields are set here and are read by the view callbacks and listeners. Reading
    // either one before this runs throws UninitializedPropertyAccessException.
    liveTrackingListViewModel =
        ViewModelProvider(this, viewModelFactory)
            .get(LiveTrackingListViewModel::class.java)
    liveTrackingAdapter = liveTrackingAdapterProvider.get()
    // Item taps and the "view all" row both open LiveTrackingFragment through the inner listener
    // classes below, with and without a specific tracker.
    liveTrackingAdapter.init(MyOnItemClickListener(), MyOnAllClickListener())
  }

  override fun onStartSafe() {
    // Paired with unregister in onStopSafe, so the controller is active only while the fragment is
    // started.
    premiumProductButtonsController.register()
    // For users without the premium feature, the upsell counts as viewed on every start. The
    // "live_tracking_empty_state" entry point matches the one given to the controller and to the
    // free-trial analytics event.
    if (!premiumManager.isPremiumFeatureEnabled) {
      liveTrackingListViewModel.trackAnalytics()
      branchManager.trackPremiumUpgradeViewed(hostActivity, getAnalyticsKey(), "live_tracking_empty_state")
    }
  }

  override fun onViewCreatedSafe(view: View, savedInstanceState: Bundle?) {
    // Every lookup here uses a safe call, so a view id missing from the layout is skipped instead
    // of throwing.
    requireView().findViewById<SwipeRefreshLayout>(R.id.live_tracking_refresh_layout)?.setOnRefreshListener(this)

    requireView().findViewById<RecyclerView>(R.id.live_tracking_recycler)?.setHasFixedSize(true)
    requireView().findViewById<RecyclerView>(R.id.live_tracking_recycler)?.layoutManager = LinearLayoutManager(view.context)
    requireView().findViewById<RecyclerView>(R.id.live_tracking_recycler)?.adapter = liveTrackingAdapter

    requireView().findViewById<Button>(R.id.free_trial_button)?.background = ContextCompat.getDrawable(view.context, R.drawable.mvp_green_rounded_button)
    requireView().findViewById<Button>(R.id.free_trial_button)?.setOnClickListener(MyFreeTrialListener())
    requireView().findViewById<TextView>(R.id.upsell_body_text)?.setText(R.string.live_tracking_upsell_body)
    requireView().findViewById<TextView>(R.id.upsell_sub_text)?.setText(R.string.live_tracking_upsell_sub_text)

    // A tap on the overlay goes through onBackPressed, which hides the plans while
    // isMvpPlansShowing is set.
    requireView().findViewById<View>(R.id.live_tracking_overlay)?.setOnClickListener { onBackPressed() }
    requireView().findViewById<EmptyView>(R.id.live_tracking_empty_view)?.configureButton(0, null)
    requireView().findViewById<EmptyView>(R.id.live_tracking_empty_view)?.configureText(0, R.string.noLiveFriends)

    // Unlike the safe-call lookups above, the !! here requires premium_product_buttons_layout to
    // exist in the layout. Without it, a NullPointerException is thrown.
    premiumProductButtonsController
        .setEntryPoint("live_tracking_empty_state")
        .setUseOrangeButtons(false)
        .setUseNewComplianceUI(true, true)
        .setProductButtonsView(requireView().findViewById<View>(R.id.premium_product_buttons_layout)!!)
  }

  override fun getAnalyticsKey(): String {
    return "live_tracking_friends"
  }

  override fun inject() {
    fragmentComponent.inject(this)
  }

  /**
   * The overlay and status bar colour belong to the host activity, outside this fragment's view.
   * They are restored here, and the flag is cleared, so a recreated view starts with the plans
   * hidden.
   */
  override fun onDestroyView() {
    if (isMvpPlansShowing) {
      showOverlay(false)
      isMvpPlansShowing = false
    }
    super.onDestroyView()
  }

  /**
   * The refresh spinner keeps turning until the next result reaches showLiveTrackers, which turns
   * it off.
   */
  override fun onRefresh() {
    liveTrackingListViewModel.fetchLiveTrackers()
  }

  override fun onStopSafe() {
    premiumProductButtonsController.unregister()
  }

  /**
   * Shows the list and hides the error, empty and progress views. It then sets the upsell widgets
   * to match the current premium state.
   */
  private fun showDataView() {
    requireView().findViewById<SwipeRefreshLayout>(R.id.live_tracking_refresh_layout)?.visibility = View.VISIBLE
    requireView().findViewById<EmptyView>(R.id.live_tracking_empty_view)?.visibility = View.GONE
    requireView().findViewById<View>(R.id.live_tracking_updated_empty_view)?.visibility = View.GONE
    requireView().findViewById<ProgressBar>(R.id.live_tracking_progress_bar)?.visibility = View.GONE
    updateMvpViews(premiumManager.isPremiumFeatureEnabled)
  }

  /**
   * When true, the generic EmptyView shows its no-connection message. When false, the separate
   * updated empty view is shown and its upsell widgets follow the premium state. Both branches
   * hide the list and the progress bar.
   */
  private fun showEmptyView(isConnectionIssue: Boolean) {
    requireView().findViewById<SwipeRefreshLayout>(R.id.live_tracking_refresh_layout)?.visibility = View.GONE
    if (isConnectionIssue) {
      requireView().findViewById<EmptyView>(R.id.live_tracking_empty_view)?.visibility = View.VISIBLE
      if (isConnectionIssue) {
        requireView().findViewById<EmptyView>(R.id.live_tracking_empty_view)?.showNoConnectionMessage()
      } else {
        requireView().findViewById<EmptyView>(R.id.live_tracking_empty_view)?.configureImage(0)
      }
      requireView().findViewById<ProgressBar>(R.id.live_tracking_progress_bar)?.visibility = View.GONE
      requireView().findViewById<View>(R.id.live_tracking_updated_empty_view)?.visibility = View.GONE
    } else {
      requireView().findViewById<EmptyView>(R.id.live_tracking_empty_view)?.visibility = View.GONE
      requireView().findViewById<ProgressBar>(R.id.live_tracking_progress_bar)?.visibility = View.GONE
      requireView().findViewById<View>(R.id.live_tracking_updated_empty_view)?.visibility = View.VISIBLE
      updateMvpViews(premiumManager.isPremiumFeatureEnabled)
    }

  }

  /**
   * Example: with status 1 the progress view shows and the adapter is emptied. With -1 the
   * connection error shows. With any other status, say 0, an empty list leads to
   * showEmptyView(false). Three trackers lead to the data view and an adapter refilled with those
   * three and their users.
   */
  private fun showLiveTrackers(liveTrackers: LiveTrackingDataModel) {
    MmfLogger.info(
        LiveTrackingListFragment::class.java,
        "Showing "
            + liveTrackers.liveTrackersList.size
            + " live tracker(s) with status "
            + liveTrackers.status,
        UaLogTags.GENERAL)

    // Runs for every status, so a pull-to-refresh spinner stops whatever the outcome.
    requireView().findViewById<SwipeRefreshLayout>(R.id.live_tracking_refresh_layout)?.isRefreshing = false
    // Status 1 shows the progress view, -1 the connection error view
    when(liveTrackers.status) {
      1 -> {
        showProgressView()
        liveTrackingAdapter.clear()
      }
      -1 -> showEmptyView(true)
      else -> if (liveTrackers.liveTrackersList.isEmpty()) {
        showEmptyView(false)
      } else {
        showDataView()
        // The adapter's previous content is dropped before this result's trackers and users are
        // added.
        liveTrackingAdapter.clear()
        liveTrackingAdapter.addList(liveTrackers.liveTrackersList, liveTrackers.users)
      }
    }
  }

  /**
   * Swaps the free-trial button container for the product buttons, dims the screen through the
   * host activity's overlay, and logs the tap as an upsell analytics event.
   */
  private fun showMvpPlans() {
    MmfLogger.info(LiveTrackingListFragment::class.java, "Showing MVP subscription plans")
    analytics.trackMvpUpsellEvent(
        "free_trial_tapped", "live_tracking_empty_state", getAnalyticsKey())
    requireView().findViewById<FrameLayout>(R.id.mvp_upsell_button_container)?.visibility = View.GONE
    requireView().findViewById<View>(R.id.premium_product_buttons_layout)?.visibility = View.VISIBLE
    showOverlay(true)
    isMvpPlansShowing = true
  }

  /**
   * Reverses showMvpPlans. It also calls updateMvpViews so the upsell button visibility again
   * follows the premium state rather than the last state set here.
   */
  private fun hideMvpPlans() {
    MmfLogger.info(LiveTrackingListFragment::class.java, "Hiding MVP subscription plans")
    requireView().findViewById<View>(R.id.premium_product_buttons_layout)?.visibility = View.GONE
    requireView().findViewById<FrameLayout>(R.id.mvp_upsell_button_container)?.visibility = View.VISIBLE
    showOverlay(false)
    updateMvpViews(premiumManager.isPremiumFeatureEnabled)
    isMvpPlansShowing = false
  }

  /**
   * The overlay views are looked up in the activity, and appBar needs the HostActivity type. If
   * the host is not a HostActivity, nothing changes, though callers still update
   * isMvpPlansShowing. Showing also dims the status bar; hiding sets it to the light colour.
   */
  private fun showOverlay(show: Boolean) {
    val hostActivity = hostActivity as? HostActivity
    hostActivity?.let {
      if (show) {
        it.findViewById<View>(R.id.live_tracking_overlay)?.visibility = View.VISIBLE
        it.appBar?.findViewById<View>(R.id.collapsing_bar_overlay)?.setOnClickListener { hostActivity.onBackPressed() }
        it.appBar?.findViewById<View>(R.id.collapsing_bar_overlay)?.visibility = View.VISIBLE
        it.window.statusBarColor = ContextCompat.getColor(it, R.color.transparentDim)
      } else {
        it.findViewById<View>(R.id.live_tracking_overlay)?.visibility = View.GONE
        it.appBar?.findViewById<View>(R.id.collapsing_bar_overlay)?.visibility = View.GONE
        it.window.statusBarColor = ContextCompat.getColor(it, R.color.lightStatusBar)
      }
    }
  }

  private fun showProgressView() {
    requireView().findViewById<SwipeRefreshLayout>(R.id.live_tracking_refresh_layout)?.visibility = View.GONE
    requireView().findViewById<EmptyView>(R.id.live_tracking_empty_view)?.visibility = View.GONE
    requireView().findViewById<View>(R.id.live_tracking_updated_empty_view)?.visibility = View.GONE
    requireView().findViewById<ProgressBar>(R.id.live_tracking_progress_bar)?.visibility = View.VISIBLE
  }

  /**
   * When isMvp is true, the subtitle and the icons container show and the upsell button is hidden;
   * when it is false, the reverse applies.
   */
  private fun updateMvpViews(isMvp: Boolean) {
    requireView().findViewById<TextView>(R.id.empty_state_upsell_subtitle)?.visibility = if (isMvp) View.VISIBLE else View.GONE
    requireView().findViewById<ConstraintLayout>(R.id.live_tracking_icons_container)?.visibility = if (isMvp) View.VISIBLE else View.GONE
    requireView().findViewById<View>(R.id.live_tracking_upsell_button)?.visibility = if (isMvp) View.GONE else View.VISIBLE
  }

  /**
   * Handles the adapter's "view all" row by opening LiveTrackingFragment with no particular
   * tracker.
   */
  inner class MyOnAllClickListener : LiveTrackingAllViewViewHolder.Listener {

    override fun onViewAllClick() {
      hostActivity?.show(LiveTrackingFragment::class.java, LiveTrackingFragment.createArgs())
    }
  }

  /**
   * Opens LiveTrackingFragment for the tapped tracker and its user, passed in through createArgs.
   */
  inner class MyOnItemClickListener : LiveTrackingItemViewHolder.Listener {

    override fun onViewItemClick(liveTracking: LiveTracking, user: User) {
      hostActivity?.show(LiveTrackingFragment::class.java, LiveTrackingFragment.createArgs(liveTracking, user))
    }
  }

  /**
   * Set on free_trial_button in onViewCreatedSafe to bring up the subscription plans.
   */
  private inner class MyFreeTrialListener : View.OnClickListener {
    override fun onClick(v: View) {
      showMvpPlans()
    }
  }

  companion object {

    @JvmStatic
    fun createArgs(): Bundle {
      return Bundle()
    }
  }
}
