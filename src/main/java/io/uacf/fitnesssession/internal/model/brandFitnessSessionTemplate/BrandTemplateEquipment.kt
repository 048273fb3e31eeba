/*
 * Holds one piece of equipment as its JSON description text only.
 */
package io.uacf.fitnesssession.internal.model.brandFitnessSessionTemplate

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BrandTemplateEquipment(
  @Expose
  @SerializedName("description")
  val description : String
)
