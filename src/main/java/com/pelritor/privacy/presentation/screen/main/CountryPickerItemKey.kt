package com.pelritor.privacy.presentation.screen.main

import com.pelritor.privacy.domain.model.CountryRegion

/**
 * Maps an item index to the key of the country at that index.
 */
internal class CountryPickerItemKey(
    private val key: (CountryRegion) -> Any?,
    private val items: List<CountryRegion>
) : (Int) -> Any? {
    /**
     * The index must be valid for the list captured here; a list replaced without rebuilding this
     * object yields the wrong key or throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
