package com.valtator.lineitem

/**
 * Prices from [min] to [max] cents, in steps of [step] cents.
 */
class LinearPriceGranularity(
    val min: Int,
    val max: Int,
    val step: Int = 1,
) {
    /**
     * The price rounded down to a step, as the key value of the line item ("0.25" for 25 cents);
     * prices above the range are capped at its top.
     */
    fun getKeyword(cents: Int): String {
        val capped = cents.coerceAtMost(max)
        val stepped = capped - (capped - min) % step.coerceAtLeast(1)
        return "%d.%02d".format(stepped / 100, stepped % 100)
    }
}
