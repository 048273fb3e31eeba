package com.ua.zenvenix.actigraphy.datasource;

import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.UaException;

/**
 * Reads and updates the data sources of the signed-in user.
 */
public interface DataSourceManager {

    DataSource fetchDataSource(EntityRef<DataSource> ref) throws UaException;

    /**
     * Sends the set fields of the data source to the data source of its reference.
     */
    DataSource updateDataSource(DataSource dataSource) throws UaException;
}
