/*
 * The view model is built lazily by a saved-state factory from the fields filled in inject(), so
 * inject must run before viewModel is first read. Button, check box and menu taps go to the view
 * model. Its two LiveData drive the screen: consentsLiveData rebuilds every consent row, and
 * stateLiveData is mapped in onStateChanged to the spinner, dialogs or the next screen.
 * setupConsents runs only on a fresh start, not when the fragment is restored from saved state.
 */
package com.velvadex.android.activity.dataprivacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel.DataPrivacyConsentRowData
import com.velvadex.android.activity.dataprivacy.DataPrivacyConsentsViewModel.State
import com.velvadex.android.activity.login.CreateAccountFragment
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.ConsentItemOldBinding
import com.velvadex.android.databinding.FragmentGdprConsentsBinding
import com.velvadex.android.registration.UserCreationModelManager
import com.velvadex.android.support.SupportManager
import javax.inject.Inject
import javax.inject.Provider

/**
 * The consents a user must accept before the account is created: one row per consent with its
 * check box and a link to its details.
 */
class DataPrivacyConsentsFragment : BaseFragment() {

    @Inject
    lateinit var dataPrivacyConsentsRepository: DataPrivacyConsentsRepository

    @Inject
    lateinit var userCreationModelManager: UserCreationModelManager

    /**
     * The dialog is obtained through get() only when a save-failed state arrives.
     */
    @Inject
    lateinit var privacyConsentSaveFailureAlertDialogFragmentProvider: Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    @Inject
    lateinit var supportManager: SupportManager

