/*
 * Backs a RecyclerView of workout analysis cards, one per LineGraphDisplay configuration. Each
 * card becomes an MPAndroidChart line chart, a combined two-axis line chart, a heart-rate-zone bar
 * chart or a premium upsell overlay. After Hilt injects the fields, init must supply the
 * configuration list, zones, fragment and LineGraphHelper; until then getItemCount reports 0. On
 * bind, a configuration that needs premium while the feature is off goes to renderMvpOverlay.
 * Otherwise the helper is asked for data, and MyGraphParseListener either renders it through
 * renderGraph or removes the configuration when none comes back. The construct and format methods
 * build chart views that the render methods add to the holder's containers, and onViewRecycled
 * empties those containers so a reused holder starts blank.
 */
package com.velvadex.android.workout

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.velvadex.android.R
import com.velvadex.android.activity.core.HostActivity
import com.velvadex.android.analytics.AnalyticsManager
import com.velvadex.android.common.MmfLogger
import com.velvadex.android.common.util.ColorUtil
import com.velvadex.android.graphs.line.CustomLineDataSet
import com.velvadex.android.graphs.line.CustomXAxisRenderer
import com.velvadex.android.graphs.line.CustomYAxisRenderer
import com.velvadex.android.graphs.line.LineDataSetFormat
import com.velvadex.android.graphs.line.LineGraphData
import com.velvadex.android.graphs.line.LineGraphDisplay
import com.velvadex.android.graphs.line.LineGraphHelper
import com.velvadex.android.premium.PremiumManager
import com.velvadex.android.premium.PremiumUpgradeArgBuilder
import com.velvadex.android.ui.widget.Button
import com.velvadex.android.ui.widget.FontStyle
import com.velvadex.android.ui.widget.TextView
import com.velvadex.android.ui.widget.TypefaceHelper
import com.ua.zenvenix.heartrate.HeartRateZone
import dagger.hilt.android.qualifiers.ActivityContext
import java.util.Locale
import java.util.Objects
import javax.inject.Inject

/**
 * Hilt builds the adapter through this constructor and then fills the lateinit fields below;
 * reading any of them before injection throws UninitializedPropertyAccessException.
 */
