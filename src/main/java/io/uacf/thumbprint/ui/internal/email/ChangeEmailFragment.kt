/*
 * Runs the change-email screen, in which the user types a new address twice and submits it through
 * EmailViewModel. Text watchers and a focus listener push each edit into the view model. Observers
 * registered in setUpObservables then drive the field icons, the button's enabled state and the
 * request-result dialogs. The screen config arrives in the fragment arguments and is re-saved in
 * the instance state, and the verification attributes captured when the view is created feed the
 * screen-viewed analytics event. In onCreateView, views must be bound before styling and
 * listeners, and observers are registered before the view model's status values are read.
 */
package io.uacf.thumbprint.ui.internal.email

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.textfield.TextInputEditText
import com.fennora.core.util.Tuple2
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.screen.UacfChangeEmailConfig
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes
import io.uacf.thumbprint.ui.internal.base.BaseFragment
import io.uacf.thumbprint.ui.internal.email.EmailViewModel.ChangeEmailState

internal class ChangeEmailFragment: BaseFragment<EmailViewModel>() {

    private lateinit var newEmail: TextInputEditText
    private lateinit var retypeEmail: TextInputEditText
    private lateinit var changeEmailButton: AppCompatButton
    private lateinit var loadingSpinner: ProgressBar

    private var config: UacfChangeEmailConfig? = null

    /**
     * Both attributes are captured once in onCreateView, so reportScreenViewedEvent describes the
     * state at load time rather than after any change request; they must be set before that method
     * reads them.
     */
    private lateinit var emailVerificationStateOnScreenLoaded: ThumbprintAnalyticsAttributes.CurrentVerificationStatus
    private lateinit var userHasPendingEmail: ThumbprintAnalyticsAttributes.UserHasPendingEmail

    companion object {
        @JvmStatic
        fun newInstance(styleProvider: UacfStyleProvider, config: UacfChangeEmailConfig): ChangeEmailFragment {
            // The config key string must match the one read in onCreateView and written in
            // onSaveInstanceState, or the config will not be restored.
            val fragment = ChangeEmailFragment()
            val args = Bundle()
            args.putParcelable("StyleProviderKey", styleProvider)
            args.putParcelable("ChangeEmailScreenConfigKey", config)
            fragment.arguments = args
            return fragment
        }
    }

    override val viewModelClass: Class<EmailViewModel> get() {
        return EmailViewModel::class.java
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_change_email
    }

