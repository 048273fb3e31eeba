/*
 * Exposes the repository's weather lookup as a suspend () -> Unit block, the same shape as the
 * other request blocks.
 */
package com.velvadex.android.workout

import com.velvadex.android.workout.adapter.module.WorkoutDetailsModuleParams

/**
 * Fetches weather data for the workout.
 *
 * Wraps WorkoutDetailsRepository.getWeather().
 */
class WeatherRequestBlock(
    private val repository: WorkoutDetailsRepository,
    private val params: WorkoutDetailsModuleParams
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Passes the whole params object and ignores any return value, unlike the other blocks,
        // which assign their result to a params field.
        repository.getWeather(params)
    }
}
