package com.velvadex.android.common.pool;

/**
 * Creates the elements of a {@link Pool} and hears when they are handed out and given back.
 */
public interface PoolableManager<T extends Poolable<T>> {
    T newInstance();

    void onAcquired(T element);

    void onReleased(T element);
}
