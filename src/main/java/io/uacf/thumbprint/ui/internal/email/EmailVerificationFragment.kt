/*
 * Runs the email verification screen. When the view is first created it asks the EmailViewModel to
 * send a verification email, then shows the pending or current address, a resend link and an edit
 * button whose clicks go to the host through OnEditEmailButtonClickListener. The screen config
 * comes from the arguments, or from saved state if the arguments lack it, and is saved again in
 * onSaveInstanceState. Observers are attached and polling started in onResume, and both are undone
 * in onPause, so view model updates reach the views only while the fragment is resumed. When the
 * state becomes EMAIL_VERIFIED, a dialog that cannot be cancelled closes the activity.
 */
package io.uacf.thumbprint.ui.internal.email

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.screen.UacfEmailVerificationConfig
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.config.ui.UacfTextStyle
import io.uacf.thumbprint.ui.internal.analytics.ThumbprintAnalyticsAttributes
import io.uacf.thumbprint.ui.internal.base.BaseFragment

internal class EmailVerificationFragment : BaseFragment<EmailViewModel>() {

    private lateinit var title: TextView
    private lateinit var description: TextView
    private lateinit var email: TextView
    private lateinit var incorrectEmailText: TextView
    private lateinit var editButton: TextView
    private lateinit var detailText: TextView
    /**
     * Holds the layout's emailVerification_root view rather than the inflated view itself; widget
     * lookups and snackbars go through it.
     */
    private var fragmentView: View? = null
    private var config: UacfEmailVerificationConfig? = null

    /**
     * The host must assign this before the edit button is clicked, or reading the lateinit
     * property throws.
     */
    lateinit var onEditEmailButtonClickListener: OnEditEmailButtonClickListener

    override val viewModelClass: Class<EmailViewModel>
        get() = EmailViewModel::class.java

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class returns the inflated view, which is also what this method returns.
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        fragmentView = view?.findViewById(R.id.emailVerification_root)

        // Uses the same key that newInstance and onSaveInstanceState write, so either source
        // yields the same config.
        config = arguments?.getParcelable("EmailVerificationScreenConfigKey") as UacfEmailVerificationConfig?
        if (savedInstanceState != null && config == null) {
            config = savedInstanceState.getParcelable("EmailVerificationScreenConfigKey")
        }

        //Setup Widgets
        fragmentView?.apply {
            title = findViewById(R.id.emailVerification_title)
            description = findViewById(R.id.emailVerification_description)
            email = findViewById(R.id.emailVerification_email)
            incorrectEmailText = findViewById(R.id.emailVerification_incorrectEmail)
            editButton = findViewById(R.id.emailVerification_editButton)
            detailText = findViewById(R.id.emailVerification_detailText)
        }

        // The layout's title text is replaced only when both the config and its bodyTitle are
        // non-null.
        config?.let { it ->
            it.bodyTitle?.let {
                title.text = it
            }
        }

        editButton.setOnClickListener { onEditButtonClicked(it) }

        // A verification email is sent when the view is first created, not after recreation;
        // the resend link sends again on request.
        if (savedInstanceState == null) {
            viewModel.sendVerificationEmail()
        }
        createSendVerificationLink()

        // Styles are applied only when the base class supplies a style provider.
        styleProvider?.let {
            configTextStyles(it)
        }

