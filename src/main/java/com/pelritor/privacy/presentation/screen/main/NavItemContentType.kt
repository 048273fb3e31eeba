/*
 * Turns a per-NavItem content-type function into an index-based one for a lazy list.
 */
package com.pelritor.privacy.presentation.screen.main

internal class NavItemContentType(
    private val contentType: (NavItem) -> Any?,
    private val items: List<NavItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
