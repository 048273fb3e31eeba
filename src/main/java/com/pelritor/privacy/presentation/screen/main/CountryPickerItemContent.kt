/*
 * Renders one row of a country picker inside a lazy list, where the list calls the object with an
 * item index. The caller supplies the country list, the selected country and a selection callback.
 * The row marks its radio button as selected when the country's code matches the selected
 * country's code. It shows the country name resolved from that code through CountryMapper.
 */
package com.pelritor.privacy.presentation.screen.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelritor.privacy.domain.model.CountryRegion
import com.pelritor.privacy.presentation.mapper.CountryMapper
import com.fennora.baselayer.compose.theme.MMFDimensions

/**
 * Row for a single country in the country picker: a radio button and the country's name.
 */
internal class CountryPickerItemContent(
    private val items: List<CountryRegion>,
    private val onCountrySelected: (CountryRegion) -> Unit,
    private val selectedCountry: CountryRegion
) {
    /**
     * The scope parameter is unused, and index must lie within items or the list lookup throws.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val country = items[index]
        // Clicking the row and clicking the radio button both report the same country, so either
        // target selects it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onCountrySelected(country) }
                .padding(vertical = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = country.code == selectedCountry.code,
                onClick = { onCountrySelected(country) }
            )
            Text(
                text = stringResource(CountryMapper.INSTANCE.getStringResourceId(country.code)),
                modifier = Modifier.padding(start = MMFDimensions.contentPaddingSmall),
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
