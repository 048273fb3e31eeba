/*
 * Wraps a Time and mirrors its seconds and nanoseconds into the fields s and n, so Gson and Parcel
 * serialization carry only those two longs. The constructors and updateTimestamp copy the
 * superclass values into s and n, while asTimestamp copies them the other way first. Equality and
 * hashing use only s and n.
 */
package io.uacf.datapoint.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import io.uacf.userday.sdk.Time;

import java.util.Arrays;

/**
 * A Time that implements Parcelable and can be serialized.
 */
public class SerializableTime extends Time implements Parcelable {
  // Field names are used as the serialized keys.
  @Expose
  private long s = 0;
  @Expose
  private long n = 0;

  private SerializableTime() { updateLocalValues(); }

  public static SerializableTime newInstance() { return new SerializableTime(); }

  public static SerializableTime newInstance(long timestampNanoseconds) {
    // Java division truncates toward zero, so 1500000000 gives s=1, n=500000000, and -1500000000
    // gives s=-1, n=-500000000.
    long seconds = (timestampNanoseconds / 1000000000L);
    long nanoseconds = timestampNanoseconds - (1000000000L * seconds);
    return new SerializableTime(seconds, nanoseconds);
  }

  private SerializableTime(long seconds, long nanoseconds) {
    super(seconds, nanoseconds);
    updateLocalValues();
  }

  private void updateLocalValues() {
    this.s = getSeconds();
    this.n = getNanoseconds();
  }

  @Override
  public long asTimestamp() {
    // Gson may set s and n directly, so they are pushed into the superclass before it computes the
    // timestamp.
    updateTimestamp(this.s, this.n);
    return super.asTimestamp();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SerializableTime that = (SerializableTime)o;
    return s == that.s &&
        n == that.n;
  }

  @Override
  public void updateTimestamp(long seconds, long nanoseconds) {
    super.updateTimestamp(seconds, nanoseconds);
    updateLocalValues();
  }

  protected SerializableTime(Parcel in) {
    // Arguments are evaluated left to right, so seconds are read before nanoseconds, the same
    // order writeToParcel writes them.
    updateTimestamp(in.readLong(), in.readLong());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int hashCode() { return Arrays.hashCode(new Object[]{ s, n }); }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeLong(this.s);
    dest.writeLong(this.n);
  }

  public static final Creator<SerializableTime> CREATOR = new Creator<SerializableTime>() {
    @Override
    public SerializableTime createFromParcel(Parcel source) {
      return new SerializableTime(source);
    }

    @Override
    public SerializableTime[] newArray(int size) {
      return new SerializableTime[size];
    }
  };
}
