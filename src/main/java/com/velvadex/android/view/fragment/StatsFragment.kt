/*
 * Shows live workout figures: duration, distance, calories, heart rate and a heart rate zone
 * image, each written to its view by a LiveData observer on a LiveStatsViewModel. The distance
 * label is built once at view creation, with a km or mi unit taken from MetricPreferences. The
 * view model is then registered as a workout listener on the parent fragment, so this fragment
 * must be a child of RecordFragment or that cast throws.
 */
package com.velvadex.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.velvadex.android.ResourceIds.ViewIds
import com.velvadex.android.data.MetricPreferences
import com.velvadex.android.livestats.LiveStatsViewModel
import com.velvadex.viewmodel.ViewModelFactory
import com.torvano.android2.R
import javax.inject.Inject

class StatsFragment : Fragment() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var metricPreferences: MetricPreferences
    /**
     * This injected context serves all string and drawable lookups, and it must be set before
     * onCreateView because the label text needs it there.
     */
    @Inject lateinit var baseContext:Context
    private lateinit var viewModel: LiveStatsViewModel
    private lateinit var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_stats_three, container, false)
        val distanceLabel = rootView.findViewById<TextView>(ViewIds.left_stat_label)
        // The unit comes from the static getUsesMetric call, not from the injected
        // metricPreferences field: true gives km and false gives mi.
        val unitId = if (MetricPreferences.getUsesMetric()) R.string.km else R.string.mi
        // The distance string receives the unit text as its format argument.
        distanceLabel.setText(baseContext.getString(R.string.distance, baseContext.getString(unitId)))
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The next statement hands this view model to the parent RecordFragment as a workout
        // listener, so it must come after the view model exists.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LiveStatsViewModel::class.java)

        (parentFragment as RecordFragment).addWorkoutListener(viewModel)

        viewModel.duration.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                rootView.findViewById<TextView>(ViewIds.main_stat_data).setText(t)
            }
        })

        viewModel.distance.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                rootView.findViewById<TextView>(ViewIds.left_stat_data).setText(t)
            }
        })

        viewModel.calories.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                rootView.findViewById<TextView>(ViewIds.right_stat_data).setText(t)
            }
        })

        viewModel.localHeartRate.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                rootView.findViewById<TextView>(ViewIds.hr_data).setText(t)
            }
        })

        viewModel.heartRateZone.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(t: String?) {
                // Zone strings "1" to "5" pick the matching image, so "3" gives hr_zone_3, while
                // null or any other string, such as "0" or "6", falls to transparent.
                val zoneId: Int = when (t) {
                    "1" -> R.drawable.hr_zone_1
                    "2" -> R.drawable.hr_zone_2
                    "3" -> R.drawable.hr_zone_3
                    "4" -> R.drawable.hr_zone_4
                    "5" -> R.drawable.hr_zone_5
                    else -> android.R.color.transparent
                }

                // A color resource passed to getDrawable comes back as a color drawable, so an
                // unknown zone blanks the image instead of leaving the previous zone shown.
                rootView.findViewById<ImageView>(ViewIds.hr_zone).setImageDrawable(baseContext.getDrawable(zoneId))
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
