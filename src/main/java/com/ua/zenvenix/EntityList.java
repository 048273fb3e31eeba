package com.ua.zenvenix;

import java.util.List;

/**
 * One page of entities, with references to the pages before and after it.
 *
 * @param <T> the type of the listed entities
 */
public interface EntityList<T> extends Resource<EntityListRef<T>> {

    /**
     * @return the number of entities on this page.
     */
    int getSize();

    /**
     * @return the entity at the given position of this page.
     */
    T get(int index);

    /**
     * @return all the entities of this page, in order.
     */
    List<T> getAll();

    /**
     * @return the number of entities over all pages, as reported by the server.
     */
    long getTotalCount();

    /**
     * @return a reference to the next page, or null on the last page.
     */
    EntityListRef<T> getNextPage();

    /**
     * @return a reference to the previous page, or null on the first page.
     */
    EntityListRef<T> getPreviousPage();

    /**
     * @return true if there is a next page.
     */
    boolean hasNext();

    /**
     * @return true if there is a previous page.
     */
    boolean hasPrevious();

    /**
     * @return true if this page holds no entity.
     */
    boolean isEmpty();

    /**
     * Removes the entity at the given position from this page; later entities move down by one.
     *
     * @return the removed entity.
     */
    default T remove(int index) {
        return getAll().remove(index);
    }
}
