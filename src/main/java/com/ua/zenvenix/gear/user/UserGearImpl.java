/*
 * Holds one piece of owned gear in the shape its JSON uses. Plain values and the nested catalogue
 * gear are Gson fields, while the self, user, data source and default activity references live as
 * links in ApiTransferObject. Ref getters rebuild typed refs from those links on each call, and
 * the ref setters write links back. Parceling writes the base class data and then each field in a
 * fixed order, which the private constructor reads in the same order; createCopy reuses that round
 * trip to clone the object.
 */
package com.ua.zenvenix.gear.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ua.zenvenix.EntityRef;
import com.ua.zenvenix.LocalDate;
import com.ua.zenvenix.actigraphy.datasource.DataSource;
import com.ua.zenvenix.activitytype.ActivityType;
import com.ua.zenvenix.activitytype.ActivityTypeRef;
import com.ua.zenvenix.gear.Gear;
import com.ua.zenvenix.gear.GearImpl;
import com.ua.zenvenix.internal.ApiTransferObject;
import com.ua.zenvenix.internal.Link;
import com.ua.zenvenix.internal.LinkEntityRef;
import com.ua.zenvenix.user.User;
import com.ua.zenvenix.user.UserRef;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of gear a user owns, as the server sends and takes it. Its user, data source and
 * default activity types come as links.
 */
public class UserGearImpl extends ApiTransferObject implements UserGear {

    /**
     * Gson fills each field from the JSON key in its SerializedName; the numbers and the retired
     * flag are boxed, so a key the server leaves out stays null instead of becoming 0 or false.
     */
    @SerializedName("advertised_name")
    String advertisedName;
    @SerializedName("color")
    String color;
    @SerializedName("device_address")
    String deviceAddress;
    @SerializedName("firmware_version")
    String firmwareVersion;
    @SerializedName("model")
    String model;
    @SerializedName("name")
    String name;
    @SerializedName("purchase_order_date")
    String purchaseOrderDate;
    @SerializedName("purchase_order_number")
    String purchaseOrderNumber;
    @SerializedName("serial_number")
    String serialNumber;
    @SerializedName("size")
    String size;
    @SerializedName("initial_distance")
    Double initialDistance;
    @SerializedName("current_distance")
    Double currentDistance;
    @SerializedName("current_time_seconds")
    Integer currentTimeSeconds;
    @SerializedName("workout_mode_steps")
    Integer workoutModeSteps;
    @SerializedName("workout_mode_distance")
    Double workoutModeDistance;
    @SerializedName("workout_mode_time")
    Integer workoutModeTime;
    @SerializedName("total_steps")
    Integer totalSteps;
    @SerializedName("total_distance")
    Double totalDistance;
    @SerializedName("total_time_seconds")
    Integer totalTimeSeconds;
    @SerializedName("active_mode_time")
    Integer activeModeTime;
    @SerializedName("user_gear_serial_number")
    String userGearSerialNumber;
    @SerializedName("target_distance")
    Double targetDistance;
    /**
     * Typed as GearImpl rather than Gear, which gives Gson a concrete class to build from the
     * nested JSON object.
     */
    @SerializedName("gear")
    GearImpl gear;
    @SerializedName("purchase_date")
    LocalDate purchaseDate;
    @SerializedName("retired")
    Boolean retired;

    public UserGearImpl() {
    }

    @Override
    public EntityRef getRef() {
        Link self = getLink("self");
        // A UserGearRef is built from the self link on each call; before a self link exists, as on
        // an object from createEmptyUserGearObject, this returns null.
        return self == null ? null : new UserGearRef(self.getId(), self.getHref());
    }

    @Override
    public void setRef(UserGearRef ref) {
        // A null ref is ignored, so any existing self link stays; note that Link takes the href
        // first and the id second.
        if (ref != null) {
            setLink("self", new Link(ref.getHref(), ref.getId()));
        }
    }

    @Override
    public String getAdvertisedName() {
        return advertisedName;
    }

    @Override
    public void setAdvertisedName(String advertisedName) {
        this.advertisedName = advertisedName;
    }

    @Override
    public String getColor() {
        return color;
    }

    @Override
    public void setColor(String color) {
        this.color = color;
    }

    @Override
    public String getDeviceAddress() {
        return deviceAddress;
    }

