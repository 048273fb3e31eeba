/*
 * Renders a workout summary as rows of four kinds: a main stat with an icon, a cadence stat, a
 * paired average and maximum heart rate, and section dividers. Rows come from summaryItems, which
 * is filled through addItem. Each item's view type picks the layout, and its stat picks which
 * field of summaryData is shown along with its label, unit and icon. Units follow
 * MetricPreferences, and the cadence unit follows the current workout in WorkoutHolder.
 */
package com.velvadex.android.view.switchmaps

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvadex.android.model.stats.WorkoutSummary
import com.velvadex.android.data.MetricPreferences
import com.velvadex.android.data.WorkoutHolder
import com.velvadex.android.view.metrics.DeviceStatViewHolder
import com.velvadex.android.view.metrics.DeviceTwoStatsViewHolder
import com.velvadex.android.view.metrics.DividerViewHolder
import com.velvadex.android.view.metrics.MainStatViewHolder
import com.velvadex.android.view.metrics.types.SummaryItem
import com.velvadex.android.view.metrics.types.SummaryStat
import com.velvadex.android.view.metrics.types.SummaryViewTypes
import com.torvano.android2.R

class SummaryAdapter(private val context: Context,
                     private val metricPreferences: MetricPreferences,
                     private val activityTypeManager: WorkoutHolder
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Read on every bind of a main, cadence or heart-rate row; binding one of these before
   * summaryData is assigned throws UninitializedPropertyAccessException.
   */
  lateinit var summaryData: WorkoutSummary
  /**
   * Kept in insertion order, since addItem neither sorts nor notifies the adapter; ordering by
   * SummaryItemComparator and refreshing happen outside this class.
   */
  val summaryItems: ArrayList<SummaryItem> = ArrayList()

  override fun getItemCount(): Int {
    return summaryItems.size
  }

  override fun getItemViewType(position: Int): Int {
    return summaryItems[position].viewType()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when(viewType) {
      // Each branch matches a SummaryViewTypes constant minus one, so viewType() must return
      // values on that same offset; any other value inflates the main-stat layout here.
      SummaryViewTypes.MAIN_STAT - 1 -> MainStatViewHolder(
        LayoutInflater.from(context).inflate(
          R.layout.layout_main_stat, parent, false
      ))

      SummaryViewTypes.DEVICE_STAT - 1 -> DeviceStatViewHolder(
        LayoutInflater.from(context).inflate(
          R.layout.layout_device_stat, parent, false
        ))

      SummaryViewTypes.DEVICE_TWO_STATS - 1 -> DeviceTwoStatsViewHolder(
        LayoutInflater.from(context).inflate(
          R.layout.layout_device_two_stats, parent, false
        ))

      SummaryViewTypes.DIVIDER - 1 -> DividerViewHolder(
        LayoutInflater.from(context).inflate(
          R.layout.layout_summary_section_divider, parent, false)
        )

      else -> MainStatViewHolder(
        LayoutInflater.from(context).inflate(
          R.layout.layout_main_stat, parent, false
        ))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = summaryItems[position]
    // This when has no else branch, so a view type outside the four offsets leaves the holder
    // unbound.
    when (getItemViewType(position)) {
      SummaryViewTypes.MAIN_STAT - 1 -> {
        with(holder as MainStatViewHolder) {
          with(item.stat) {
            // These defaults serve DURATION, which sets only the value, so the duration row shows
            // its own label and icon and no unit.
            var labelId = R.string.duration
            var unitId = R.string.mph
            var iconId = R.drawable.ic_duration
            val value: String
            var shouldShowUnit = false
            when(this) {
              SummaryStat.DISTANCE -> {
                value = summaryData.distance
                labelId = R.string.distance
                // For example, with metric on, DISTANCE shows the distance label filled with the
                // km string; with metric off, it uses the mi string.
                unitId = if (MetricPreferences.getUsesMetric()) R.string.km else R.string.mi
                iconId = R.drawable.ic_distance
                shouldShowUnit = true
              }
              SummaryStat.DURATION -> value = summaryData.duration
              SummaryStat.AVG_SPEED -> {
                value = summaryData.avgSpeed
                labelId = R.string.avg_speed
                // When metric is off, the mph default stays, so imperial speed reads in mph.
                unitId = if (MetricPreferences.getUsesMetric()) R.string.kmph else unitId
                iconId = R.drawable.ic_pace_speed
                shouldShowUnit = true
              }
              SummaryStat.AVG_PACE -> {
                value = summaryData.avgPace
                labelId = R.string.avg_pace
                unitId = if (MetricPreferences.getUsesMetric()) R.string.min_per_km else R.string.min_per_mile
                iconId = R.drawable.ic_pace_speed
                shouldShowUnit = true
              }
              SummaryStat.CALORIES -> {
                value = summaryData.calories
                labelId = R.string.calories
                iconId = R.drawable.ic_cal
              }
              SummaryStat.STEPS -> {
                value = summaryData.totalSteps
                labelId = R.string.steps
                iconId = R.drawable.ic_steps
              }
              else -> value = "-"
            }
            holder.value.text = value
            if (shouldShowUnit) {
              // labelId here is a format string whose argument is the unit text, for example the
              // average-speed label filled with the km-per-hour string.
              holder.label.text = context.getString(labelId, context.getString(unitId))
            } else {
              holder.label.text = context.getString(labelId)
            }
            holder.icon.setImageDrawable(context.getDrawable(iconId))
          }
        }
      }

      SummaryViewTypes.DEVICE_STAT - 1 -> {
        with(holder as DeviceStatViewHolder) {
          with(item.stat) {
            val value: String
            val labelUnitId: Int
            when(this) {
              SummaryStat.AVG_CADENCE -> {
                value = summaryData.avgCadence
                // The cadence unit depends on the current workout rather than on this item:
                // revolutions per minute when usesRevPerMin is set, otherwise steps per minute.
                labelUnitId = if (WorkoutHolder.getWorkout().usesRevPerMin) {
                  R.string.rev_per_min
                } else {
                  R.string.steps_per_min
                }
              }

              else -> {
                value = "-"
                labelUnitId = R.string.steps_per_min
              }
            }
            holder.value.text = value
            holder.label.text = context.getString(R.string.avg_cadence, context.getString(labelUnitId))
          }
        }
      }

      SummaryViewTypes.DEVICE_TWO_STATS - 1 -> {
        with(holder as DeviceTwoStatsViewHolder) {
          with(item.stat) {
            val value1: String
            val value2: String
            val label1Id: Int
            val label2Id: Int
            when(this) {
              // Only AVG_MAX_HR fills both values; the labels are the same in every case, and for
              // other stats the values become dashes.
              SummaryStat.AVG_MAX_HR -> {
                value1 = summaryData.avgHr
                value2 = summaryData.maxHr
                label1Id = R.string.avg_hr_cd
                label2Id = R.string.max_hr
              }

              else -> {
                value1 = "-"
                value2 = "-"
                label1Id = R.string.avg_hr_cd
                label2Id = R.string.max_hr
              }
            }
            holder.value1.text = value1
            holder.value2.text = value2
            holder.label1.text = context.getString(label1Id)
            holder.label2.text = context.getString(label2Id)
          }
        }
      }

      SummaryViewTypes.DIVIDER - 1 -> {
        with(holder as DividerViewHolder) {
          with(item.stat) {
            val iconId: Int
            val labelId: Int
            when(this) {
              // FORM gets the cadence icon and the form label; every other stat in a divider row
              // is headed as cardio.
              SummaryStat.FORM -> {
                iconId = R.drawable.ic_cadence
                labelId = R.string.form
              }

              else -> {
                iconId = R.drawable.ic_hr_red
                labelId = R.string.cardio
              }
            }
            holder.icon.setImageDrawable(context.getDrawable(iconId))
            holder.label.text = context.getText(labelId)
          }
        }
      }
    }
  }

  fun addItem(item: SummaryItem) {
    summaryItems.add(item)
  }

  /**
   * Sorts by each stat's sortOrder.
   */
  class SummaryItemComparator : Comparator<SummaryItem> {
    override fun compare(o1: SummaryItem, o2: SummaryItem): Int {
      // A lower sortOrder sorts first, and equal sortOrders compare as equal.
      return compareValues(o1.stat.sortOrder, o2.stat.sortOrder)
    }
  }
}
