/*
 * Pairs the epoch at which a sleep state begins with that Sleep.State. compareTo orders entries by
 * epoch alone, so two entries with the same epoch but different states compare as equal. The state
 * is parceled as its enum ordinal, with -1 standing for null.
 */
package com.ua.zenvenix.sleep;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A sleep state beginning at a given epoch, ordered by epoch.
 */
public class SleepStateEntry implements Comparable<SleepStateEntry>, Parcelable {

    public final long epoch;
    public final Sleep.State state;

    public SleepStateEntry(long epoch, Sleep.State state) {
        this.epoch = epoch;
        this.state = state;
    }

    @Override
    public int compareTo(SleepStateEntry another) {
        // Explicit comparisons avoid the overflow that casting a long difference to int could
        // cause.
        if(this.epoch < another.epoch) {
            return -1;
        } else if (this.epoch == another.epoch) {
            return 0;
        } else {
            return 1;
        }
    }

    public static final Parcelable.Creator<SleepStateEntry> CREATOR = new Parcelable.Creator<SleepStateEntry>() {
        @Override
        public SleepStateEntry[] newArray(int size) { return new SleepStateEntry[size]; }

        @Override
        public SleepStateEntry createFromParcel(Parcel in) {
            return new SleepStateEntry(in);
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    private SleepStateEntry(Parcel in) {
        this.epoch = in.readLong();
        int ordinal = in.readInt();
        // Decoding by ordinal depends on Sleep.State having the same constant order when the entry
        // is read as when it was written.
        this.state = (ordinal == -1) ? null : Sleep.State.values()[ordinal];
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(epoch);
        out.writeInt((state == null) ? -1 : state.ordinal());
    }
}
