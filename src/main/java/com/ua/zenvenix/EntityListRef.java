package com.ua.zenvenix;

/**
 * A reference to a page of entities, addressed by its href.
 *
 * @param <T> the type of the listed entities
 */
public interface EntityListRef<T> extends Reference {
}
