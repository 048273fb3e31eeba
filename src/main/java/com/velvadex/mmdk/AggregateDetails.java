/*
 * Parcelable interface declaring no methods of its own.
 */
package com.velvadex.mmdk;

import android.os.Parcelable;

public interface AggregateDetails extends Parcelable 
{
}
