package com.velvadex.android.dal.workouts;

import android.location.Location;
import android.location.LocationManager;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.velvadex.android.dal.AbstractEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Records snapshots of location, heart rate, cadence and other stats.
 */
@DatabaseTable(tableName = "timeSeries")
public class TimeSeries extends AbstractEntity {
	private static final long serialVersionUID = 1L;
	/**
	 * localId
	 */
	protected static final String COLUMN_LOCAL_ID = "localId";
	/**
	 * timestamp
	 */
	protected static final String COLUMN_TIMESTAMP = "timestamp";
	/**
	 * timeOffset
	 */
	protected static final String COLUMN_TIME_OFFSET = "timeOffset";
	/**
	 * Geographic coordinate that specifies east-west position
	 */
	protected static final String COLUMN_LONGITUDE = "longitude";
	/**
	 * Geographic coordinate that specifies north-south position
	 */
	protected static final String COLUMN_LATITUDE = "latitude";
	/**
	 * The altitude
	 */
	protected static final String COLUMN_ALTITUDE = "altitude";
	/**
	 * The distance at the given timestamp
	 */
	protected static final String COLUMN_DISTANCE = "distance";
	/**
	 * speed
	 */
	protected static final String COLUMN_SPEED = "speed";
	/**
	 * heartRate
	 */
	protected static final String COLUMN_HEARTRATE = "heartRate";
	/**
	 * cadence
	 */
	protected static final String COLUMN_CADENCE = "cadence";
	/**
	 * power
	 */
	protected static final String COLUMN_POWER = "power";
	/**
	 * steps
	 */
	protected static final String COLUMN_STEPS = "steps";

	@DatabaseField(columnName = COLUMN_LOCAL_ID, canBeNull = false)
	private Long localId;
	@DatabaseField(columnName = COLUMN_TIMESTAMP, canBeNull = false)
	private Long timestamp;
	@DatabaseField(columnName = COLUMN_TIME_OFFSET, canBeNull = false)
	private Long timeOffset;
	@DatabaseField(columnName = COLUMN_DISTANCE)
	private Double distance;
	@DatabaseField(columnName = COLUMN_SPEED)
	public Double speed;
	@DatabaseField(columnName = COLUMN_HEARTRATE)
	private Integer heartRate;
	@DatabaseField(columnName = COLUMN_CADENCE)
	private Integer cadence;
	@DatabaseField(columnName = COLUMN_POWER)
	private Double power;
	@DatabaseField(columnName = COLUMN_STEPS)
	private Integer steps;
	@DatabaseField(columnName = COLUMN_LONGITUDE)
	private Double longitude;
	@DatabaseField(columnName = COLUMN_LATITUDE)
	private Double latitude;
	@DatabaseField(columnName = COLUMN_ALTITUDE)
	private Double altitude;

	/**
	 * Default constructor is required by ormlite
	 */
	protected TimeSeries() {
	}

	public TimeSeries(long localId, long timeStamp, long timeOffset, Double distance, Double speed, Integer heartRate, Integer cadence, Double power, Integer steps, Location loc) {
		this(localId, timeStamp, timeOffset, distance, speed, heartRate, cadence, power, steps,
				loc != null ? loc.getLongitude() : null,
				loc != null ? loc.getLatitude() : null,
				loc != null ? loc.getAltitude() : null);
	}

	public TimeSeries(long localId, long timeStamp, long timeOffset, Double distance, Double speed, Integer heartRate, Integer cadence, Double power, Integer steps, Double longitude, Double latitude, Double altitude) {
		this.localId = localId;
		this.timestamp = timeStamp;
		this.timeOffset = timeOffset;
		this.distance = distance;
		this.speed = speed;
		this.heartRate = heartRate;
		this.cadence = cadence;
		this.power = power;
		this.steps = steps;
		this.longitude = longitude;
		this.latitude = latitude;
		this.altitude = altitude;
	}

