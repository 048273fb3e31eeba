/*
 * Holds workout stats as ready-to-show strings. Each field defaults to "-", so an unset field
 * shows the same placeholder that Formatter gives for zero counts.
 */
package com.velvadex.android.model.stats

data class WorkoutSummary(var duration: String = "-",
                          var distance: String = "-",
                          var avgPace: String = "-",
                          var avgSpeed: String = "-",
                          var calories: String = "-",
                          var totalSteps: String = "-",
                          var avgCadence: String = "-",
                          var avgHr: String = "-",
                          var maxHr: String = "-",
                          var dateTime: String = "-",
                          var title: String = "-")
