// Stand-in for com.wahoofitness.api.WFHardwareConnectorTypes (Wahoo Fitness API, a vendor jar not served by any registry).
package com.wahoofitness.api;

public final class WFHardwareConnectorTypes {

    public enum WFHardwareState {
        WF_HARDWARE_STATE_DISABLED, WF_HARDWARE_STATE_SERVICE_NOT_INSTALLED, WF_HARDWARE_STATE_SUSPENDED,
        WF_HARDWARE_STATE_READY
    }

    public enum WFAntError {
        WF_ANT_ERROR_NONE, WF_ANT_ERROR_CLAIM_FAILED, WF_ANT_ERROR_SERVICE_NOT_INSTALLED, WF_ANT_ERROR_UNKNOWN
    }

    private WFHardwareConnectorTypes() {
    }
}
