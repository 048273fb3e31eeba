package io.uacf.datapoint.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import io.uacf.datapoint.base.generated.DataType;
import io.uacf.datapoint.base.generated.Field;
import io.uacf.userday.sdk.Time;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents an individual record in a Datastream.
 *
 * Equality (equals / hashCode) is based on values of the fields of the instance, not its memory location.
 */
public class DataPoint implements Parcelable {
  @Expose
  private final Map<String, DataValue> values;
  @Expose
  private final SerializableTime start;
  @Expose
  private final SerializableTime end;
  @Expose
  private final DataType dataType;
  private final Key key;

  /**
   * Creates a new empty Datapoint instance.
   *
   * @param dataType The DataType for the DataPoint.
   */
  public DataPoint(DataType dataType) {
    this(new Time(), new Time(), dataType);
  }

  /**
   * Fills out any missing values in the `values` param provided with appropriate default values.
   *
   * @param values The provided values.
   * @return A filled out copy of the original values map that may or may not include more values.
   */
  private Map<String, DataValue> fillMissingValues(final Map<String, DataValue> values) {
    // Every field of the DataType gets an entry, so the result's key set always equals the type's
    // field ids, whatever was passed in. Ids not among the fields are dropped, and a type with no
    // fields yields an immutable empty map.
    final Field[] fields = dataType.getFields();
    if (fields == null || fields.length == 0) {
      return Collections.emptyMap();
    }

    final Map<String, DataValue> withDefaults = new HashMap<String, DataValue>();
    for (Field field : fields) {
      DataValue dataValue = null;
      if (values != null) {
        dataValue = values.get(field.getId());
      }

      // A field with no supplied value, or with a null one, gets a fresh DataValue holding the
      // Java defaults (0, false, null string).
      withDefaults.put(field.getId(), dataValue != null ? dataValue : new DataValue(field));
    }

    return withDefaults;
  }

  /**
   * Creates a new Datapoint instance with default values for all fields.
   *
   * @param startTime The starting Time for the Datapoint.
   * @param endTime   The ending Time for the Datapoint.
   * @param dataType  The DataType for the DataPoint.
   */
  public DataPoint(
      Time startTime,
      Time endTime,
      DataType dataType) {
    this(startTime, endTime, dataType, (List<DataValue>)null);
  }

  /**
   * Creates a new Datapoint instance and copies all values to the new Datapoint.
   *
   * @param startTime The starting Time for the Datapoint.
   * @param endTime   The ending Time for the Datapoint.
   * @param dataType  The DataType for the DataPoint.
   * @param values    A list of the values that will be associated with the Datapoint.
   */
  public DataPoint(
      Time startTime,
      Time endTime,
      DataType dataType,
      List<DataValue> values) {
    this.dataType = dataType;
    this.start = SerializableTime.newInstance(startTime.asTimestamp());
    this.end = SerializableTime.newInstance(endTime.asTimestamp());
    // The key is the end timestamp, so two points with the same end time share a key even if their
    // start times or values differ.
    this.key = new Key(endTime.asTimestamp());

    final Map<String, DataValue> valuesMap;
    if (values != null) {
      valuesMap = new HashMap<>();
      // The map is keyed by field id, so a later value for the same field replaces an earlier one.
      // A value whose getField() is null fails here.
      for (DataValue value : values) {
        valuesMap.put(value.getField().getId(), value);
      }
    } else {
      valuesMap = null;
    }
    this.values = fillMissingValues(valuesMap);
  }

  /**
   * Creates a new DataPoint instance and copies all values to the new DataPoint.
   *
   * @param startTime The starting Time for the Datapoint.
   * @param endTime   The ending Time for the Datapoint.
   * @param dataType  The DataType for the DataPoint.
   * @param values    A Map of the values that will be associated with the Datapoint.
   */
  public DataPoint(
      Time startTime,
      Time endTime,
      DataType dataType,
      Map<String, DataValue> values) {
    this.dataType = dataType;
    this.start = SerializableTime.newInstance(startTime.asTimestamp());
    this.end = SerializableTime.newInstance(endTime.asTimestamp());
    this.key = new Key(endTime.asTimestamp());
    this.values = fillMissingValues(values);
  }

