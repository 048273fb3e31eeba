/*
 * Maps a JSON summary of one template collection: its template count, images and raw string
 * stamps, but not the template list that the full collection model carries.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BrandFitnessSessionTemplateCollectionSummary(
  @Expose
  @SerializedName("id")
  val id : String,
  @Expose
  @SerializedName("created")
  val createdDate : String,
  @Expose
  @SerializedName("updated")
  val updatedDate : String,
  @Expose
  @SerializedName("template_count")
  val templateCount : Int,
  @Expose
  @SerializedName("images")
  val images : BrandTemplateImages,
  @Expose
  @SerializedName("summary")
  val summary : BrandCollectionSummary
)
