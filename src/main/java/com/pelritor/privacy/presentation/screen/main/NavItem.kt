package com.pelritor.privacy.presentation.screen.main

/**
 * One row of the privacy center's navigation list, shared by the list's item helpers in this
 * package.
 */
internal data class NavItem(
    val title: String,
    val subtitle: String? = null,
    val onClick: () -> Unit,
    val isDestructive: Boolean = false,
    val testTag: String? = null
)
