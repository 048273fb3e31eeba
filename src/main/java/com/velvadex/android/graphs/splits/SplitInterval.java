/*
 * Lists the selectable split lengths, each with a stored integer code and a distance shown in
 * miles or kilometers depending on the measurement system. The codes follow declaration order, so
 * parse, toInt, getName and size map consistently between stored codes, list positions and labels.
 * AUTOMATIC gets a concrete distance only through getDistance.
 */
package com.velvadex.android.graphs.splits;

import android.content.Context;

import com.velvadex.android.R;
import com.ua.zenvenix.MeasurementSystem;

import java.util.Locale;

public enum SplitInterval {
    AUTOMATIC(0),
    TENTH(1),
    QUARTER(2),
    HALF(3),
    ONE(4),
    TWO(5),
    FIVE(6),
    TEN(7),
    TWENTY(8);

    /**
     * Integer code used by toInt and parse; for every constant it equals the ordinal.
     */
    private int value;
    private float distance;

    /**
     * Derives the distance from the code; AUTOMATIC, and any code without a case, gets 0.
     */
    SplitInterval(int value) {
        this.value = value;
        switch(value) {
            case 1:
                distance = 0.1f;
                break;
            case 2:
                distance = 0.25f;
                break;
            case 3:
                distance = 0.5f;
                break;
            case 4:
                distance = 1f;
                break;
            case 5:
                distance = 2f;
                break;
            case 6:
                distance = 5f;
                break;
            case 7:
                distance = 10f;
                break;
            case 8:
                distance = 20f;
                break;
            default:
                distance = 0;
        }
    }

    /**
     * The index goes straight into values(), so it must be 0 to 8; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getName(Context context, int index, MeasurementSystem measurementSystem) {
        return values()[index].getDisplayString(context, measurementSystem);
    }

    /**
     * Puts the distance before the unit string: one decimal for 0.1 and 0.5, two for 0.25, and a
     * whole number otherwise. The decimal separator follows the default locale.
     */
    public String getDisplayString(Context context, MeasurementSystem measurementSystem) {
        String endChar = measurementSystem == MeasurementSystem.IMPERIAL ?
            context.getString(R.string.mile) : context.getString(R.string.km);
        switch(this) {
            case AUTOMATIC:
                return context.getString(R.string.automatic);
            case TENTH: // expected fallthrough
            case HALF: // expected fallthrough
                return String.format(Locale.getDefault(),"%1.1f %s", distance, endChar);
            case QUARTER:
                return String.format(Locale.getDefault(),"%1.2f %s", distance, endChar);
            default:
                return String.format(Locale.getDefault(),"%d %s", (int) distance, endChar);
        }
    }

    public float getDistance() {

        // AUTOMATIC's stored distance is 0, so the first test holds and it returns ONE's distance,
        // 1.
        switch(this) {
            case AUTOMATIC:
                if(distance <= 20) {
                    return ONE.distance;
                } else if(distance <= 100) {
                    return FIVE.distance;
                } else if(distance <= 200) {
                    return TEN.distance;
                } else {
                    return TWENTY.distance;
                }
            default:
                return distance;
        }
    }

    /**
     * Linear search over all constants; an unknown code falls back to AUTOMATIC instead of
     * returning null or throwing.
     */
    public static SplitInterval parse(int value) {
        for(SplitInterval interval : values()) {
            if(interval.toInt() == value) {
                return interval;
            }
        }
        return AUTOMATIC;
    }

    public int toInt() {
        return value;
    }

    /**
     * Nine constants, so this returns 9.
     */
    public static int size() {
        return values().length;
    }

}
