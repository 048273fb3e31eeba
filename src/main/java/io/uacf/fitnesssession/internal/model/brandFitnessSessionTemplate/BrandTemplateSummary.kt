/*
 * Holds a brand fitness session template summary read from or written to JSON by Gson, with a
 * title, short and long text, and optional styles.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The property styles maps to the JSON key long_styles and is nullable, so callers must handle it
 * being absent.
 */
data class BrandTemplateSummary(
    @Expose @SerializedName("title") val title: String,
    @Expose @SerializedName("short") val short: String,
    @Expose @SerializedName("long") val long: String,
    @Expose @SerializedName("long_styles") val styles: List<BrandTemplateSummaryStyle>?
)
