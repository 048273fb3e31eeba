/*
 * Draws a route's elevation profile in Compose. The unit is looked up once through the app's Hilt
 * entry point. Every elevation point of the route is passed to RouteElevationGraphData.build, and
 * the resulting data feeds both the label column and the canvas. On the canvas, each point's value
 * is mapped into the graph's min–max range to get its height, and points are spaced evenly across
 * the width.
 */
package com.pelritor.routes.presentation.ui.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fennora.baselayer.compose.theme.MMFColors
import com.pelritor.routes.presentation.di.RoutesPresentationEntryPoint
import com.ua.zenvenix.route.Route
import dagger.hilt.android.EntryPointAccessors

/**
 * The route's elevation profile: the smoothed elevation line over the route, filled below, with
 * the axis values on the left in the user's unit. Draws nothing when the route has fewer than two
 * elevation points.
 */
@Composable
internal fun RouteElevationGraph(
    route: Route,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Keyed on the context, so the entry-point lookup is not repeated on recomposition unless the
    // context changes. Imperial means the elevation formatter reports its units as feet.
    val isImperial = remember(context) {
        EntryPointAccessors.fromApplication(context.applicationContext, RoutesPresentationEntryPoint::class.java)
            .routeElevationFormatter()
            .units() == FEET
    }
    // Rebuilt only when the route or the unit changes. Every index from 0 to totalPoints - 1 is
    // read, and a null result from build makes the composable return before any layout is emitted.
    val data = remember(route, isImperial) {
        val points = (0 until route.totalPoints).map { route.getElevationAt(it) }
        RouteElevationGraphData.build(points, isImperial)
    } ?: return

    val lineColor = MMFColors.brandPrimary
    val fillColor = lineColor.copy(alpha = 0.15f)
    val gridColor = MMFColors.foregroundQuaternary
    val labelColor = MMFColors.foregroundTertiary

    Row(modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Column(
            modifier = Modifier.fillMaxHeight().padding(end = 8.dp),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // SpaceBetween puts the first label at the top edge and the last at the bottom edge,
            // where the first and last grid lines are drawn.
            data.displayValues.forEach { label ->
                Text(text = label, style = MaterialTheme.typography.labelSmall, color = labelColor)
            }
        }
        Canvas(modifier = Modifier.weight(1f).fillMaxSize()) {
            // A flat profile, with max equal to min, would divide by zero in yOf, so the range
            // falls back to 1.0.
            val range = (data.maxGraphValue - data.minGraphValue).takeIf { it > 0.0 } ?: 1.0
            val lines = RouteElevationGraphData.MAX_NUMBER_OF_LINES
            for (i in 0 until lines) {
                // Lines run from y = 0 to y = height inclusive. With five lines on a 200 px
                // canvas, they would fall at 0, 50, 100, 150 and 200.
                val y = size.height * i / (lines - 1)
                drawLine(gridColor, Offset(0f, y), Offset(size.width, y), strokeWidth = 1f)
            }
            // The last point lands on the right edge, so 5 points on 400 px give a step of 100 and
            // x values 0 to 400. coerceAtLeast(1) keeps the divisor positive when there is a
            // single point.
            val step = size.width / (data.points.size - 1).coerceAtLeast(1)
            // Canvas y grows downward, so minGraphValue maps to the bottom and maxGraphValue to
            // the top. With min 0, max 100 and height 200, a value of 25 gives y = 200 × (1 −
            // 0.25) = 150.
            fun yOf(value: Double) = (size.height * (1.0 - (value - data.minGraphValue) / range)).toFloat()
            val line = Path()
            data.points.forEachIndexed { index, value ->
                val x = index * step
                if (index == 0) line.moveTo(x, yOf(value)) else line.lineTo(x, yOf(value))
            }
            // The area copies the line, then goes down to the bottom-right and bottom-left corners
            // and closes, which shades everything under the curve.
            val area = Path().apply {
                addPath(line)
                lineTo((data.points.size - 1) * step, size.height)
                lineTo(0f, size.height)
                close()
            }
            // The fill is drawn first so the stroke stays visible on top of it.
            drawPath(area, fillColor, style = Fill)
            drawPath(line, lineColor, style = Stroke(width = 2.dp.toPx()))
        }
    }
}

/**
 * Compared with the string the elevation formatter's units() returns.
 */
private const val FEET = "ft"
