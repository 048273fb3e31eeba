/*
 * Builds pools of Poolable objects. SimplePool keeps its free elements as a singly linked stack
 * threaded through the elements themselves. SynchronizedPool runs every call of another pool under
 * one lock. Elements are created, and their acquire and release are reported, through a
 * PoolableManager.
 */
package com.velvadex.android.common.pool;

/**
 * Factories for {@link Pool}s.
 */
public final class Pools {

    private Pools() {}

    /**
     * @return a pool that keeps every released element. Not thread safe.
     */
    public static <T extends Poolable<T>> Pool<T> simplePool(PoolableManager<T> manager) {
        return new SimplePool<>(manager);
    }

    /**
     * @return a pool that forwards to the given pool under one lock.
     */
    public static <T extends Poolable<T>> Pool<T> synchronizedPool(Pool<T> pool) {
        return new SynchronizedPool<>(pool);
    }

    private static final class SimplePool<T extends Poolable<T>> implements Pool<T> {
        private final PoolableManager<T> manager;
        private T root;

        SimplePool(PoolableManager<T> manager) {
            this.manager = manager;
        }

        @Override
        public T acquire() {
            T element;
            // Last released is first acquired. After releasing A and then B, root is B and B links
            // to A, so acquire returns B and root becomes A.
            if (root != null) {
                element = root;
                root = element.getNextPoolable();
            } else {
                element = manager.newInstance();
            }
            // If the manager's newInstance returns null, acquire returns null without calling
            // onAcquired.
            if (element != null) {
                element.setNextPoolable(null);
                element.setPooled(false);
                manager.onAcquired(element);
            }
            return element;
        }

        @Override
        public void release(T element) {
            // The pooled flag stops a double release. Without it, releasing B twice while it is
            // root would set B's next to B itself and loop the free list.
            if (!element.isPooled()) {
                element.setNextPoolable(root);
                element.setPooled(true);
                root = element;
                manager.onReleased(element);
            }
        }
    }

    private static final class SynchronizedPool<T extends Poolable<T>> implements Pool<T> {
        private final Pool<T> pool;
        private final Object lock = new Object();

        SynchronizedPool(Pool<T> pool) {
            this.pool = pool;
        }

        @Override
        public T acquire() {
            synchronized (lock) {
                return pool.acquire();
            }
        }

        @Override
        public void release(T element) {
            synchronized (lock) {
                pool.release(element);
            }
        }
    }
}
