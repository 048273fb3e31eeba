package com.pelritor.privacy.presentation.screen.main

/**
 * Private data class, so only code in this file can build or read it.
 */
private data class NavItem(
    val title: String,
    val subtitle: String? = null,
    val onClick: () -> Unit,
    val isDestructive: Boolean = false,
    val testTag: String? = null
)
