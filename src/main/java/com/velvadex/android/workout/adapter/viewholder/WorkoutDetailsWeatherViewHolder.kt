/*
 * Binds the weather module in one of two layouts, chosen when the holder is built: the full
 * weather layout for premium users, or the upsell layout otherwise. A model with no weather
 * collapses the row. Otherwise the condition text is filled in both layouts. The upsell layout
 * stops after wiring its upgrade button. The full layout also gets temperature, humidity and wind,
 * and each shows two dashes when missing.
 */
package com.velvadex.android.workout.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.velvadex.android.R
import com.velvadex.android.premium.PremiumUpgradeFragment
import com.velvadex.android.workout.FragmentLaunchParams
import com.velvadex.android.workout.UiInteractionCallback
import com.velvadex.android.workout.adapter.WorkoutDetailsModuleHelper
import com.velvadex.android.workout.model.WorkoutDetailsWeatherModel
import com.ua.zenvenix.internal.weather.Weather
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The weather during the workout: condition, temperature, humidity and wind. Users without
 * premium get the upsell layout instead, whose button opens the premium upgrade screen.
 */
class WorkoutDetailsWeatherViewHolder(parent: ViewGroup, moduleHelper: WorkoutDetailsModuleHelper) :
    WorkoutDetailsViewHolder(
        LayoutInflater.from(parent.context).inflate(getWeatherLayout(moduleHelper), parent, false),
        moduleHelper
    ), InteractiveViewHolder {

    private var interactionCallback: UiInteractionCallback? = null
    /**
     * Read at construction, like the layout choice. A later change in premium status does not
     * switch this holder between layouts.
     */
    private val isUpsell = !moduleHelper.isPremiumEnabled()

    override fun onBind(model: Any?) {
        val weather = (model as? WorkoutDetailsWeatherModel)?.weather
        if (weather == null) {
            hideView(itemView)
            return
        }
        showView(itemView)
        // Both layouts must hold a weatherTypeValue view, because it is looked up before the
        // branch on isUpsell.
        itemView.findViewById<TextView>(R.id.weatherTypeValue).text = getConditionText(weather)
        if (isUpsell) {
            itemView.findViewById<View>(R.id.upgrade_btn).setOnClickListener { openPremiumUpgrade() }
            return
        }
        itemView.findViewById<TextView>(R.id.temperatureValue).text = formatTemperature(weather.temperature)
        itemView.findViewById<TextView>(R.id.humidityValue).text =
            weather.humidity?.let { "${it.roundToInt()}%" } ?: EMPTY_VALUE
        itemView.findViewById<TextView>(R.id.windValue).text = formatWindSpeed(weather.windSpeed)
    }

    /**
     * Temperatures come in degrees Celsius and are shown in Fahrenheit for imperial users.
     */
    private fun formatTemperature(celsius: Double?): String {
        celsius ?: return EMPTY_VALUE
        // Worked example: 20.0 °C gives 20 * 9 / 5 + 32 = 68 °F. The unit follows the temperature
        // format's useImperialForDistance.
        return if (moduleHelper.temperatureFormat.useImperialForDistance()) {
            "${(celsius * 9.0 / 5.0 + 32.0).roundToInt()}\u00B0F"
        } else {
            "${celsius.roundToInt()}\u00B0C"
        }
    }

    /**
     * Wind speeds come in meters per second and are shown in mph or km/h.
     */
    private fun formatWindSpeed(metersPerSecond: Double?): String {
        metersPerSecond ?: return EMPTY_VALUE
        // Worked example: 5.0 m/s gives 5.0 * 2.23694 = 11.18, shown as 11 mph, or 5.0 * 3.6 = 18
        // km/h. The unit follows the same setting as temperature.
        return if (moduleHelper.temperatureFormat.useImperialForDistance()) {
            "${(metersPerSecond * METERS_PER_SECOND_TO_MPH).roundToInt()} mph"
        } else {
            "${(metersPerSecond * METERS_PER_SECOND_TO_KMH).roundToInt()} km/h"
        }
    }

    /**
     * "partly_cloudy_day" reads as "Partly cloudy day".
     */
    private fun getConditionText(weather: Weather): String {
        val condition = weather.condition ?: return EMPTY_VALUE
        // Both case changes use the device's default locale, and only the first letter of the
        // whole text is capitalized.
        return condition.name.lowercase(Locale.getDefault()).replace('_', ' ')
            .replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

    private fun openPremiumUpgrade() {
        // The upgrade screen is opened through the interaction callback; when none is set, the tap
        // does nothing.
        val args = PremiumUpgradeFragment.createArgs(false, false, ENTRY_POINT)
        interactionCallback?.onInteraction(
            adapterPosition,
            "launchFragment",
            FragmentLaunchParams(PremiumUpgradeFragment::class.java, args)
        )
    }

    override fun setUiInteractionCallback(callback: UiInteractionCallback) {
        interactionCallback = callback
    }

    companion object {
        private const val EMPTY_VALUE = "--"
        private const val ENTRY_POINT = "workout_details_weather"
        private const val METERS_PER_SECOND_TO_MPH = 2.23694
        private const val METERS_PER_SECOND_TO_KMH = 3.6

        /**
         * Premium users see the weather; others see the weather upsell.
         */
        @LayoutRes
        fun getWeatherLayout(moduleHelper: WorkoutDetailsModuleHelper): Int =
            if (moduleHelper.isPremiumEnabled()) R.layout.workout_weather_view else R.layout.workout_weather_upsell_view
    }
}
