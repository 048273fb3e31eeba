/*
 * Holds a workout's minimum, maximum and average heart rate, speed, cadence, power and torque,
 * plus totals for distance, metabolic energy, active time and elapsed time, and moves them across
 * Android Parcels. Each value lives in a public boxed field that also has a getter and a setter,
 * so null can mean unset. writeToParcel flattens the fields into a fixed sequence of ints and
 * doubles, turning null into zero through intOrZero and doubleOrZero. The private Parcel
 * constructor reads the same sequence back, and CREATOR is the only way to create an instance.
 */
package com.velvadex.mmdk.internal.workout;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkoutAggregates implements Parcelable {
	public Integer getMinHeartRate() {
		return mMinimumHeartRate;
	}
	
	public void setMinHeartRate(final Integer minHeartRate) { 
		this.mMinimumHeartRate = minHeartRate; 
	}
	
	/**
	 * The field is public and boxed, so callers may set it directly or through setMinHeartRate,
	 * and may leave it null.
	 */
	public Integer mMinimumHeartRate;
	
	public Integer getMaxHeartrate() { return mMaximumHeartrate; }
	public void setMaxHeartrate(final Integer maxHeartrate) { this.mMaximumHeartrate = maxHeartrate; }
	
	public Integer mMaximumHeartrate;
	
	
	public Integer getAverageHeartRate() { return mAverageHeartRate; }
	public void setAverageHeartRate(final Integer averageHeartRate) { this.mAverageHeartRate = averageHeartRate; }
	
	public Integer mAverageHeartRate;
	
	public Double getMinimumSpeed() { return mMinimumSpeed; }
	public void setMinimumSpeed(final Double minimumSpeed) { this.mMinimumSpeed = minimumSpeed; }

	public Double mMinimumSpeed;	
	
	public Double getMaximumSpeed() { return mMaximumSpeed; }
	public void setMaximumSpeed(final Double maximumSpeed) { this.mMaximumSpeed = maximumSpeed; }
	
	public Double mMaximumSpeed;

	
	public Double getAverageSpeed() { return mAverageSpeed; }
	public void setAverageSpeed(final Double averageSpeed) { this.mAverageSpeed = averageSpeed; }
	
	public Double mAverageSpeed;

	
	public Integer getMinimumCadence() { return mMinimumCadence; }
	public void setMinimumCadence(final Integer minimumCadence) { this.mMinimumCadence = minimumCadence; }
	
	public Integer mMinimumCadence;
	
	public Integer getMaximumCadence() { return mMaximumCadence; }
	public void setMaximumCadence(final Integer maximumCadence) { this.mMaximumCadence = maximumCadence; }
	
	public Integer mMaximumCadence;

	
	/**
	 * getAverageCandence and setAverageCandence read and write mAverageCadence; the spellings
	 * differ, but they share the same storage.
	 */
	public Integer getAverageCandence() { return mAverageCadence; }
	public void setAverageCandence(final Integer averageCandence) { this.mAverageCadence = averageCandence; }
	
	public Integer mAverageCadence;
	
	public Double getMinimumPower() { return mMinimumPower; }
	public void setMinimumPower(final Double minimumPower) { this.mMinimumPower = minimumPower; }
	
	public Double mMinimumPower;
	
	public Double getMaximumPower() { return mMaximumPower; }
	public void setMaximumPower(final Double maximumPower) { this.mMaximumPower = maximumPower; }
	
	public Double mMaximumPower;
	
	public Double getAveragePower() { return mAveragePower; }
	public void setAveragePower(final Double averagePower) { this.mAveragePower = averagePower; }
	
	public Double mAveragePower;

	
	public Double getMinimumTorque() { return mMinimumTorque; }
	public void setMinimumTorque(final Double minimumTorque) { this.mMinimumTorque = minimumTorque; }
	
	public Double mMinimumTorque;

	
	public Double getMaximumTorque() { return mMaximumTorque; }
	public void setMaximumTorque(final Double maximumTorque) { this.mMaximumTorque = maximumTorque; }
	
	public Double mMaximumTorque;

	
	public Double getAverageTorque() { return mAverageTorque; }
	public void setAverageTorque(final Double averageTorque) { this.mAverageTorque = averageTorque; }
	
	public Double mAverageTorque;

	
	public Double getTotalDistance() { return mTotalDistance; }
	public void setTotalDistance(final Double totalDistance) { this.mTotalDistance = totalDistance; }
	
	public Double mTotalDistance;	

	/**
	 * These accessors expose mTotalMetabolicEnergy under the name MtotalMetabolicEnergy.
	 */
	public Double getMtotalMetabolicEnergy() { return mTotalMetabolicEnergy; }
	public void setMtotalMetabolicEnergy(final Double totalMetabolicEnergy) { this.mTotalMetabolicEnergy = totalMetabolicEnergy; }
	
	public Double mTotalMetabolicEnergy;	

	
	/**
	 * Both time totals are boxed Integers, written with writeInt like the heart rate and cadence
	 * fields.
	 */
	public Integer getTotalActiveTime() { return mTotalActiveTime; }
	public void setTotalActiveTime(final Integer totalActiveTime) { this.mTotalActiveTime = totalActiveTime; }
	
	public Integer mTotalActiveTime;

	
	public Integer getTotalElapsedTime() { return mTotalElapsedTime; }
	public void setTotalElapsedTime(final Integer totalElapsedTime) { this.mTotalElapsedTime = totalElapsedTime; }
	
	public Integer mTotalElapsedTime;
	

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes 19 values, eight ints and eleven doubles, grouped as the comments mark. A Parcel
	 * carries no field names, so the reader must take the same types in the same order; swapping
	 * an int write and a double write would shift every later read.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		
		//HR
		dest.writeInt(intOrZero(mMinimumHeartRate));
		dest.writeInt(intOrZero(mMaximumHeartrate));
		dest.writeInt(intOrZero(mAverageHeartRate));
		
		//Speed
		dest.writeDouble(doubleOrZero(mMinimumSpeed));
		dest.writeDouble(doubleOrZero(mMaximumSpeed));
		dest.writeDouble(doubleOrZero(mAverageSpeed));
		
		//Cadence
		dest.writeInt(intOrZero(mMinimumCadence));
		dest.writeInt(intOrZero(mMaximumCadence));
		dest.writeInt(intOrZero(mAverageCadence));
		
		//Power
		dest.writeDouble(doubleOrZero(mMinimumPower));
		dest.writeDouble(doubleOrZero(mMaximumPower));
		dest.writeDouble(doubleOrZero(mAveragePower));
		
		//Torque
		dest.writeDouble(doubleOrZero(mMinimumTorque));
		dest.writeDouble(doubleOrZero(mMaximumTorque));
		dest.writeDouble(doubleOrZero(mAverageTorque));
		
		
		//Total Distance
		dest.writeDouble(doubleOrZero(mTotalDistance));
		
		//Total Calories
		dest.writeDouble(doubleOrZero(mTotalMetabolicEnergy));
		
		//Total Active Time
		dest.writeInt(intOrZero(mTotalActiveTime));
		
		//Total Elapsed Time
		dest.writeInt(intOrZero(mTotalElapsedTime));
		
		
	}

	/**
	 * Unboxes an Integer and maps null to 0, so writeInt never gets a null; for example, an unset
	 * mMaximumCadence is written as 0.
	 */
	private static int intOrZero(final Integer value) {
		return value != null ? value : 0;
	}

	/**
	 * Does the same for Double: null becomes 0.0, and a set value such as 4.5 passes through
	 * unchanged.
	 */
	private static double doubleOrZero(final Double value) {
		return value != null ? value : 0d;
	}
	
	/**
	 * Rebuilds an instance by calling the private Parcel constructor, the only constructor the
	 * class declares; newArray lets Parcel allocate typed arrays.
	 */
	public static Parcelable.Creator<WorkoutAggregates> CREATOR = new Parcelable.Creator<WorkoutAggregates>() {

		@Override
		public WorkoutAggregates createFromParcel(Parcel source) {
			return new WorkoutAggregates(source);
		}

		@Override
		public WorkoutAggregates[] newArray(int size) {
			return new WorkoutAggregates[size];
		}

	};
	
	/**
	 * Reads back in the order writeToParcel wrote, autoboxing each primitive, so every field is
	 * non-null afterwards. A field that was null before writing comes back as 0 or 0.0, and after
	 * the round trip a real zero cannot be told apart from an unset value.
	 */
	private WorkoutAggregates(Parcel in) {
		//HR
		mMinimumHeartRate = in.readInt();
		mMaximumHeartrate = in.readInt();
		mAverageHeartRate = in.readInt();
		
		//Speed
		mMinimumSpeed = in.readDouble();
		mMaximumSpeed = in.readDouble();
		mAverageSpeed = in.readDouble();
		
		//Cadence
		mMinimumCadence = in.readInt();
		mMaximumCadence = in.readInt();
		mAverageCadence = in.readInt();
		
		//Power
		mMinimumPower = in.readDouble();
		mMaximumPower = in.readDouble();
		mAveragePower = in.readDouble();
		
		//Torque
		mMinimumTorque = in.readDouble();
		mMaximumTorque = in.readDouble();
		mAverageTorque = in.readDouble();
		
		
		//Total Distance
		mTotalDistance = in.readDouble();
		
		//Total Calories
		mTotalMetabolicEnergy = in.readDouble();
		
		//Total Active Time
		mTotalActiveTime = in.readInt();
		
		//Total Elapsed Time
		mTotalElapsedTime = in.readInt();
	}
	

}
