/*
 * Builds share content for a routine template and hands it to the system share sheet.
 * getShareConfig asks the SDK callback for a share config on the IO dispatcher. shareRoutine then
 * sends that config's copy and url as one plain-text message.
 */
package io.uacf.gymworkouts.ui.internal.routinesharing

import android.content.Context
import android.content.Intent

import io.uacf.fitnesssession.sdk.model.fitnessSessionTemplate.UacfFitnessSessionTemplate
import io.uacf.gymworkouts.ui.sdk.UacfGymWorkoutsUiSdkCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RoutineShareManager {
    companion object {

        @JvmStatic
        internal suspend fun getShareConfig(template: UacfFitnessSessionTemplate, callback: UacfGymWorkoutsUiSdkCallback): UacfRoutineShareConfig {
            return withContext(Dispatchers.IO) {
                // Keep only the part of the id after the entity id and its separator
                val templateId = template.id.substring(template.id.indexOf(UacfFitnessSessionTemplate.entityId) + UacfFitnessSessionTemplate.entityId.length + 1)
                val templateName = template.name
                // A null name is passed as an empty string, and the callback's result becomes the
                // returned config.
                callback.getRoutineShareUrl(templateId, templateName ?: "")
            }
        }

        @JvmStatic
        internal fun shareRoutine(context: Context, config: UacfRoutineShareConfig) {
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            // The copy and the url go on separate lines of a single text extra.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "${config.copy}\n${config.url}")
            sendIntent.type = "text/plain"
            context.startActivity(sendIntent)
        }
    }
}
