/*
 * Shows heart rate figures inside a RecordFragment. The view model is added to the parent's
 * workout listeners, and four string LiveData streams each drive one observer. Each observer looks
 * up its view in rootView every time it fires and writes the string into it. The zone observer
 * also swaps the background of the heart rate layout. All four are bound to viewLifecycleOwner, so
 * they stop when the view is destroyed.
 */
package com.velvadex.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velvadex.android.ResourceIds.ViewIds
import com.velvadex.android.livestats.HeartRateTextViewModel as HeartRateViewModel
import com.velvadex.viewmodel.ViewModelFactory
import com.torvano.android2.R
import javax.inject.Inject

class HeartRateFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var baseContext: Context
    private lateinit var viewModel : HeartRateViewModel
    private lateinit var rootView : View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_heart_rate, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The next line casts parentFragment to RecordFragment, so this fragment must be a child
        // of one, or the cast throws.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(HeartRateViewModel::class.java)
        (parentFragment as RecordFragment).addWorkoutListener(viewModel)
        viewModel.heartRateMaxLive.observe(viewLifecycleOwner, MaxHrObserver())
        viewModel.heartRateAverageLive.observe(viewLifecycleOwner, AvgHrObserver())
        // Current heart rate text comes from the local reading.
        viewModel.localHeartRateLive.observe(viewLifecycleOwner, CurrHrObserver())
        viewModel.heartRateZoneLive.observe(viewLifecycleOwner, ZoneObserver())

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The string is shown exactly as received. A null clears the text view, because TextView shows
     * null as empty text.
     */
    inner class MaxHrObserver : Observer<String?> {
        override fun onChanged(s: String?) {
            rootView.findViewById<TextView>(ViewIds.max_hr_data).text = s
        }
    }

    inner class AvgHrObserver : Observer<String?> {
        override fun onChanged(s: String?) {
            rootView.findViewById<TextView>(ViewIds.avg_hr_data).text = s
        }
    }

    inner class CurrHrObserver : Observer<String?> {
        override fun onChanged(s: String?) {
            rootView.findViewById<TextView>(ViewIds.curr_hr_data).text = s
        }
    }

    inner class ZoneObserver : Observer<String?> {
        override fun onChanged(s: String?) {
            val hrLayout = rootView.findViewById<ConstraintLayout>(ViewIds.layout_hr)
            val zoneText = rootView.findViewById<TextView>(ViewIds.zone_label)
            // The zone string is inserted into the hr_zone format resource, for example "3" fills
            // its placeholder with 3.
            zoneText.text = baseContext.getString(R.string.hr_zone, s)
            // Only the exact strings "1" to "5" get a zone background. For example "3" gives
            // hr_zone_3_bg, while null, "0" or "6" fall back to background_gradient.
            val background = when (s) {
                "1" -> R.drawable.hr_zone_1_bg
                "2" -> R.drawable.hr_zone_2_bg
                "3" -> R.drawable.hr_zone_3_bg
                "4" -> R.drawable.hr_zone_4_bg
                "5" -> R.drawable.hr_zone_5_bg
                else -> R.drawable.background_gradient
            }
            hrLayout.background = baseContext.getDrawable(background)
        }
    }
}
