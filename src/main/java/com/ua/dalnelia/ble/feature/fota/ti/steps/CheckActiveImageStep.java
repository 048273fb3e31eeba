package com.ua.dalnelia.ble.feature.fota.ti.steps;

import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.ble.feature.fota.Firmware;
import com.ua.dalnelia.ble.feature.fota.FotaManager;
import com.ua.dalnelia.ble.feature.fota.FotaStepCallback;
import com.ua.dalnelia.ble.feature.fota.ti.TiFota;
import com.ua.dalnelia.ble.feature.fota.ti.TiFotaStep;
import com.ua.dalnelia.ble.feature.fota.ti.callback.TiInternalFotaCallback;

import java.util.concurrent.Executor;

/**
 * Asks the device which of its two OAD image slots runs, so the other one can be written.
 */
public class CheckActiveImageStep extends TiFotaStep {

    private static final String TAG = CheckActiveImageStep.class.getSimpleName();

    /**
     * The OAD image slots.
     */
    public enum Image {
        A,
        B
    }

    private Image activeImage;

    @Override
    public String getName() {
        return "Check Active Image";
    }

    /**
     * The image the device reported, or null before the check succeeded.
     */
    public Image getActiveImage() {
        return activeImage;
    }

    @Override
    public void execute(FotaManager fotaManager, Firmware file, final Executor callbackExecutor,
                        final FotaStepCallback callback, int currentStep, long startTime) {
        super.execute(fotaManager, file, callbackExecutor, callback, currentStep, startTime);
        final TiFota tiFota = connection != null ? connection.getFeature(TiFota.class) : null;
        if (tiFota == null) {
            DeviceLog.error("%s device has no TI OAD service", TAG);
            callback.onStepFailed(this, TiFota.CURRENT_IMAGE_CHECK_ERROR, "TI OAD service not found");
            return;
        }
        // Writing a zero to Image Identify makes the device notify the header of its running image.
        tiFota.checkCurrentImage(new byte[]{0}, new TiInternalFotaCallback() {
            @Override
            public void currentImage(final Image image, final int result) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (result == TiFota.CURRENT_IMAGE_CHECK_SUCCESS) {
                            activeImage = image;
                            callback.onStepComplete(CheckActiveImageStep.this);
                        } else {
                            callback.onStepFailed(CheckActiveImageStep.this, result, "Active image check failed");
                        }
                    }
                });
            }
        });
    }
}
