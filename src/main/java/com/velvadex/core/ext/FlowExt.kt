package com.velvadex.core.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Collects this flow in [scope] and hands every non-null value to [consumer]; null values are
 * skipped. The collection ends when [scope] is cancelled or the returned job is cancelled.
 */
fun <T : Any> Flow<T?>.launchAndConsume(scope: CoroutineScope, consumer: suspend (T) -> Unit): Job =
    scope.launch {
        filterNotNull().collect { consumer(it) }
    }

/** Same as [Flow.launchAndConsume], with the flow passed as an argument. */
@JvmName("launchAndConsumeFlow")
fun <T : Any> launchAndConsume(flow: Flow<T?>, scope: CoroutineScope, consumer: suspend (T) -> Unit): Job =
    flow.launchAndConsume(scope, consumer)

/**
 * Collects this flow in [scope] and hands every value, null included, to [consumer].
 */
fun <T> Flow<T>.launchAndConsumeNullable(scope: CoroutineScope, consumer: suspend (T?) -> Unit): Job =
    scope.launch {
        collect { consumer(it) }
    }

/** Same as [Flow.launchAndConsumeNullable], with the flow passed as an argument. */
@JvmName("launchAndConsumeNullableFlow")
fun <T> launchAndConsumeNullable(flow: Flow<T>, scope: CoroutineScope, consumer: suspend (T?) -> Unit): Job =
    flow.launchAndConsumeNullable(scope, consumer)
