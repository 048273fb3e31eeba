package com.ua.zenvenix.group.objective;

import android.os.Parcelable;

/**
 * One condition of a group objective, named as the server names it, with its value.
 *
 * @param <T> the type of the value
 */
public interface CriteriaItem<T> extends Parcelable {

    String getName();

    T getValue();

    void setValue(T value);
}
