/*
 * Displays two live workout stats, heart rate and a heart-rate zone image. onCreateView only
 * inflates the layout. onActivityCreated gets a PaceStatsViewModel and picks the units and both
 * stat labels from the metric preference and the view model's paceEnabled and dualPace flags. It
 * then adds the view model as a workout listener on the parent, which must be a RecordFragment.
 * Four observers, tied to the view lifecycle, copy the view model's strings into the layout. The
 * zone observer turns the zone text into a coloured drawable.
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
import com.velvadex.android.ResourceIds
import com.velvadex.android.livestats.PaceStatsViewModel as PaceStatViewModel
import com.velvadex.android.data.MetricPreferences
import com.velvadex.viewmodel.ViewModelFactory
import com.torvano.android2.R
import javax.inject.Inject

/**
 * Shows two live stats, main stat and second stat, plus heart rate and heart-rate zone
 */
class StatsTwoFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: PaceStatViewModel
    private lateinit var rootView : View
    @Inject
    lateinit var baseContext: Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?):
            View? {
        rootView = inflater.inflate(R.layout.fragment_stats_two, container, false)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Created here rather than in onCreateView, so viewModel cannot be used before
        // onActivityCreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PaceStatViewModel::class.java)

        // TODO: choose this in viewmodel
        val unitId = if (MetricPreferences.getUsesMetric()) {
            // dualPace picks speed units per hour instead of time per distance. For example,
            // metric with dualPace false gives min_per_km.
            if (viewModel.dualPace) {
                R.string.kmph
            } else {
                R.string.min_per_km
            }
        } else {
            if (viewModel.dualPace) {
                R.string.mph
            } else {
                R.string.min_per_mile
            }
        }
        // These units are passed as the format argument to both labels below.
        val units = baseContext.getString(unitId)

        // TODO: choose this in viewmodel
        requireView().findViewById<TextView>(ResourceIds.ViewIds.main_stat_label).text =
                baseContext.getString(when {
                    // The pace check comes first, so paceEnabled false gives duration even when
                    // dualPace is true.
                    !viewModel.paceEnabled -> R.string.duration
                    viewModel.dualPace -> R.string.speed
                    else -> R.string.pace
                }, units)

        // TODO: choose this in viewmodel
        requireView().findViewById<TextView>(ResourceIds.ViewIds.second_stat_label).text =
                baseContext.getString(when {
                    // Follows the main label's order: calories when pace is off, otherwise average
                    // speed or average pace.
                    !viewModel.paceEnabled -> R.string.calories
                    viewModel.dualPace -> R.string.avg_speed
                    else -> R.string.avg_pace
                }, units)


        (parentFragment as RecordFragment).addWorkoutListener(viewModel)

        // Observers are bound to the view lifecycle, and they write through rootView captured
        // in onCreateView.
        viewModel.primary.observe(viewLifecycleOwner, MainStatObserver())
        // Each of the four stat LiveData values drives one observer, and each observer writes one
        // view.
        viewModel.secondary.observe(viewLifecycleOwner, SecondStatObserver())
        viewModel.localHeartRate.observe(viewLifecycleOwner, HrDataObserver())
        viewModel.heartRateZone.observe(viewLifecycleOwner, HrZoneObserver())
    }

    inner class MainStatObserver : Observer<String?> {
        override fun onChanged(text: String?) {
            // A null value is shown as empty text.
            rootView.findViewById<TextView>(ResourceIds.ViewIds.main_stat_data).text = text
        }
    }

    inner class SecondStatObserver : Observer<String?> {
        override fun onChanged(text: String?) {
            rootView.findViewById<TextView>(ResourceIds.ViewIds.second_stat_data).text = text
        }
    }

    inner class HrDataObserver : Observer<String?> {
        override fun onChanged(text: String?) {
            rootView.findViewById<TextView>(ResourceIds.ViewIds.hr_data).text = text
        }
    }

    inner class HrZoneObserver : Observer<String?> {
        override fun onChanged(text: String?) {
            // Matches the exact strings "1" to "5". Any other value, such as "0", "6" or null,
            // falls to the transparent case.
            val background = when(text) {
                "1" -> {
                    R.drawable.hr_zone_1
                }
                "2" -> {
                    R.drawable.hr_zone_2
                }
                "3" -> {
                    R.drawable.hr_zone_3
                }
                "4" -> {
                    R.drawable.hr_zone_4
                }
                "5" -> {
                    R.drawable.hr_zone_5
                }
                else -> {
                    android.R.color.transparent
                }
            }
            // Replaces the zone image every time. The transparent colour resource gives an
            // invisible drawable, which blanks the zone.
            rootView.findViewById<ImageView>(ResourceIds.ViewIds.hr_zone).setImageDrawable(baseContext.getDrawable(background))
        }
    }
}
