/*
 * Declares the data model for one piece of gear owned by a user, as an Entity that can pass
 * through Android parcels. It pairs a catalogue Gear with the owner's own details, such as
 * purchase and device data, and with running totals of distance, time and steps. Every other
 * property has both a getter and a setter, but the user and data source references have only
 * getters.
 */
package com.ua.zenvenix.gear.user;

import android.os.Parcelable;

import com.ua.zenvenix.Entity;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.user.User;

import java.util.List;

/**
 * Defines the data model for a UserGear element.
 */
public interface UserGear extends Entity, Parcelable {

	String getAdvertisedName();

	void setAdvertisedName(String advertisedName);

	String getColor();

	void setColor(String color);

	String getDeviceAddress();

	void setDeviceAddress(String deviceAddress);

	String getFirmwareVersion();

	void setFirmwareVersion(String firmwareVersion);

	Gear getGear();

	void setGear(Gear gear);

	EntityRef<User> getUser();

	String getModel();

	void setModel(String model);

	String getName();

	void setName(String name);

	LocalDate getPurchaseDate();

	void setPurchaseDate(LocalDate purchaseDate);

	/**
	 * The purchase order date is a raw String, unlike purchaseDate, which uses LocalDate.
	 */
	String getPurchaseOrderDate();

	void setPurchaseOrderDate(String purchaseOrderDate);

	String getPurchaseOrderNumber();

	void setPurchaseOrderNumber(String purchaseOrderNumber);

	String getSerialNumber();

	void setSerialNumber(String serialNumber);

	String getSize();

	void setSize(String size);

	/**
	 * This Boolean and the boxed numbers below can be null, so a caller must check them before
	 * unboxing.
	 */
	Boolean isRetired();

	void setRetired(Boolean retired);

	Double getInitialDistance();

	void setInitialDistance(Double initialDistance);

	Double getCurrentDistance();

	void setCurrentDistance(Double currentDistance);

	Integer getCurrentTimeSeconds();

	void setCurrentTimeSeconds(Integer currentTimeSeconds);

	Integer getWorkoutModeSteps();

	void setWorkoutModeSteps(Integer workoutModeSteps);

	Double getWorkoutModeDistance();

	void setWorkoutModeDistance(Double workoutModeDistance);

	Integer getWorkoutModeTime();

	void setWorkoutModeTime(Integer workoutModeTime);

	Integer getTotalSteps();

	void setTotalSteps(Integer totalSteps);

	Double getTotalDistance();

	void setTotalDistance(Double totalDistance);

	Integer getTotalTimeSeconds();

	void setTotalTimeSeconds(Integer totalTimeSeconds);

	Integer getActiveModeTime();

	void setActiveModeTime(Integer activeModeTime);

	String getUserGearSerialNumber();

	void setUserGearSerialNumber(String userGearSerialNumber);

	EntityRef<DataSource> getDataSourceRef();

    /**
     * Default activities are held as references to ActivityType rather than as full objects.
     */
    List<EntityRef<ActivityType>> getDefaultActivities();

    void setDefaultActivities(List<EntityRef<ActivityType>> defaultActivities);

    Double getTargetDistance();

    void setTargetDistance(Double targetDistance);

    /**
     * Returns a separate UserGear instance; whether nested objects are shared depends on the
     * implementation.
     */
    UserGear createCopy();

    /**
     * This is the only way to assign a reference through this interface, and no matching getter is
     * declared here.
     */
    public void setRef(UserGearRef ref);
}