	public TimeSeries(TimeSeries point) {
		this.localId = point.localId;
		this.timestamp = point.timestamp;
		this.timeOffset = point.timeOffset;
		this.distance = point.distance;
		this.speed = point.speed;
		this.heartRate = point.heartRate;
		this.cadence = point.cadence;
		this.power = point.power;
		this.steps = point.steps;
		this.longitude = point.longitude;
		this.latitude = point.latitude;
		this.altitude = point.altitude;
	}

	/**
	 * Constructor creates a new point from many points. Timestamp and offset are set to the most recent encountered. Distance is summed; all other values are averaged over the points where they are not null.
	 * 
	 * @param points
	 *            the points to merge, must not be empty
	 */
	public TimeSeries(List<TimeSeries> points) {
		Long timestamp = (long) 0;
		Long timeOffset = (long) 0;
		Double distance = (double) 0;
		Double speed = (double) 0;
		int speedCount = 0;
		Integer heartRate = 0;
		int heartRateCount = 0;
		Integer cadence = 0;
		int cadenceCount = 0;
		Double power = (double) 0;
		int powerCount = 0;
		Integer steps = 0;
		int stepsCount = 0;
		Double longitude = (double) 0;
		int longitudeCount = 0;
		Double latitude = (double) 0;
		int latitudeCount = 0;
		Double altitude = (double) 0;
		int altitudeCount = 0;

		for (TimeSeries point : points) {
			// Use most recent time stamp
			if (point.timestamp > timestamp) {
				timestamp = point.timestamp;
				timeOffset = point.timeOffset;
			}

			if (point.distance != null) {
				distance += point.distance;
			}
			if (point.speed != null) {
				speed += point.speed;
				speedCount++;
			}
			if (point.heartRate != null) {
				heartRate += point.heartRate;
				heartRateCount++;
			}
			if (point.cadence != null) {
				cadence += point.cadence;
				cadenceCount++;
			}
			if (point.power != null) {
				power += point.power;
				powerCount++;
			}
			if (point.steps != null) {
				steps += point.steps;
				stepsCount++;
			}
			if (point.longitude != null) {
				longitude += point.longitude;
				longitudeCount++;
			}
			if (point.latitude != null) {
				latitude += point.latitude;
				latitudeCount++;
			}
			if (point.altitude != null) {
				altitude += point.altitude;
				altitudeCount++;
			}
		}

		this.localId = points.get(0).getLocalId();
		this.timestamp = timestamp;
		this.timeOffset = timeOffset;
		this.distance = distance;
		this.speed = speedCount > 0 ? speed / speedCount : null;
		this.heartRate = heartRateCount > 0 ? heartRate / heartRateCount : null;
		this.cadence = cadenceCount > 0 ? cadence / cadenceCount : null;
		this.power = powerCount > 0 ? power / powerCount : null;
		this.steps = stepsCount > 0 ? steps / stepsCount : null;
		this.longitude = longitudeCount > 0 ? longitude / longitudeCount : null;
		this.latitude = latitudeCount > 0 ? latitude / latitudeCount : null;
		this.altitude = altitudeCount > 0 ? altitude / altitudeCount : null;
	}

	/**
	 * Merges the given points into one.
	 * 
	 * @param points
	 * @return null for an empty list, a copy for a single point, otherwise the merged point
	 */
	public static TimeSeries mergePoints(List<TimeSeries> points) {
		int count = points.size();
		if (count == 0) {
			return null;
		} else if (count == 1) {
			return new TimeSeries(points.get(0));
		} else {
			return new TimeSeries(points);
		}
	}

	/**
	 * Returns a list of locations based on time series passed. Only adds location data from time series that has both lat and long.
	 * 
	 * @param timeSeries
	 *            the points to convert
	 * @return list of locations, or null if timeSeries is null
	 */
	public static List<Location> convertTimeSeriesToLocations(List<TimeSeries> timeSeries) {
		List<Location> locations = null;
		if (timeSeries == null) {
			// nothing to do below
		} else {
			Location loc;
			locations = new ArrayList<Location>(timeSeries.size());
			for (TimeSeries point : timeSeries) {
				if (point.getLongitude() != null && point.getLatitude() != null) {
					loc = point.getLocation(LocationManager.GPS_PROVIDER);
					locations.add(loc);
				}
			}
		}
		return locations;
	}

