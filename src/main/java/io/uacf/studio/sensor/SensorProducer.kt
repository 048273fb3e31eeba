/*
 * Base class for producers backed by an Android sensor. onStart registers the listener from
 * fetchListener with the default sensor for type(), and onStop unregisters it. A non-null sensor
 * marks the listener as registered, so repeated calls do nothing. sensorManager must be assigned
 * before onStart.
 */
package io.uacf.studio.sensor

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import io.uacf.studio.Producer

abstract class SensorProducer : Producer() {
    lateinit var sensorManager: SensorManager
    var sensor: Sensor? = null
    open var listener: SensorEventListener? = null

    abstract fun fetchListener(): SensorEventListener

    abstract fun type(): Int

    abstract fun samplingPeriod(): Int

    private fun registerSensor() {
        if (sensor == null) {
            // A type of -1 skips registration entirely.
            if (type() != -1) {
                sensor = sensorManager.getDefaultSensor(type())
                sensorManager.registerListener(fetchListener(), sensor, samplingPeriod(), 0)
            }
        }
    }

    private fun unregisterSensor() {
        if (sensor == null) return

        // Removal needs the same listener instance, so fetchListener has to return a stable
        // object.
        sensorManager.unregisterListener(fetchListener())
        sensor = null
    }

    override fun onStart() {
        registerSensor()
    }

    override fun onStop() {
        unregisterSensor()
    }

    fun refreshListener() {
        unregisterSensor()
        registerSensor()
    }
}
