/*
 * Runs async interceptors concurrently against a request and merges the changes they return into
 * the user extension and the first impression's extension. Interceptors build NimbusRequestChange
 * values with userChange and eidChange. executeOn collects them in interceptor order and passes
 * them to mergeInto, so a later change overwrites fields set by an earlier one.
 */
package com.valtator.request.internal

import com.valtator.internal.Components
import com.valtator.openrtb.request.EID
import com.valtator.openrtb.request.UID
import com.valtator.openrtb.request.User
import com.valtator.request.NimbusRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

public fun AsyncInterceptor.userChange(block: User.Extension.() -> Unit): NimbusRequestChange {
    return NimbusRequestChange(User.Extension().apply(block))
}

public fun AsyncInterceptor.eidChange(eids: Set<EID>): NimbusRequestChange {
    return NimbusRequestChange(User.Extension().apply { this.eids = eids })
}

/**
 * This is a shared, mutable limit in milliseconds for each interceptor, read every time executeOn
 * starts one.
 */
public var interceptorTimeoutMs: Long = 500

/**
 * Run any [AsyncInterceptor] instances if present and not timed out
 */
internal suspend fun Collection<AsyncInterceptor>.executeOn(request: NimbusRequest): NimbusRequest {
    return map {
        Components.nimbusScope.async(Dispatchers.IO) {
            // A timeout or a thrown exception gives null, which filterNotNull drops, so one
            // failing interceptor does not block the merge.
            runCatching { withTimeoutOrNull(interceptorTimeoutMs) { it.interceptRequest(request) } }.getOrNull()
        }
    }.awaitAll().filterNotNull().mergeInto(request)
}

internal fun Collection<NimbusRequestChange>.mergeInto(
    request: NimbusRequest
): NimbusRequest {
    // The user and its ext are created first, so the user changes below have a target to write to.
    when (val user = request.request.user) {
        null -> request.request.user = User(ext = User.Extension())
        else -> if (user.ext == null) user.ext = User.Extension()
    }
    forEach { change ->
        change.userChanges?.let { source ->
            request.request.user?.ext?.also { ext ->
                source.consent?.let { ext.consent = it }
                source.admob_gde_signals?.let { ext.admob_gde_signals = it }
                source.facebook_buyeruid?.let { ext.facebook_buyeruid = it }
                source.unity_buyeruid?.let { ext.unity_buyeruid = it }
                source.vungle_buyeruid?.let { ext.vungle_buyeruid = it }
                source.mfx_buyerdata?.let { ext.mfx_buyerdata = it }
                source.mintegral_sdk?.let { ext.mintegral_sdk = it }
                source.moloco_buyeruid?.let { ext.moloco_buyeruid = it }
                // EIDs are added to the ones already there rather than replacing them.
                source.eids?.let { ext.eids = ext.eids?.plus(it) ?: it }
            }
        }
        change.impressionChanges?.let { source ->
            request.request.imp.firstOrNull()?.ext?.also { ext ->
                source.facebook_app_id?.let { ext.facebook_app_id = it }
                source.facebook_test_ad_type?.let { ext.facebook_test_ad_type = it }
                source.aps.takeIf { it.isNotEmpty() }?.let { ext.aps += it }
            }
        }
    }
    return request
}

fun AsyncInterceptor.eid(
    source: String,
    ids: Set<String>,
    atype: Int = 0,
    ext: Map<String, String> = emptyMap()
): EID {
    // Each id becomes one UID, and all of them share the same atype and ext map.
    return EID(source, ids.map { UID(it, atype, ext) }.toSet())
}