        return view
    }

    /**
     * Builds the detail text with a tappable span over the resend phrase that asks the view model
     * to send the email again.
     */
    private fun createSendVerificationLink() {
        val resendEmailString = getString(R.string.emailVerification_resendEmail_link)
        val detailTextString = getString(R.string.emailVerification_resendEmail, resendEmailString)

        val spannableString = SpannableString(detailTextString)
        val termsClicked = object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.sendVerificationEmailClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default underline and uses link_blue, but only while the fragment is
                // attached to an activity.
                ds.isUnderlineText = false

                activity?.let {
                    ds.setColor(ContextCompat.getColor(it, R.color.link_blue))
                }
            }
        }

        // Expects the formatted detail string to contain the link text and spans its first
        // occurrence; for "Didn't get it? Resend" with link "Resend", start is 15 and end is 21.
        val termsStart = detailTextString.indexOf(resendEmailString)
        val termsEnd = termsStart + resendEmailString.length
        spannableString.setSpan(termsClicked, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        detailText.text = spannableString
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan's
        // onClick.
        detailText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun actionButtonClicked() {
        // The analytics event is reported before the host is told to switch to the change-email
        // flow.
        viewModel.reportLinkClickedEvent(ThumbprintAnalyticsAttributes.LinkClicked.LinkName.EDIT)
        onEditEmailButtonClickListener.onChangeEmailButtonClicked()
    }

    fun updateEmailText(pendingEmail: String) {
        // An empty pending email falls back to the current email, so the confirmed address is
        // shown until a change is pending.
        if (pendingEmail.isEmpty()) {
            email.text = viewModel.currentEmail.value
        } else {
            email.text = pendingEmail
        }
    }

    fun onEditButtonClicked(v: View) {
        actionButtonClicked()
    }

    fun onVerificationStateChanged(state: EmailViewModel.State) {
        if (state === EmailViewModel.State.EMAIL_VERIFIED) {
            showVerifiedDialog()
        }
    }

    fun relayBottomBarMessage(message: String) {
        showBottomBarMessage(message)
    }

    private fun setUpObservables() {
        // Observers assume non-null values and are registered each time onResume runs; onPause
        // removes them, so they are never registered twice.
        viewModel.currentState.observe(this, Observer<EmailViewModel.State> { onVerificationStateChanged(it!!) })

        viewModel.pendingEmail.observe(this, Observer<String> { updateEmailText(it!!) })
        // Sets the email text right away from the current values, treating a null pending email
        // like an empty one.
        val isPendingEmpty = TextUtils.isEmpty(viewModel.pendingEmail.value)
        if (isPendingEmpty) {
            email.text = viewModel.currentEmail.value
        } else {
            email.text = viewModel.pendingEmail.value
        }

        viewModel.showBottomBarMessage.observe(this, Observer<String> { relayBottomBarMessage(it!!) })
    }

    private fun showBottomBarMessage(text: String) {
        fragmentView?.let { view ->
            val snackbar = Snackbar.make(view.findViewById(R.id.emailVerification_root), text, Snackbar.LENGTH_SHORT)
            snackbar.setAction(getString(R.string.action_ok)) {
                snackbar.dismiss()
            }
            snackbar.show()
        }
    }

    private fun showVerifiedDialog() {
        val activity = activity

        if (activity != null) {
            // The dialog is not cancellable, so the OK button is the only way out: it reports a
            // VERIFIED close, dismisses the dialog and finishes the activity.
            AlertDialog.Builder(activity)
                    .setTitle(R.string.emailVerification_success)
                    .setMessage(R.string.emailVerification_userVerifiedAlert)
                    .setPositiveButton(getString(R.string.action_ok)) { dialog, _ ->
                        viewModel.reportEmailVerificationScreenClosedEvent(ThumbprintAnalyticsAttributes.ScreenClosed.Action.VERIFIED)
                        dialog.dismiss()
                        activity.finish()
                    }
                    .setCancelable(false)
                    .show()
        }
    }

    override fun configTextStyles(styleProvider: UacfStyleProvider) {
        styleTextInputLayout(title, UacfTextStyle.Type.HEADER_2)
        styleTextInputLayout(description, UacfTextStyle.Type.PARAGRAPH)
        styleTextInputLayout(email, UacfTextStyle.Type.PARAGRAPH_BOLD)
        styleTextInputLayout(incorrectEmailText, UacfTextStyle.Type.INCORRECT_EMAIL_TEXT)
        styleTextInputLayout(editButton, UacfTextStyle.Type.INCORRECT_EMAIL_ACTION)
        styleTextInputLayout(detailText, UacfTextStyle.Type.DETAIL)
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_email_verification
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home/up item reports a CLOSED event and finishes the activity; other items use the
        // default handling.
        return if (item.itemId == android.R.id.home) {
            viewModel.reportEmailVerificationScreenClosedEvent(ThumbprintAnalyticsAttributes.ScreenClosed.Action.CLOSED)
            activity?.finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        // Polling stops and observers are removed before super.onPause, mirroring the setup done
        // in onResume.
        viewModel.stopPolling()
        viewModel.currentState.removeObservers(this)
        viewModel.pendingEmail.removeObservers(this)
        viewModel.showBottomBarMessage.removeObservers(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setUpObservables()
        viewModel.startPolling()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saving the config lets onCreateView restore it when the arguments do not provide one.
        outState.putParcelable("EmailVerificationScreenConfigKey", config)
    }

    override fun reportScreenViewedEvent(timeBeforeScreenViewStartedMillis: Long) {
        // No screen-viewed event is reported when the config is null.
        config?.let { config ->
            viewModel.reportEmailVerificationScreenViewedEvent(config.launchingScreenName, timeBeforeScreenViewStartedMillis)
        }
    }

    interface OnEditEmailButtonClickListener {
        fun onChangeEmailButtonClicked()
    }

    companion object {
        @JvmStatic
        fun newInstance(styleProvider: UacfStyleProvider, config: UacfEmailVerificationConfig): EmailVerificationFragment {
            val fragment = EmailVerificationFragment()
            val arguments = Bundle()
            // The style provider is stored under its own key next to the config that onCreateView
            // reads back.
            arguments.putParcelable("StyleProviderKey", styleProvider)
            arguments.putParcelable("EmailVerificationScreenConfigKey", config)
            fragment.arguments = arguments
            return fragment
        }
    }
}
