/*
 * Title and long text of a brand collection. Gson reads the optional link styles from the
 * "long_styles" key into links.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BrandCollectionSummary(
    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("long")
    val long: String,

    @Expose
    @SerializedName("long_styles")
    val links: List<BrandTextLink>?
)
