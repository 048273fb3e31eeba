/*
 * Runs a login screen that reads the email and password fields, passes them to LoginViewModel for
 * validation and login, and reacts to the LoginState and ReconcileUser values the view model
 * publishes. Observers registered in onActivityCreatedSafe send each login state to one of three
 * paths: showing the spinner, marking fields invalid and showing a dialog, or handing success to
 * the host activity. Two flags shared across lifecycle callbacks, isLoginInprogress and
 * fromCompleteAccountFlowBack, decide whether onStartSafe resubmits credentials already in the
 * fields. The binding is usable only between onCreateViewSafe and onDestroyView.
 */
package com.velvadex.android.activity.login.view

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velvadex.android.R
import com.velvadex.android.activity.login.UserCreationAndLoginHelper
import com.velvadex.android.activity.login.viewmodel.LoginState
import com.velvadex.android.activity.login.viewmodel.LoginViewModel
import com.velvadex.android.activity.login.viewmodel.ReconcileUser
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.databinding.FragmentLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before inflation or after onDestroyView
     * has nulled the field.
     */
    private val binding get() = _binding!!

    private val viewModel: LoginViewModel by viewModels()

    @Inject
    lateinit var userCreationAndLoginHelper: UserCreationAndLoginHelper

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    /**
     * Set true only by the automatic login in onStartSafe. It is cleared on success, on unhandled
     * states, on reconciliation, and whenever resetLoginButtonStates runs. Button and keyboard
     * logins leave it untouched.
     */
    private var isLoginInprogress = false
    /**
     * Set when a reconcile result arrives. Because onStart runs before onResume, the first start
     * after that return skips the automatic login, and the following resume clears the flag.
     */
    private var fromCompleteAccountFlowBack = false

    override fun getAnalyticsKey(): String =
        "native_login"

    override fun isShoeConnectionStateGradientBarRequired(): Boolean =
        false

    override fun isLoginFlowFragment(): Boolean =
        true

    override fun isAuthRequired(): Boolean =
        false

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onActivityCreatedSafe(savedInstanceState: Bundle?) {
        // Navigation stays locked for the whole login flow.
        hostActivity?.setNavigationLocked(true)
        initializeObservers()
    }

    override fun onCreateViewSafe(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        hostActivity?.setContentTitle(R.string.login)
        return binding.root
    }

    override fun onStartSafe() {
        // Automatic resubmission happens only when both fields already hold text (for example, a
        // prefilled email plus restored text) and neither flag blocks it.
        if (!binding.loginFieldEmail.textFieldInput.isNullOrEmpty() &&
            !binding.loginFieldPassword.textFieldInput.isNullOrEmpty() &&
            !fromCompleteAccountFlowBack &&
            !isLoginInprogress
        ) {
            login()
            // The flag is raised after the call, so it stops the next onStartSafe from submitting
            // again until a result resets it.
            isLoginInprogress = true
        }
    }

    override fun onResumeSafe() {
        super.onResumeSafe()
        fromCompleteAccountFlowBack = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreatedSafe(view: View?, savedInstanceState: Bundle?) {
        binding.loginButtonLogIn.setOnClickListener(MyLoginClickListener())
        binding.loginButtonForgotPassword.setOnClickListener(MyForgotPasswordClickListener())
        configureAutomationIds()
        setupEditTextFields()
    }

    /**
     * Swaps the form for the indicator and hides the toolbar. resetLoginButtonStates together with
     * enableButtons undoes each of these changes.
     */
    private fun beginInProgress() {
        // Set full screen spinner
        binding.loginButtonLogIn.visibility = View.GONE
        binding.saveWorkoutScroll.visibility = View.GONE
        binding.loginIndicator.visibility = View.VISIBLE
        hostActivity?.setShowToolbar(false)
    }

    /**
     * Restores the form after a failure and clears the in-progress flag so a later onStartSafe may
     * submit again.
     */
    private fun resetLoginButtonStates() {
        binding.loginIndicator.visibility = View.GONE
        binding.saveWorkoutScroll.visibility = View.VISIBLE
        isLoginInprogress = false
        enableButtons()
    }

    private fun onPasswordEditorAction(
        textView: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // The password field's Send action submits exactly like the Log In button, then drops
        // focus and hides the keyboard. Returning true consumes every editor action, not just
        // Send.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            login()
            textView.clearFocus()
            requireContext().getSystemService(InputMethodManager::class.java)
                .hideSoftInputFromWindow(binding.root.windowToken, 0)
        }
        return true
    }

    private fun enableButtons() {
        binding.loginButtonLogIn.visibility = View.VISIBLE
        binding.loginButtonLogIn.isEnabled = true
        hostActivity?.setShowToolbar(true)
    }

    /**
     * A null emission is ignored. Otherwise the login state is cleared and the form restored
     * first, and the fromCompleteAccountFlowBack flag is set before control passes to the helper,
     * so returning to this screen does not auto-submit.
     */
    private fun onReconcileUserResult(response: ReconcileUser?) {
        response?.let {
            viewModel.clearLoginState()
            resetLoginButtonStates()
            fromCompleteAccountFlowBack = true
            isLoginInprogress = false
            userCreationAndLoginHelper.handleReconciliationUser(
                it.reconcileUser,
                it.userModel
            )
        }
    }

    private fun onEmailEditorAction(
        textView: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Next on the email field moves focus to the password field. Like the password handler, it
        // consumes every action.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.loginFieldPassword.textInputEditText?.requestFocus()
        }
        return true
    }

    private fun handleErrorState(state: LoginState?) {
        // ERROR, null and any other state fall through to the generic message. For example,
        // RETYPE_CREDS shows loginFailure, while ERROR shows mmdkErrorOther.
        val res = when (state) {
            LoginState.ERROR_CREDS ->
                R.string.loginFailureRetry
            LoginState.NO_INTERNET ->
                R.string.noInternet
            LoginState.RETYPE_CREDS ->
                R.string.loginFailure
            else ->
                R.string.mmdkErrorOther
        }

        val errorMessage = resources.getString(res)
        showErrorDialog(errorMessage)

        viewModel.clearLoginState()
        resetLoginButtonStates()
    }

    private fun handleInvalidFields(state: LoginState?) {
        val emailError = getString(R.string.emailRequired)
        val passwordError = getString(R.string.passwordRequired)

        // For BOTH_INVALID, both layouts get their error, and the dialog reads "• <email error> "
        // and "• <password error>" on two lines.
        val errorMessage: String = when (state) {
            LoginState.BOTH_INVALID -> {
                binding.loginFieldEmail.textInputLayout?.error = emailError
                binding.loginFieldPassword.textInputLayout?.error = passwordError

                // Use a bullet list: Email · Password
                "\u2022 $emailError \n\u2022 $passwordError"
            }

            LoginState.INVALID_PASSWORD -> {
                binding.loginFieldPassword.textInputLayout?.error = passwordError
                passwordError
            }

            else -> {
                // INVALID_EMAIL
                binding.loginFieldEmail.textInputLayout?.error = emailError
                emailError
            }
        }

        showErrorDialog(errorMessage)
        resetLoginButtonStates()
        viewModel.clearLoginState()
    }

    /**
     * Both the OK button and cancellation simply dismiss the dialog.
     */
    private fun onDialogButtonClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onDialogCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }

    /**
     * Called from onActivityCreatedSafe. Both observers use the fragment itself as lifecycle
     * owner.
     */
    private fun initializeObservers() {
        viewModel.loginResult.observe(this) { state ->
            onLoginStateChanged(state)
        }
        viewModel.reconcileUser.observe(this) { reconciliation ->
            onReconcileUserResult(reconciliation)
        }
    }

    /**
     * IN_FLIGHT shows the spinner, the three invalid-field states go to handleInvalidFields, and
     * the four failure states go to handleErrorState.
     */
    private fun onLoginStateChanged(state: LoginState?) {
        when (state) {
            LoginState.IN_FLIGHT -> beginInProgress()
            LoginState.SUCCESS -> {
                isLoginInprogress = false
                // Success hands navigation to the host activity. The spinner is left showing.
                hostActivity?.showDeeplinkAfterIntro(true)
            }
            LoginState.INVALID_EMAIL, LoginState.BOTH_INVALID, LoginState.INVALID_PASSWORD ->
                handleInvalidFields(state)
            LoginState.ERROR, LoginState.ERROR_CREDS, LoginState.NO_INTERNET, LoginState.RETYPE_CREDS ->
                handleErrorState(state)
            else -> {
                // Null and any unlisted state only clear the flag and log the state name. "null"
                // is logged when the state is null.
                isLoginInprogress = false
                MmfLogger.debug(
                    LoginFragment::class.java,
                    "Unhandled login state ${state?.name}"
                )
            }
        }
    }

    private fun login() {
        // Errors from a previous attempt are cleared before validation so stale marks do not
        // linger. Invalid fields come back as states through the observer, which marks them again.
        binding.loginFieldEmail.textInputLayout?.error = null
        binding.loginFieldEmail.textInputLayout?.isErrorEnabled = false
        binding.loginFieldPassword.textInputLayout?.error = null
        binding.loginFieldPassword.textInputLayout?.isErrorEnabled = false

        viewModel.validateCredsAndLogin(
            email = binding.loginFieldEmail.textFieldInput,
            password = binding.loginFieldPassword.textFieldInput
        )
    }

    private fun setupEditTextFields() {
        // Grab the email passed through as a param if applicable
        val args = this.arguments
        if (args != null) {
            // The key matches the one written by createArgs(existingEmail), so a caller can
            // prefill the email.
            val email = args.getString("EXISTING_EMAIL_TAG")
            if (email != null) {
                binding.loginFieldEmail.textInputEditText?.setText(email)
            }
        }

        val emailEditText = binding.loginFieldEmail.textInputEditText
        emailEditText?.apply {
            // Set autofill hints
            setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            imeOptions = EditorInfo.IME_ACTION_NEXT

            setOnEditorActionListener { textView, actionId, event ->
                onEmailEditorAction(textView, actionId, event)
            }
        }

        // Toggle password visibility
        val passwordTextInputLayout = binding.loginFieldPassword.textInputLayout
        // Adds the layout's show/hide toggle for the password.
        passwordTextInputLayout?.isPasswordVisibilityToggleEnabled = true

        val passwordEditText = binding.loginFieldPassword.textInputEditText
        passwordEditText?.apply {
            transformationMethod = PasswordTransformationMethod()
            // Hides the soft keyboard whenever the password field loses focus.
            onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    val inputMethodManager =
                        context.getSystemService(InputMethodManager::class.java)
                    inputMethodManager.hideSoftInputFromWindow(
                        binding.root.windowToken,
                        0
                    )
                }
            }

            // Set autofill hints
            setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            imeOptions = EditorInfo.IME_ACTION_SEND
        }

        // This listener is attached outside the apply block but to the same edit text, so Send
        // reaches onPasswordEditorAction.
        passwordEditText?.setOnEditorActionListener { textView, actionId, event ->
            onPasswordEditorAction(textView, actionId, event)
        }
    }

    private fun showErrorDialog(message: String) {
        // requireNonNull throws if the fragment has no host activity when a dialog is needed.
        val dialog = MaterialAlertDialogBuilder(
            Objects.requireNonNull(hostActivity),
            R.style.UaDialog
        )
            .setMessage(message)
            .setTitle(R.string.somethingDoesntLookRight)
            .setPositiveButton(R.string.ok) { dialogVal, which ->
                onDialogButtonClick(dialogVal, which)
            }
            .setOnCancelListener { dialogVal ->
                onDialogCancel(dialogVal)
            }
            .create()

        // Once shown, the dialog's decor view takes the fixed id login_alert_invalid_credentials,
        // so the dialog can be located by that id.
        dialog.setOnShowListener { dialogVal ->
            onAlertDialogShow(dialog, dialogVal)
        }

        // Display is delegated to the host, which receives the already-created dialog.
        hostActivity?.showDialogNowOrOnResume(dialog)
    }

    /**
     * The wrapper layouts get freshly generated ids while their inner edit texts take the fixed
     * ids login_field_email and login_field_password. Any constraint pointing at the wrappers' old
     * ids would no longer match, so the password field and the button are re-anchored to the new
     * ids. The ids must therefore be assigned before the constraints are set.
     */
    private fun configureAutomationIds() {
        val emailTextInputLayoutId = View.generateViewId()
        binding.loginFieldEmail.id = emailTextInputLayoutId
        binding.loginFieldEmail.textInputEditText?.id =
            R.id.login_field_email
        val passwordTextInputLayoutId = View.generateViewId()
        binding.loginFieldPassword.id = passwordTextInputLayoutId
        binding.loginFieldPassword.textInputEditText?.id =
            R.id.login_field_password

        // Re-anchor the password field and the login button below the newly generated ids
        (binding.loginFieldPassword.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
            emailTextInputLayoutId
        (binding.loginButtonLogIn.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
            passwordTextInputLayoutId
    }

    private fun onAlertDialogShow(dialog: AlertDialog, dialogVal: DialogInterface) {
        dialog.window?.decorView?.id = R.id.login_alert_invalid_credentials
    }

    /**
     * A listener that is notified when the user clicks the "Log In" button.
     */
    inner class MyLoginClickListener : View.OnClickListener {
        /**
         * A tap hides the keyboard and submits. It does not set isLoginInprogress.
         */
        override fun onClick(view: View) {
            hostActivity?.hideKeyboard()
            login()
        }
    }

    /**
     * A listener that is notified when the user clicks the forgot password button.
     */
    inner class MyForgotPasswordClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // The tap is recorded under this screen's analytics key before the forgot-password
            // screen opens.
            analytics.trackForgotPasswordTapped(analyticsKey)
            hostActivity?.hideKeyboard()
            hostActivity?.show(
                ForgotPasswordFragment::class.java,
                ForgotPasswordFragment.createArgs()
            )
        }
    }

    companion object {
        @JvmStatic
        fun createArgs(): Bundle {
            // An empty bundle means no email is prefilled.
            return Bundle()
        }

        @JvmStatic
        fun createArgs(existingEmail: String?): Bundle {
            val argsBundle = Bundle()
            // A null existingEmail is stored as null, so setupEditTextFields reads null and leaves
            // the field empty.
            argsBundle.putString("EXISTING_EMAIL_TAG", existingEmail)
            return argsBundle
        }
    }
}
