package io.uacf.datapoint.base;

import android.os.Parcel;
import android.os.Parcelable;

import io.uacf.datapoint.base.generated.Field;
import io.uacf.datapoint.base.generated.FieldType;

import java.util.Arrays;

/**
 * This class represents a value for one field in a DataPoint.
 */
public class DataValue implements Parcelable {
  private final Field field;
  private final FieldType fieldType;
  private float floatValue;
  private double float64Value;
  private int intValue;
  private String stringValue;
  private boolean booleanValue;

  /**
   * Creates a DataValue for a specific field.
   *
   * @param field The Field that this DataValue will be associated with.
   */
  public DataValue(Field field) {
    if (field == null) {
      this.field = null;
      this.fieldType = null;
      return;
    }

    this.field = field;
    this.fieldType = field.getType();
  }

  /**
   * Typed setters throw IllegalArgumentException unless they match the field's type. A DataValue
   * built with a null field rejects every setter.
   */
  private void ensureCorrectFieldType(FieldType fieldType) {
    if (this.fieldType != fieldType) {
      throw new IllegalArgumentException(String.format(
          "Trying to set the value with a type(%s) that doesn't match the field type(%s)",
          fieldType,
          this.fieldType));
    }
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final DataValue dataValue = (DataValue)o;
    // Fields are compared by identity. Floats are compared with compare(), so NaN equals NaN, and
    // 0.0 does not equal -0.0.
    return fieldType == dataValue.fieldType &&
        field == dataValue.field &&
        Float.compare(dataValue.floatValue, floatValue) == 0 &&
        Double.compare(dataValue.float64Value, float64Value) == 0 &&
        intValue == dataValue.intValue &&
        booleanValue == dataValue.booleanValue &&
        (stringValue == null ? dataValue.stringValue == null : stringValue.equals(dataValue.stringValue));
  }

  public void setBooleanValue(boolean value) {
    ensureCorrectFieldType(FieldType.BOOL);
    this.booleanValue = value;
  }

  public void setFloat64Value(double value) {
    ensureCorrectFieldType(FieldType.FLOAT64);
    this.float64Value = value;
  }

  public void setFloatValue(float value) {
    ensureCorrectFieldType(FieldType.FLOAT32);
    this.floatValue = value;
  }

  public void setIntValue(int value) {
    ensureCorrectFieldType(FieldType.INT32);
    this.intValue = value;
  }

  public void setStringValue(String value) {
    ensureCorrectFieldType(FieldType.STRING);
    this.stringValue = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Both enums travel as ordinals, with -1 for null. Reordering FieldType or Field changes how
    // parcelled data decodes.
    dest.writeInt(this.fieldType == null ? -1 : this.fieldType.ordinal());
    dest.writeInt(this.field != null ? this.field.ordinal() : -1);
    dest.writeFloat(this.floatValue);
    dest.writeDouble(this.float64Value);
    dest.writeInt(this.intValue);
    dest.writeString(this.stringValue);
    dest.writeInt(this.booleanValue ? 1 : 0);
  }

  protected DataValue(Parcel in) {
    int tmpFieldType = in.readInt();
    // An out-of-range ordinal decodes to null rather than throwing.
    this.fieldType = (tmpFieldType >= 0 && tmpFieldType < FieldType.values().length) ? FieldType.values()[tmpFieldType] : null;
    int tmpField = in.readInt();
    this.field = (tmpField >= 0 && tmpField < Field.values().length) ? Field.values()[tmpField] : null;
    this.floatValue = in.readFloat();
    this.float64Value = in.readDouble();
    this.intValue = in.readInt();
    this.stringValue = in.readString();
    // The read order must match writeToParcel exactly: fieldType, field, float, double, int,
    // string, boolean.
    this.booleanValue = in.readInt() == 1;
  }

  public static final Creator<DataValue> CREATOR = new Creator<DataValue>() {
    @Override
    public DataValue createFromParcel(Parcel source) {
      return new DataValue(source);
    }

    @Override
    public DataValue[] newArray(int size) {
      return new DataValue[size];
    }
  };

  public boolean getBooleanValue() {
    return booleanValue;
  }

  public Field getField() {
    return field;
  }

  public FieldType getFieldType() {
    return fieldType;
  }

  public double getFloat64Value() {
    return float64Value;
  }

  public float getFloatValue() {
    return floatValue;
  }

  public int getIntValue() {
    return intValue;
  }

  public String getStringValue() {
    return stringValue;
  }

  @Override
  public int hashCode() {
    // This throws NullPointerException when field or fieldType is null, as it is for
    // DataValue(null) or a failed parcel decode.
    return Arrays.hashCode(new Object[] {
        fieldType.ordinal(),
        field.ordinal(),
        floatValue,
        float64Value,
        intValue,
        stringValue,
        booleanValue
    });
  }

  /**
   * A FluentBuilder for the DataValue.
   */
  public static class Builder {
    private Field field;
    private float floatValue;
    private double float64Value;
    private int intValue;
    private String stringValue;
    private boolean booleanValue;

    /**
     * Builder for a DataValue.
     */
    public Builder(){}

    /**
     * Creates a new instance of the DataValue.
     *
     * @return A new instance of the DataValue.
     */
    public DataValue build() {
      // Only field is required. Unset values stay at their defaults.
      if (field == null) {
        throw new IllegalArgumentException("Field is required");
      }

      final DataValue dataValue = new DataValue(field);
      // Values are assigned directly, skipping the type check. Every value is stored, even ones
      // that do not match the field's type.
      dataValue.floatValue = floatValue;
      dataValue.float64Value = float64Value;
      dataValue.intValue = intValue;
      dataValue.stringValue = stringValue;
      dataValue.booleanValue = booleanValue;
      return dataValue;
    }

    /**
     * Sets a boolean value to the DataValue.
     *
     * @param booleanValue The boolean value for the DataValue.
     * @return The Builder for a chainable interface.
     */
    public Builder setBooleanValue(boolean booleanValue) {
      this.booleanValue = booleanValue;
      return this;
    }

    /**
     * Sets a Field to the DataValue.
     *
     * @param field The Field for the DataValue.
     * @return The Builder for a chainable interface.
     */
    public Builder setField(Field field) {
      this.field = field;
      return this;
    }

    /**
     * Sets a 64 bit float value to the DataValue.
     *
     * @param float64Value The 64 bit float value for the DataValue.
     * @return The Builder for a chainable interface.
     */
    public Builder setFloat64Value(double float64Value) {
      this.float64Value = float64Value;
      return this;
    }

    /**
     * Sets a float value to the DataValue.
     *
     * @param floatValue The float value for the DataValue.
     * @return The Builder for a chainable interface.
     */
    public Builder setFloatValue(float floatValue) {
      this.floatValue = floatValue;
      return this;
    }

    /**
     * Sets a int value to the DataValue.
     *
     * @param intValue The int value for the DataValue.
     * @return The Builder for a chainable interface.
     */
    public Builder setIntValue(int intValue) {
      this.intValue = intValue;
      return this;
    }

    /**
     * Sets a String value to the DataValue.
     *
     * @param stringValue The String value for the DataValue.
     * @return The Builder for a chainable interface.
     */
    public Builder setStringValue(String stringValue) {
      this.stringValue = stringValue;
      return this;
    }
  }
}