class WorkoutAnalysisAdapter @Inject
constructor() : RecyclerView.Adapter<WorkoutAnalysisAdapter.AnalysisViewHolder>() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var premiumManager: PremiumManager
    // Supplies graph data, stat views, zone views, bar entries and x-axis labels. Every call on it
    // uses ?., so a null helper yields null views or empty lists rather than a call.
    private var graphHelper: LineGraphHelper? = null

    // Backing list for the cards. It stays mutable because removeAt deletes entries when the
    // helper returns no data, and that changes the very list object passed to init.
    private var configurations: MutableList<LineGraphDisplay>? = null
    private var heartRateZones: List<HeartRateZone>? = null
    private var fragment:WorkoutAnalysisFragment? = null

    // Activity context used to build charts, inflate layouts and resolve theme attributes;
    // MyPremiumButtonListener also casts it to HostActivity.
    @Inject
    @ActivityContext
    lateinit var context: Context

    // Only stores references and calls no notify method, so calling it after the list is already
    // shown needs a separate refresh before RecyclerView sees the new data.
    fun init(
        configurations: MutableList<LineGraphDisplay>?,
        heartRateZones: List<HeartRateZone>?,
        fragment: WorkoutAnalysisFragment?,
        graphHelper: LineGraphHelper?
    ) {
        this.configurations = configurations
        this.heartRateZones = heartRateZones
        this.fragment = fragment
        this.graphHelper = graphHelper
    }

    // Premium-gated configurations never request real data; their overlay is built from
    // generateLineGraphDataForMvp instead. Otherwise the spinner is shown and the helper reports
    // back through a listener bound to this exact holder and config.
    override fun onBindViewHolder(holder: AnalysisViewHolder, position: Int) {
        val config = getItemAtPosition(position)

        if (config.requiresPremium() && !premiumManager.isPremiumFeatureEnabled) {
            renderMvpOverlay(holder, config)
            return
        }

        holder.progressBar.visibility = View.VISIBLE
        graphHelper?.requestGraphData(config, MyGraphParseListener(holder, config))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnalysisViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.workout_analysis_card, parent, false)
        // requireNonNull fails at once if inflation returned null, rather than later inside the
        // holder's findViewById calls.
        return AnalysisViewHolder(Objects.requireNonNull(itemView))
    }

    override fun getItemCount(): Int {
        return configurations?.size ?: 0
    }

    // Throws NullPointerException if init has not supplied a list; binding only reaches this while
    // getItemCount is above 0, which needs a list.
    fun getItemAtPosition(position: Int): LineGraphDisplay {
        return configurations!![position]
    }

    //renders the graph data in the card view, creates both combined graphs and standalone graphs
    //as well as stats views
    private fun renderGraph(data: List<LineGraphData>, holder: AnalysisViewHolder) {
        // An empty list hides the spinner and leaves every container untouched.
        if (data.isEmpty()) { // nothing to render
            holder.progressBar.visibility = View.GONE
            return
        }

        // Sizes other than 1 or 2 fall through both branches below, so only this spinner state
        // changes, and MyGraphParseListener hides it right after this method returns.
        holder.progressBar.visibility = View.VISIBLE
        // The stat view always comes from the first entry, whether the card shows one graph or a
        // combined pair.
        val statsView = graphHelper?.getWorkoutGraphStatView(data[0], true)

        // Two entries make a combined chart: data[0] on the left axis with its stat view and
        // data[1] on the right. Both titles are shown and the zone container is hidden.
        if (data.size == 2) { //we are displaying a combined graph with stats

            holder.statsContainer.addView(statsView)

            val chartView = constructCombinedLineChart(data)
            chartView.animateX(1000, Easing.EasingOption.EaseInOutQuart)

            // addLineChartToContainer decides any extra wrapping from data[0]'s type alone.
            addLineChartToContainer(chartView, data[0], holder)

            holder.primaryGraphTitle.visibility = View.VISIBLE
            holder.primaryGraphTitle.setText(data[0].graphTitle)

            holder.secondaryGraphTitle.visibility = View.VISIBLE
            holder.secondaryGraphTitle.setText(data[1].graphTitle)

            holder.hrZonesContainer.visibility = View.GONE
            holder.statsContainer.visibility = View.VISIBLE

        }
        else if(data.size == 1) {  //we just render the one graph with stats
            val graphData = data[0]
            holder.primaryGraphTitle.visibility = View.VISIBLE

            // Type 3 goes to renderHrZone, which shows a bar chart and its own zone view in place
            // of the stat view and line chart.
            if (graphData.type == 3) {
                renderHrZone(holder, graphData, heartRateZones)

            }
            else {
                holder.hrZonesContainer.visibility = View.GONE
                holder.statsContainer.addView(statsView)

                val viewOfChart = constructLineChart(graphData)
                viewOfChart.animateX(1000, Easing.EasingOption.EaseInOutQuart)

                holder.chartContainer.addView(viewOfChart)
                holder.statsContainer.visibility = View.VISIBLE

                holder.primaryGraphTitle.setText(graphData.graphTitle)
            }

            holder.secondaryGraphTitle.visibility = View.GONE
        }
    }

    // Adds the zone view and bar chart only when a helper exists and returns a zone view.
    // Otherwise nothing is added and the card keeps only the title visibility set by renderGraph.
    private fun renderHrZone(
        holder: AnalysisViewHolder, graphData: LineGraphData,
        heartRateZones: List<HeartRateZone>?
    ) {
        // Local copy lets the null check smart-cast, which a mutable var property does not allow.
        val graphHelper = graphHelper

        if (graphHelper != null) {
            val zonesView = graphHelper.generateHeartRateZonesView(heartRateZones, true)

            if (zonesView != null) {
                holder.progressBar.visibility = View.GONE
                holder.statsContainer.visibility = View.GONE
                holder.hrZonesContainer.visibility = View.VISIBLE

                holder.hrZonesContainer.addView(zonesView)

                val chartView = constructBarChartData(graphData, heartRateZones)
                chartView.animateY(1000, Easing.EasingOption.EaseInOutQuart)
                holder.chartContainer.addView(chartView)

                // The title comes from a fixed string resource, not from graphData.graphTitle as
                // in the line-chart paths.
                holder.primaryGraphTitle.setText(R.string.heartRateZoneGraphTitle)
            }
        }
    }

    // Builds the upsell card from sample data. The drawable and texts are chosen by graphData.type
    // and the number of entries, the stat view is added unless the zone variant was picked, and
    // the upgrade button is wired with the type for analytics.
    private fun renderMvpOverlay(holder: AnalysisViewHolder, config: LineGraphDisplay) {
        // With no helper or no sample data the method returns before touching any view, and no
        // button listener is set.
        val data = graphHelper?.generateLineGraphDataForMvp(config) ?: listOf()

        if(data.isEmpty()) {
            return
        }

        val graphData = data[0]
        // The stat view is requested before the type switch, even when disableStats will later
        // drop it.
        val statsView = graphHelper?.getMvpStatView(graphData, true)
        var disableStats = false
        holder.primaryGraphTitle.visibility = View.GONE

        // Types 2 and 3 share one mapping. More than one sample entry selects the heart-rate
        // drawable and texts; exactly one selects the zone variant and suppresses the stat view.
        // For example, type 3 with a single entry sets disableStats to true.
        when(graphData.type) {
            5 -> {
                holder.mvpTitle.text = context.getText(R.string.mvpPowerUpSaleTitle)
                holder.mvpDescription.text = context.getText(R.string.mvpPowerUpSaleDescription)
                holder.mvpContainer.background = ContextCompat.getDrawable(context, R.drawable.power_mvp_upsell_bg)
            }
            4 -> {
                holder.mvpTitle.setText(R.string.mvpBikeCadenceUpSaleTitle)
                holder.mvpDescription.setText(R.string.mvpCadenceUpSaleDescription)
                holder.mvpContainer.background = ContextCompat.getDrawable(context, R.drawable.cadence_tout_bg)
                MmfLogger.error("Premium overlay for unknown case. This should not happen: $graphData")
            }
            3 -> {
                if(data.size > 1) {
                    holder.mvpContainer.background = ContextCompat.getDrawable(context, R.drawable.hr_mvp_upsell_bg)
                    holder.mvpTitle.text = context.getText(R.string.mvpHeartRateUpSaleTitle)
                    holder.mvpDescription.text = context.getText(R.string.mvpHeartRateUpSaleDescription)
                }
                else if (data.size == 1) {
                    holder.mvpContainer.background = ContextCompat.getDrawable(context, R.drawable.hrzones_mvp_upsell_bg)
                    holder.mvpTitle.text = context.getText(R.string.mvpHeartRateZonesUpSaleTitle)
                    holder.mvpDescription.text = context.getText(R.string.mvpHeartRateZonesUpSaleDescription)
                    disableStats = true
                }
            }
            2 -> {
                if(data.size > 1) {
                    holder.mvpContainer.background = ContextCompat.getDrawable(context, R.drawable.hr_mvp_upsell_bg)
                    holder.mvpTitle.text = context.getText(R.string.mvpHeartRateUpSaleTitle)
                    holder.mvpDescription.text = context.getText(R.string.mvpHeartRateUpSaleDescription)
                }
                else if (data.size == 1) {
                    holder.mvpContainer.background = ContextCompat.getDrawable(context, R.drawable.hrzones_mvp_upsell_bg)
                    holder.mvpTitle.text = context.getText(R.string.mvpHeartRateZonesUpSaleTitle)
                    holder.mvpDescription.text = context.getText(R.string.mvpHeartRateZonesUpSaleDescription)
                    disableStats = true
                }
            }
            else -> {
                MmfLogger.error("Premium overlay for unknown case. This should not happen: $graphData")
            }
        }

        // Only the multi-entry case touches the secondary title; with one entry its visibility is
        // left as the layout or a previous bind set it.
        if(data.size > 1) {
            holder.secondaryGraphTitle.visibility = View.GONE
        }

        if(statsView != null && !disableStats) {
            //disableStats is true only for HR zones, which displays its own stats view
            holder.statsContainer.addView(statsView)
        }
        else {
            holder.statsContainer.visibility = View.GONE
        }

        holder.mvpContainer.visibility = View.VISIBLE
        holder.progressBar.visibility = View.GONE

        // The listener keeps only the type; the entry-point string is chosen when the button is
        // clicked.
        holder.upgradeButton.setOnClickListener(MyPremiumButtonListener(graphData.type))
    }

    // Caches the card's views once per inflation. The mvp views are looked up inside mvpContainer,
    // so the layout must nest them there; otherwise findViewById returns null and assigning it to
    // a non-null property throws.
    class AnalysisViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var chartContainer: FrameLayout = itemView.findViewById(R.id.chart_container)
        var progressBar: ProgressBar = itemView.findViewById(R.id.loading_spinner)
        var statsContainer: FrameLayout = itemView.findViewById(R.id.stats_container)
        var hrZonesContainer: FrameLayout = itemView.findViewById(R.id.heart_rate_zones_container)

        var primaryGraphTitle: TextView = itemView.findViewById(R.id.primary_data_title)
        var secondaryGraphTitle: TextView = itemView.findViewById(R.id.secondary_data_title)

        var mvpContainer: View = itemView.findViewById(R.id.mvp_container)
        var mvpTitle: TextView = mvpContainer.findViewById(R.id.mvp_title)
        var mvpDescription: TextView = mvpContainer.findViewById(R.id.mvp_description)
        var upgradeButton: Button = mvpContainer.findViewById(R.id.mvp_button)
    }

    /**
     * Renders the parsed graph data, or removes the config's card when no data came back
     */
    inner class MyGraphParseListener(
        private val holder: AnalysisViewHolder, private val config: LineGraphDisplay
    ) : LineGraphHelper.GraphHelperParseListener {

        /**
         * A null result means the helper had nothing for this config, so the card is removed from
         * the list. An empty list keeps the card and renders nothing. Either way the spinner is
         * hidden last, after any rendering.
         */
        override fun onGraphParsingFinished(data: List<LineGraphData>?) {
            if (data != null) {
                renderGraph(data, holder)
            } else {
                removeConfig(config)
            }
            holder.progressBar.visibility = View.GONE
        }
    }

    // indexOf matches by equality, so the first equal configuration is removed; an absent one
    // gives -1 and nothing changes.
    private fun removeConfig(config: LineGraphDisplay) {
        val pos = configurations?.indexOf(config) ?: - 1
        if (pos != -1) {
            removeAt(pos)
        }
    }

    // Ignores a null list and out-of-range positions. The list is changed before the notify calls,
    // because RecyclerView expects the adapter data to reflect the removal when it is notified.
    private fun removeAt(position: Int) {
        if(configurations == null) {
            return
        }

        if (position < 0 || position >= configurations?.size ?: 0) {
            return
        }

        configurations!!.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, configurations!!.size)
    }


    // Builds a touch-disabled bar chart of the helper's zone entries. Only the left axis shows
    // labels, with the top one formatted by MyYAxisValueLeftFormatter in bar mode.
    private fun constructBarChartData(data: LineGraphData, heartRateZones: List<HeartRateZone>?): BarChart {
        val chartView = BarChart(context)
        chartView.setDrawBarShadow(false)
        chartView.animateY(1000, Easing.EasingOption.EaseInOutQuart)
        chartView.setPinchZoom(false)
        chartView.setHighlightPerTapEnabled(false)
        chartView.setDrawGridBackground(false)
        chartView.setTouchEnabled(false)

        // Bottom x-axis keeps its line but draws no labels or grid lines.
        val xAxis = chartView.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.textColor = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_primary)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawLabels(false)

        val leftAxis = chartView.axisLeft
        leftAxis.setDrawAxisLine(false)
        leftAxis.enableGridDashedLine(6f, 6f, 0f)
        leftAxis.setDrawGridLines(true)
        leftAxis.gridColor = ColorUtil.getColorFromAttribute(ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_foreground_quaternary)
        // Bars always start from zero whatever the data holds.
        leftAxis.axisMinimum = 0f
        leftAxis.textColor = ColorUtil.getColorFromAttribute(ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_foreground_primary)
        leftAxis.textSize = 12f
        leftAxis.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.CAPTION)
        leftAxis.valueFormatter = MyYAxisValueLeftFormatter(data, true)

        val rightAxis = chartView.axisRight
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawLabels(false)

        // With no helper the data set is empty, so the chart draws axes without bars.
        val heartRateZoneBarEntries = graphHelper?.getHeartRateZoneBarEntries(data, heartRateZones) ?: listOf()
        val set = BarDataSet(heartRateZoneBarEntries, context.getString(R.string.heartrate))
        set.setDrawValues(false)
        set.color = ColorUtil.getColorFromAttribute(ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_brand_primary)

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set)

        val legend = chartView.legend
        legend.isEnabled = false

        chartView.description = null

        chartView.setTouchEnabled(false)

        val barData = BarData(dataSets)
        // Bar width is measured in x units: at 0.8, bars at consecutive x values leave a 0.2 gap
        // between them.
        barData.barWidth = 0.8f
        chartView.data = barData

        val handler = chartView.viewPortHandler

        // Shrinks the current offsets, with left divided by 1.5 and right by 2; for example, 30 px
        // on each side becomes 20 px left and 15 px right. Setting offsets explicitly puts the
        // chart in custom-offset mode, so the library stops recomputing them.
        val sizeReduction = 1.5f
        val sizeReductionRight = 2f

        chartView.setViewPortOffsets(
            handler.offsetLeft() / sizeReduction, handler.offsetTop(),
            handler.offsetRight() / sizeReductionRight, handler.offsetBottom()
        )

        val trans = chartView.getTransformer(YAxis.AxisDependency.LEFT)
        // The custom renderer gets the axis entry count as it stands at this point as its label
        // count.
        val labelCount = leftAxis.mEntryCount
        val rendererLeft =
            CustomYAxisRenderer(handler, leftAxis, trans, labelCount, 20f)
        chartView.setRendererLeftYAxis(rendererLeft)

        return chartView
    }

    // Builds a single-set chart on the left axis with the right axis disabled. Type 0 gets no
    // gradient fill; every other type gets the red gradient.
    fun constructLineChart(data: LineGraphData): LineChart {
        val inputToLineData = ArrayList<ILineDataSet>()

        val drawable = if (data.type == 0) 0 else R.drawable.wo_analysis_gradient_fill_red
        val dataSet = constructDataSet(data, drawable)
        dataSet.color = data.lineColorNew
        inputToLineData.add(dataSet)
        val mainLineGraph = formatChart(inputToLineData)

        val leftAxis = formatLeftYAxis(mainLineGraph, data, dataSet)
        // formatLeftYAxis has already set custom bounds, so the 0f arguments do not replace them;
        // the call recomputes the axis range from those bounds.
        leftAxis.calculate(0f, 0f)
        leftAxis.spaceTop = 10f

        val rightAxis = mainLineGraph.axisRight
        rightAxis.isEnabled = false

        formatXAxis(mainLineGraph)

        // The label count is the axis entry count but never below MIN_Y_LABEL: 4 entries give 6
        // labels and 8 give 8. Forcing the count spreads the labels evenly across the axis range.
        val maxLabels = Math.max(leftAxis.mEntryCount, MIN_Y_LABEL)

        leftAxis.setLabelCount(maxLabels, true)
        setRenderers(mainLineGraph, maxLabels)

        return mainLineGraph
    }

    //the first data set goes on the left axis, the second one on the right axis
    private fun constructCombinedLineChart(data: List<LineGraphData>): LineChart {
        val leftLineGraphData = data[0]
        val rightLineGraphData = data[1]

        // The right series is always the grey-filled line in the tertiary colour; the left series
        // gets no fill and uses the data's own line colour.
        val rightDataSet = constructDataSet(rightLineGraphData, R.drawable.wo_analysis_gradient_fill_grey)
        rightDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        rightDataSet.color = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_tertiary)
        val leftDataSet = constructDataSet(leftLineGraphData, 0)
        leftDataSet.axisDependency = YAxis.AxisDependency.LEFT
        leftDataSet.color = leftLineGraphData.lineColorNew

        val leftDataSets = ArrayList<CustomLineDataSet>()

        // For type 10, applyWalkingFilter splits the left line into pieces using a solid and a
        // dashed format, bounded by the right set's largest x. With no helper, no left pieces are
        // added.
        if(leftLineGraphData.type == 10) {
            val solidFormat = getSolidDataSetFormat()
            solidFormat.color = leftLineGraphData.lineColorNew

            leftDataSets.addAll(graphHelper?.applyWalkingFilter(leftDataSet, rightDataSet.xMax, solidFormat, getDashedDataSetFormat()) ?: ArrayList())
        }
        else {
            leftDataSets.add(leftDataSet)
        }

        val maxBubble = createMaxBubble(leftLineGraphData)

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(rightDataSet)
        dataSets.addAll(leftDataSets)
        dataSets.add(maxBubble)

        val mainLineGraph = formatChart(dataSets)

        formatXAxis(mainLineGraph)

        // Both axes get the same forced label count, taken as the larger entry count and raised to
        // at least 6. For example, left 5 and right 7 give 7 labels on each axis.
        val rightAxis = formatRightYAxis(mainLineGraph, rightLineGraphData, rightDataSet)
        val leftAxis = formatLeftYAxis(mainLineGraph, leftLineGraphData, leftDataSet)

        val rightMax = rightAxis.mEntryCount
        val leftMax = leftAxis.mEntryCount

        var maxLabels = Math.max(leftMax, rightMax)
        maxLabels = Math.max(maxLabels, MIN_Y_LABEL)

        // Type 10 replaces the computed range with fixed bounds and 6 labels. Even spacing over
        // -21..29 puts labels 10 apart: -21, -11, -1, 9, 19, 29.
        if (leftLineGraphData.type == 10) {
            leftAxis.axisMinimum = FSA_AXIS_MINIMUM
            leftAxis.axisMaximum = FSA_AXIS_MAXIMUM
            maxLabels = FSA_AXIS_LABEL_NUM
        }

        leftAxis.setLabelCount(maxLabels, true)
        rightAxis.setLabelCount(maxLabels, true)

        setRenderers(mainLineGraph, maxLabels)

        return mainLineGraph
    }

    // Labels a solid-format set with the graph title and adds the gradient fill only for a
    // non-zero drawable id. adjustAxisMinMax then sets the set's custom y bounds from
    // data.minRange.
    private fun constructDataSet(data: LineGraphData, drawableResource: Int): CustomLineDataSet {
        val lineDataSetFormat = getSolidDataSetFormat()

        lineDataSetFormat.label = context.getString(data.graphTitle)

        if (drawableResource != 0) {
            val drawable = ContextCompat.getDrawable(context, drawableResource)
            lineDataSetFormat.setFillDrawable(drawable)
            lineDataSetFormat.setDrawFilled(true)
        }

        val dataSet = CustomLineDataSet(data.points, lineDataSetFormat.label)

        lineDataSetFormat.formatLineDataSet(dataSet)

        return adjustAxisMinMax(dataSet, data.minRange)
    }

    // Returns a new format on each call, so callers can change its colour, label or dash without
    // affecting other sets.
    private fun getSolidDataSetFormat(): LineDataSetFormat {
        val lineDataSetFormat =
            LineDataSetFormat()

        lineDataSetFormat.lineWidth = LINE_GRAPH_LINE_WIDTH
        lineDataSetFormat.color = ColorUtil.getColorFromAttribute(
            ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_brand_primary)
        lineDataSetFormat.drawCircles = false
        lineDataSetFormat.label = ""
        lineDataSetFormat.drawValues = false
        lineDataSetFormat.drawFilled = false
        return lineDataSetFormat
    }

    // Same as the solid format but dashed: 5 units drawn, 10 skipped, starting at phase 0.
    private fun getDashedDataSetFormat(): LineDataSetFormat {
        val lineDataSetFormat =
            getSolidDataSetFormat()

        lineDataSetFormat.label = "Missing Line"
        lineDataSetFormat.color = ColorUtil.getColorFromAttribute(ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_brand_primary)
        lineDataSetFormat.enableDashedLine(FSA_MISSING_DATA_LINE_LENGTH, FSA_MISSING_DATA_GAP_LENGTH, FSA_MISSING_DATA_PHASE_ANGLE)

        return lineDataSetFormat
    }

    // A separate set built from data.maxEntry and drawn as large circles. fillColorNew is resolved
    // as a colour resource through getColor for the ring, while lineColorNew is used directly as a
    // colour value for the line and hole.
    private fun createMaxBubble(data: LineGraphData): LineDataSet {
        val maxBubble = LineDataSet(data.maxEntry, context.getString(R.string.maximum))
        maxBubble.color = data.lineColorNew
        maxBubble.setDrawCircles(true)
        maxBubble.circleRadius = 6f
        maxBubble.setCircleColor(getColor(data.fillColorNew))
        maxBubble.setCircleColorHole(data.lineColorNew)
        maxBubble.setDrawValues(false)
        return maxBubble
    }

    private fun getColor(resourceInt: Int): Int {
        return ContextCompat.getColor(context, resourceInt)
    }

    // All charts built here have no legend, border or grid background and ignore touch.
    private fun formatChart(dataSets: List<ILineDataSet>): LineChart {
        val lineData = LineData(dataSets)
        val mainLineGraph = LineChart(context)
        mainLineGraph.data = lineData

        val legend = mainLineGraph.legend
        legend.isEnabled = false

        mainLineGraph.setDrawBorders(false)
        mainLineGraph.setDrawGridBackground(false)
        mainLineGraph.setTouchEnabled(false)

        return mainLineGraph
    }

    // The bounds come from the custom min and max that adjustAxisMinMax stored on the set, not
    // from the raw data. Inversion follows data.invertY(), and only this axis draws the dashed
    // grid.
    private fun formatLeftYAxis(mainLineGraph: LineChart, data: LineGraphData, set: CustomLineDataSet): YAxis {
        val leftAxis = mainLineGraph.axisLeft
        leftAxis.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.CAPTION)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawGridLines(true)
        leftAxis.axisMaximum = set.customMax
        leftAxis.axisMinimum = set.customMin
        leftAxis.gridColor = ColorUtil.getColorFromAttribute(ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_foreground_quaternary)
        leftAxis.enableGridDashedLine(6f, 6f, 0f)
        leftAxis.textColor = ColorUtil.getColorFromAttribute(ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_foreground_primary)
        leftAxis.textSize = 12f
        leftAxis.granularity = 2f
        leftAxis.isGranularityEnabled = true

        leftAxis.valueFormatter = MyYAxisValueLeftFormatter(data, false)

        leftAxis.isInverted = data.invertY()

        return leftAxis
    }

    // No grid lines on the right, so combined charts show only the left grid. The labels use the
    // same tertiary colour as the grey right series.
    private fun formatRightYAxis(mainLineGraph: LineChart, rightLineGraphData: LineGraphData, rightDataSet: CustomLineDataSet): YAxis {
        val rightAxis = mainLineGraph.axisRight
        rightAxis.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.CAPTION)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.axisMaximum = rightDataSet.customMax
        rightAxis.axisMinimum = rightDataSet.customMin
        rightAxis.gridColor = ColorUtil.getColorFromAttribute(ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_foreground_quaternary)
        rightAxis.textColor = ColorUtil.getColorFromAttribute(ContextThemeWrapper(context, R.style.Ua), R.attr.baselayer_foreground_tertiary)
        rightAxis.textSize = 12f

        rightAxis.valueFormatter = MyYAxisValueRightFormatter(rightLineGraphData)
        return rightAxis
    }

    // Labels come from the helper's list by x index; IndexAxisValueFormatter gives an empty label
    // for indices outside the list, and a null helper leaves every label empty. The count of 7 is
    // not forced, so the library may place fewer.
    private fun formatXAxis(mainLineGraph: LineChart) {
        val xAxis = mainLineGraph.xAxis
        xAxis.setDrawAxisLine(false)
        xAxis.setDrawGridLines(false)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textColor = ColorUtil.getColorFromAttribute(context, R.attr.baselayer_foreground_primary)
        xAxis.typeface = TypefaceHelper.getTypefaceByStyle(context, FontStyle.CAPTION)
        xAxis.textSize = 12f

        xAxis.valueFormatter = IndexAxisValueFormatter(graphHelper?.xAxisLabels ?: listOf())
        xAxis.setLabelCount(7)
        xAxis.axisMinimum = 0f
    }

    // Widens the current offsets: left and right are multiplied by 1.5 and bottom gets 65 added,
    // so 20/20/10 becomes 30/30/75. A custom y renderer is installed only for an enabled axis, so
    // single-set charts get none on the right.
    private fun setRenderers(mainLineGraph: LineChart, maxLabels: Int) {
        val handler = mainLineGraph.viewPortHandler

        val leftSizeReduction = 1.5f
        val rightSizeReduction = 1.5f
        val xSizeIncrease = 65f

        mainLineGraph.setViewPortOffsets(
            handler.offsetLeft() * leftSizeReduction, handler.offsetTop(),
            handler.offsetRight() * rightSizeReduction, handler.offsetBottom() + xSizeIncrease
        )

        if (mainLineGraph.axisLeft.isEnabled) {
            val leftTrans = mainLineGraph.getTransformer(YAxis.AxisDependency.LEFT)
            val rendererLeft = CustomYAxisRenderer(
                handler,
                mainLineGraph.axisLeft, leftTrans, maxLabels, 20f
            )
            mainLineGraph.setRendererLeftYAxis(rendererLeft)
        }

        if (mainLineGraph.axisRight.isEnabled) {
            val rightTrans = mainLineGraph.getTransformer(YAxis.AxisDependency.RIGHT)
            val rendererRight = CustomYAxisRenderer(
                mainLineGraph.viewPortHandler, mainLineGraph.axisRight,
                rightTrans, maxLabels, 20f
            )
            mainLineGraph.setRendererRightYAxis(rendererRight)
        }

        // The x renderer reuses the left transformer, so x positions are mapped with the left axis
        // matrix.
        val xTrans = mainLineGraph.getTransformer(YAxis.AxisDependency.LEFT)

        val rendererX = CustomXAxisRenderer(
            handler, mainLineGraph.xAxis, xTrans, context
        )
        mainLineGraph.setXAxisRenderer(rendererX)

        mainLineGraph.description = null
    }

    /**
     * Sets the data set's custom y range, widening it around the data to at least minRange
     *
     * @param minRange - The smallest range the axis may span. A narrower range is widened evenly on
     * both sides; if that would go below zero, the range becomes (0, minRange) instead.
     */
    private fun adjustAxisMinMax(
        dataSet: CustomLineDataSet,
        minRange: Float
    ): CustomLineDataSet {
        // calcMinMax refreshes yMin and yMax from the current entries before they are read.
        dataSet.calcMinMax()
        val min = dataSet.yMin
        val max = dataSet.yMax
        val range = Math.abs(max - min)

        // Data spanning 40..50 with minRange 30 gives adjust 10 and bounds 30..60. Data spanning
        // 5..10 gives adjust 12.5 and newMin -7.5, so the bounds become 0..30.
        if (range < minRange) {
            val adjust = (minRange - range) / 2
            val newMin = min - adjust
            val newMax = max + adjust

            if (newMin < 0) {
                dataSet.customMin = 0f
                dataSet.customMax = minRange
            } else {
                dataSet.customMin = newMin
                dataSet.customMax = newMax
            }
        } else {
            // A range already at least minRange keeps the data's own min and max, with no padding
            // added.
            dataSet.customMax = max
            dataSet.customMin = min
        }

        return dataSet
    }

    // Type 10 charts are placed inside the inflated layout's fsa_chart frame and the whole layout
    // is added; other charts are added directly.
    private fun addLineChartToContainer(lineChart: LineChart, leftLineGraphData: LineGraphData, holder: AnalysisViewHolder) {
        var toAdd = lineChart as View?

        if (leftLineGraphData.type == 10) {
            toAdd = LayoutInflater.from(context).inflate(R.layout.workout_graph_fsa, holder.chartContainer, false)
            toAdd.findViewById<FrameLayout>(R.id.fsa_chart).addView(lineChart)
        }

        holder.chartContainer.addView(toAdd)
    }

    inner class MyYAxisValueLeftFormatter(
        private val lineGraphData: LineGraphData,
        val isBarChart: Boolean
    ) : IAxisValueFormatter {

        /**
         * The top label is found by matching the axis's last computed entry. In bar mode it reads
         * as the integer value followed by the R.string.min text, so 30.0 becomes "30" plus that
         * text. Every other label comes from getYAxisLabel, and the !! throws if that returns
         * null.
         */
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            var isMax = false

            if (axis.mEntries[axis.mEntries.size - 1] == value) {
                isMax = true

                if (isBarChart)
                    return String.format(Locale.getDefault(), "%s %s", value.toInt(), context.getString(R.string.min))
            }

            return lineGraphData.getYAxisLabel(value, isMax)!!
        }
    }

    inner class MyYAxisValueRightFormatter(private val lineGraphData: LineGraphData) :
        IAxisValueFormatter {

        /**
         * Same top-label test as the left formatter, without the bar-chart case.
         */
        override fun getFormattedValue(value: Float, axis: AxisBase): String {
            var isMax = false

            if (axis.mEntries[axis.mEntries.size - 1] == value) {
                isMax = true
            }

            return lineGraphData.getYAxisLabel(value, isMax)!!
        }
    }

    // Types 5, 4 and 3 map to fixed entry points and any other type to an empty string. The event
    // is tracked before the premium screen opens, and the same string is passed on as its entry
    // point.
    inner class MyPremiumButtonListener(private val type: Int) : View.OnClickListener {
        /**
         * Track analytics and return the entry point for the premium screen
         *
         * @return The entry point to be used in the premium fragment
         */
        private fun trackAnalytics(): String {
            val entryPoint: String

            when(type) {
                5 -> {
                    entryPoint = "ride_power"
                }
                4 -> {
                    entryPoint = "ride_cadence"
                }
                3 -> {
                    entryPoint = "hr_zone_chart"
                }
                else -> {
                    entryPoint = ""
                }
            }

            analyticsManager.trackMvpUpsellEvent("upsell_tapped", entryPoint)
            return entryPoint
        }

        /**
         * Opens the premium fragment as neither root nor nag. The cast throws ClassCastException
         * if the injected activity context is not a HostActivity.
         */
        override fun onClick(view: View) {
            val entryPoint = trackAnalytics()
            val args = PremiumUpgradeArgBuilder.getBuilder().setIsRoot(false).setIsNag(false)
                .setEntryPoint(entryPoint)
                .build()
            (context as HostActivity).showPremiumFragment(args)
        }
    }

    // Every render path adds views with addView, so the containers are emptied here; otherwise a
    // reused holder would show the previous card's charts and stats beside the new ones.
    override fun onViewRecycled(holder: AnalysisViewHolder) {
        super.onViewRecycled(holder)
        holder.chartContainer.removeAllViews()
        holder.statsContainer.removeAllViews()
        holder.hrZonesContainer.removeAllViews()
        holder.primaryGraphTitle.text = ""
        holder.secondaryGraphTitle.text = ""
        holder.mvpContainer.visibility = View.GONE
    }

    // Shared chart constants: the minimum y-label count, the line width, and the fixed axis
    // bounds, label count and dash pattern used for type-10 charts.
    companion object {
        private const val MIN_Y_LABEL = 6
        private const val LINE_GRAPH_LINE_WIDTH = 1.5f
        private const val FSA_AXIS_LABEL_NUM = 6
        private const val FSA_AXIS_MINIMUM = -21f
        private const val FSA_AXIS_MAXIMUM = 29f
        private const val FSA_MISSING_DATA_LINE_LENGTH = 5f
        private const val FSA_MISSING_DATA_GAP_LENGTH = 10f
        private const val FSA_MISSING_DATA_PHASE_ANGLE = 0f

    }

}
