package com.velvadex.android.dal.workouts;

import com.velvadex.android.api.MMFAPI;
import com.velvadex.android.api.MMFAPIParameters;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.common.Utils;
import com.velvadex.android.dal.ServerRequest;
import com.velvadex.android.dal.workouts.CreateTimeSeriesRequest.TimeSeriesAggregate.TYPE;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidParameterException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateTimeSeriesRequest extends ServerRequest<CreateTimeSeriesResponse> {
  
  private String user;
  private String password;
  private Long workoutId;
  private Long startTime;
  private Double distanceMiles;
  private List<TimeSeries> timeSeries;
  private DecimalFormat decimalFormat;

  public CreateTimeSeriesRequest(String user, String password, long workoutId, Long startTime, Double distanceMiles, List<TimeSeries> timeSeries) {
    this.user = user;
    this.password = password;
    this.workoutId = workoutId;
    this.startTime = startTime;
    this.distanceMiles = distanceMiles;
    this.timeSeries = timeSeries;
    // The US locale keeps the decimal point a period whatever the device locale is, so the server
    // can parse the numbers.
    this.decimalFormat = (DecimalFormat)NumberFormat.getInstance(Locale.US);
    // The pattern gives at least one and at most four decimals: 1500 ms becomes "1.5" and 1234567
    // ms becomes "1234.567".
    this.decimalFormat.applyLocalizedPattern("###0.0###");
  }

  public int doRequest() throws JSONException, InvalidParameterException, UnsupportedEncodingException {
    // Aggregates are built before the JSON because the JSON payload embeds them.
    Set<TimeSeriesAggregate> aggregates = getTimeSeriesAggregates(timeSeries);
    JSONObject data = createAddTimeSeriesJSONObject(workoutId, startTime, distanceMiles, timeSeries, aggregates);
    
    MMFAPIParameters parameters = new MMFAPIParameters("json");
    parameters.put("workout_id", workoutId);
    parameters.put("data", data);
    String url = MMFAPI.composeUrl3("workouts/", "add_time_series", parameters.getParameters());
    return doPostRequest(url);
  }

  @Override
  public CreateTimeSeriesResponse parseResponse(InputStream stream) {
    return CreateTimeSeriesResponse.parseData(stream);
  }
  
  /**
   * Gets a set of aggregate data for a time series
   * @param timeSeries The series to aggregate
   * @return Set Returns the aggregate data
   */
  protected Set<TimeSeriesAggregate> getTimeSeriesAggregates(List<TimeSeries> timeSeries) {
    // A TreeMap keyed by the enum keeps at most one aggregate per type.
    TreeMap<TYPE, TimeSeriesAggregate> seriesInfo = new TreeMap<TYPE, TimeSeriesAggregate>();

    // Parses the time series and gets aggregate info
    if (timeSeries != null) {
      for (Iterator<TimeSeries> tsp=timeSeries.iterator(); tsp.hasNext(); ) {
        TimeSeries at = tsp.next();
        TimeSeriesAggregate tsi = null;
        
        Integer hr = at.getHeartRate();
        if (hr != null) {
          // The first reading of a type seeds both min and max; later readings only widen the
          // range.
          tsi = seriesInfo.get(TYPE.HEARTRATE);
          if (tsi == null) {
            tsi = new TimeSeriesAggregate(TYPE.HEARTRATE);
            tsi.setMax(hr.toString());
            tsi.setMin(hr.toString());
            seriesInfo.put(TYPE.HEARTRATE, tsi);
          }
          else {
            // Min and max are stored as strings, so each comparison parses them back. Heart rate
            // and cadence parse as ints and power as a double, which matches how each was stored.
            if (Integer.parseInt(tsi.getMin()) > hr) {
              tsi.setMin(hr.toString());
            }
            
            if (Integer.parseInt(tsi.getMax()) < hr) {
              tsi.setMax(hr.toString());
            }
          }
        }                       
        
        Double pwr = at.getPower();
        if (pwr != null) 
        {
          tsi = seriesInfo.get(TYPE.POWER);
          if(null == tsi)
          {
            tsi = new TimeSeriesAggregate(TYPE.POWER) ;
            tsi.setMin(pwr.toString());
            tsi.setMax(pwr.toString());
            seriesInfo.put(TYPE.POWER, tsi);
          }else {
            if(Double.parseDouble(tsi.getMin()) > pwr){
              tsi.setMin(pwr.toString());
            }
            if(Double.parseDouble(tsi.getMax()) < pwr){
              tsi.setMax(pwr.toString());
            }          
          }
        }
        Integer cad = at.getCadence();
        if (cad != null) 
        {
          tsi = seriesInfo.get(TYPE.CADENCE);
          if(null == tsi)
          {
            tsi = new TimeSeriesAggregate(TYPE.CADENCE) ;
            tsi.setMin(cad.toString());
            tsi.setMax(cad.toString());          
            seriesInfo.put(TYPE.CADENCE, tsi);
          }else{
            if(Integer.parseInt(tsi.getMin()) > cad){
              tsi.setMin(cad.toString());
            }
            if(Integer.parseInt(tsi.getMax()) < cad){
              tsi.setMax(cad.toString());
            }
          }
        }
      }
    }
    // Creates the aggregate information
    HashSet<TimeSeriesAggregate> set = new HashSet<TimeSeriesAggregate>();
    // Each type appears at most once in the set. Types that no point had are absent, so the set is
    // empty when the list is null or empty.
    Iterator<TYPE> types = seriesInfo.keySet().iterator() ; 
    while(types.hasNext()){
      TimeSeriesAggregate addSeriesInfo = seriesInfo.get(types.next());
      set.add(addSeriesInfo);
    }
    return set;
  }
  
  /**
   * Creates a JSON object for the add time series data. This method also handles creation of the comma-delimited
   * time series points from the time series passed in.
   * @param workoutId The workout that the time series belongs to
   * @param startTime The start time of the workout
   * @param distanceMiles The distance of the workout in miles
   * @param timeSeries The time series points
   * @param aggregates The time series aggregates
   * @return JSONObject The JSON object representing the time series add.
   * @throws JSONException too bad
   */
  protected JSONObject createAddTimeSeriesJSONObject(Long workoutId, Long startTime, Double distanceMiles, List<TimeSeries> timeSeries, Set<TimeSeriesAggregate> aggregates) throws JSONException {
    JSONObject data = new JSONObject();
    // version
    data.put("v", 1);
    // workout id
    data.put("workout_id", workoutId);
    // starttime
    if (startTime != null) {
      // The start time is given in milliseconds and sent in seconds, e.g. 1500 becomes "1.5".
      data.put("start_ts", decimalFormat.format(startTime/1000.0));
    }
    // lap
    data.put("lap", 0);
    // totals
    if (distanceMiles != null) {
      JSONObject totals = new JSONObject();
      totals.put("distance", distanceMiles);
      data.put("totals", totals);
    }
    // aggregates
    JSONObject aggs = getAggregates(aggregates);
    // The aggregates key is left out when no aggregate has a value.
    if (aggs.length() > 0) {
      data.put("aggregates", aggs);
    }
    // csv block
    JSONObject csv = getCsv(timeSeries);
    data.put("csv", csv);
    // units
    JSONObject units = new JSONObject();
    // These units must match the values written to the CSV; speed is converted to mi/hr there so
    // that it agrees with this entry.
    units.put("hr", "beats/min");
    units.put("lat", "degrees latitude");
    units.put("lng", "degrees longitude");
    units.put("speed", "mi/hr");
    units.put("cadence", "rev/min");
    units.put("power", "watt");
    units.put("steps", "steps");
    data.put("units", units);
    
    return data;
  }
  
  /**
   * Gets the aggregate data json object from a set of aggregate data
   * @param aggregates The set of aggregate data
   * @return JSONObject Returns a JSONObject representing the aggregates
   * @throws JSONException too bad
   */
  protected JSONObject getAggregates(Set<TimeSeriesAggregate> aggregates) throws JSONException {
    JSONObject aggs = new JSONObject();
    if (aggregates != null && aggregates.size() > 0) {
      for (TimeSeriesAggregate tsi : aggregates) {
        JSONObject values = new JSONObject();
        // Only include non-null aggregate fields
        if (tsi.getMin() != null) {
          values.put("min", tsi.getMin());
        }
        if (tsi.getMax() != null) {
          values.put("max", tsi.getMax());
        }
        if (tsi.getAvg() != null) {
          values.put("avg", tsi.getAvg());
        }
        // only include aggregates that have values
        if (values.length() > 0) {
          // The type string stays empty for EMPTY, so such an aggregate is logged and dropped.
          String type = "";
          switch(tsi.getType()){
            case HEARTRATE: type = "hr"; break ;
            case CADENCE: type = "cadence"; break ;
            case POWER: type = "power" ; break ;
            case EMPTY: MmfLogger.error("Bad use of addTimeSeries, should not send TimeSeriesAggregate with EMPTY type!  Shame on you, sit in the corner."); break ;
          }

          // Only include aggregate info if there is a type set.
          if (type.length() > 0) {
            aggs.put(type, values);
          }                  
        }
      }
    }
    return aggs;
  }
  
  /**
   * Gets the json object containing the comma-delimited time series data points
   * @param timeSeries The time series points to be serialized
   * @return JSONObject The object containing the csv data
   * @throws JSONException too bad
   */
  protected JSONObject getCsv(List<TimeSeries> timeSeries) throws JSONException {
    JSONObject csv = new JSONObject();
    // The header order must match the column order each row is built in below.
    csv.put("header", "td,lat,lng,hr,speed,cadence,power,steps,timestamp");
    
    JSONArray csvData = new JSONArray();
    // The list must not be null here, unlike in getTimeSeriesAggregates.
    for (Iterator<TimeSeries> iter = timeSeries.iterator(); iter.hasNext(); ) {
      TimeSeries point = iter.next();
      
      // Convert time offset from milliseconds to seconds
      double td = point.getTimeOffset() != null ? point.getTimeOffset()/1000.0 : 0;
      
      // creates the comma-delimited row
      StringBuilder s = new StringBuilder()
          .append(point.getTimeOffset() != null ? decimalFormat.format(td) : "").append(",")
          .append(point.getLatitude() != null ? point.getLatitude() : "").append(",")
          .append(point.getLongitude() != null ? point.getLongitude() : "").append(",")
          .append(point.getHeartRate() != null ? point.getHeartRate() : "").append(",")
          // speed is sent in mph for add time series
          .append(point.getSpeed() != null ? Utils.metersPerSecondToMilesPerHour(point.getSpeed()) : "").append(",")
          .append(point.getCadence() != null ? point.getCadence() : "").append(",")
          .append(point.getPower() != null ? point.getPower() : "").append(",")
          .append(point.getSteps() == null ? "" : point.getSteps()).append(",")
          // convert ms to s
          .append(point.getTimestamp() != null ? point.getTimestamp()/1000L : "");
      // A missing field still gets its comma, so every row keeps nine columns, e.g. ",,,72,,,,,"
      // for a point with only a heart rate.
      csvData.put(s.toString());
    }
    csv.put("data", csvData);
    
    return csv;
  }
  
  // Internal class for the time series aggregate info
  public static class TimeSeriesAggregate {
    /**
     * EMPTY is only the default type and is never serialized.
     */
    public static enum TYPE {HEARTRATE, POWER, CADENCE, EMPTY} ;
    private String min = null;
    private String max = null;
    private String Avg = null;
    private TYPE type = TYPE.EMPTY;
    
    /**
     * Constructor.
     */
    public TimeSeriesAggregate(TYPE type) {
      this.type = type;
    }  
    
    @Override
    public String toString() {
      return getClass().getCanonicalName() + "[min=" + min + ",max=" + max + ",Avg=" + Avg + ",type=" + type.toString() + "]";
    }  
  
    public String getMin() {
      return min;
    }
  
    public void setMin(String min) {
      this.min = min;
    }
  
    public String getMax() {
      return max;
    }
  
    public void setMax(String max) {
      this.max = max;
    }
  
    public String getAvg() {
      return Avg;
    }
  
    public void setAvg(String avg) {
      Avg = avg;
    }
  
    public TYPE getType() {
      return type;
    }
  
    public void setType(TYPE type) {
      this.type = type;
    }
  }
}
