/*
 * Shows a dialog with change, add and remove options for one RecordStatView and forwards the
 * chosen option to a listener. Callers set statView and listener, and may hide add or delete
 * through showAddOption and showDeleteOption. The flags are read only when onCreateDialogSafe
 * builds the layout, so they must be set before it runs. All buttons share one click handler,
 * which calls the listener only when both statView and listener are set.
 */
package com.velvadex.android.stats.record

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.core.di.scope.ForApplication

import javax.inject.Inject

class CustomizeStatDialog : BaseDialogFragment() {

    @Inject
    @ForApplication
    lateinit var res: Resources

    var statView: RecordStatView? = null
    var listener: CustomizeStatDialogListener? = null

    /**
     * Both default to true, so all three options appear unless a caller turns one off.
     */
    private var showAddOption = true
    private var showDeleteOption = true

    interface CustomizeStatDialogListener {
        fun onChangeClicked(statView: RecordStatView)
        fun onRemoveClicked(position: Int)
        fun onAddClicked(statView: RecordStatView)
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val themeWrapper = ContextThemeWrapper(activity, R.style.MmfDialog)
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val customizeDialogLayout = inflater.inflate(R.layout.dialog_customize_stats, null)
        val changeButton: TextView = customizeDialogLayout.findViewById(R.id.change_button)
        val addButton: TextView = customizeDialogLayout.findViewById(R.id.add_button)
        val removeButton: TextView = customizeDialogLayout.findViewById(R.id.delete_button)
        val builder = AlertDialog.Builder(themeWrapper)
        val optionClick = MyOptionClickListener()

        changeButton.setOnClickListener(optionClick)

        // A hidden button gets no click handler, and GONE also frees its space in the layout.
        if (showAddOption) {
            addButton.setOnClickListener(optionClick)
        } else {
            addButton.visibility = View.GONE
        }

        if (showDeleteOption) {
            removeButton.setOnClickListener(optionClick)
        } else {
            removeButton.visibility = View.GONE
        }

        builder.setView(customizeDialogLayout)
        val dialog = builder.create()
        // Tapping outside closes the dialog without calling the listener.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun show(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        // The class's canonical name is the fragment tag; committing with state loss lets show run
        // after the activity saved its state, but then the add can be lost on restore.
        transaction.add(this, CustomizeStatDialog::class.java.canonicalName)
        transaction.commitAllowingStateLoss()
    }

    override fun getAnalyticsKey(): Nothing? {
        return null
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showAddOption(showAddOption: Boolean) {
        this.showAddOption = showAddOption
    }

    fun showDeleteOption(showDeleteOption: Boolean) {
        this.showDeleteOption = showDeleteOption
    }

    private inner class MyOptionClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            if (listener != null && statView != null) {
                when (view.id) {
                    R.id.change_button -> listener?.onChangeClicked(statView!!)
                    // Remove passes only the view's position, while change and add pass the view
                    // itself.
                    R.id.delete_button -> listener?.onRemoveClicked(statView!!.position)
                    R.id.add_button -> listener?.onAddClicked(statView!!)
                }
            }
            // Every click dismisses the dialog, even when nothing was forwarded.
            dialog!!.dismiss()
        }
    }
}
