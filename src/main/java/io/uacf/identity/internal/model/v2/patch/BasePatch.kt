package io.uacf.identity.internal.model.v2.patch

/**
 * Base of the v2 patch bodies; only fields marked with Expose are sent.
 */
open class BasePatch
