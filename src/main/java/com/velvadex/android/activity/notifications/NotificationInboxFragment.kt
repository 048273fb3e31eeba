/*
 * Shows the notification inbox as a list that supports swipe-to-delete and pull-to-refresh, with
 * an app-update banner and a banner for restoring a subscription that is on hold. The view model's
 * notifications LiveData feeds updateNotifications, which passes the list to the adapter;
 * updateView then chooses between showing the list and showing the empty state. Taps go through
 * handleNotificationClick, which opens the deep link, marks the item read, refreshes the bell
 * count and logs analytics. Swipes go through handleNotificationDelete, which removes the item
 * from the adapter before asking the view model to delete it. The binding only exists between
 * onCreateViewSafe and onDestroyView.
 */
package com.velvadex.android.activity.notifications

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvadex.android.R
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.commands.deeplink.InternalDeepLinkHandler
import com.velvadex.android.common.ImageCache
import com.velvadex.android.common.PackageFeatures
import com.velvadex.android.databinding.NotificationsListFragmentBinding
import com.velvadex.android.device.VersionManager
import com.velvadex.android.premium.PremiumManager
import dagger.hilt.android.AndroidEntryPoint
import io.uacf.inbox.sdk.model.UacfNotification
import javax.inject.Inject

/**
 * Notifications
 */
@AndroidEntryPoint
class NotificationInboxFragment : Hilt_NotificationInboxFragment() {
    @Inject
    lateinit var packageFeatures: PackageFeatures

    @Inject
    lateinit var premiumManager: PremiumManager

    @Inject
    lateinit var versionManager: VersionManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var imageCache: ImageCache

    @Inject
    lateinit var linkHandler: InternalDeepLinkHandler

    // No Injection
    private lateinit var notificationsAdapter: NotificationsAdapter
    private lateinit var notificationTouchHelper: ItemTouchHelper

    private val notificationsViewModel: NotificationsViewModel by viewModels()

    private var _binding: NotificationsListFragmentBinding? = null
    /**
     * Throws if read while _binding is null, so it may only be used between onCreateViewSafe and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        hostActivity?.setContentTitle(R.string.notifications)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = NotificationsListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getAnalyticsKey(): String {
        return "notification_inbox"
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The adapter and touch helper are detached from the recycler first, because this still
        // goes through binding, which fails once _binding is cleared.
        binding.notificationRecycler.adapter = null
        notificationTouchHelper.attachToRecyclerView(null)
        _binding = null
    }

    override fun onPauseSafe() {
        // Updates the cached bell count on pause, so reads and deletes made on this screen show up
        // elsewhere.
        bellIconManager.updateCachedPendingCount()
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)

        initRecycler()
        binding.notificationRefreshLayout.setOnRefreshListener {
            refreshNotifications()
        }

        binding.notificationUpdateView.notificationUpdateButton.setOnClickListener { view ->
            onUpdateButtonClicked(view)
        }
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates after the view is destroyed, when
        // binding would throw.
        notificationsViewModel.notifications.observe(viewLifecycleOwner) {
            updateNotifications(it)
        }

        notificationsViewModel.notificationsLiveData
    }

    // region Recycler Init

    private fun initRecycler() {
        // Setup runs only while a context is attached; without one, the adapter and touch helper
        // stay uninitialized.
        context?.let {
            val deleteDrawable = ContextCompat.getDrawable(it, R.drawable.ic_trash_white)
            val deleteColor = ColorDrawable(ContextCompat.getColor(it, R.color.notificationDelete))

            notificationsAdapter = NotificationsAdapter(imageCache, ::handleNotificationClick)
            // The swipe callback gets the trash icon, the red background and two callbacks:
            // enableRefresh, to switch the refresh layout, and handleNotificationDelete, to remove
            // the swiped row.
            notificationTouchHelper = ItemTouchHelper(
                NotificationSwipeCallback(
                    deleteDrawable,
                    deleteColor,
                    ::enableRefresh,
                    ::handleNotificationDelete
                )
            )

            notificationTouchHelper.attachToRecyclerView(binding.notificationRecycler)
            binding.notificationRecycler.adapter = notificationsAdapter
            binding.notificationRecycler.layoutManager = LinearLayoutManager(it)
        }
    }

    // endregion

    // region Button Handling

    private fun onUpdateButtonClicked(view: View) {
        launchPlayStore()
        // The event records the screen name and a fixed app version string next to the Play Store
        // launch.
        analytics.trackGenericEvent(
            "update_version_tapped",
            AnalyticsManager.mapOf("screen_name", "notification_inbox", "app_version", "26.6.0")
        )
    }

    // endregion

    private fun refreshNotifications() {
        // The synced list comes back through the notifications LiveData, and updateView then
        // clears the refreshing indicator.
        notificationsViewModel.syncNotifications()
    }

    internal fun handleNotificationClick(
        notification: UacfNotification,
        type: String,
        position: Int
    ) {
        hostActivity?.let { activity ->
            linkHandler.setupIntentData(activity, type).processDeepLink(activity, "notification_inbox")
            // Passes the adapter's current item count along with the tapped position.
            notificationsViewModel.readNotification(notification, position, notificationsAdapter.itemCount)
            bellIconManager.updateCachedPendingCount()
            trackClick(notification, position)
        }

        // This check does not depend on hostActivity, so the banner can still appear when the
        // activity is gone; the restore listener is set again on each such click.
        if (premiumManager.isPremiumOnHold()) {
            binding.notificationBannerLayout.root.visibility = View.VISIBLE
            binding.notificationBannerLayout.restoreButton.setOnClickListener {
                openSubscriptionsPage(it)
            }
        }
    }

    private fun openSubscriptionsPage(view: View) {
        // Opens the store's subscription management page by URL.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
        startActivity(intent)
    }

    internal fun handleNotificationDelete(position: Int) {
        // The row is removed from the adapter first; a null result skips the view-model delete and
        // the analytics, but the view and the bell count are still refreshed.
        val notification = notificationsAdapter.removeNotification(position)
        if (notification != null) {
            notificationsViewModel.deleteNotification(notification.engagementId)
            trackDelete(notification, position)
        }

        updateView()
        bellIconManager.updateCachedPendingCount()
    }

    /**
     * Toggle enable/disable SwipeLayout
     */
    internal fun enableRefresh(enable: Boolean) {
        // Writes isEnabled only when the value would actually change.
        if (binding.notificationRefreshLayout.isEnabled != enable) {
            binding.notificationRefreshLayout.isEnabled = enable
        }
    }

