/*
 * Collects the configuration type names and parameters that describe a mock BLE environment.
 * General types build up in a list in insertion order, and duplicates are kept. One scanning type
 * is held separately, and getConfigurationTypes appends it last. Parameters from every
 * addSpecParameters call merge into one map, with later keys replacing earlier ones.
 */
package com.ua.dalnelia.ble.mock.EnvironmentConfigurations;

import com.ua.dalnelia.mock.EnvironmentConfigurationSpec;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleEnvironmentConfigurationSpec implements EnvironmentConfigurationSpec {

    private List<String> configurationTypes = new ArrayList<>();
    private String scanningConfigurationType;

    private Map<String, Serializable> parameters = new HashMap<>();

    @Override
    public void clearSpec() {
        scanningConfigurationType = null;
        configurationTypes.clear();
        parameters.clear();
    }

    @Override
    public List<String> getConfigurationTypes() {
        // Builds a new list, so callers cannot change the stored types, and the scanning type is
        // added after all the general types.
        List<String> returnMe = new ArrayList<>(configurationTypes);
        if (scanningConfigurationType != null) {
            returnMe.add(scanningConfigurationType);
        }
        return returnMe;
    }

    @Override
    public void addEnvironmentConfigurationType(String type) {
        if (type != null) {
            configurationTypes.add(type);
        }
    }

    @Override
    public void addSpecParameters(Map<String, Serializable> parameters) {
        // Throws if parameters is null; existing keys are overwritten by the incoming values.
        this.parameters.putAll(parameters);
    }

    @Override
    public Map<String, Serializable> getParameters() {
        // Returns the field itself, so changes the caller makes to the map change this spec.
        return parameters;
    }

    @Override
    public void setScanningConfigurationType(String scanningConfigurationType) {
        // A null argument is ignored, so clearSpec is the only way to reset the scanning type.
        if (scanningConfigurationType != null) {
            this.scanningConfigurationType = scanningConfigurationType;
        }
    }
}
