/*
 * Base for TI update steps: execute stores the manager's connection, which cancel and
 * terminateConnection then disconnect and close. Both rely on execute having run first, since the
 * connection is unset until then.
 */
package com.ua.dalnelia.ble.feature.fota.ti;

import com.ua.dalnelia.DeviceCallback;
import com.ua.dalnelia.DeviceConnection;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStep;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;

import java.util.concurrent.Executor;

public abstract class TiFotaStep implements FotaStep {

    protected DeviceConnection connection;

    @Override
    public String getName() {
        return "TiFota Step";
    }

    @Override
    public void execute(FotaManager fotaManager, Firmware file, Executor callbackExecutor, FotaStepCallback callback, int currentStep, long startTime) {
        connection = fotaManager.getConnection();
    }

    @Override
    public void cancel() {
        connection.disconnect();
        connection.close();
    }

    /**
     * Unlike cancel, also detaches the given callback from the connection after closing it.
     */
    public void terminateConnection(DeviceCallback callback) {
        connection.disconnect();
        connection.close();
        connection.removeCallback(callback);
    }
}
