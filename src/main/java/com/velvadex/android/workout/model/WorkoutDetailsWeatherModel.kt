package com.velvadex.android.workout.model

import com.velvadex.android.workout.WorkoutDetailsModulePosition
import com.ua.zenvenix.internal.weather.Weather
import com.ua.zenvenix.internal.weather.association.WeatherAssociation

/**
 * The weather row of the workout details screen: the weather recorded for the workout, when
 * there is one.
 */
data class WorkoutDetailsWeatherModel(
    override var position: WorkoutDetailsModulePosition = WorkoutDetailsModulePosition.WEATHER,
    var weather: Weather? = null,
    var weatherAssociation: WeatherAssociation? = null
) : WorkoutDetailsModel()
