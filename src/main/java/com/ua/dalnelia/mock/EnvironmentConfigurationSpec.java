package com.ua.dalnelia.mock;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Names the environment configurations of a mocked device and their parameters.
 */
public interface EnvironmentConfigurationSpec {

    void clearSpec();

    List<String> getConfigurationTypes();

    void addEnvironmentConfigurationType(String type);

    void addSpecParameters(Map<String, Serializable> parameters);

    Map<String, Serializable> getParameters();

    void setScanningConfigurationType(String scanningConfigurationType);
}
