/*
 * Maps a configuration name to a fresh mocked environment configuration. The name is turned into
 * an AtlasEnvironmentConfigurationType, and each of the six types has its own configuration class.
 * The class is open, so a subclass can override getConfiguration to add or replace cases.
 */
package com.ua.qualevel.core.mock

import com.ua.dalnelia.mock.EnvironmentConfiguration
import com.ua.dalnelia.mock.EnvironmentConfigurationFactory
import com.ua.qualevel.core.mock.configurations.AtlasScanningConfiguration
import com.ua.qualevel.core.mock.configurations.firmware.AtlasFirmwareCommunicationConfiguration
import com.ua.qualevel.core.mock.configurations.oobe.AtlasOobeCommunicationConfiguration
import com.ua.qualevel.core.mock.configurations.stats.AtlasLifetimeStatsCommunicationConfiguration
import com.ua.qualevel.core.mock.configurations.stats.AtlasTetheredLifetimeStatsCommunicationConfiguration
import com.ua.qualevel.core.mock.configurations.workouts.AtlasWorkoutCommunicationConfiguration

/**
 * Creates the Atlas environment configurations by their [AtlasEnvironmentConfigurationType] names.
 */
open class AtlasEnvironmentConfigFactory : EnvironmentConfigurationFactory() {

    /**
     * A null name, or one for which getType yields null, gives a null configuration; each call
     * builds a new instance. With no else branch, a new type must get a branch here before this
     * compiles.
     */
    override fun getConfiguration(type: String?): EnvironmentConfiguration? =
        when (type?.let { AtlasEnvironmentConfigurationType.getType(it) }) {
            AtlasEnvironmentConfigurationType.SCAN -> AtlasScanningConfiguration()
            AtlasEnvironmentConfigurationType.OOBE -> AtlasOobeCommunicationConfiguration()
            AtlasEnvironmentConfigurationType.FIRMWARE_HAPPY_PATH -> AtlasFirmwareCommunicationConfiguration()
            AtlasEnvironmentConfigurationType.WORKOUT_DOWNLOAD -> AtlasWorkoutCommunicationConfiguration()
            AtlasEnvironmentConfigurationType.LIFETIME_STATS -> AtlasLifetimeStatsCommunicationConfiguration()
            AtlasEnvironmentConfigurationType.TETHERED_LIFETIME_STATS -> AtlasTetheredLifetimeStatsCommunicationConfiguration()
            null -> null
        }
}
