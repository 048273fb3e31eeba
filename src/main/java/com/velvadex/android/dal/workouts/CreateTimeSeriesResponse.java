/*
 * Reply to a time series upload; parseData reads the stream through the inherited fromJson into
 * this type.
 */
package com.velvadex.android.dal.workouts;

import com.velvadex.android.dal.api3.Response31;

import java.io.InputStream;

public class CreateTimeSeriesResponse extends Response31 {
  
  public static CreateTimeSeriesResponse parseData(InputStream stream) {
    return fromJson(stream, CreateTimeSeriesResponse.class);
  }
  
}
