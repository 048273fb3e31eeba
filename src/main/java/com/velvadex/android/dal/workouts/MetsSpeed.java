/*
 * Maps one row of the "metsSpeed" table through ORMLite, pairing a workoutActivityId with a speed
 * and a mets value. All three fields are boxed types, so a column left empty reads back as null.
 * The protected column-name constants feed the annotations below and can be used by query code in
 * this package.
 */
package com.velvadex.android.dal.workouts;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

@DatabaseTable(tableName=MetsSpeed.TABLE_METS_SPEED)
public class MetsSpeed extends AbstractEntity 
{
	private static final long serialVersionUID = 1L;
	/**
	 * metsSpeed
	 */
	protected static final String TABLE_METS_SPEED = "metsSpeed";
	/**
	 * workoutActivityId
	 */
	protected static final String COLUMN_WORKOUT_ACTIVITY_ID = "workoutActivityId";
	/**
	 * speed
	 */
	protected static final String COLUMN_SPEED = "speed";
	/**
	 * mets
	 */
	protected static final String COLUMN_METS = "mets";
	
	
	/**
	 * Each column name comes from a constant above, so the annotation and any query using that
	 * constant name the same column.
	 */
	@DatabaseField(columnName = COLUMN_WORKOUT_ACTIVITY_ID)
	private Long workoutActivityId;
	@DatabaseField(columnName = COLUMN_SPEED)
	private Double speed;
	@DatabaseField(columnName = COLUMN_METS)
	private Double mets;
	
	
	
	/**
	 * @return the workoutActivityId
	 */
	public Long getWorkoutActivityId() 
	{
		return workoutActivityId;
	}
	/**
	 * @param workoutActivityId the workoutActivityId to set
	 */
	public void setWorkoutActivityId(Long workoutActivityId) 
	{
		this.workoutActivityId = workoutActivityId;
	}
	/**
	 * @return the speed
	 */
	public Double getSpeed() 
	{
		return speed;
	}
	/**
	 * @param speed the speed to set
	 */
	public void setSpeed(Double speed) 
	{
		this.speed = speed;
	}
	/**
	 * @return the mets
	 */
	public Double getMets() 
	{
		return this.mets;
	}	
	/**
	 * @param mets the mets to set
	 */
	public void setMets(Double mets) 
	{
		this.mets = mets;
	}
	
	/**
	 * The id is inherited from AbstractEntity, and StringBuilder.append prints any null field as
	 * "null", so an unsaved or partly filled row still formats without error.
	 */
	@Override
	public String toString() 
	{
		StringBuilder sb = new StringBuilder();
		sb.append("MetsSpeedInfo [id=");
		sb.append(this.id);
		sb.append(", workoutActivityId=");
		sb.append(this.workoutActivityId);
		sb.append(", speed=");
		sb.append(this.speed);
		sb.append(", mets=");
		sb.append(this.mets);
		sb.append("]");
		return sb.toString();
	}
}