    // region Launch Play Store

    private fun launchPlayStore() {
        val appName = resources.getString(R.string.app_name)
        // The link form depends on whether the Play Store app is installed, so the intent goes
        // either to the store app or to a web page.
        val playStoreUriOrUrl = appConfig.getPlayStoreUriOrUrl(appName, packageFeatures.hasGooglePlayStoreInstalled())

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUriOrUrl))
        startActivity(intent)
    }

    // endregion

    private fun trackClick(notification: UacfNotification, position: Int) {
        // Both tracking methods build the same properties; the category is added only when the
        // notification's analytic data has one, so a notification without analytic data sends
        // three keys instead of four.
        val props = hashMapOf(
            "notification_position" to position,
            "notification_link" to notification.bodyDeepLink,
            "notification_copy" to notification.bodyText
        )
        val category = notification.analytic?.data?.get("notification_category")
        if (category != null) {
            props["notification_category"] = category
        }
        analyticsManager.trackGenericEvent(
            "notification_tapped",
            props
        )
    }

    private fun trackDelete(notification: UacfNotification, position: Int) {
        val props = hashMapOf(
            "notification_position" to position,
            "notification_link" to notification.bodyDeepLink,
            "notification_copy" to notification.bodyText
            )
        val category = notification.analytic?.data?.get("notification_category")
        if (category != null) {
            props["notification_category"] = category
        }
        analyticsManager.trackGenericEvent(
            "notification_deleted", props
        )
    }

    private fun updateAvailable(): Boolean {
        // An update counts as available whenever the installed version is not the current one.
        return !versionManager.hasCurrentAppVersion()
    }

    private fun updateNotifications(notifications: List<UacfNotification>) {
        // Hides the toolbar spinner as soon as any list arrives, even an empty one.
        hostActivity?.showToolbarLoadingSpinner(false)
        notificationsAdapter.setNotifications(notifications)
        updateView()
    }

    private fun updateView() {
        // The update banner counts as one item, so with 0 notifications and an update available
        // itemCount is 1 and the list area stays visible with only the banner; with 0 and no
        // update the empty view is shown.
        var itemCount = notificationsAdapter.itemCount
        if (updateAvailable()) {
            itemCount += 1
        }
        if (itemCount > 0) {
            binding.notificationUpdateView.root.visibility =
                if (updateAvailable()) View.VISIBLE else View.GONE
            binding.notificationRecycler.visibility = View.VISIBLE
            binding.notificationsEmptyView.visibility = View.GONE
        } else {
            binding.notificationUpdateView.root.visibility = View.GONE
            binding.notificationRecycler.visibility = View.GONE
            binding.notificationsEmptyView.visibility = View.VISIBLE
            // The empty view is set up with no button and with the no-notifications title and
            // description.
            binding.notificationsEmptyView.configureButton(0, null)
            binding.notificationsEmptyView.configureText(R.string.no_notifications, R.string.no_notifications_desc)
        }
        // Runs in both branches, so a pull-to-refresh or a delete always ends with the spinner
        // stopped.
        binding.notificationRefreshLayout.isRefreshing = false
    }
}
