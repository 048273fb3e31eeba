/*
 * Collects, for one mocked shoe, a list of configuration names, one scanning configuration name
 * and named parameters, and is serializable along with them. getConfigurationTypes returns the
 * names with the scanning name last, and clearSpec empties all three.
 */
package com.ua.qualevel.core.mock

import com.ua.dalnelia.mock.EnvironmentConfigurationSpec
import java.io.Serializable

/**
 * The environment configurations of one mocked shoe (by [AtlasEnvironmentConfigurationType] name)
 * and their parameters, such as "deviceAddress" or "atlasVersion".
 */
class AtlasEnvironmentConfigurationSpec : EnvironmentConfigurationSpec, Serializable {

    private val configurationTypes = ArrayList<String>()
    private var scanningConfigurationType: String? = null
    private val parameters = HashMap<String, Serializable>()

    override fun clearSpec() {
        configurationTypes.clear()
        scanningConfigurationType = null
        parameters.clear()
    }

    /**
     * Builds a new list each call. With types [OOBE] and scanning SCAN it returns [OOBE, SCAN];
     * the scanning name is not checked against the list.
     */
    override fun getConfigurationTypes(): List<String> {
        val types = ArrayList(configurationTypes)
        scanningConfigurationType?.let { types.add(it) }
        return types
    }

    override fun addEnvironmentConfigurationType(type: String?) {
        if (type != null && !configurationTypes.contains(type)) {
            configurationTypes.add(type)
        }
    }

    override fun addSpecParameters(parameters: Map<String, Serializable>?) {
        if (parameters != null) {
            this.parameters.putAll(parameters)
        }
    }

    /**
     * Returns the stored map itself, so edits by the caller change the spec.
     */
    override fun getParameters(): MutableMap<String, Serializable> = parameters

    /**
     * A null is ignored, so only clearSpec can remove a scanning name once it is set.
     */
    override fun setScanningConfigurationType(scanningConfigurationType: String?) {
        if (scanningConfigurationType != null) {
            this.scanningConfigurationType = scanningConfigurationType
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
