package com.ua.zenvenix.group.objective;

import android.os.Parcel;

/**
 * A criteria item holding its value; subclasses name it and parcel the value.
 *
 * @param <T> the type of the value
 */
public abstract class BaseCriteriaItem<T> implements CriteriaItem<T> {

    protected T value;

    protected BaseCriteriaItem() {
    }

    @Override
    public T getValue() {
        return value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value);
    }

    @SuppressWarnings("unchecked")
    protected BaseCriteriaItem(Parcel in) {
        value = (T) in.readValue(getClass().getClassLoader());
    }
}
