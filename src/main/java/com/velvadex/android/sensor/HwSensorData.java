package com.velvadex.android.sensor;

import com.velvadex.android.R;
import com.ua.zenvenix.MeasurementSystem;

import java.util.EnumMap;

/**
 * One data field of a sensor (for example the heart rate), with a value and a reading for each
 * {@link DataType} it keeps.
 */
public class HwSensorData {

    /**
     * The kinds of value a field can keep.
     */
    public enum DataType {
        INSTANT,
        AVERAGE,
        MIN,
        MAX,
        COUNT
    }

    /**
     * The units of a field and their label.
     */
    public enum UnitsValue {
        BEATS_PER_MIN(R.string.beatsPerMinute);

        private final int unitsResId;

        UnitsValue(int unitsResId) {
            this.unitsResId = unitsResId;
        }

        /**
         * Heart rate units are the same in every measurement system.
         */
        public int getUnitsResId(MeasurementSystem measurementSystem) {
            return unitsResId;
        }
    }

    private final EnumMap<DataType, DataValue> values = new EnumMap<DataType, DataValue>(DataType.class);

    public void addDataValue(DataType type, DataValue dataValue) {
        values.put(type, dataValue);
    }

    /**
     * @return the value kept for the type, or null when the field does not keep that type
     */
    public DataValue getData(DataType type) {
        return values.get(type);
    }

    /**
     * @return the value in metric units, or -1 when the field does not keep that type
     */
    public float getValue(DataType type) {
        DataValue dataValue = values.get(type);
        return dataValue != null ? dataValue.getValue() : -1;
    }

    public void setValue(DataType type, float value) {
        DataValue dataValue = values.get(type);
        if (dataValue != null) {
            dataValue.setValue(value);
        }
    }

    public String getReading(DataType type, MeasurementSystem measurementSystem) {
        DataValue dataValue = values.get(type);
        return dataValue != null ? dataValue.getReading(measurementSystem) : null;
    }

    public void setReading(DataType type, String reading) {
        DataValue dataValue = values.get(type);
        if (dataValue != null) {
            dataValue.setReading(reading);
        }
    }

    /**
     * Sets the same reading for every type, such as a placeholder before the first value.
     */
    public void setAllReadings(String reading) {
        for (DataValue dataValue : values.values()) {
            dataValue.setReading(reading);
        }
    }

    /**
     * One value of a field: the metric value for computing, and the reading as shown.
     */
    public class DataValue {
        /**
         * The string ids naming the field and the kind of value, e.g. "Heart rate" and "Avg".
         */
        private final int nameResId;
        private final int typeResId;
        private final UnitsValue units;
        private float value = -1;
        private String reading;

        public DataValue(int nameResId, int typeResId, UnitsValue units) {
            this.nameResId = nameResId;
            this.typeResId = typeResId;
            this.units = units;
        }

        public float getValue() {
            return value;
        }

        public void setValue(float value) {
            this.value = value;
        }

        /**
         * The reading as the sensor set it; a heart rate reads the same in every system.
         */
        public String getReading(MeasurementSystem measurementSystem) {
            return reading;
        }

        public void setReading(String reading) {
            this.reading = reading;
        }

        public int getUnitsResId(MeasurementSystem measurementSystem) {
            return units.getUnitsResId(measurementSystem);
        }
    }
}
