/*
 * Shows the terms-of-service consent screen to a user who already has an account, passes taps on
 * accept, privacy policy, terms of use and help to the view model, and reacts to the states it
 * publishes. The view model is built lazily from injected fields, so inject() must run before
 * viewModel is first read. On each state from stateLiveData, the progress bar is hidden first. The
 * screen then does one of these: shows the bar again, loads a consent summary URL into a web view,
 * opens a web page, shows a retry dialog, goes home, or hands off to the consent navigation
 * controller. The view binding exists only between onCreateViewSafe and onDestroyView.
 */
package com.velvadex.android.activity.dataprivacy

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.velvadex.android.R
import com.velvadex.android.activity.web.DeleteAccountWebViewFragment
import com.velvadex.android.activity.web.WebViewFragment
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.databinding.FragmentTosBinding
import com.velvadex.android.dataprivacy.ExistingUserConsentNavigationController
import com.velvadex.core.coroutines.DispatcherProvider
import javax.inject.Inject
import javax.inject.Provider

class ExistingUserTosFragment : BaseFragment() {

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var existingUserConsentNavigationController: ExistingUserConsentNavigationController

    @Inject
    lateinit var dataPrivacyConsentsRepository: DataPrivacyConsentsRepository

    @Inject
    lateinit var saveFailedDialogProvider: Provider<PrivacyConsentSaveFailureAlertDialogFragment>

    /**
     * The factory reads the lateinit injected fields when the delegate is first accessed, so
     * reading viewModel before injection fails with an uninitialized-property exception.
     */
    val viewModel: ExistingUserTosViewModel by viewModels {
        ExistingUserTosViewModel.provideFactory(dispatcherProvider, dataPrivacyConsentsRepository, analytics)
    }
    private var _binding: FragmentTosBinding? = null

    companion object {

        private const val IS_ROOT = "is_root"

        @JvmStatic
        fun createArgs(isRoot: Boolean): Bundle {
            val args = Bundle()
            args.putBoolean(IS_ROOT, isRoot)
            return args
        }
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTosBinding.inflate(inflater, container, false)
        // Without this call the fragment gets no options-menu callbacks, so the help item would
        // never be added.
        setHasOptionsMenu(true)
        val hostActivity = hostActivity
        if (hostActivity != null) {
            hostActivity.setContentTitle(R.string.tos_title)
            hostActivity.setNavigationLocked(true)

            // if we are root, we remove the navigation icon, to avoid going back further
            arguments?.let {
                // Missing arguments or a missing key count as non-root, so the navigation icon
                // stays.
                if (it.getBoolean(IS_ROOT, false)) {
                    hostActivity.toolbar.navigationIcon = null
                }
            }
        }

        return binding.root
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreatedSafe(view, savedInstanceState)
        setupUi()
    }

    override fun onCreateOptionsMenuSafe(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.data_privacy_and_consent_menu, menu)
    }

    /**
     * The help tap is forwarded to the view model, but the return value still comes from the base
     * class, so this override never marks the item as handled itself.
     */
    override fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        if (item.itemId == R.id.help) {
            viewModel.helpClicked()
        }
        return super.onOptionsItemSelectedSafe(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws, and the fragment no longer holds the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun getAnalyticsKey(): String? {
        return null
    }

    override fun isShoeConnectionStateGradientBarRequired(): Boolean {
        return false
    }

    /**
     * Valid only between view creation and onDestroyView, where _binding is set back to null;
     * reading it outside that window throws a NullPointerException.
     */
    private val binding: FragmentTosBinding
        get() = _binding!!

    private fun setupUi() {
        binding.consentSummary.isVerticalScrollBarEnabled = true

        binding.acceptButton.setOnClickListener {
            viewModel.acceptClicked()
        }

        binding.privacyPolicy.paintFlags =
            binding.privacyPolicy.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.privacyPolicy.setOnClickListener {
            viewModel.privacyPolicyClicked()
        }

        binding.termsOfUse.paintFlags =
            binding.termsOfUse.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.termsOfUse.setOnClickListener {
            viewModel.termsOfUseClicked()
        }

        // The observer is bound to viewLifecycleOwner, so it stops before onDestroyView clears the
        // binding. Hiding the progress bar at the start of every emission means only LOADING
        // leaves it visible.
        viewModel.stateLiveData.observe(viewLifecycleOwner, { stateData ->
            showLoading(false)

            when (stateData.state) {
                ExistingUserTosViewModel.State.LOADING -> {
                    showLoading(true)
                }

                ExistingUserTosViewModel.State.SHOW_HOME -> {
                    showHome()
                }

                ExistingUserTosViewModel.State.SHOW_SAVE_FAILED_DIALOG -> {
                    showSaveFailedDialog()
                }

                ExistingUserTosViewModel.State.VERIFY_USER_CONSENT -> {
                    verifyUserConsent()
                }

                ExistingUserTosViewModel.State.SHOW_CONTENT_SUMMARY -> {
                    val content = stateData.content
                    // If content is null or not a String, nothing is loaded and the summary view
                    // keeps its current visibility.
                    if (content is String) {
                        showConsentSummary(content)
                    }
                }

                ExistingUserTosViewModel.State.SHOW_PRIVACY_POLICY -> {
                    showPrivacyPolicy()
                }

                ExistingUserTosViewModel.State.SHOW_TERMS_OF_USE -> {
                    showTermsOfUse()
                }

                ExistingUserTosViewModel.State.SHOW_HELP -> {
                    showHelp()
                }
            }
        })
    }

    private fun showConsentSummary(url: String) {
        binding.consentSummary.visibility = View.VISIBLE
        binding.consentSummary.loadUrl(url)
        // This moves the web view to the top of its parent's drawing order, so it covers its
        // sibling views.
        binding.consentSummary.bringToFront()
    }

    private fun showHelp() {
        hostActivity?.let {
            DeleteAccountWebViewFragment.showPrivacyCenter(
                it,
                "/mobile/privacy_center/help",
                "privacy_help",
                true,
                R.string.help,
                false
            )
        }
    }

    private fun showHome() {
        hostActivity?.showDefaultHome()
    }

    private fun showLoading(show: Boolean) {
        binding.tosProgressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showPrivacyPolicy() {
        hostActivity?.let {
            WebViewFragment.showPrivacyPolicyIntent(it, true)
        }
    }

    private fun showSaveFailedDialog() {
        // Retry calls acceptClicked again, so a save that fails again can publish
        // SHOW_SAVE_FAILED_DIALOG and show another dialog.
        saveFailedDialogProvider.get().setMyOnRetryClickListener { _, _ ->
            viewModel.acceptClicked()
        }
            .also {
                // If there is no host activity, the dialog is created but never shown. The class
                // name is used as the fragment tag.
                hostActivity?.supportFragmentManager?.let { manager ->
                    it.show(manager, ExistingUserTosFragment::class.java.name)
                }
            }
    }

    private fun showTermsOfUse() {
        hostActivity?.let {
            WebViewFragment.showTermsOfUseIntent(it, true)
        }
    }

    private fun verifyUserConsent() {
        // Nothing happens when the fragment is not attached to a host activity.
        hostActivity?.let {
            existingUserConsentNavigationController.checkIfUserConsentInformationNeeded(it, false)
        }
    }
}
