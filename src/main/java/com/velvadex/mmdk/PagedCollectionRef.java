/*
 * Marks a reference that points at a paged collection.
 */
package com.velvadex.mmdk;

public interface PagedCollectionRef<T> extends Reference {
}
