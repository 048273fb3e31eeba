/*
 * Supplies the wall clock and the elapsed-time clock, returning an override when one has been set
 * and otherwise NtpSystemTime or SystemClock.elapsedRealtime; setting either override to null
 * restores the real source.
 */
package com.velvadex.android.common;

import android.os.SystemClock;

import com.velvadex.android.time.NtpSystemTime;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MmfSystemTime {

    @Inject
    NtpSystemTime ntpSystemTime;

    private Long elapsedTime;
    private Long currentTime;

    @Inject
    public MmfSystemTime() { }

    /**
     * A non-null value pins every later currentTimeMillis result to that value.
     */
    public void currentTimeMillis(Long time) {
        currentTime = time;
    }

    public long currentTimeMillis() {
        if(null == currentTime) {
            return ntpSystemTime.currentTimeMillis();
        }
        return currentTime;
    }

    public void elapsedRealtime(Long time) {
        elapsedTime = time;
    }

    public long elapsedRealtime() {
        if(null == elapsedTime) {
            return SystemClock.elapsedRealtime();
        }
        return elapsedTime;
    }
}
