@file:JvmName("LocalFeatureLoggerAccess")

package com.pelritor.routes.presentation.logging

import androidx.compose.runtime.ProvidableCompositionLocal
import com.velvadex.core.logging.FeatureLogger

/**
 * The composition local through which composables reach the [FeatureLogger]; the one instance
 * is held by [LocalFeatureLoggerKt].
 */
val LocalFeatureLogger: ProvidableCompositionLocal<FeatureLogger>
    get() = LocalFeatureLoggerKt.getLocalFeatureLogger()
