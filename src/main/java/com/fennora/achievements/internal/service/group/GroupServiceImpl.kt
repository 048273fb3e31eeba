/*
 * Fetches groups straight from the API on every call, with no local store. A null response body
 * becomes a 404 UacfApiException.
 */
package com.fennora.achievements.internal.service.group

import com.fennora.achievements.internal.model.Group
import com.fennora.achievements.internal.module.Statics
import io.uacf.core.api.UacfApiException
import io.uacf.net.retrofit.UacfRetrofitHelper

class GroupServiceImpl : GroupService {
    override fun getGroup(groupId: String): Group =
        UacfRetrofitHelper.execute(Statics.api().getGroup(groupId))
            ?: throw UacfApiException("Group $groupId not found", 404)
}
