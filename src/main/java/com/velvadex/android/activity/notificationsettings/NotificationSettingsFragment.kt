/*
 * Shows the push-notification settings screen: a master switch above a list of per-subscription
 * switches. Setup runs in a fixed order: the list adapter is wired first, then the screen is put
 * in its default state, then three LiveData streams from the view model are observed. Each state
 * from the view model swaps which of the list, header, empty, error and disclaimer views are
 * visible. Toggling the master switch reads the Google Play services status and passes it, with
 * the new value, to the view model. Toggling a row passes that subscription and its new value.
 * When the view model asks for Play services, the master switch is unchecked and a dialog is
 * shown.
 */
package com.velvadex.android.activity.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.common.UaExceptionHandler
import com.velvadex.android.config.BaseApplication
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.messaging.CloudMessagingManager
import com.velvadex.android.permissions.CheckLatestGooglePlayServicesUtil
import com.velvadex.android.ui.widget.TextView
import com.velvadex.core.coroutines.DispatcherProvider
import com.velvadex.core.di.scope.ForApplication
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscription
import com.ua.zenvenix.internal.notifications.subscription.NotificationSubscriptionManager
import com.fennora.baselayer.component.listitem.ListItemSwitch
import javax.inject.Inject

class NotificationSettingsFragment : BaseFragment() {

    @Inject
    @ForApplication
    lateinit var context: BaseApplication

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var gcmManager: CloudMessagingManager

    @Inject
    @ForApplication
    lateinit var notificationSubscriptionManager: NotificationSubscriptionManager

    @Inject
    lateinit var uaExceptionHandler: UaExceptionHandler

    /**
     * The view model is built lazily on first read, using a factory made from the injected fields.
     * It must not be read before those lateinit fields are set, or the access throws.
     */
    val viewModel: NotificationSettingsViewModel by viewModels {
        NotificationSettingsViewModel.provideFactory(dispatcherProvider, gcmManager, notificationSubscriptionManager)
    }

    private lateinit var subscriptionAdapter: NotificationSettingsAdapter

    override fun getAnalyticsKey(): String {
        return "settings_push_notifications"
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.notification_settings, container, false)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * The adapter must exist before subscribeUi, because showSubscriptions calls setData on it.
     * The default state is applied before the observers, so any emitted state overrides it.
     */
    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        hostActivity?.setContentTitle(R.string.pushNotification)
        setupAdapter()
        setupDefaultState()
        subscribeUi()

