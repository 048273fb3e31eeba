package com.velvadex.android.common.pool;

/**
 * A pool of reusable objects.
 */
public interface Pool<T extends Poolable<T>> {
    /**
     * @return a free element, or a new one when the pool is empty.
     */
    T acquire();

    /**
     * Gives an element back to the pool. An element that is already pooled is ignored.
     */
    void release(T element);
}
