/*
 * Shows a dialog fragment with two options, take photo and choose photo, and reports the user's
 * choice or a dismissal to its host. The host supplies two listeners before showing it.
 * onCreateDialog inflates and binds the layout and wires both option clicks. A click dismisses the
 * dialog and then calls Callback. Closing without a choice is reported only through onCancel.
 */
package io.uacf.thumbprint.ui.internal.photo

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import io.uacf.thumbprint.ui.R
import io.uacf.thumbprint.ui.config.ui.UacfStyleProvider
import io.uacf.thumbprint.ui.databinding.DialogProfilePhotoBinding

class ProfilePhotoDialog : AppCompatDialogFragment() {
    companion object {
        private const val STYLE_PROVIDER_KEY = "StyleProvider"

        /**
         * Stores the provider in the fragment arguments, and onCreate reads it back from there.
         */
        fun create(provider: UacfStyleProvider): ProfilePhotoDialog {
            return ProfilePhotoDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(STYLE_PROVIDER_KEY, provider)
                }
            }
        }
    }

    private var _binding: DialogProfilePhotoBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding.
     */
    private val binding get() = _binding!!
    private var styleProvider: UacfStyleProvider? = null

    /**
     * The host sets these through setCallback and setOnDismissCallback, and both may stay null, in
     * which case the matching report is skipped.
     */
    private var callback: Callback? = null
    private var onDismissCallback: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        styleProvider = arguments?.getParcelable(STYLE_PROVIDER_KEY)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with a null parent because AlertDialog supplies its own container through
        // setView.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_profile_photo, null)

        _binding = DialogProfilePhotoBinding.bind(dialogView)

        // The fragment replaces this dismiss listener with its own, so closing without a choice
        // (back, outside tap) is forwarded to the host's callback from onCancel instead.
        val dialog = AlertDialog.Builder(requireActivity()).setOnDismissListener(onDismissCallback)
            .setView(dialogView).create()

        // A transparent window background means only the inflated layout is drawn, not the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.apply {
            // The built dialog and this fragment are passed explicitly so each handler can dismiss
            // and then reach the callback.
            takePhotoOption.setOnClickListener { view -> onTakePhotoClicked(dialog, this@ProfilePhotoDialog, view) }
            choosePhotoOption.setOnClickListener { view -> onChoosePhotoClicked(dialog, this@ProfilePhotoDialog, view) }
        }

        return dialog
    }

    /**
     * onCancel runs for back presses and outside taps, but not for the dialog.dismiss() calls in
     * the option handlers. So the host's dismiss listener fires only when no option was chosen.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onDismissCallback?.onDismiss(dialog)
    }

    private fun onChoosePhotoClicked(dialog: AlertDialog, dialogFragment: ProfilePhotoDialog, @Suppress("UNUSED_PARAMETER") view: View?) {
        // Dismissing rather than cancelling skips onCancel, so the host gets only
        // CHOOSE_PHOTO_SELECTED and not a DISMISSED action as well.
        dialog.dismiss()
        dialogFragment.callback?.choosePhotoClicked()
    }

    private fun onTakePhotoClicked(dialog: AlertDialog, dialogFragment: ProfilePhotoDialog, @Suppress("UNUSED_PARAMETER") view: View?) {
        dialog.dismiss()
        dialogFragment.callback?.takePhotoClicked()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setOnDismissCallback(onDismissCallback: DialogInterface.OnDismissListener) {
        this.onDismissCallback = onDismissCallback
    }

    /**
     * The host implements this to receive the selected option, and a dismissal without a choice is
     * reported separately through the dismiss listener.
     */
    interface Callback {
        fun choosePhotoClicked()
        fun takePhotoClicked()
    }
}
