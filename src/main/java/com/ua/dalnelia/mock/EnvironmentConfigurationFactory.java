package com.ua.dalnelia.mock;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the environment configurations a spec names.
 */
public abstract class EnvironmentConfigurationFactory {

    /**
     * @return the configuration of the named type, or null when the type is unknown
     */
    protected abstract EnvironmentConfiguration getConfiguration(String type);

    /**
     * Creates and initialises, with the spec's parameters, every configuration the spec names.
     */
    public List<EnvironmentConfiguration> createEnvironmentConfigurations(EnvironmentConfigurationSpec spec) {
        List<EnvironmentConfiguration> configurations = new ArrayList<>();
        if (spec == null) {
            return configurations;
        }
        for (String type : spec.getConfigurationTypes()) {
            EnvironmentConfiguration configuration = getConfiguration(type);
            if (configuration != null) {
                configuration.init(spec.getParameters());
                configurations.add(configuration);
            }
        }
        return configurations;
    }
}
