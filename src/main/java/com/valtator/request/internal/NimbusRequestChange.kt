/*
 * Holds optional user and impression extension values that mergeInto copies onto a request.
 */
package com.valtator.request.internal

import com.valtator.openrtb.request.Impression
import com.valtator.openrtb.request.User

class NimbusRequestChange(
    val userChanges: User.Extension? = null,
    val impressionChanges: Impression.Extension? = null,
)
