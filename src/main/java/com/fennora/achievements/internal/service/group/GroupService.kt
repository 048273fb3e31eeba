/*
 * Loads one achievement group by id and throws UacfApiException on failure.
 */
package com.fennora.achievements.internal.service.group

import com.fennora.achievements.internal.model.Group
import io.uacf.core.api.UacfApiException

interface GroupService {
    @Throws(UacfApiException::class)
    fun getGroup(groupId: String): Group
}
