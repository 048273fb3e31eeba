package com.ua.zenvenix.workout;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Distance entry containing a time offset and a distance.
 */

public class WorkoutDistanceEntryImpl implements WorkoutDistanceEntry {

    double offset;
    double distance;

    /**
     * Create a new WorkoutDistanceImpl.
     *
     * @param distance the distance
     * @param timeOffset the time offset
     */
    public WorkoutDistanceEntryImpl(Double timeOffset, Double distance){
        // Both arguments are unboxed on assignment, so a null timeOffset or distance throws
        // NullPointerException.
        this.offset = timeOffset;
        this.distance = distance;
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
    public int compareTo(WorkoutDistanceEntry that) {
        // Ordering looks only at offset; entries that share an offset but differ in distance
        // compare as 0 while equals still tells them apart.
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

        WorkoutDistanceEntryImpl that = (WorkoutDistanceEntryImpl) obj;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching the
        // bit-based hash in hashCode.
        if (Double.compare(that.distance, distance) != 0) return false;
        return Double.compare(that.offset, offset) == 0;

    }

    /**
     * The distance data.
     *
     * @return the distance data.
     */
    @Override
    public double getDistance() {
        return distance;
    }

    /**
     * The offset data.
     *
     * @return the offset data.
     */
    @Override
    public double getOffset() {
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
        // Hashing the raw bits keeps this consistent with equals: values that Double.compare
        // reports equal have identical bits.
        temp = Double.doubleToLongBits(offset);
        long temp2 = Double.doubleToLongBits(distance);
        // Folding the high 32 bits into the low 32 lets both halves of the double affect the int
        // hash.
        result = (int) (temp ^ (temp >>> 32));
        // The distance half folds the same way as the offset half, since XOR gives the same result
        // in either order. The 31 multiplier makes swapping offset and distance usually give a
        // different hash.
        result = 31 * result + ((int) (temp2 >>> 32 ^ temp2));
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
        // Each value goes in as a boxed Double with a type tag. The private Parcel constructor
        // reads them back in this order, offset first, so the two must change together.
        dest.writeValue(offset);
        dest.writeValue(distance);
    }

    private WorkoutDistanceEntryImpl(Parcel in) {
        // The cast only holds if the value at this position was written as a Double; reordering
        // the writes in writeToParcel would corrupt the fields without an error.
        offset = (Double) in.readValue(Double.class.getClassLoader());
        distance = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Parcelable.Creator<WorkoutDistanceEntryImpl> CREATOR = new Parcelable.Creator<WorkoutDistanceEntryImpl>() {
        public WorkoutDistanceEntryImpl[] newArray(int size) {
            return new WorkoutDistanceEntryImpl[size];
        }

        public WorkoutDistanceEntryImpl createFromParcel(Parcel source) {
            return new WorkoutDistanceEntryImpl(source);
        }
    };
}
