/*
 * Shows a change-password form with a new-password field, a retype field and a submit button, and
 * hands every edit, focus loss and click to PasswordViewModel. The view model's observable streams
 * drive the screen: the request state toggles a spinner, finishes the hosting activity or shows an
 * error dialog, while validation streams set field errors and enable the button. onCreateView must
 * bind the view fields before it registers listeners, observers and styling, because each of them
 * reads those fields.
 */
package io.uacf.thumbprint.ui.internal.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle
import io.uacf.thumbprint.ui.internal.base.BaseFragment

internal class ChangePasswordFragment : BaseFragment<PasswordViewModel>() {

    private lateinit var newPassword: TextInputEditText
    private lateinit var newPasswordLayout: TextInputLayout
    private lateinit var retypePassword: TextInputEditText
    private lateinit var retypePasswordLayout: TextInputLayout
    private lateinit var changePasswordButton: AppCompatButton
    private lateinit var loadingSpinner: ProgressBar

    override val viewModelClass: Class<PasswordViewModel>
        get() = PasswordViewModel::class.java

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_change_password
    }

    override fun reportScreenViewedEvent(onScreenTimeMillis: Long) {
        viewModel.reportPasswordChangeScreenViewedEvent(onScreenTimeMillis)
    }

    private fun setUpObservables() {
        // LOADING shows the spinner and SUCCESS closes the whole activity. Every other state falls
        // to the else branch and is treated as a failed request.
        viewModel.observeCurrentState(this) { changePasswordState ->
            when (changePasswordState) {
                PasswordViewModel.ChangePasswordState.LOADING -> showLoadingState(true)
                PasswordViewModel.ChangePasswordState.SUCCESS -> activity?.finish()
                else -> showRequestFailedDialog()
            }
        }
        // A null value is ignored. true shows the length message under the new-password field, and
        // false clears it.
        viewModel.observePasswordLengthError(this) { hasError ->
            hasError?.let {
                newPasswordLayout.error = if (it) getString(R.string.changePassword_lengthError) else null
            }
        }
        viewModel.observePasswordsDontMatchError(this) { hasError ->
            hasError?.let {
                retypePasswordLayout.error = if (it) getString(R.string.changePassword_matchError) else null
            }
        }
        // The view model decides when submitting is allowed. A null value leaves the button as it
        // is.
        viewModel.observeChangePasswordEnabled(this) { isEnabled ->
            isEnabled?.let {
                changePasswordButton.isEnabled = it
            }
        }
    }

    /**
     * While loading, the button is disabled and its label removed. INVISIBLE keeps the spinner's
     * space in the layout. Passing false re-enables the button whatever the validation state is.
     */
    private fun showLoadingState(show: Boolean) {
        changePasswordButton.isEnabled = !show
        changePasswordButton.text = if (show) null else getString(R.string.changePassword_title)
        loadingSpinner.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun showRequestFailedDialog() {
        // The loading UI is reset before the dialog so the user can submit again after dismissing
        // it.
        showLoadingState(false)
        // When the fragment has no activity, no dialog is shown, but the loading state has already
        // been cleared.
        activity?.let {
            AlertDialog
                .Builder(it)
                .setMessage(getString(R.string.error_unknownErrorTryAgainLater))
                .setPositiveButton(R.string.action_ok, { dialog, _ -> dialog.dismiss() })
                .show()
        }
    }

    /**
     * Input text gets REGULAR, the layouts' floating labels and errors get LABEL, and the button
     * gets BUTTON.
     */
    override fun configTextStyles(styleProvider: UacfStyleProvider) {
        styleTextInputLayout(newPassword, UacfTextStyle.Type.REGULAR)
        styleTextInputLayout(newPasswordLayout, UacfTextStyle.Type.LABEL)
        styleTextInputLayout(retypePassword, UacfTextStyle.Type.REGULAR)
        styleTextInputLayout(retypePasswordLayout, UacfTextStyle.Type.LABEL)
        styleTextInputLayout(changePasswordButton, UacfTextStyle.Type.BUTTON)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        appBarTitle = getString(R.string.changePassword_title)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The fields are bound from the base-inflated view. Everything below depends on these
        // lateinit assignments.
        view?.let {
            newPassword = it.findViewById(R.id.new_password) as TextInputEditText
            newPasswordLayout = it.findViewById(R.id.new_password_layout) as TextInputLayout
            retypePassword = it.findViewById(R.id.retype_password) as TextInputEditText
            retypePasswordLayout = it.findViewById(R.id.retype_password_layout) as TextInputLayout
            changePasswordButton = it.findViewById(R.id.change_password_button) as AppCompatButton
            loadingSpinner = it.findViewById(R.id.loading_spinner) as ProgressBar
        }
        // Styling runs only when a style provider is available.
        styleProvider?.let {
            configTextStyles(it)
        }
        changePasswordButton.setOnClickListener { viewModel.changePasswordClicked() }
        // Leaving the new-password field tells the view model the user has finished entering it,
        // for example so validation errors can be shown from then on.
        newPassword.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                viewModel.setNewPasswordEntered()
            }
        }
        newPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            // After each edit, the full current text is pushed to the view model, which
            // re-evaluates the length and match errors.
            override fun afterTextChanged(editable: Editable) {
                viewModel.setNewPassword(editable.toString())
            }
        })
        retypePassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                viewModel.setRetypePassword(editable.toString())
            }
        })
        // Observers are attached only after the views exist, so their callbacks can safely touch
        // the bound fields.
        setUpObservables()
        newPassword.requestFocus()
        // The button starts disabled until the enabled stream emits true.
        changePasswordButton.isEnabled = false
        return view
    }

    companion object {

        /**
         * The style provider is stored as a Parcelable in the arguments Bundle under
         * "StyleProviderKey". Android keeps these arguments when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(styleProvider: UacfStyleProvider): ChangePasswordFragment {
            val bundle = Bundle()
            bundle.putParcelable("StyleProviderKey", styleProvider)
            val changePasswordFragment = ChangePasswordFragment()
            changePasswordFragment.arguments = bundle
            return changePasswordFragment
        }
    }
}
