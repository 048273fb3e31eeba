/*
 * Lists the units a data point field can be measured in, each paired with the short symbol that
 * getSymbol returns, such as "m/s" for METER_PER_SECOND.
 */
package io.uacf.datapoint.base.generated;

/**
 * The unit a data point field is measured in.
 */
public enum FieldUnit {
    DIMENSIONLESS(""),
    COUNT("count"),
    METER("m"),
    METER_PER_SECOND("m/s"),
    MILLISECOND("ms"),
    SECOND("s"),
    KILOGRAM("kg"),
    KILOJOULE("kJ"),
    DEGREE("deg"),
    BEATS_PER_MINUTE("bpm"),
    STEPS_PER_MINUTE("spm"),
    RPM("rpm"),
    WATT("W");

    private final String symbol;

    FieldUnit(String symbol) {
        this.symbol = symbol;
    }

    public String getSymbol() {
        return symbol;
    }
}