    @Override
    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    @Override
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    @Override
    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public void setModel(String model) {
        this.model = model;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPurchaseOrderDate() {
        return purchaseOrderDate;
    }

    @Override
    public void setPurchaseOrderDate(String purchaseOrderDate) {
        this.purchaseOrderDate = purchaseOrderDate;
    }

    @Override
    public String getPurchaseOrderNumber() {
        return purchaseOrderNumber;
    }

    @Override
    public void setPurchaseOrderNumber(String purchaseOrderNumber) {
        this.purchaseOrderNumber = purchaseOrderNumber;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String getSize() {
        return size;
    }

    @Override
    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public Double getInitialDistance() {
        return initialDistance;
    }

    @Override
    public void setInitialDistance(Double initialDistance) {
        this.initialDistance = initialDistance;
    }

    @Override
    public Double getCurrentDistance() {
        return currentDistance;
    }

    @Override
    public void setCurrentDistance(Double currentDistance) {
        this.currentDistance = currentDistance;
    }

    @Override
    public Integer getCurrentTimeSeconds() {
        return currentTimeSeconds;
    }

    @Override
    public void setCurrentTimeSeconds(Integer currentTimeSeconds) {
        this.currentTimeSeconds = currentTimeSeconds;
    }

    @Override
    public Integer getWorkoutModeSteps() {
        return workoutModeSteps;
    }

    @Override
    public void setWorkoutModeSteps(Integer workoutModeSteps) {
        this.workoutModeSteps = workoutModeSteps;
    }

    @Override
    public Double getWorkoutModeDistance() {
        return workoutModeDistance;
    }

    @Override
    public void setWorkoutModeDistance(Double workoutModeDistance) {
        this.workoutModeDistance = workoutModeDistance;
    }

    @Override
    public Integer getWorkoutModeTime() {
        return workoutModeTime;
    }

    @Override
    public void setWorkoutModeTime(Integer workoutModeTime) {
        this.workoutModeTime = workoutModeTime;
    }

    @Override
    public Integer getTotalSteps() {
        return totalSteps;
    }

    @Override
    public void setTotalSteps(Integer totalSteps) {
        this.totalSteps = totalSteps;
    }

    @Override
    public Double getTotalDistance() {
        return totalDistance;
    }

    @Override
    public void setTotalDistance(Double totalDistance) {
        this.totalDistance = totalDistance;
    }

    @Override
    public Integer getTotalTimeSeconds() {
        return totalTimeSeconds;
    }

    @Override
    public void setTotalTimeSeconds(Integer totalTimeSeconds) {
        this.totalTimeSeconds = totalTimeSeconds;
    }

    @Override
    public Integer getActiveModeTime() {
        return activeModeTime;
    }

    @Override
    public void setActiveModeTime(Integer activeModeTime) {
        this.activeModeTime = activeModeTime;
    }

    @Override
    public String getUserGearSerialNumber() {
        return userGearSerialNumber;
    }

    @Override
    public void setUserGearSerialNumber(String userGearSerialNumber) {
        this.userGearSerialNumber = userGearSerialNumber;
    }

    @Override
    public Double getTargetDistance() {
        return targetDistance;
    }

    @Override
    public void setTargetDistance(Double targetDistance) {
        this.targetDistance = targetDistance;
    }

    @Override
    public Gear getGear() {
        return gear;
    }

    @Override
    public void setGear(Gear gear) {
        // The cast means any Gear that is not a GearImpl throws ClassCastException here; null
        // passes through and clears the gear.
        this.gear = (GearImpl) gear;
    }

    @Override
    public EntityRef<User> getUser() {
        // Rebuilt as a UserRef from the "user" link on each call, or null when that link is
        // absent.
        Link link = getLink("user");
        return link == null ? null : new UserRef(link.getId(), link.getHref());
    }

    @Override
    public LocalDate getPurchaseDate() {
        return purchaseDate;
    }

    @Override
    public void setPurchaseDate(LocalDate purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    @Override
    public Boolean isRetired() {
        return retired;
    }

    @Override
    public void setRetired(Boolean retired) {
        this.retired = retired;
    }

    @Override
    public EntityRef<DataSource> getDataSourceRef() {
        // Same pattern as getUser, using the "data_source" link and a plain LinkEntityRef.
        Link link = getLink("data_source");
        return link == null ? null : new LinkEntityRef<DataSource>(link.getId(), link.getHref());
    }

    @Override
    public List<EntityRef<ActivityType>> getDefaultActivities() {
        List<Link> links = getLinks("default_activities");
        // No links is passed on as null rather than an empty list, so callers can tell "not set"
        // from "set to none".
        if (links == null) {
            return null;
        }
        // A new list is built on each call, so adding to or removing from it leaves the stored
        // links unchanged; to change them, pass a list to setDefaultActivities.
        List<EntityRef<ActivityType>> refs = new ArrayList<>(links.size());
        for (Link link : links) {
            refs.add(new ActivityTypeRef(link.getId(), link.getHref()));
        }
        return refs;
    }

    @Override
    public void setDefaultActivities(List<EntityRef<ActivityType>> defaultActivities) {
        if (defaultActivities == null) {
            // null is handed on to setLinks as null, not turned into an empty list.
            setLinks("default_activities", null);
            return;
        }
        ArrayList<Link> links = new ArrayList<>(defaultActivities.size());
        for (EntityRef<ActivityType> ref : defaultActivities) {
            // Each ref becomes a Link with the href first and the id second; a null element in the
            // list throws NullPointerException here.
            links.add(new Link(ref.getHref(), ref.getId()));
        }
        setLinks("default_activities", links);
    }

    /**
     * @return a copy made through a parcel, so it shares nothing with this one.
     */
    @Override
    public UserGear createCopy() {
        // Parcel.obtain takes a parcel from the platform pool, and recycle in finally returns it
        // even if the write or the read throws.
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            // Writing leaves the position at the end; rewinding to 0 makes the constructor start
            // at the first value written, not where the writing stopped.
            parcel.setDataPosition(0);
            return CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data goes first because the private constructor calls super(in) before it
        // reads any field here.
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag with each value and accepts null, which the boxed fields
        // need; these writes must keep the same order as the reads in the private constructor, so
        // add or move a field in both places.
        dest.writeValue(advertisedName);
        dest.writeValue(color);
        dest.writeValue(deviceAddress);
        dest.writeValue(firmwareVersion);
        dest.writeValue(model);
        dest.writeValue(name);
        dest.writeValue(purchaseOrderDate);
        dest.writeValue(purchaseOrderNumber);
        dest.writeValue(serialNumber);
        dest.writeValue(size);
        dest.writeValue(initialDistance);
        dest.writeValue(currentDistance);
        dest.writeValue(currentTimeSeconds);
        dest.writeValue(workoutModeSteps);
        dest.writeValue(workoutModeDistance);
        dest.writeValue(workoutModeTime);
        dest.writeValue(totalSteps);
        dest.writeValue(totalDistance);
        dest.writeValue(totalTimeSeconds);
        dest.writeValue(activeModeTime);
        dest.writeValue(userGearSerialNumber);
        dest.writeValue(targetDistance);
        // writeParcelable records the class name so that readParcelable can find its CREATOR, and
        // it writes a null marker when the value is null.
        dest.writeParcelable(gear, flags);
        dest.writeParcelable(purchaseDate, flags);
        dest.writeValue(retired);
    }

    private UserGearImpl(Parcel in) {
        super(in);
        // One class loader serves every readValue call here, and the values read at those
        // positions are String, Double, Integer and Boolean.
        ClassLoader l = UserGearImpl.class.getClassLoader();
        // Each cast must match the type written at the same position. Swapping the color and model
        // lines would not fail, but it would silently swap the two values, while reading a Double
        // where a String is expected throws ClassCastException.
        advertisedName = (String) in.readValue(l);
        color = (String) in.readValue(l);
        deviceAddress = (String) in.readValue(l);
        firmwareVersion = (String) in.readValue(l);
        model = (String) in.readValue(l);
        name = (String) in.readValue(l);
        purchaseOrderDate = (String) in.readValue(l);
        purchaseOrderNumber = (String) in.readValue(l);
        serialNumber = (String) in.readValue(l);
        size = (String) in.readValue(l);
        initialDistance = (Double) in.readValue(l);
        currentDistance = (Double) in.readValue(l);
        currentTimeSeconds = (Integer) in.readValue(l);
        workoutModeSteps = (Integer) in.readValue(l);
        workoutModeDistance = (Double) in.readValue(l);
        workoutModeTime = (Integer) in.readValue(l);
        totalSteps = (Integer) in.readValue(l);
        totalDistance = (Double) in.readValue(l);
        totalTimeSeconds = (Integer) in.readValue(l);
        activeModeTime = (Integer) in.readValue(l);
        userGearSerialNumber = (String) in.readValue(l);
        targetDistance = (Double) in.readValue(l);
        // Each readParcelable call is given the class loader of the class expected at that
        // position.
        gear = in.readParcelable(GearImpl.class.getClassLoader());
        purchaseDate = in.readParcelable(LocalDate.class.getClassLoader());
        retired = (Boolean) in.readValue(l);
    }

    public static final Parcelable.Creator<UserGearImpl> CREATOR = new Parcelable.Creator<UserGearImpl>() {
        @Override
        public UserGearImpl createFromParcel(Parcel source) {
            return new UserGearImpl(source);
        }

        @Override
        public UserGearImpl[] newArray(int size) {
            return new UserGearImpl[size];
        }
    };
}
