/*
 * Declares a manager that fetches page types as paged collection.
 */
package com.velvadex.mmdk;

public interface PageManager {
    PagedCollection<PageType> getPageTypes() throws MmdkError;
}
