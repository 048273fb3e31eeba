/*
 * Holds one shoe's identity, step and distance counts, firmware details and sync state, and
 * carries them between Android components as a Parcelable. writeToParcel flattens the fields in a
 * fixed order. CREATOR rebuilds an instance through the Parcel constructor, which must read them
 * back in that same order. Nullable dates travel as longs, with -1 standing for null. The two sync
 * flags are guarded by the object's own monitor, and isSyncing reads both under that lock.
 */
package com.ua.qualevel.control.shoehome

import android.os.Parcel
import android.os.Parcelable
import com.ua.dalnelia.Device
import java.util.Date

open class AtlasShoeData : Parcelable {
    //Shoe identifying info
    var device: Device? = null
    var deviceAddress: String? = null
    var serialNumber: String? = null //full serial number of the shoe
    var userGearId: String? = null //This ID is assigned to a specific instance of a shoe in a user's gear locker
    var gearId: String? = null //The shoe model ID (a non-updateable string)
    var gradient: String? = null
    var name: String? = null //the name assigned by the user
    var advertisedName: String? = null
    var imageUrls: List<String>? = null
    var colorWay: String? = null
    var humanReadableColorWay: String? = null
    var size: String? = null
    var pairedDate: Date? = null
    var lastSyncDate: Date? = null
    var model: Int = 0
    var humanReadableModelName: String? = null
    var isRetired: Boolean = false
    
    //Today's steps are only accurate as of the last sync of the shoe
    var totalSteps: Int = 0
    var todaysSteps: Int = 0
    var todaysStepsSyncDate: Date? = null
    var totalDistance: Double = 0.0
    
    //The most recent workout
    var lastShoeWorkout: AtlasShoeWorkout? = null
    var workoutDistance: Double = 0.0
    var workoutSteps: Int = 0

    var firmwareVersion: String? = null
    /**
     * Gives Java callers a getter named hasFirmwareUpdate() instead of getHasFirmwareUpdate().
     */
    @get:JvmName("hasFirmwareUpdate")
    var hasFirmwareUpdate: Boolean = false
    
    //Shoe Hardware info
    var hardwareVersion: String? = null

    //These flags are used to determine if the shoe is already syncing stats or workouts
    @get:Synchronized @set:Synchronized var statsSyncInProgress: Boolean = false
    @get:Synchronized @set:Synchronized var workoutSyncInProgress: Boolean = false

    //Specific Firmware version
    var endingFwLevel: String? = null

    constructor()

    /**
     * Copies field by field. Object values such as device, imageUrls, the dates and
     * lastShoeWorkout are assigned by reference, so the copy shares those instances with data, and
     * a change to a mutable Date shows in both.
     */
    constructor(data: AtlasShoeData) {
        this.device = data.device
        this.deviceAddress = data.deviceAddress
        this.serialNumber = data.serialNumber
        this.userGearId = data.userGearId
        this.gearId = data.gearId
        this.gradient = data.gradient
        this.name = data.name
        this.advertisedName = data.advertisedName
        this.imageUrls = data.imageUrls
        this.colorWay = data.colorWay
        this.humanReadableColorWay = data.humanReadableColorWay
        this.size = data.size
        this.pairedDate = data.pairedDate
        this.lastSyncDate = data.lastSyncDate
        this.model = data.model
        this.humanReadableModelName = data.humanReadableModelName
        this.isRetired = data.isRetired
        this.totalSteps = data.totalSteps
        this.todaysSteps = data.todaysSteps
        this.todaysStepsSyncDate = data.todaysStepsSyncDate
        this.totalDistance = data.totalDistance
        this.lastShoeWorkout = data.lastShoeWorkout
        this.workoutDistance = data.workoutDistance
        this.workoutSteps = data.workoutSteps
        this.firmwareVersion = data.firmwareVersion
        this.hasFirmwareUpdate = data.hasFirmwareUpdate
        this.hardwareVersion = data.hardwareVersion
        this.statsSyncInProgress = data.statsSyncInProgress
        this.workoutSyncInProgress = data.workoutSyncInProgress
        this.endingFwLevel = data.endingFwLevel
    }

    //True while either stats or workouts are syncing
    @get:Synchronized
    @get:JvmName("isSyncing")
    val isSyncing: Boolean
        get() = statsSyncInProgress || workoutSyncInProgress

