/*
 * Adapts a FitnessSession to the FitnessSessionData interface. Each getter returns the matching
 * property of the wrapped session directly, with no copying, defaults or null handling of its own.
 */
package com.velvadex.android.gymworkouts.sdk.integration

import com.ua.zenvenix.activitystory.fitnesssession.FitnessSession
import io.uacf.gymworkouts.ui.internal.integration.FitnessSessionData

class FitnessSessionDataImpl(private val data: FitnessSession) :
    FitnessSessionData {
    override fun getActivities(): List<String>? {
        return data.activities
    }

    override fun getId(): String? {
        return data.id
    }

    override fun getName(): String? {
        return data.name
    }

    override fun getTemplateId(): String? {
        return data.templateId
    }


}
