package io.uacf.fitnesssession.internal.constants

import com.fennora.core.util.Ln

import io.uacf.core.api.UacfApiException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Executes the cache and network requests according to the given policy.
 *
 * @param cacheRequest ()->ResultType
 * @param networkRequest ()->ResultType
 */
internal fun <ResultType: Any> UacfCachePolicy.execute(cacheRequest: ()->ResultType?, networkRequest: ()-> ResultType?) = when (this) {
    UacfCachePolicy.CACHE_ONLY -> cacheRequest()
    // Any throwable from the cache falls back to the network, but one thrown by the network call
    // itself propagates.
    UacfCachePolicy.CACHE_ELSE_NETWORK -> (try {
        // first try and grab from cache
        cacheRequest()
    } catch (t: Throwable) {
        // if cache call throws, then try network call
        null
    }) ?: networkRequest()
    // The cache result is returned at once, and the network call runs in the background and its
    // result is discarded.
    UacfCachePolicy.CACHE_THEN_NETWORK -> {
        // return cache data but also run the network request asynchronously
        GlobalScope.launch { try {
                // Only UacfApiException is caught here; any other exception escapes the launched
                // coroutine.
                networkRequest()
            } catch (ex: UacfApiException) {
                // do nothing, we got cache
                Ln.e("Exception encountered during network request: ${ex.body}")
            }
        }
        // return the cached data
        cacheRequest()
    }
    // A null network result also falls back to the cache; exceptions other than UacfApiException
    // propagate.
    UacfCachePolicy.NETWORK_ELSE_CACHE -> try {
        // first try the network
        networkRequest() ?: cacheRequest()
    } catch (ex: UacfApiException) {
        // need to invoke the cache
        cacheRequest()
    }
    UacfCachePolicy.NETWORK_ONLY -> networkRequest()
    // run both in parallel and return the network result (or the cache result if the network call failed)
    UacfCachePolicy.NETWORK_AND_CACHE -> runBlocking {
        // The network result sits first in the list, and first() returns it even when it is null.
        // The caller blocks until both requests finish, and when the network call fails the cache
        // is read twice.
        listOf(
            async { withContext(Dispatchers.Default) { try {
                    // return the network call
                    networkRequest()
                } catch (ex: UacfApiException) {
                    // return the cache call
                    Ln.e("Exception encountered during network request: ${ex.body}")
                    // The cache result takes the network result's place, so first() returns it
                    // when the network call fails.
                    cacheRequest()
                }
            } },
            async { withContext(Dispatchers.Default) { cacheRequest() } }).awaitAll()
    }.first()
}

/**
 * Where a request is answered from: the local cache, the network, or both in a given order.
 */
enum class UacfCachePolicy {
    CACHE_ONLY,
    CACHE_ELSE_NETWORK,
    CACHE_THEN_NETWORK,
    NETWORK_ELSE_CACHE,
    NETWORK_ONLY,
    NETWORK_AND_CACHE
}
