package com.velvadex.android.common.pool;

/**
 * An object that a {@link Pool} can keep. The pool links its free elements through
 * {@link #setNextPoolable} and marks them with {@link #setPooled}.
 */
public interface Poolable<T> {
    void setNextPoolable(T element);

    T getNextPoolable();

    boolean isPooled();

    void setPooled(boolean isPooled);
}
