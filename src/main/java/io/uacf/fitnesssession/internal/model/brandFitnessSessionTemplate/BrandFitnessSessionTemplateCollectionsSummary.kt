/*
 * Holds a page of collection summaries read from one JSON key, plus a next_token value, mirroring
 * the full-collection container but with summaries.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal data class BrandFitnessSessionTemplateCollectionsSummary(
  @Expose
  @SerializedName("branded_fitness_session_template_collections_summary")
  val summaryCollection : List<BrandFitnessSessionTemplateCollectionSummary>,
  @Expose
  @SerializedName("next_token")
  val nextToken : String?
)