    override fun configTextStyles(styleProvider: UacfStyleProvider) {
        styleTextInputLayout(newEmail, UacfTextStyle.Type.REGULAR)
        styleTextInputLayout(retypeEmail, UacfTextStyle.Type.REGULAR)
        styleTextInputLayout(changeEmailButton, UacfTextStyle.Type.BUTTON)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        appBarTitle = getString(R.string.updateEmail_title)
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        // Arguments take priority; the saved instance state is consulted only when the arguments
        // yield no config.
        config = arguments?.getParcelable("ChangeEmailScreenConfigKey")
        if (savedInstanceState != null && config == null) {
            config = savedInstanceState.getParcelable("ChangeEmailScreenConfigKey")
        }

        // Binding has to happen here, before the styling and listener setup below, because every
        // later step touches these lateinit fields.
        view?.let {
            newEmail = it.findViewById(R.id.new_email)
            retypeEmail = it.findViewById(R.id.retype_email)
            changeEmailButton = it.findViewById(R.id.change_email_button)
            loadingSpinner = it.findViewById(R.id.loading_spinner)
        }

        styleProvider?.let {
            configTextStyles(it)
        }

        changeEmailButton.setOnClickListener { v: View -> onChangeEmailClicked(v) }

        // Each keystroke reaches the view model with validated set to false, so the new-email icon
        // stays hidden while the user types.
        newEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Passed as not yet validated while the user is typing; validation is
                // flagged once the field loses focus.
                viewModel.setNewEmail(s.toString(), false)
            }
        })
        // Losing focus resends the full text with validated set to true, which is what lets
        // updateNewEmailIndicator show a tick or cross.
        newEmail.onFocusChangeListener = View.OnFocusChangeListener { v: View, hasFocus: Boolean -> onNewEmailFocusChanged(v, hasFocus) }
        newEmail.requestFocus()

        retypeEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                viewModel.setRetypeEmail(s.toString())
            }
        })
        // Observers are attached before the status values are read, and every callback is tied to
        // this fragment as the lifecycle owner.
        setUpObservables()
        emailVerificationStateOnScreenLoaded = viewModel.currentVerificationStatus
        userHasPendingEmail = viewModel.doesUserHavePendingEmail()

        // The button starts disabled; it is re-enabled only by an emission from
        // observeChangeEmailEnabled or by showLoadingState(false).
        changeEmailButton.isEnabled = false

        return view
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow pops the back stack when an entry exists and otherwise finishes the
        // activity, matching the OK action of the success dialog.
        if (item.itemId == android.R.id.home) {
            activity?.let {
                if (it.supportFragmentManager.backStackEntryCount > 0) {
                    it.supportFragmentManager.popBackStack()
                } else {
                    it.finish()
                }
            }
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("ChangeEmailScreenConfigKey", config)
    }

    override fun reportScreenViewedEvent(timestampMillis: Long) {
        // No event is reported when config is null, because the launching screen name comes from
        // it.
        config?.let {
            viewModel.reportChangeEmailScreenViewedEvent(
                    it.launchingScreenName,
                    emailVerificationStateOnScreenLoaded,
                    userHasPendingEmail,
                    timestampMillis
            )
        }
    }

    /**
     * Any state not matched below, including null, falls through to the generic error dialog. For
     * example, a CHANGE_TO_CURRENT_ERROR emission shows the change-to-current message, and each
     * failure path also clears the spinner via showRequestFailedDialog.
     */
    private fun handleChangeEmailState(state: ChangeEmailState?) {
        when (state) {
            ChangeEmailState.LOADING -> {
                showLoadingState(true)
            }

            ChangeEmailState.SUCCESS -> {
                showRequestSuccessDialog()
            }

            ChangeEmailState.MAXIMUM_ATTEMPTS_EXCEEDED_ERROR -> {
                showRequestFailedDialog(getString(R.string.updateEmail_tooManyAttempts))
            }

            ChangeEmailState.CHANGE_TO_CURRENT_ERROR -> {
                showRequestFailedDialog(getString(R.string.error_changeToCurrentEmailError))
            }

            else -> {
                showRequestFailedDialog(getString(R.string.error_genericEmailError))
            }
        }
    }

    private fun updateChangeEmailButtonEnabled(isEnabled: Boolean?) {
        // A null emission is ignored and leaves the button as it was.
        if (isEnabled != null) {
            changeEmailButton.isEnabled = isEnabled
        }
    }

    private fun updateRetypeEmailIndicator(isValid: Boolean?) {
        if (isValid != null) {
            // An empty retype field clears the icon whatever the validity flag says, so no cross
            // appears before the user has typed anything.
            if (TextUtils.isEmpty(retypeEmail.text.toString())) {
                retypeEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                val drawable = if (isValid) {
                    activity?.getDrawable(R.drawable.ic_done)
                            .also {
                                // The tag records the resource id of the icon currently shown,
                                // which the drawable itself does not expose.
                                retypeEmail.tag = R.drawable.ic_done
                            }
                } else {
                    activity?.getDrawable(R.drawable.ic_cancel)
                            .also {
                                retypeEmail.tag = R.drawable.ic_cancel
                            }
                }

                retypeEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }
    }

    // The boolean field indicates whether or not the input has been validated, whereas the
    // nullable boolean indicates whether or not it is a valid email.
    private fun updateNewEmailIndicator(isValidEmailPair: Tuple2<Boolean?, Boolean>?) {
        // Worked cases with a non-empty field: (true, false) while typing leaves drawable null and
        // removes any icon, (false, true) after focus loss shows ic_cancel, and (true, true) shows
        // ic_done. A null pair is ignored entirely.
        if (isValidEmailPair != null) {
            if (TextUtils.isEmpty(newEmail.text.toString())) {
                newEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                var drawable: Drawable? = null
                if (isValidEmailPair.item2) {
                    drawable = if (isValidEmailPair.item1!!) {
                        activity?.getDrawable(R.drawable.ic_done)
                                .also {
                                    newEmail.tag = R.drawable.ic_done
                                }
                    } else {
                        activity?.getDrawable(R.drawable.ic_cancel)
                                .also {
                                    newEmail.tag = R.drawable.ic_cancel
                                }
                    }
                }

                // Passing a null drawable here also removes an icon left over from an earlier
                // validation.
                newEmail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
        }
    }

    private fun onChangeEmailClicked(view: View) {
        viewModel.changeEmailClicked()
    }

    private fun onNewEmailFocusChanged(v: View, hasFocus: Boolean) {
        if (!hasFocus) {
            // Only the loss of focus triggers the validated update; gaining focus does nothing.
            viewModel.setNewEmail(newEmail.text.toString(), true)
        }
    }

    /**
     * Set up listeners to the viewmodel observables.
     */
    private fun setUpObservables() {
        viewModel.observeCurrentState(this){handleChangeEmailState(it)}
        viewModel.observeIsNewEmailValidEvent(this){updateNewEmailIndicator(it)}
        viewModel.observeIsRetypedEmailValidEvent(this){updateRetypeEmailIndicator(it)}
        viewModel.observeChangeEmailEnabled(this){updateChangeEmailButtonEnabled(it)}
    }

    /**
     * With loading true the button is disabled and its label cleared so the spinner replaces it.
     * INVISIBLE rather than GONE keeps the spinner's layout space reserved, so the layout does not
     * shift when it toggles.
     */
    private fun showLoadingState(loading: Boolean) {
        changeEmailButton.isEnabled = !loading
        changeEmailButton.text = if (loading) null else getString(R.string.updateEmail_title)
        loadingSpinner.visibility = if (loading) View.VISIBLE else View.INVISIBLE
    }

    private fun showRequestFailedDialog(message: String) {
        // The loading state is cleared first so the button comes back once the user dismisses the
        // error.
        showLoadingState(false)
        activity?.let {
            AlertDialog.Builder(it)
                    .setMessage(message)
                    .setPositiveButton(R.string.action_ok) { dialog: DialogInterface, _id: Int -> dialog.dismiss() }
                    .show()
        }
    }

    private fun showRequestSuccessDialog() {
        showLoadingState(false)
        // The view model's pendingEmail is set from the field text as it stands when SUCCESS is
        // handled, before the dialog opens.
        viewModel.pendingEmail.value = newEmail.text.toString()
        activity?.let {
            AlertDialog.Builder(it)
                    .setTitle(R.string.emailVerification_header)
                    .setMessage(getString(R.string.updateEmail_successMessage))
                    .setPositiveButton(R.string.action_ok) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        // OK both dismisses the dialog and leaves the screen, by popping the back
                        // stack or finishing the activity when nothing is stacked.
                        if (it.supportFragmentManager.backStackEntryCount > 0) {
                            it.supportFragmentManager.popBackStack()
                        } else {
                            it.finish()
                        }
                    }
                    .show()
        }
    }

}
