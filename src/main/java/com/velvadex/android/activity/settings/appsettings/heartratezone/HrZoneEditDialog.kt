/*
 * Lets the user pick a new start value for one heart-rate zone from a scrolling list of bpm
 * values. getInstance packs the zone index and bounds into the fragment arguments.
 * onCreateDialogSafe reads them back and lists every bpm from previousStart up to endValue, each
 * row also giving its share of maxValue as a percent. A tap turns the row position back into a
 * bpm, reports it with the zone index to the listener given through setListener, and closes the
 * dialog.
 */
package com.velvadex.android.activity.settings.appsettings.heartratezone

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.velvadex.android.R
import com.velvadex.android.config.BaseDialogFragment
import com.velvadex.android.databinding.HrZoneEditDialogBinding

class HrZoneEditDialog : BaseDialogFragment() {
    private var index = 0
    private var startValue = 0
    private var previousStart = 0
    private var endValue = 0
    private var maxValue = 0

    private var _binding: HrZoneEditDialogBinding? = null
    /**
     * Non-null only between the inflate in onCreateDialogSafe and onDestroySafe; reading it
     * outside that span throws.
     */
    private val binding get() = _binding!!

    private var listener: HrZoneEditListener? = null

    override fun getAnalyticsKey(): String =
        "heart_rate_zone_edit"

    interface HrZoneEditListener {
        fun onEdit(index: Int, newStartValue: Int)
    }

    private inner class MyOnListItemClickListener : AdapterView.OnItemClickListener {
        override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
            // Rows begin at previousStart, so the position maps back to a bpm: with previousStart
            // 120, position 5 gives 125.
            val pos = position + previousStart
            // With no listener set, the choice is dropped but the dialog still closes.
            listener?.onEdit(index, pos)
            dismiss()
        }
    }

    private fun calculatePercent(value: Int): Int {
        // Integer division truncates: 150 * 100 / 190 gives 78. maxValue must be nonzero, since
        // integer division by zero throws ArithmeticException.
        return (value * 100) / maxValue
    }

    private fun getListValues(start: Int, end: Int): List<String> {
        val valueList: MutableList<String> = ArrayList()
        // The end value is excluded, and the list is empty when end is not above start.
        for (zoneValue in start until end) {
            val valueDescription = getString(
                R.string.hrZoneSelectFormat,
                calculatePercent(zoneValue),
                getString(R.string.percentage),
                zoneValue,
                getString(R.string.beatsPerMinute)
            )
            valueList.add(valueDescription)
        }
        return valueList
    }

    override fun onCreateDialogSafe(savedInstanceState: Bundle?): Dialog {
        val context = ContextThemeWrapper(
            activity, R.style.MmfDialog)
        val builder = AlertDialog.Builder(context)
        val args = arguments
        // Without arguments every field stays 0, so the list comes out empty.
        if (args != null) {
            index = args.getInt(INDEX_KEY)
            startValue = args.getInt(START_VALUE_KEY)
            previousStart = args.getInt(PREV_START_VALUE_KEY)
            endValue = args.getInt(END_VALUE_KEY)
            maxValue = args.getInt(MAX_VALUE)
        }

        _binding = HrZoneEditDialogBinding.inflate(LayoutInflater.from(context), null, false)
        // Create the list.
        val valueListArray = getListValues(previousStart, endValue)
        val arrayAdapter: ArrayAdapter<*> = ArrayAdapter(hostActivity ,
            android.R.layout.simple_list_item_1, valueListArray)
        binding.zoneValueList.adapter = arrayAdapter
        binding.zoneValueList.onItemClickListener = MyOnListItemClickListener()
        // index must be 0 to 4 to fit hrZonesDescription.
        binding.zoneDescription.text = getString(hrZonesDescription[index])
        // Scrolls so the current start value shows two rows below the top: with startValue 140 and
        // previousStart 120 the selection is row 18, and 140 sits at row 20.
        binding.zoneValueList.setSelection(startValue - previousStart - 2)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        dialog.setTitle(getString(HrZonesSettingFragment.HR_ZONE_NAMES[index]))
        return dialog
    }

    fun setListener(listener: HrZoneEditListener) {
        this.listener = listener
    }

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onDestroySafe() {
        // Drops the binding so the dialog's views are not held after the fragment is destroyed.
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val INDEX_KEY = "index"
        private const val START_VALUE_KEY = "start_value"
        private const val PREV_START_VALUE_KEY = "prev_start_value"
        private const val END_VALUE_KEY = "end_value"
        private const val MAX_VALUE = "max_value"
        /**
         * Indexed by zone index, one description per zone.
         */
        private val hrZonesDescription = intArrayOf(
            R.string.hrZone1Description,
            R.string.hrZone2Description,
            R.string.hrZone3Description,
            R.string.hrZone4Description,
            R.string.hrZone5Description
        )

        /**
         * The parameter order puts previousStart before startValue, while the arguments are stored
         * under separate keys.
         */
        fun getInstance(
            index: Int, previousStart: Int, startValue: Int, endValue: Int,
            maxValue: Int
        ): HrZoneEditDialog {
            val bundle = Bundle()
            bundle.putInt(INDEX_KEY, index)
            bundle.putInt(START_VALUE_KEY, startValue)
            bundle.putInt(END_VALUE_KEY, endValue)
            bundle.putInt(PREV_START_VALUE_KEY, previousStart)
            bundle.putInt(MAX_VALUE, maxValue)
            val dialog = HrZoneEditDialog()
            dialog.arguments = bundle
            return dialog
        }
    }
}
