package com.ua.zenvenix;

/**
 * An entity is a top-level object that can be addressed through its
 * {@link EntityRef}.
 *
 * @param <R> the type of reference to this entity
 */
public interface Entity<R extends EntityRef> extends Resource<R> {

    /**
     * @return a reference to this entity.
     */
    @Override
    R getRef();
}
