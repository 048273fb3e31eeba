/*
 * Builds its list in code as a RecyclerView with an inner adapter, and takes both the list of
 * delays and the stored choice from DelayTimerSettingsViewModel. The adapter gets the fixed delays
 * once per view, and the selectedDelay observer moves the checkmark by rebinding every row. A tap
 * goes through onDelayClicked, which writes the delay through the view model before setting the
 * result and finishing. Row text comes from the same WorkoutSettingsHelper method the workout
 * settings row uses, so both read alike.
 */
package com.velvadex.android.activity.settings.workoutsettings.delaytimer

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.R
import com.velvadex.android.activity.settings.workoutsettings.WorkoutSettingsHelper
import com.velvadex.android.config.BaseFragment
import com.velvadex.android.dal.settings.record.RecordStartDelay
import com.velvadex.android.databinding.DelayedTimerItemBinding
import com.velvadex.core.di.viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Countdown before recording starts: one row per delay, the stored one checked. Tapping a row
 * stores that delay and closes the screen with RESULT_OK, so the workout settings row refreshes.
 */
class DelayTimerSettingsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var workoutSettingsHelper: WorkoutSettingsHelper

    private lateinit var viewModel: DelayTimerSettingsViewModel

    /**
     * Created with the fragment and reused by each new view; only the RecyclerView is rebuilt.
     */
    private val adapter = DelayTimerAdapter()

    override fun getAnalyticsKey(): String = "settings_record_countdown"

    override fun inject() {
        fragmentComponent.inject(this)
    }

    override fun onCreateSafe(savedInstanceState: Bundle?) {
        super.onCreateSafe(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[DelayTimerSettingsViewModel::class.java]
    }

    override fun onCreateViewSafe(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        hostActivity?.setContentTitle(R.string.delayStart)
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        recyclerView.adapter = adapter

        // Set before the observer and the fetch, so the first selected value rebinds a list that
        // is already filled.
        adapter.delays = viewModel.delays
        viewModel.selectedDelay.observe(viewLifecycleOwner) { adapter.setSelected(it) }
        // Reads the stored delay on every view creation, so the checkmark reflects storage rather
        // than a value kept from an earlier view.
        viewModel.fetchDelay()
        return recyclerView
    }

    companion object {
        /** The screen takes no arguments. */
        @JvmStatic
        fun createArgs(): Bundle = Bundle()
    }

    private fun onDelayClicked(delay: RecordStartDelay) {
        viewModel.onDelaySelected(delay)
        // The result is set before finish so the caller receives RESULT_OK and refreshes its row.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun delayText(delay: RecordStartDelay): String? =
        // Zero gives the "off" text; other delays read as seconds below a minute, minutes above.
        workoutSettingsHelper.getDelayStartFriendly(delay.toMillis())

    private inner class DelayTimerAdapter : RecyclerView.Adapter<DelayTimerViewHolder>() {
        var delays: List<RecordStartDelay> = emptyList()
        private var selected: RecordStartDelay? = null

        fun setSelected(delay: RecordStartDelay) {
            selected = delay
            // Rebinding every row is how the old checkmark disappears and the new one appears.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DelayTimerViewHolder =
            DelayTimerViewHolder(DelayedTimerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: DelayTimerViewHolder, position: Int) {
            // Enum values compare by identity, so exactly one row matches once a delay is selected
            // and none before.
            holder.bind(delays[position], delays[position] == selected)
        }

        override fun getItemCount(): Int = delays.size
    }

    private inner class DelayTimerViewHolder(private val binding: DelayedTimerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(delay: RecordStartDelay, isSelected: Boolean) {
            binding.delayTimeText.text = delayText(delay)
            // Rows choose one delay each; the on/off switch of the item layout is not used here.
            binding.delayTimerItemSwitch.visibility = View.GONE
            // INVISIBLE rather than GONE keeps the checkbox's space, so row text stays in place as
            // the selection moves.
            binding.checkbox.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            binding.root.setOnClickListener { onDelayClicked(delay) }
        }
    }
}