	/**
	 * Combines the stats and location of the given point into this one.
	 * 
	 * @param point
	 */
	public void appendStatsFrom(TimeSeries point) {
		distance = distance == null && point.distance == null ? null : (distance == null ? 0 : distance) + (point.distance == null ? 0 : point.distance);
		speed = speed == null && point.speed == null ? null : ((speed == null ? 0 : speed) + (point.speed == null ? 0 : point.speed)) / 2;
		heartRate = heartRate == null && point.heartRate == null ? null : ((heartRate == null ? 0 : heartRate) + (point.heartRate == null ? 0 : point.heartRate)) / 2;
		cadence = cadence == null && point.cadence == null ? null : ((cadence == null ? 0 : cadence) + (point.cadence == null ? 0 : point.cadence)) / 2;
		power = power == null && point.power == null ? null : ((power == null ? 0 : power) + (point.power == null ? 0 : point.power)) / 2;
		steps = steps == null && point.steps == null ? null : (steps == null ? 0 : steps) + (point.steps == null ? 0 : point.steps);
		longitude = longitude == null && point.longitude == null ? null : ((longitude == null ? 0 : longitude) + (point.longitude == null ? 0 : point.longitude)) / 2;
		latitude = latitude == null && point.latitude == null ? null : ((latitude == null ? 0 : latitude) + (point.latitude == null ? 0 : point.latitude)) / 2;
		altitude = altitude == null && point.altitude == null ? null : ((altitude == null ? 0 : altitude) + (point.altitude == null ? 0 : point.altitude)) / 2;
	}

	/**
	 * @return the localId
	 */
	public Long getLocalId() {
		return localId;
	}

	/**
	 * @param localId
	 *            the localId to set
	 */
	public void setLocalId(Long localId) {
		this.localId = localId;
	}

	/**
	 * @return the timestamp
	 */
	public Long getTimestamp() {
		return timestamp;
	}

	/**
	 * @return the timeOffset
	 */
	public Long getTimeOffset() {
		return timeOffset;
	}

	/**
	 * @return the distance
	 */
	public Double getDistance() {
		return distance;
	}

	/**
	 * @param distance
	 *            the distance to set
	 */
	public void setDistance(Double distance) {
		this.distance = distance;
	}

	/**
	 * @return the speed
	 */
	public Double getSpeed() {
		return speed;
	}

	/**
	 * @param speed
	 *            the speed to set
	 */
	public void setSpeed(Double speed) {
		this.speed = speed;
	}

	/**
	 * @return the heartRate
	 */
	public Integer getHeartRate() {
		return heartRate;
	}

	/**
	 * @return the cadence
	 */
	public Integer getCadence() {
		return cadence;
	}

	/**
	 * @return the power
	 */
	public Double getPower() {
		return power;
	}

	/**
	 * @return the steps
	 */
	public Integer getSteps() {
		return steps;
	}

	/**
	 * @return the longitude
	 */
	public Double getLongitude() {
		return longitude;
	}

	/**
	 * @return the latitude
	 */
	public Double getLatitude() {
		return latitude;
	}

	/**
	 * @return the altitude
	 */
	public Double getAltitude() {
		return altitude;
	}

	public Location getLocation(String provider) {
		Location l = new Location(provider);
		if (this.longitude != null) {
			l.setLongitude(this.longitude);
		}
		if (this.latitude != null) {
			l.setLatitude(this.latitude);
		}
		if (this.altitude != null) {
			l.setAltitude(this.altitude);
		}
		if (this.timestamp != null) {
			l.setTime(this.timestamp);
		}
		return l;
	}
}
