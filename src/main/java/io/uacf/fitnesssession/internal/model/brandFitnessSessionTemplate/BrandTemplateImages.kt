/*
 * Nests the image link object under the urls key; collection summaries use it for their images.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BrandTemplateImages (
  @Expose
  @SerializedName("urls")
  val urls : BrandTemplateImageURLs
)