    /**
     * The lambda reads the injected lateinit fields when the view model is first created, so
     * reading viewModel before inject() throws.
     */
    private val viewModel: DataPrivacyConsentsViewModel by viewModels {
        // The fragment arguments become default values in the SavedStateHandle given to the view
        // model.
        object : AbstractSavedStateViewModelFactory(this@DataPrivacyConsentsFragment, arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return DataPrivacyConsentsViewModel(
                    dataPrivacyConsentsRepository,
                    userCreationModelManager,
                    analytics,
                    handle
                ) as T
            }
        }
    }

    private var _binding: FragmentGdprConsentsBinding? = null
    /**
     * Throws if used before onCreateViewSafe or after onDestroySafe.
     */
    private val binding
        get() = _binding!!

    /**
     * This fragment is not a Hilt entry point, so it is injected by calling the fragment component
     * directly.
     */
    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun getAnalyticsKey(): String {
        return "registration_consents"
    }

    /**
     * Shown before an account exists, so no signed-in user is required.
     */
    override fun isAuthRequired(): Boolean {
        return false
    }

    override fun isLoginFlowFragment(): Boolean {
        return true
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        _binding = FragmentGdprConsentsBinding.inflate(inflater, container, false)
        // Needed for the help item in onCreateOptionsMenuSafe to appear.
        setHasOptionsMenu(true)
        hostActivity?.setShowBottomNav(false)
        binding.acceptButton.setOnClickListener { viewModel.acceptConsents() }
        binding.privacyPolicy.setOnClickListener { viewModel.showPrivacyPolicy() }
        binding.termsOfUse.setOnClickListener { viewModel.showTermsOfUse() }
        return binding.root
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        // Locks navigation so the user stays in the consent step.
        hostActivity?.setNavigationLocked(true)
        // Observers are tied to the view lifecycle. A null row list is shown as empty.
        viewModel.consentsLiveData.observe(viewLifecycleOwner) { rows -> showConsents(rows.orEmpty()) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { data -> onStateChanged(data) }
        // Skipped on restore, so the rows the view model already holds are not loaded again.
        if (savedInstanceState == null) {
            viewModel.setupConsents()
        }
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.data_privacy_and_consent_menu, menu)
    }

    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.help) {
            viewModel.help()
            // Returning true consumes the help tap; any other item is left to other handlers.
            return true
        }
        return false
    }

    override fun onDestroySafe() {
        // Drops the binding so the views are not held after destroy.
        _binding = null
    }

    private fun showConsents(rows: List<DataPrivacyConsentRowData>) {
        val list = binding.consentsList
        // Every emission rebuilds all rows from scratch.
        list.removeAllViews()
        val inflater = LayoutInflater.from(list.context)
        rows.forEach { row ->
            val item = ConsentItemOldBinding.inflate(inflater, list, false)
            item.headerText.text = row.uacfConsent.title
            item.bodyText.text = row.uacfConsent.text
            // Set before the listener is attached, so the initial state does not report a change
            // back to the view model.
            item.checkBox.isChecked = row.checked
            item.checkBox.setOnCheckedChangeListener { _, checked ->
                viewModel.updateConsentCheck(row.copy(checked = checked))
            }
            val url = row.uacfConsent.url
            // A null or empty url hides the learn-more link.
            if (url.isNullOrEmpty()) {
                item.consentLearnMoreView.visibility = View.GONE
            } else {
                item.consentLearnMoreView.setOnClickListener {
                    // The click only reports the screen key, consent id and url to the view model.
                    viewModel.sendConsentDetailsAnalytics(getAnalyticsKey(), row.uacfConsent.id, url)
                }
            }
            list.addView(item.root)
        }
    }

    private fun onStateChanged(data: DataPrivacyConsentsViewModel.Data<Any>) {
        // With no host activity, nothing updates, not even the loading indicator.
        val activity = hostActivity ?: return
        binding.loadingIndicator.visibility = if (data.state == State.LOADING) View.VISIBLE else View.GONE
        // Accept stays disabled while loading, so it cannot be pressed again.
        binding.acceptButton.isEnabled = data.state != State.LOADING
        when (data.state) {
            State.SHOW_ADDRESS -> binding.gdprHeaderText2.visibility = View.VISIBLE
            State.HIDE_ADDRESS -> binding.gdprHeaderText2.visibility = View.GONE
            State.SHOW_HELP -> supportManager.showSupportScreen(activity, SUPPORT_TAG)
            // Opens the details only when the content is a String; any other content does nothing.
            State.SHOW_CONSENT_DETAILS -> (data.content as? String)?.let { url ->
                activity.show(
                    WebViewFragment::class.java,
                    WebViewFragment.createArgs(
                        url,
                        getString(R.string.privacyPolicy),
                        true,
                        WebViewFragment.BackKeyAction.BACK_IN_WEBVIEW_STACK,
                        WebViewFragment.MenuKeyAction.DEFAULT_MENU,
                        true,
                        false,
                        "consent_details",
                        true
                    ),
                    false
                )
            }
            State.SHOW_DIALOG -> activity.showDialogNowOrOnResume(
                MaterialAlertDialogBuilder(activity, R.style.UaDialog)
                    .setMessage(R.string.terms_of_service_not_accepted)
                    .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .create()
            )
            // Retry asks the view model to fetch the unaccepted consents again. The dialog is
            // tagged with this fragment's simple name.
            State.SHOW_SAVE_FAILED_DIALOG -> privacyConsentSaveFailureAlertDialogFragmentProvider.get()
                .setMyOnRetryClickListener { _, _ -> viewModel.fetchUnacceptedConsents() }
                .show(activity.supportFragmentManager, DataPrivacyConsentsFragment::class.java.simpleName)
            State.SHOW_CREATE_ACCOUNT -> activity.show(CreateAccountFragment::class.java, null, true)
            State.SHOW_HOME -> activity.showDefaultHome()
            State.SHOW_TERMS_OF_USE -> WebViewFragment.showTermsOfUseIntent(activity, true)
            State.SHOW_PRIVACY_POLICY -> WebViewFragment.showPrivacyPolicyIntent(activity, true)
            State.SHOW_ABOUT_UA -> WebViewFragment.showAboutUnderArmourIntent(activity, true)
            // LOADING was already handled by the visibility lines above. CONSENT_STATUS needs no
            // action here, but the when must still cover it.
            State.LOADING, State.CONSENT_STATUS -> Unit
        }
    }

    private companion object {
        const val SUPPORT_TAG = "android_consents"
    }
}
