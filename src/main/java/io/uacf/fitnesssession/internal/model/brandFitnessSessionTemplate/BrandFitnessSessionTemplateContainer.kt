/*
 * Unwraps one brand template from the branded_session_template JSON key.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The var field lets the template be replaced after parsing.
 */
internal data class BrandFitnessSessionTemplateContainer(
  @Expose
  @SerializedName("branded_session_template")
  var brandedFitnessSessionTemplate: BrandFitnessSessionTemplate
)
