package com.velvadex.android.sensor

/**
 * Every field has a default, so an empty instance has sensorType 0 and all text cells null until
 * filled.
 */
data class SensorData(
	// All sensor data members are var so they can be re-set, and all Strings are nullable
	var sensorType : Int = 0,
	var signalStrength : String? = null,
	var deviceId : String? = null,
	var deviceManufacturer : String? = null,
	var connectionType : String? = null,
	var dataLeftCell : String? = null,
	var dataMiddleCell : String? = null,
	var dataRightCell : String? = null,
	var dataLeftCellUnits : String? = null,
	var dataRightCellUnits : String? = null
)
