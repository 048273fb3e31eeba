package com.ua.zenvenix;

/**
 * A reference to an addressable entity; its id and href are usually both set.
 *
 * @param <T> the type of the referenced entity
 */
public interface EntityRef<T> extends Reference {
}
