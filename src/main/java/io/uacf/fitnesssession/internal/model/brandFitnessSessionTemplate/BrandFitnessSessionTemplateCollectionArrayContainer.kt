/*
 * Holds full template collections read from one JSON key, plus a next_token value.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * nextToken is nullable, so a body lacking next_token still parses.
 */
internal data class BrandFitnessSessionTemplateCollectionArrayContainer(
  @Expose
  @SerializedName("branded_fitness_session_template_collections")
  val collections : List<BrandFitnessSessionTemplateCollection>,
  @Expose
  @SerializedName("next_token")
  val nextToken : String?
)
