package com.ua.zenvenix.recorder.datasource;

import com.ua.zenvenix.datasourceidentifier.DataSourceIdentifier;
import com.ua.zenvenix.recorder.RecorderContext;

/**
 * A source of data points for a recording. The recording configures it, connects it, and then starts
 * and stops it with each segment (a stretch of recording between pauses); it disconnects it when the
 * recording ends.
 */
public abstract class RecorderDataSource {

    private final DataSourceIdentifier dataSourceIdentifier;

    protected RecorderDataSource(DataSourceIdentifier dataSourceIdentifier) {
        this.dataSourceIdentifier = dataSourceIdentifier;
    }

    public DataSourceIdentifier getDataSourceIdentifier() {
        return dataSourceIdentifier;
    }

    /**
     * Hands the source what the recording knows about the user, before it is connected. Sources that
     * need the user or the heart rate zones override this.
     */
    public void configure(RecorderContext context) {
    }

    public abstract void connectDataSource();

    public abstract void disconnectDataSource();

    public abstract void startSegment();

    public abstract void stopSegment();
}
