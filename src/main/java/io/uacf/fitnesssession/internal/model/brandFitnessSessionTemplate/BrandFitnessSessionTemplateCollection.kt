/*
 * Maps one JSON collection of brand session templates, keeping its created and updated stamps as
 * raw strings.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so the non-null types are not checked against missing
 * keys.
 */
data class BrandFitnessSessionTemplateCollection(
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
  @SerializedName("summary")
  val summary: BrandCollectionSummary,
  @Expose
  @SerializedName("templates")
  val templates : List<BrandFitnessSessionTemplate>
)
