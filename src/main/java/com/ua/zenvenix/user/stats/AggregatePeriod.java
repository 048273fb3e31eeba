package com.ua.zenvenix.user.stats;

import android.os.Parcelable;

import com.ua.zenvenix.LocalDate;

/**
 * The span of days some statistics cover.
 */
public interface AggregatePeriod extends Parcelable {

    LocalDate getStartDate();

    LocalDate getEndDate();
}
