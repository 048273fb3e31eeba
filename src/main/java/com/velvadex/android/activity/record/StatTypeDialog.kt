/*
 * Shows an alert dialog for picking a StatType for a RecordStatView. When no item list is set, it
 * lists every StatType entry as single-choice rows and preselects the stat the cell already shows.
 * Otherwise it shows a plain list of the given items. A tap hands the cell and the chosen type to
 * the listener, then dismisses the dialog. setInitialStat must run before the dialog is built, and
 * the listener must be set before the user taps.
 */
package com.velvadex.android.activity.record

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.fragment.app.FragmentManager
import com.velvadex.android.R
import com.velvadex.android.stats.StatType
import com.velvadex.android.stats.record.RecordStatView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StatTypeDialog @Inject constructor() : Hilt_StatTypeDialog() {
    /**
     * Must be set before any row is tapped, because onClick dereferences it with !!.
     */
    var listener: StatTypeDialogListener? = null

    @Inject
    lateinit var res: Resources
    private var titleResId = R.string.selectStatTitle

    private var items: List<StatType>? = null

    /**
     * Holds the cell passed to setInitialStat; reading it before that call throws, both when
     * building the full list and when a row is tapped.
     */
    private lateinit var statCell: RecordStatView

    override fun getAnalyticsKey(): Nothing? =
        null

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        // Stays 0 (the first entry) when the cell's stat matches no entry.
        var selectedStat = 0
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.MmfDialog)
        val mBuilder = AlertDialog.Builder(contextThemeWrapper)
        if (items == null) {
            val statArray = arrayOfNulls<String>(StatType.entries.size)
            for (i in StatType.entries.indices) {
                statArray[i] = res.getString(StatType.entries[i].nameResourceId)
                // The cell's item must be non-null here.
                if (statCell.item!!.statType == StatType.entries[i]) {
                    selectedStat = i
                }
            }
            // If the cell shows StatType.entries[2], the radio at index 2 starts checked.
            mBuilder.setSingleChoiceItems(statArray, selectedStat, MyStatTypeClickListener())
        } else {
            val names = arrayOfNulls<String>((items as List<StatType>).size)
            for (i in names.indices) {
                names[i] = res.getString((items as List<StatType>)[i].nameResourceId)
            }
            mBuilder.setItems(names, MyStatTypeClickListener())
        }
        mBuilder.setTitle(titleResId)
        val dialog = mBuilder.create()
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    fun show(fm: FragmentManager) {
        fm.beginTransaction().let {
            it.add(this, StatTypeDialog::class.java.canonicalName)
            // Commits even after the activity state is saved, so the dialog can be dropped on
            // restore instead of throwing.
            it.commitAllowingStateLoss()
        }
    }

    fun setTitle(titleResId: Int) {
        this.titleResId = titleResId
    }

    inner class MyStatTypeClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, item: Int) {
            // The index maps into items when they are set, otherwise into StatType.entries, which
            // matches the order the labels were built in.
            val statType = items?.get(item) ?: StatType.entries[item]
            listener!!.onResult(statCell, statType)
            di.dismiss()
        }
    }

    fun setInitialStat(statCell: RecordStatView) {
        this.statCell = statCell
    }

    fun setItems(items: List<StatType>?) {
        this.items = items
    }

    interface StatTypeDialogListener {
        fun onResult(selectedStat: RecordStatView, result: StatType)
    }
}
