/*
 * Builds a form-coaching progress graph as a list of workouts, where each row shows distance,
 * pace, date and a bar drawn against one shared minimum and maximum. Call setInsightDataType
 * first, because the other setters branch on it. setGraphListData then builds the shared model
 * with a padded range. setGraphMax and setGraphMin read that model, so they must run after it.
 * setDataHeader attaches a layout listener that stores the header's width as the cell width and
 * refills the adapter so rows redraw at that width. Each setter returns the controller so calls
 * can be chained.
 */
package com.velvadex.android.workout.coaching

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.compose.runtime.internal.StabilityInferred
import com.velvadex.android.R
import com.velvadex.android.activity.format.CadenceFormat
import com.velvadex.android.activity.format.DateTimeFormat
import com.velvadex.android.activity.format.DistanceFormat
import com.velvadex.android.activity.format.PaceSpeedFormat
import com.velvadex.android.activity.format.StrideLengthFormat
import com.velvadex.android.common.Utils
import com.velvadex.android.ui.widget.GaitCoachingProgressGraphDataView
import com.velvadex.android.ui.widget.TextView
import com.ua.jalriro.api.gaitCoaching.model.Progress
import com.ua.jalriro.api.gaitCoaching.model.Workout
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FormCoachingProgressGraphController @Inject constructor() {

    @Inject
    internal lateinit var cadenceFormat: CadenceFormat

    @Inject
    internal lateinit var strideLengthFormat: StrideLengthFormat

    @Inject
    internal lateinit var distanceFormat: DistanceFormat

    @Inject
    internal lateinit var dateTimeFormat: DateTimeFormat

    @Inject
    internal lateinit var paceSpeedFormat: PaceSpeedFormat

    @ApplicationContext
    @Inject
    internal lateinit var context: Context

    private lateinit var adapter: MyArrayAdapter

    /**
     * Stays 0 until the header listener sees a positive width, so rows bound before then pass a
     * zero cell width to the data view.
     */
    private var graphCellSizeX = 0

    private lateinit var model: MyProgressDataModel
    /**
     * Null until setInsightDataType runs. Any value other than STRIDE_LENGTH, null included, takes
     * the cadence branches.
     */
    private var insightDataType: FormCoachingHelper.DataType? = null

    /**
     * Passes layout resource 0 because getView inflates its own row layout instead of using
     * ArrayAdapter's default binding.
     */
    inner class MyArrayAdapter(context: Context) : ArrayAdapter<Workout>(context, 0) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // Items come from the workouts list added in setGraphListData. A null item throws at
            // the first use of rowData below.
            val rowData = getItem(position) as Workout?
            val v: View = if (convertView == null) {
                val inflater = LayoutInflater.from(context)
                inflater.inflate(R.layout.layout_gait_coaching_progress_graph_row, parent, false)
            } else {
                convertView
            }

            val distanceTV = v.findViewById<TextView>(R.id.progress_graph_distance)
            val paceTV = v.findViewById<TextView>(R.id.progress_graph_pace)
            val dateTV = v.findViewById<TextView>(R.id.progress_graph_date)
            val dataView = v.findViewById<GaitCoachingProgressGraphDataView>(R.id.progress_graph_data)
            distanceTV.text = String.format("%s %s",
                    distanceFormat.format(rowData!!.distance, false),
                    distanceFormat.units)
            paceTV.text = paceSpeedFormat.getPace(rowData.avgPace, false)
            dateTV.text = dateTimeFormat.formatAbbreviatedDate(rowData.datetime)

            // The padded shared range and this row's min, max and average all pass through the
            // same formatter, so bar and bounds are in the same units. Each bar is drawn relative
            // to the range shared by every row.
            if (insightDataType === FormCoachingHelper.DataType.STRIDE_LENGTH) {
                dataView.setGraphData(strideLengthFormat.formatForGraph(model.totalMin), strideLengthFormat.formatForGraph(model.totalMax), strideLengthFormat.formatForGraph(rowData.min.toFloat()), strideLengthFormat.formatForGraph(rowData.max.toFloat()), strideLengthFormat.formatForGraph(
                        rowData.avg.toFloat()), graphCellSizeX, FormCoachingHelper.DataType.STRIDE_LENGTH)
            } else {
                dataView.setGraphData(cadenceFormat.formatRunForGraph(model.totalMin), cadenceFormat.formatRunForGraph(model.totalMax), cadenceFormat.formatRunForGraph(rowData.min.toFloat()), cadenceFormat.formatRunForGraph(rowData.max.toFloat()), cadenceFormat.formatRunForGraph(
                        rowData.avg.toFloat()), graphCellSizeX, FormCoachingHelper.DataType.STRIDE_CADENCE)
            }

            return v
        }
    }

    /**
     * Waits until the view has been laid out with a width, then uses that width as the graph
     * cell width and reloads the list data.
     */
    inner class MyOnGlobalLayoutListener(val view: View) : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Layout changes can fire before the view has any width, so nothing happens until the
            // width is positive. The listener then removes itself, so the reload runs only once.
            if (this.view.width > 0) {
                this.view.removeOnLayoutChangeListener(this)
                graphCellSizeX = this.view.width
                adapter.clear()
                // Uses adapter and model, which are lateinit, so setGraphListData must have run
                // before this layout change fires.
                adapter.addAll(model.workouts!!)
            }
        }
    }

    // Adjusts the height of the list view to fit the rows.
    private fun adjustListViewSize(graphDataList: ListView, rowCount: Int) {
        val params = graphDataList.layoutParams
        // Sets a fixed height equal to the row count times the row height. For example, 5 rows
        // give 190 dp, converted to pixels.
        params.height = Utils.dpToPx(rowCount * GRAPH_CELL_SIZE_Y)
        graphDataList.layoutParams = params
    }

    internal fun setGraphListData(graphDataList: ListView, dataModel: Progress): FormCoachingProgressGraphController {

        // Throws if the progress has no workouts list.
        adjustListViewSize(graphDataList, dataModel.workouts!!.size)

        model = MyProgressDataModel()

        // Pads the data range so extreme rows do not touch the graph edges. For example, stride
        // values from 1.10 to 1.30 become 1.05 to 1.35, and cadence values from 160 to 175 become
        // 155 to 180.
        if (insightDataType === FormCoachingHelper.DataType.STRIDE_LENGTH) {
            model.totalMax = dataModel.max + GRAPH_BUFFER_STRIDE_LENGTH
            model.totalMin = dataModel.min - GRAPH_BUFFER_STRIDE_LENGTH
        } else  // DataType.STRIDE_CADENCE
        {
            model.totalMax = dataModel.max + GRAPH_BUFFER_CADENCE
            model.totalMin = dataModel.min - GRAPH_BUFFER_CADENCE
        }

        model.workouts = dataModel.workouts

        // Each call creates a new adapter and model, and the header listener later refills
        // whichever adapter is current at that time.
        adapter = MyArrayAdapter(context)
        graphDataList.adapter = adapter

        adapter.clear()
        adapter.addAll(dataModel.workouts!!)

        return this
    }

    internal fun setHeader(headerTV: TextView): FormCoachingProgressGraphController {

        if (insightDataType === FormCoachingHelper.DataType.STRIDE_LENGTH) {
            headerTV.text = context.resources.getText(R.string.progress_graph_header_stride_length)
        } else {
            headerTV.text = context.resources.getText(R.string.progress_graph_header_cadence)
        }

        return this
    }

    internal fun setDataHeader(headerTV: TextView): FormCoachingProgressGraphController {
        // The header's width becomes the graph cell width, which is why this listener is attached
        // to this view.
        headerTV.addOnLayoutChangeListener(MyOnGlobalLayoutListener(headerTV))

        if (insightDataType === FormCoachingHelper.DataType.STRIDE_LENGTH) {
            headerTV.text = context.resources.getText(R.string.progress_graph_stride_length)
        } else {
            headerTV.text = context.resources.getText(R.string.progress_graph_cadence)
        }

        return this
    }

    internal fun setDescription(headerTV: TextView): FormCoachingProgressGraphController {

        if (insightDataType === FormCoachingHelper.DataType.STRIDE_LENGTH) {
            headerTV.text = context.resources.getText(R.string.progress_graph_description_stride_length)
        } else {
            headerTV.text = context.resources.getText(R.string.progress_graph_description_cadence)
        }

        return this
    }

    /**
     * Reads model.totalMax, so this must be called after setGraphListData.
     */
    internal fun setGraphMax(maxTV: TextView): FormCoachingProgressGraphController {

        if (insightDataType === FormCoachingHelper.DataType.STRIDE_LENGTH) {
            maxTV.text = strideLengthFormat.format(model.totalMax, false, true)
        } else {
            maxTV.text = cadenceFormat.formatRun(model.totalMax, false)
        }

        return this
    }

    /**
     * Reads model.totalMin, which already includes the padding subtracted in setGraphListData.
     */
    internal fun setGraphMin(minTV: TextView): FormCoachingProgressGraphController {

        if (insightDataType === FormCoachingHelper.DataType.STRIDE_LENGTH) {
            minTV.text = strideLengthFormat.format(model.totalMin, false, true)
        } else {
            minTV.text = cadenceFormat.formatRun(model.totalMin, false)
        }

        return this
    }

    internal fun setInsightDataType(insightType: FormCoachingHelper.DataType): FormCoachingProgressGraphController {
        insightDataType = insightType
        return this
    }

    /**
     * Holds the padded range and the workouts shared by every row and by the reload in the layout
     * listener.
     */
    inner class MyProgressDataModel {
        var totalMin = 0f
        var totalMax = 0f
        var workouts: List<Workout>? = null
    }

    companion object {

        /**
         * Padding added above the maximum and subtracted below the minimum in the cadence graph.
         */
        private const val GRAPH_BUFFER_CADENCE = 5
        /**
         * Padding added above the maximum and subtracted below the minimum in the stride-length
         * graph.
         */
        private const val GRAPH_BUFFER_STRIDE_LENGTH = 0.05f

        // Row height in dp, used to size the list view.
        private const val GRAPH_CELL_SIZE_Y = 38
    }
}
