/*
 * Shows a save-or-discard confirmation screen, plus a discard confirmation dialog built from the
 * same layout. onCreateView inflates the screen, gets a view model scoped to this fragment, sets
 * the button icons and observes the saved result. onActivityCreated then builds the dialog and
 * wires every button, and onStart registers the view model with WearListener. Save calls onSaved
 * and confirmed discard calls onDiscarded. The saved result then tells MainActivity which action
 * finished and closes the dialog.
 */
package com.velvadex.android.view.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velvadex.android.ResourceIds
import com.velvadex.android.livestats.WearStatusViewModel as FinishViewModel
import com.velvadex.android.livestats.WearListener
import com.velvadex.android.view.MainActivity
import com.velvadex.viewmodel.ViewModelFactory
import com.torvano.android2.R
import javax.inject.Inject

class ConfirmationFragment : Fragment() {

    /**
     * Must be injected before onCreateView, which uses it to build the view model.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private lateinit var rootView: View
    private lateinit var discardDialog: Dialog
    private lateinit var viewModel: FinishViewModel
    @Inject
    lateinit var appContext: Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View
    {
        rootView = inflater.inflate(R.layout.confirmation_screen, container, false)
        // Keyed to this fragment, so the same instance comes back for as long as the fragment
        // lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FinishViewModel::class.java)

        val saveButton = rootView.findViewById<ImageButton>(ResourceIds.ViewIds.button_ok)
        saveButton.setImageDrawable(appContext.getDrawable(R.drawable.ic_save))

        val discardButton = rootView.findViewById<ImageButton>(ResourceIds.ViewIds.button_cancel)
        discardButton.setImageDrawable(appContext.getDrawable(R.drawable.ic_discard))

        // The fragment is the owner, so values arrive only once it is started. That is after
        // onActivityCreated has created the discardDialog that the observer dismisses.
        viewModel.saved.observe(this, SaveResultObserver())

        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A second inflation of the same layout gives the dialog its own message and buttons,
        // separate from rootView.
        val popView = LayoutInflater.from(requireActivity()).inflate(R.layout.confirmation_screen, null)
        // The host must be a MainActivity, or this cast throws.
        val activity = requireActivity() as MainActivity
        // TODO: There's probably a better place for this to go
        discardDialog = Dialog(activity)
        discardDialog.setContentView(popView)

        val popMessage = popView.findViewById<TextView>(R.id.message)
        popMessage.text = appContext.getString(R.string.discard_wko)

        // The dialog's buttons are looked up with R.id, while the screen's own views use
        // ResourceIds.ViewIds.
        popView.findViewById<ImageButton>(R.id.button_ok).setOnClickListener(DiscardOkListener())
        popView.findViewById<ImageButton>(R.id.button_cancel).setOnClickListener(DialogCancelListener())

        val message = rootView.findViewById<TextView>(ResourceIds.ViewIds.message)
        message.text = appContext.getString(R.string.save_wko)

        val saveButton = rootView.findViewById<ImageButton>(ResourceIds.ViewIds.button_ok)
        saveButton.setOnClickListener(SaveOkListener())

        val discardButton = rootView.findViewById<ImageButton>(ResourceIds.ViewIds.button_cancel)
        discardButton.setOnClickListener(ShowDiscardListener())
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, handing the view model to all registered wear listeners.
        WearListener.ListenerRegistry.registerAll(viewModel)
    }

    inner class SaveResultObserver : Observer<Boolean?> {
        override fun onChanged(state: Boolean?) {
            // For example, true routes to onSaveComplete and false routes to onDiscardComplete.
            if (state!!) {
                (requireActivity() as MainActivity).onSaveComplete()
            } else {
                (requireActivity() as MainActivity).onDiscardComplete()
            }
            // Dismissed after either result, whether or not the dialog is showing.
            discardDialog.dismiss()
        }
    }

    inner class DiscardOkListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            viewModel.onDiscarded(false)
        }
    }

    inner class DialogCancelListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            // Closes the dialog without telling the view model, so the confirmation screen stays
            // up.
            discardDialog.cancel()
        }
    }

    inner class SaveOkListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            viewModel.onSaved(false)
        }
    }

    inner class ShowDiscardListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            discardDialog.show()
        }
    }
}