        this.view!!.findViewById<ListItemSwitch>(R.id.enabledSwitch).setOnSettingsChangedListener(NotificationSwitchListener())
    }

    /**
     * Always re-enables the switch, which undoes the disabled state set by showLoading.
     */
    private fun enableSwitch(enable: Boolean) {
        view!!.findViewById<ListItemSwitch>(R.id.enabledSwitch).setChecked(enable)
        view!!.findViewById<ListItemSwitch>(R.id.enabledSwitch).setEnabled(true)
    }

    private fun setupAdapter() {
        // Each row toggle goes straight to the view model as the pair (subscription, new checked
        // value).
        subscriptionAdapter = NotificationSettingsAdapter { s, b ->
            viewModel.notificationSubscriptionSwitched(
                s,
                b
            )
        }
        view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).layoutManager =
            LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).adapter =
            subscriptionAdapter
        view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
    }

    /**
     * The error and disclaimer texts are visible, and the list and empty text are hidden.
     * pushNotificationHeader is left as it was. This runs at startup and again on DISABLED.
     */
    private fun setupDefaultState() {
        view!!.findViewById<TextView>(R.id.errorText).visibility = RecyclerView.VISIBLE
        view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).visibility =
            RecyclerView.GONE
        view!!.findViewById<TextView>(R.id.emptyText).visibility = RecyclerView.GONE
        view!!.findViewById<TextView>(R.id.disclaimerText).visibility = RecyclerView.VISIBLE
    }

    /**
     * Hides everything except emptyText, which shows the no-subscriptions message. The header is
     * hidden too.
     */
    private fun showEmpty() {
        view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).visibility =
            RecyclerView.GONE
        view!!.findViewById<TextView>(R.id.emptyText).visibility = RecyclerView.VISIBLE
        view!!.findViewById<TextView>(R.id.emptyText).text =
            context.getString(R.string.no_gcm_subscriptions)
        view!!.findViewById<TextView>(R.id.errorText).visibility = RecyclerView.GONE
        view!!.findViewById<TextView>(R.id.disclaimerText).visibility = RecyclerView.GONE
        view!!.findViewById<TextView>(R.id.pushNotificationHeader).visibility = RecyclerView.GONE
    }

    /**
     * Disables the master switch so it can't be toggled while loading. emptyText doubles as the
     * loading indicator.
     */
    private fun showLoading() {
        view!!.findViewById<ListItemSwitch>(R.id.enabledSwitch).setEnabled(false)
        view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).visibility =
            RecyclerView.GONE
        view!!.findViewById<TextView>(R.id.pushNotificationHeader).visibility = RecyclerView.GONE
        view!!.findViewById<TextView>(R.id.emptyText).visibility = RecyclerView.VISIBLE
        view!!.findViewById<TextView>(R.id.emptyText).text =
            context.getString(R.string.loading)
        view!!.findViewById<TextView>(R.id.errorText).visibility = RecyclerView.GONE
    }

    /**
     * Visibility is switched first, then the adapter gets the new list. The error and empty texts
     * are hidden.
     */
    private fun showSubscriptions(subscriptions: List<NotificationSubscription>) {
        view!!.findViewById<RecyclerView>(R.id.notificationSettingsRecyclerView).visibility =
            RecyclerView.VISIBLE
        view!!.findViewById<TextView>(R.id.pushNotificationHeader).visibility =
            RecyclerView.VISIBLE
        view!!.findViewById<TextView>(R.id.disclaimerText).visibility = RecyclerView.VISIBLE
        view!!.findViewById<TextView>(R.id.emptyText).visibility = RecyclerView.GONE
        view!!.findViewById<TextView>(R.id.errorText).visibility = RecyclerView.GONE
        subscriptionAdapter.setData(subscriptions)
    }

    private fun subscribeUi() {
        // The view model can set the master switch directly. The switch is made clickable again
        // each time.
        viewModel.enableSwitchLiveData.observe(viewLifecycleOwner) {
            enableSwitch(it)
        }
        viewModel.notificationSubscriptionsLiveData.observe(viewLifecycleOwner) {
            when (it.state) {
                NotificationSettingsViewModel.State.LOADING -> showLoading()
                // Overall success: the master switch is checked and it.list is shown.
                NotificationSettingsViewModel.State.PUSH_NOTIFICATIONS_ENABLED_SUCCESS -> {
                    enableSwitch(true)
                    showSubscriptions(it.list)
                }
                // Overall failure: the master switch is unchecked and the empty message is shown.
                // The error is reported only when both it and its message are non-null.
                NotificationSettingsViewModel.State.PUSH_NOTIFICATIONS_ENABLED_FAILURE -> {
                    enableSwitch(false)
                    showEmpty()
                    it.error?.message?.let { message ->
                        uaExceptionHandler.handleException(
                            NotificationSettingsFragment::class.java,
                            message,
                            it.error
                        )
                    }
                }
                // The master switch is left alone and it.list is shown again. The error is
                // reported the same way as in the overall failure case.
                NotificationSettingsViewModel.State.PUSH_NOTIFICATION_ENABLED_FAILURE -> {
                    showSubscriptions(it.list)
                    it.error?.message?.let { message ->
                        uaExceptionHandler.handleException(
                            NotificationSettingsFragment::class.java,
                            message,
                            it.error
                        )
                    }
                }
                // States not listed here leave the screen unchanged.
                NotificationSettingsViewModel.State.DISABLED -> setupDefaultState()
                else -> {}
            }
        }
        // Nothing happens when there is no host activity. Otherwise the master switch is
        // unchecked, and a dialog is shown for the Play services status read at this moment.
        viewModel.requestGoogleSubscriptionsSwitchLiveData.observe(viewLifecycleOwner) {
            hostActivity?.let { activity ->
                view!!.findViewById<ListItemSwitch>(R.id.enabledSwitch).setChecked(false)
                CheckLatestGooglePlayServicesUtil.showRequestLatestGooglePlayServicesDialog(
                    CheckLatestGooglePlayServicesUtil.checkGooglePlayServicesStatus(context),
                    activity,
                    null
                )
            }
        }
    }

    /**
     * Listens on the master switch. It is attached only after the adapter, default state and
     * observers are in place.
     */
    private inner class NotificationSwitchListener : ListItemSwitch.OnSettingsChangedListener {

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // The status is read fresh on every toggle, so a change made outside the app is picked
            // up.
            val status =
                CheckLatestGooglePlayServicesUtil.checkGooglePlayServicesStatus(context)
            viewModel.switchedEnabled(isChecked, status)
            // The header follows the switch at once, without waiting for the view model to answer.
            view!!.findViewById<TextView>(R.id.pushNotificationHeader).visibility =
                if (isChecked) {
                    RecyclerView.VISIBLE
                } else {
                    RecyclerView.GONE
                }
        }

        override fun onClick(v: View?) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle {
            return Bundle()
        }
    }
}
