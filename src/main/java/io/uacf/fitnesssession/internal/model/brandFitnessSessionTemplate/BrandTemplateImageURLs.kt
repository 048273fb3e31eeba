/*
 * Carries the key_art image link, nullable so bodies without it still parse.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BrandTemplateImageURLs (
  @Expose
  @SerializedName("key_art")
  val keyArt : String?
)