  /**
   * Convenience constructor for createFromParcel.
   * @param source The parcel to read the DataPoint from.
   */
  protected DataPoint(Parcel source) {
    int tmpDatatype = source.readInt();
    // An ordinal of -1 marks a null DataType. Reordering the DataType enum changes what earlier
    // parcels decode to.
    this.dataType = tmpDatatype == -1 ? null : DataType.values()[tmpDatatype];

    // The fields must be read in the same order writeToParcel writes them: type, count, entries,
    // start, end, key.
    int len = source.readInt();
    Map<String, DataValue> getValues = new HashMap<>();
    for (int i=0; i<len; i++) {
      getValues.put(source.readString(), (DataValue)source.readValue(DataValue.class.getClassLoader()));
    }
    // Refilling the map restores defaults for fields absent from the parcel. It also depends on
    // dataType, so dataType must be assigned first.
    this.values = fillMissingValues(getValues);
    this.start = source.readParcelable(SerializableTime.class.getClassLoader());
    this.end = source.readParcelable(SerializableTime.class.getClassLoader());
    this.key = source.readParcelable(Key.class.getClassLoader());
  }

  public DataType getDataType() {
    return dataType;
  }

  public Time getEnd() {
    return end;
  }

  public Key getKey() {
    return key;
  }

  public Time getStart() {
    return start;
  }

  /**
   * Fetch the DataValue stored in the DataPoint for a specific field.
   * @param field Must provide a Field instance.
   * @return The DataValue for the given field.
   */
  public DataValue getValue(Field field) {
    if (field == null) {
      return null;
    }

    return values.get(field.getId());
  }

  public Map<String, DataValue> getValues() {
    return values;
  }

  @Override
  public int hashCode() {
    // dataType.ordinal() is used here, so hashCode throws when dataType is null.
    return Arrays.hashCode(new Object[] { dataType.ordinal(), values, start, end, key });
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final DataPoint dataPoint = (DataPoint) o;
    // Two points are equal only if all values match, not just the key, so the same end time with
    // different values is unequal.
    return dataType == dataPoint.dataType &&
        (values == null ? dataPoint.values == null : values.equals(dataPoint.values)) &&
        (start == null ? dataPoint.start == null : start.equals(dataPoint.start)) &&
        (end == null ? dataPoint.end == null : end.equals(dataPoint.end)) &&
        (key == null ? dataPoint.key == null : key.equals(dataPoint.key));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.dataType == null ? -1 : this.dataType.ordinal());
    // The count written here must match the number of entries the loop writes, or the reader falls
    // out of step.
    dest.writeInt(this.values == null ? 0 : this.values.size());
    for (Map.Entry<String, DataValue> entry:this.values.entrySet()) {
      dest.writeString(entry.getKey());
      dest.writeValue(entry.getValue());
    }
    dest.writeParcelable(this.start, flags);
    dest.writeParcelable(this.end, flags);
    dest.writeParcelable(this.key, flags);
  }

  public static final Parcelable.Creator<DataPoint> CREATOR = new Parcelable.Creator<DataPoint>() {
    @Override
    public DataPoint createFromParcel(Parcel source) {
      return new DataPoint(source);
    }

    @Override
    public DataPoint[] newArray(int size) {
      return new DataPoint[size];
    }
  };

  /**
   * Holds the primary key, which is the end timestamp in nanoseconds.
   */
  public static final class Key implements Parcelable {
    /**
     * The value is a single number of nanoseconds, for example 1500000000 for 1.5 s.
     */
    private final long timestampNanoseconds;

    public Key(long timestampNanoseconds) {
      this.timestampNanoseconds = timestampNanoseconds;
    }

    public long getTimestampNanoseconds() {
      return timestampNanoseconds;
    }

    @Override
    public int hashCode() {
      return Arrays.hashCode(new Object[] { timestampNanoseconds });
    }

    @Override
    public boolean equals(final Object o) {
      if (this == o) {
        return true;
      }

      if (o == null || Key.class != o.getClass()) {
        return false;
      }

      final Key key = (Key)o;
      return timestampNanoseconds == key.timestampNanoseconds;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(this.timestampNanoseconds);
    }

    protected Key(Parcel in) {
      this.timestampNanoseconds = in.readLong();
    }

    public static final Creator<Key> CREATOR = new Creator<Key>() {
      @Override
      public Key createFromParcel(Parcel source) {
        return new Key(source);
      }

      @Override
      public Key[] newArray(int size) {
        return new Key[size];
      }
    };
  }
}
