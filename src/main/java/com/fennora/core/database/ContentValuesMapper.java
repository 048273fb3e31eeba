/*
 * Builds an Android ContentValues row through chained put calls and applies an exclusion list when
 * the row is read. Models implementing Mappable write their own fields through put(Mappable), and
 * get removes excluded keys before handing back the values.
 */
package com.fennora.core.database;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

public class ContentValuesMapper extends ColumnMapper<ContentValuesMapper> {
    public interface Mappable {
        void toContentValues(ContentValuesMapper contentValuesMapper);
    }

    /**
     * May hold the same key more than once, since exclude adds without checking.
     */
    private final List<String> exclusions;
    private final ContentValues contentValues;

    public ContentValuesMapper() {
        exclusions = new ArrayList<String>();
        contentValues = new ContentValues();
    }

    public ContentValuesMapper clear() {
        // Only the values are cleared; exclusions remain in force for the next row.
        contentValues.clear();

        return this;
    }

    public ContentValuesMapper exclude(String key) {
        return exclude(key, true);
    }

    public ContentValuesMapper exclude(String key, boolean exclude) {
        if (exclude) {
            exclusions.add(key);
        } else {
            // Removes a single occurrence, so a key excluded twice stays excluded after one
            // un-exclude.
            exclusions.remove(key);
        }

        return this;
    }

    public ContentValuesMapper put(final String key, final Boolean value) {
        // Booleans are stored as integers, true as 1 and false as 0; null stays null.
        contentValues.put(getActualColumnName(key), value == null ? null : value ? 1 : 0);

        return this;
    }

    public ContentValuesMapper put(final String key, final Long value) {
        contentValues.put(getActualColumnName(key), value);

        return this;
    }

    public ContentValuesMapper put(final String key, final Double value) {
        contentValues.put(getActualColumnName(key), value);

        return this;
    }

    public ContentValuesMapper put(final String key, final Float value) {
        contentValues.put(getActualColumnName(key), value);

        return this;
    }

    public ContentValuesMapper put(final String key, final Integer value) {
        contentValues.put(getActualColumnName(key), value);

        return this;
    }

    public ContentValuesMapper put(final String key, final String value) {
        contentValues.put(getActualColumnName(key), value);

        return this;
    }

    public ContentValuesMapper put(final String key, final byte[] value) {
        contentValues.put(getActualColumnName(key), value);

        return this;
    }

    public ContentValuesMapper put(final Mappable mappable) {
        mappable.toContentValues(this);

        return this;
    }

    public ContentValues get() {
        // Exclusions are matched against the keys as stored, and removal changes the held values,
        // so the dropped entries stay gone for later calls.
        for (String exclusion : exclusions) {
            contentValues.remove(exclusion);
        }

        return contentValues;
    }
}
