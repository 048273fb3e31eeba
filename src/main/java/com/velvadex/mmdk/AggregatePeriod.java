/*
 * Parcelable period bounded by a start and an end LocalDate.
 */
package com.velvadex.mmdk;

import android.os.Parcelable;

public interface AggregatePeriod extends Parcelable 
{
	LocalDate getStartDate();
	LocalDate getEndDate();
}
