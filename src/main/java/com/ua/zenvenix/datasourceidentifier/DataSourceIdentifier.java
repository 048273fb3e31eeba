package com.ua.zenvenix.datasourceidentifier;

/**
 * Names one data source of a recording, so the points it produces can be told from those of other
 * sources. Two identifiers with the same name are the same source.
 */
public class DataSourceIdentifier {

    private final String name;

    public DataSourceIdentifier(String name) {
        if (name == null) {
            throw new IllegalArgumentException("A data source needs a name.");
        }
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return name.equals(((DataSourceIdentifier) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
