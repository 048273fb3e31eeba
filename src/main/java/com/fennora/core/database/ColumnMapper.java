/*
 * Translates property names into database column names for each model class, falling back to the
 * name itself. Subclasses register mappings with addColumnMappings, which returns the subclass
 * type so calls can be chained, and resolve names with getActualColumnName.
 */
package com.fennora.core.database;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnMapper<T extends ColumnMapper> {
    /**
     * Keyed by model class; each inner map goes from property name to column name.
     */
    private final Map<Class<?>, Map<String, String>> columnMap = new HashMap<Class<?>, Map<String, String>>();

    protected ColumnMapper() {

    }

    /**
     * Passes no class, so the lookup falls through and the name comes back unchanged.
     */
    public String getActualColumnName(final String columnName) {
        return getActualColumnName(null, columnName);
    }

    private Map<String, String> ensureColumnNameMapForClass(Class<?> clazz) {
        Map<String, String> map = columnMap.get(clazz);

        if (map == null) {
            map = new HashMap<String, String>();
            columnMap.put(clazz, map);
        }

        return map;
    }

    @SuppressWarnings("unchecked")
    public T addColumnMappings(Class<?> modelClass, Map<String, String> propertyColumnNameMap) {
        Map<String, String> map = ensureColumnNameMapForClass(modelClass);

        // Merges into any earlier mappings for the class; a property registered again takes the
        // newer column name.
        map.putAll(propertyColumnNameMap);

        return (T) this;
    }

    public String getActualColumnName(final Class<?> modelClass,
                                         final String columnName) {
        if (modelClass != null) {
            Map<String, String> map = columnMap.get(modelClass);

            if (map != null) {
                final String actualColumnName = map.get(columnName);

                if (actualColumnName != null) {
                    return actualColumnName;
                }
            }
        }

        return columnName;
    }
}
