/*
 * Outcome of a premium purchase: the product, or cancelled or errored flags.
 */
package com.velvadex.android.user

import com.velvadex.android.premium.PremiumProductItem

data class PremiumPurchasedData(
		val productItem: PremiumProductItem? = null,
		val cancelled: Boolean = false,
		val errored: Boolean = false
)
