package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A heart-rate sample: beats per minute at a time offset. Instances sort by offset.
 */
public class WorkoutHeartRateEntryImpl implements WorkoutHeartRateEntry {

    private double offset;
    /** The beats per minute. */
    private int bpm;

    public WorkoutHeartRateEntryImpl(Double timeOffset, Integer bpm){
        // Unboxing makes a null timeOffset or bpm throw NullPointerException, so callers must pass
        // non-null values.
        this.offset = timeOffset;
        this.bpm = bpm;
    }

    /**
     * Compares this object to the specified object to determine their relative
     * order.
     *
     * @param that
     * @return a negative integer, zero, or a positive integer as this object
     * is less than, equal to, or greater than the specified object.
     * @throws NullPointerException         if the specified object is null
     */
    @Override
    public int compareTo(WorkoutHeartRateEntry that) {
        // Only offset decides order, so two samples at the same offset with different bpm compare
        // as 0 while equals is false. Sorted sets would keep just one of them.
        return Double.compare(this.offset, that.getOffset());
    }

    /**
     * Indicates whether some other object is "equal to" this one.
     * <br>
     * The <code>equals</code> method implements an equivalence relation
     * on non-null object references:
     * <ul>
     * <li>It is <i>reflexive</i>: for any non-null reference value
     * <code>x</code>, <code>x.equals(x)</code> should return
     * <code>true</code>.
     * <li>It is <i>symmetric</i>: for any non-null reference values
     * <code>x</code> and <code>y</code>, <code>x.equals(y)</code>
     * should return <code>true</code> if and only if
     * <code>y.equals(x)</code> returns <code>true</code>.
     * <li>It is <i>transitive</i>: for any non-null reference values
     * <code>x</code>, <code>y</code>, and <code>z</code>, if
     * <code>x.equals(y)</code> returns <code>true</code> and
     * <code>y.equals(z)</code> returns <code>true</code>, then
     * <code>x.equals(z)</code> should return <code>true</code>.
     * <li>It is <i>consistent</i>: for any non-null reference values
     * <code>x</code> and <code>y</code>, multiple invocations of
     * <tt>x.equals(y)</tt> consistently return <code>true</code>
     * or consistently return <code>false</code>, provided no
     * information used in <code>equals</code> comparisons on the
     * objects is modified.
     * <li>For any non-null reference value <code>x</code>,
     * <code>x.equals(null)</code> should return <code>false</code>.
     * </ul>
     * <br>
     * The <tt>equals</tt> method for class <code>Object</code> implements
     * the most discriminating possible equivalence relation on objects;
     * that is, for any non-null reference values <code>x</code> and
     * <code>y</code>, this method returns <code>true</code> if and only
     * if <code>x</code> and <code>y</code> refer to the same object
     * (<code>x == y</code> has the value <code>true</code>).
     * <br>
     * Note that it is generally necessary to override the <tt>hashCode</tt>
     * method whenever this method is overridden, so as to maintain the
     * general contract for the <code>hashCode</code> method, which states
     * that equal objects must have equal hash codes.
     *
     * @param obj the reference object with which to compare.
     * @return <code>true</code> if this object is the same as the obj
     * argument; <code>false</code> otherwise.
     * @see #hashCode()
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        WorkoutHeartRateEntryImpl that = (WorkoutHeartRateEntryImpl) obj;

        // bpm is a primitive int, so != is an exact comparison. Offset uses Double.compare so that
        // NaN matches NaN, as the bit-based hash requires.
        if (bpm != that.bpm) return false;
        return Double.compare(that.offset, offset) == 0;

    }


    /**
     * The beats per minute.
     *
     * @return heart rate in bpm.
     */
    @Override
    public int getBpm() {
        return bpm;
    }

    /**
     * The offset.
     *
     * @return the offset.
     */
    @Override
    public double getOffset(){
        return offset;
    }

    /**
     * Returns a hash code value for the object. This method is
     * supported for the benefit of hash tables such as those provided by
     * {@link java.util.HashMap}.
     * <p/>
     * The general contract of <code>hashCode</code> is:
     * <ul>
     * <li>Whenever it is invoked on the same object more than once during
     * an execution of a Java application, the <tt>hashCode</tt> method
     * must consistently return the same integer, provided no information
     * used in <tt>equals</tt> comparisons on the object is modified.
     * This integer need not remain consistent from one execution of an
     * application to another execution of the same application.
     * <li>If two objects are equal according to the <tt>equals(Object)</tt>
     * method, then calling the <code>hashCode</code> method on each of
     * the two objects must produce the same integer result.
     * <li>It is <em>not</em> required that if two objects are unequal
     * according to the {@link Object#equals(Object)}
     * method, then calling the <tt>hashCode</tt> method on each of the
     * two objects must produce distinct integer results.  However, the
     * programmer should be aware that producing distinct integer results
     * for unequal objects may improve the performance of hash tables.
     * </ul>
     *
     * @return a hash code value for this object.
     * @see Object#equals(Object)
     */
    @Override
    public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(offset);
        // XOR of the upper and lower 32 bits of the offset bits. Equal offsets under
        // Double.compare always have identical bits, so they hash alike.
        result = (int) (temp ^ (temp >>> 32));
        // Multiplying by 31 before adding bpm separates samples whose offset hash and bpm would
        // otherwise cancel out.
        result = 31 * result + bpm;
        return result;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or {@link android.os.Parcelable#PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The offset goes in as a boxed Double and bpm as a boxed Integer, each tagged. The
        // private Parcel constructor casts them back in this order.
        dest.writeValue(offset);
        dest.writeValue(bpm);

    }

    private WorkoutHeartRateEntryImpl(Parcel in){
        // The casts to Double and then Integer depend on writeToParcel's order. Swapping the
        // writes would throw ClassCastException here.
        offset = (Double)in.readValue(Double.class.getClassLoader());
        // Unboxing a null read back from the parcel would throw NullPointerException. Only a
        // non-null Integer written by writeToParcel avoids that.
        bpm = (Integer)in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<WorkoutHeartRateEntryImpl> CREATOR = new Parcelable.Creator<WorkoutHeartRateEntryImpl>() {
        public WorkoutHeartRateEntryImpl[] newArray(int size) {
            return new WorkoutHeartRateEntryImpl[size];
        }

        public WorkoutHeartRateEntryImpl createFromParcel(Parcel source) {
            return new WorkoutHeartRateEntryImpl(source);
        }
    };
}
