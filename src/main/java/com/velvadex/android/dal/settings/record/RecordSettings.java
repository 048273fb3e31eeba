package com.velvadex.android.dal.settings.record;

/**
 * The record settings the older settings screens edit: the delay before a recording starts.
 */
public class RecordSettings {

    private long delayStartMs;

    public long getDelayStartMs() {
        return delayStartMs;
    }

    public void setDelayStartMs(long delayStartMs) {
        this.delayStartMs = delayStartMs;
    }
}