    /**
     * Returns 0, declaring no special objects such as file descriptors in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the wire format. The Parcel constructor reads the same values in
     * the same sequence, so adding, removing or reordering a write needs the matching change
     * there, or every later value is read from the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(device, flags)
        dest.writeString(deviceAddress)
        dest.writeString(serialNumber)
        dest.writeString(userGearId)
        dest.writeString(gearId)
        dest.writeString(gradient)
        dest.writeString(name)
        dest.writeString(advertisedName)
        // writeStringList marks a null list distinctly, and createStringArrayList turns it back
        // into null rather than an empty list.
        dest.writeStringList(imageUrls)
        dest.writeString(colorWay)
        dest.writeString(humanReadableColorWay)
        dest.writeString(size)
        // For example, a pairedDate 1,500 ms after the epoch is written as 1500 and read back as
        // Date(1500), while null is written as -1 and read back as null.
        dest.writeLong((if (pairedDate != null) pairedDate!!.time else -1))
        dest.writeLong((if (lastSyncDate != null) lastSyncDate!!.time else -1))
        dest.writeInt(model)
        dest.writeString(humanReadableModelName)
        // Booleans go as one byte, 1 for true and 0 for false; the reader treats any nonzero byte
        // as true.
        dest.writeByte((if (isRetired) 1 else 0).toByte())
        dest.writeInt(totalSteps)
        dest.writeInt(todaysSteps)
        dest.writeLong((if (todaysStepsSyncDate != null) todaysStepsSyncDate!!.time else -1))
        dest.writeDouble(totalDistance)
        dest.writeDouble(workoutDistance)
        dest.writeInt(workoutSteps)
        dest.writeString(firmwareVersion)
        dest.writeByte((if (hasFirmwareUpdate) 1 else 0).toByte())
        dest.writeString(hardwareVersion)
        dest.writeByte((if (statsSyncInProgress) 1 else 0).toByte())
        dest.writeByte((if (workoutSyncInProgress) 1 else 0).toByte())
    }


    constructor(`in`: Parcel) {
        // Passing Device's class loader lets the parcel find the Device class when it rebuilds the
        // object.
        this.device = `in`.readParcelable(Device::class.java.classLoader)
        this.deviceAddress = `in`.readString()
        this.serialNumber = `in`.readString()
        this.userGearId = `in`.readString()
        this.gearId = `in`.readString()
        this.gradient = `in`.readString()
        this.name = `in`.readString()
        this.advertisedName = `in`.readString()
        this.imageUrls = `in`.createStringArrayList()
        this.colorWay = `in`.readString()
        this.humanReadableColorWay = `in`.readString()
        this.size = `in`.readString()
        val pairedDateLong: Long = `in`.readLong()
        this.pairedDate = if ((pairedDateLong == -1L)) null else Date(pairedDateLong)
        val lastSyncDateLong: Long = `in`.readLong()
        this.lastSyncDate = if ((lastSyncDateLong == -1L)) null else Date(lastSyncDateLong)
        this.model = `in`.readInt()
        this.humanReadableModelName = `in`.readString()
        this.isRetired = `in`.readByte().toInt() != 0
        this.totalSteps = `in`.readInt()
        this.todaysSteps = `in`.readInt()
        val stepsSyncDateLong: Long = `in`.readLong()
        this.todaysStepsSyncDate = if ((stepsSyncDateLong > 0)) Date(stepsSyncDateLong) else null
        this.totalDistance = `in`.readDouble()
        this.workoutDistance = `in`.readDouble()
        this.workoutSteps = `in`.readInt()
        this.firmwareVersion = `in`.readString()
        this.hasFirmwareUpdate = `in`.readByte().toInt() != 0
        this.hardwareVersion = `in`.readString()
        this.statsSyncInProgress = `in`.readByte().toInt() != 0
        this.workoutSyncInProgress = `in`.readByte().toInt() != 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AtlasShoeData> = object : Parcelable.Creator<AtlasShoeData> {
            override fun createFromParcel(source: Parcel): AtlasShoeData {
                return AtlasShoeData(source)
            }

            // Only allocates the array; every slot starts null and is filled by the caller.
            override fun newArray(size: Int): Array<AtlasShoeData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
