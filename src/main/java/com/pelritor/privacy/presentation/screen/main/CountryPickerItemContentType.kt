package com.pelritor.privacy.presentation.screen.main

import com.pelritor.privacy.domain.model.CountryRegion

/**
 * Maps an item index to the content type of the country at that index.
 */
internal class CountryPickerItemContentType(
    private val contentType: (CountryRegion) -> Any?,
    private val items: List<CountryRegion>,
) : (Int) -> Any? {
    /**
     * Items with equal content types can share recycled compositions; the index must stay in range
     * of the captured list or this throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
