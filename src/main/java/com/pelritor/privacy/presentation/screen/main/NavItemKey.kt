/*
 * Turns a per-NavItem key function into an index-based one for a lazy list.
 */
package com.pelritor.privacy.presentation.screen.main

internal class NavItemKey(
    private val key: (NavItem) -> Any?,
    private val items: List<NavItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
