/*
 * Shows a password-reset screen where the user enters an email address. The submit button and the
 * keyboard's send action both pass that address and the configured reset URL to
 * ForgotPasswordViewModel. The fragment observes resetPasswordState and routes each value through
 * handleResetPasswordState, which disables the button, shows a confirmation dialog, shows a
 * network error dialog or marks the field. The view binding exists only between onCreateViewSafe
 * and onDestroyView, and the companion helpers reach views through it, so they must run inside
 * that window. Two hidden tap gestures are also wired: nine quick taps on the explanation text
 * open debug settings, and taps on the toolbar title open a device debug tool when onCreateSafe
 * found it available.
 */
package com.velvadex.android.activity.login.view

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordState
import com.velvadex.android.activity.login.viewmodel.ForgotPasswordViewModel
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.MmfSystemTime
import com.velvadex.android.databinding.FragmentForgotPasswordBinding
import com.velvadex.android.debug.DebugSettingsFragment
import com.velvadex.android.device.ShoeUiManager
import com.velvadex.android.device.debugtool.ShoeDebugToolActivity
import com.velvadex.android.device.debugtool.ShoeDebugToolEnabledUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {
    /**
     * The viewModels delegate scopes this view model to the fragment, so it survives the
     * destruction and recreation of the fragment's view.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels()

    @Inject
    lateinit var mmfSystemTime: MmfSystemTime

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    // Debug tool for Atlas devices
    private var shouldShowDebugTool = false
    /**
     * Refreshed on every resume and read by DevicesDebugToolClickListener to skip the tap count.
     */
    private var isDebugToolEnabled = false
    /**
     * The host activity's toolbar title, or null when there is no host activity; it is kept so
     * onDestroyView can detach the listener set in onResumeSafe.
     */
    private var titleTextView: TextView? = null

    private var _binding: FragmentForgotPasswordBinding? = null
    /**
     * Throws NullPointerException before onCreateViewSafe or after onDestroyView, which is why the
     * delayed focus call in onResumeSafe checks _binding first.
     */
    private val binding get() = _binding!!

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        // Availability is decided once per fragment instance; onResumeSafe and onDestroyView act
        // on the title only when this is true.
        shouldShowDebugTool =
            ShoeDebugToolEnabledUtil.isAtlasDebugToolAvailable(ShoeUiManager.getAtlasRolloutManager())
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        hostActivity?.let {
            //Set a hidden menu behavior, when clicked 7 times, Debug Tool feature gets enabled
            titleTextView = it.toolbar.findViewById(com.velvadex.android.R.id.toolbarMainTitle);
        }
        binding.email.textInputEditText?.let {
            // Sets an email keyboard with a send key, whose action submitOnEditorAction handles.
            it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            it.imeOptions = EditorInfo.IME_ACTION_SEND
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The toolbar belongs to the activity and outlives this view, so the inner listener, which
        // holds this fragment, is detached here.
        if (shouldShowDebugTool) {
            titleTextView?.setOnClickListener(null)
        }
        super.onDestroyView()
        // From here on, binding throws until the view is created again.
        _binding = null
    }

    override fun onViewCreatedSafe(
        view: View?,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreatedSafe(view, savedInstanceState)
        // The keyboard's send action starts the same request as the submit button.
        binding.email.textInputEditText?.setOnEditorActionListener { v, actionId, event ->
            submitOnEditorAction(
                this,
                v,
                actionId,
                event,
            )
        }
        binding.submit.setOnClickListener(MySubmitOnClickListener())
        binding.contactSupport.setOnClickListener(MyContactSupportOnClickListener())
        // The explanation text doubles as the hidden trigger for debug settings.
        binding.forgotPasswordExplanation.setOnClickListener(ResetPasswordClickListener())
        hostActivity?.setContentTitle(com.velvadex.android.R.string.reset_password)
    }

    override fun onResumeSafe() {
        if (shouldShowDebugTool) {
            // Re-read on each resume, so a change made in the debug tool shows once the user comes
            // back.
            isDebugToolEnabled = ShoeDebugToolEnabledUtil.isAtlasDebugToolEnabled()
            if (isDebugToolEnabled) {
                val debugToolMessage = ShoeDebugToolEnabledUtil.getAtlasDebugToolEnabledMessage(context)
                binding.devicesDebugToolEnabledTextView.text = debugToolMessage
                binding.devicesDebugToolEnabledTextView.visibility = View.VISIBLE
            } else {
                binding.devicesDebugToolEnabledTextView.visibility = View.GONE
            }
            // A new listener is set on each resume, so its tap count starts again at zero.
            titleTextView?.setOnClickListener(DevicesDebugToolClickListener())
        }
        // After 500 ms the view may already be destroyed; the _binding check skips focusing in
        // that case.
        binding.root.postDelayed({ if (_binding != null) focusEmailField(this@ForgotPasswordFragment) }, 500)
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        super.onActivityCreatedSafe(savedInstanceState)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // handleResetPasswordState does not run while binding is null.
        initializeObservers()
    }

    private fun initializeObservers() {
        viewModel.resetPasswordState.observe(viewLifecycleOwner) { forgotPasswordState: ForgotPasswordState? ->
            handleResetPasswordState(
                this,
                forgotPasswordState,
            )
        }
    }

    private fun openDeviceDebugToolFeature() {
        val intent = ShoeDebugToolActivity.getIntent(requireContext())
        startActivity(intent)
    }

    inner class MySubmitOnClickListener() : View.OnClickListener {
        override fun onClick(v: View) {
            // Reads the field's text at the moment of the click, not a cached value.
            viewModel.resetPassword(binding.email.textFieldInput, appConfig.passwordResetUrl)
        }
    }

    inner class MyContactSupportOnClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            analytics.trackContactSupportTapped(analyticsKey)
            // Opens the support request page in whatever app handles ACTION_VIEW for web links.
            v.context.startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://support.fitapp.example/hc/en-us/requests/new"),
            ))
        }
    }

    inner class MyDialogOnClickListener : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface,
            which: Int,
        ) {
            // Clears the field and records success only when the user confirms the dialog, just
            // before the screen finishes.
            binding.email.textInputEditText?.setText(null as CharSequence?)
            analytics.trackGenericEvent(
                AnalyticsManager.EventCategory.ACCOUNT,
                "reset_password",
                "success",
            )
            dialog.dismiss()
            finish()
        }
    }

    inner class ResetPasswordClickListener : View.OnClickListener {
        private var clickCount = 0
        private var clickTime: Long = 0

        override fun onClick(v: View) {
            val currentTime = mmfSystemTime.currentTimeMillis()
            // The window is measured from the previous tap: taps at 0, 400 and 900 ms give counts
            // 1, 2 and 3, and a tap at 2100 ms resets the count to 1.
            if (currentTime - clickTime < 1000) {
                clickCount += 1
            } else {
                clickCount = 1
            }
            clickTime = currentTime
            // Equality means only the ninth tap opens the screen; taps 10, 11 and so on do nothing
            // until a gap of 1000 ms or more resets the count.
            if (clickCount == 9) {
                hostActivity?.show(
                    DebugSettingsFragment::class.java,
                    DebugSettingsFragment.createArgs(),
                )
            }
        }
    }

    inner class DevicesDebugToolClickListener : View.OnClickListener {
        private var numOfClicks = 0


        override fun onClick(v: View) {
            numOfClicks++
            if (isDebugToolEnabled || numOfClicks >= 7) {
                openDeviceDebugToolFeature()
                // Making sure the listener gets released afterwards
                titleTextView?.setOnClickListener(null)
            }
        }
    }

    override fun isAuthRequired(): Boolean =
        false

    public override fun getAnalyticsKey(): String {
        return "forgot_password"
    }

    private fun showErrorDialog(
        message: String,
        title: String,
    ) {
        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(ContextThemeWrapper(requireActivity(), R.style.UaDialog))
                .setMessage(message)
                .setTitle(title)
                .setPositiveButton(
                    R.string.ok,
                    DialogInterface.OnClickListener { dialog, which -> dismissOnPositiveButton(dialog, which) },
                )
                .setOnCancelListener({ dialog -> dismissOnErrorCancel(dialog) })
                .create()
        // The dialog is handed to the host activity instead of being shown directly.
        hostActivity?.showDialogNowOrOnResume(dialog)
    }

    private fun showNextStepDialog() {
        val typedValue = TypedValue()
        val theme: Resources.Theme =
            ContextThemeWrapper(context, R.style.Ua).getTheme()
        // With resolveRefs set to true, typedValue.data holds the final color value used for the
        // span below.
        theme.resolveAttribute(R.attr.baselayer_foreground_primary, typedValue, true)

        val emailAddress: String = binding.email.textFieldInput
        val confirmText: String = getString(R.string.confirmResetPassword, emailAddress)
        val startOfEmailString: Int = confirmText.indexOf(emailAddress)
        val spannableString = SpannableStringBuilder(confirmText)
        spannableString.setSpan(
            ForegroundColorSpan(typedValue.data),
            startOfEmailString,
            startOfEmailString + emailAddress.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startOfEmailString,
            startOfEmailString + emailAddress.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(ContextThemeWrapper(requireActivity(), R.style.UaDialog))
                .setMessage(spannableString)
                .setPositiveButton(R.string.ok, MyDialogOnClickListener())
                .setOnCancelListener({ dialog -> dismissOnCancel(dialog) })
                .create()
        hostActivity?.showDialogNowOrOnResume(dialog)
    }

    companion object {
        private fun handleResetPasswordState(
            fragment: ForgotPasswordFragment,
            forgotPasswordState: ForgotPasswordState?,
        ) {
            // Every state first clears the field error and hides the indicator, so nothing from
            // the previous state lingers.
            val emailInput = fragment.binding.email
            emailInput.textInputLayout?.error = null
            fragment.binding.forgotPasswordIndicator.visibility = View.GONE
            when (forgotPasswordState) {
                ForgotPasswordState.IN_FLIGHT -> {
                    // Disabling the button blocks duplicate requests while one is running.
                    fragment.binding.submit.isEnabled = false
                    fragment.hostActivity?.hideKeyboard()
                }

                ForgotPasswordState.COMPLETE -> {
                    fragment.binding.submit.isEnabled = true
                    fragment.showNextStepDialog()
                    // Clearing the state after showing the dialog keeps a later observer, which
                    // receives the latest value on subscribe, from showing it again.
                    fragment.viewModel.clearResetPasswordState()
                }

                ForgotPasswordState.NO_NETWORK -> {
                    fragment.binding.submit.isEnabled = true
                    val message = fragment.getString(com.velvadex.android.R.string.reportIssueFailed)
                    val title = fragment.getString(com.velvadex.android.R.string.network_error_dialog_title)
                    fragment.showErrorDialog(message, title)
                    fragment.viewModel.clearResetPasswordState()
                }

                ForgotPasswordState.INVALID_EMAIL -> {
                    fragment.binding.email.textInputLayout?.error = fragment.getString(
                        com.velvadex.android.R.string.emailRequired,
                    )
                    // This state is not cleared, so the error stays until the next state arrives.
                    fragment.binding.submit.isEnabled = true
                }

                else -> {
                    // A null state also lands here and is logged as null.
                    val name = forgotPasswordState?.name;
                    MmfLogger.debug(
                        ForgotPasswordFragment::class.java,
                        "Unsupported forgot password state ${name}",
                    )
                }
            }
        }

        private fun submitOnEditorAction(
            fragment: ForgotPasswordFragment,
            v: TextView?,
            actionId: Int,
            event: KeyEvent?,
        ): Boolean {
            // Other actions return false and are left to the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                fragment.viewModel.resetPassword(
                    fragment.binding.email.textFieldInput,
                    fragment.appConfig.passwordResetUrl,
                )
                return true
            }
            return false
        }

        private fun focusEmailField(fragment: ForgotPasswordFragment) {
            fragment.binding.email.textInputEditText?.requestFocus()
            // SHOW_IMPLICIT asks for the keyboard without forcing it, and the request follows the
            // focus change above.
            fragment.inputMethodManager.showSoftInput(
                fragment.binding.email.textInputEditText,
                InputMethodManager.SHOW_IMPLICIT,
            )
        }

        @JvmStatic
        fun createArgs(): Bundle = Bundle()

        private fun dismissOnPositiveButton(
            dialog: DialogInterface,
            id: Int,
        ) {
            dialog.dismiss()
        }

        private fun dismissOnErrorCancel(dialog: DialogInterface) {
            dialog.dismiss()
        }

        private fun dismissOnCancel(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }
}
