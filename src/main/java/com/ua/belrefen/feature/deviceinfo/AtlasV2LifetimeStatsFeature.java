/*
 * Reads the lifetime statistics characteristic and passes the parsed stats to a callback on the
 * callback executor. create returns a feature only when the discovered characteristics include the
 * lifetime stats UUID, and null otherwise. readLifetimeStats sends one BLE read with a timeout of
 * 30000. Its read callback parses the bytes, and a null parse result is reported as an error.
 */
package com.ua.belrefen.feature.deviceinfo;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.deviceinfo.AtlasLifeStats;
import com.ua.qualevel.core.feature.deviceinfo.callbacks.AtlasLifetimeStatsCallback;
import com.ua.qualevel.core.feature.lifestats.AtlasLifetimeStatsFeature;
import com.ua.belrefen.spec.AtlasV2CharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.exception.DeviceCallbackException;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

public class AtlasV2LifetimeStatsFeature implements AtlasLifetimeStatsFeature {

    private static final String TAG = AtlasV2LifetimeStatsFeature.class.getSimpleName();
    /**
     * Single-element list shared by create and getRequiredCharacteristicUuids.
     */
    private static final List<UUID> REQUIRED_UUIDS = Collections.singletonList(AtlasV2CharacteristicSpec.ATLAS_V2_LIFETIME_STATS.uuid);
    private AtlasConnection mConnection;
    private Executor callbackExecutor;

    public AtlasV2LifetimeStatsFeature(AtlasConnection connection, Executor executor) {
        mConnection = connection;
        callbackExecutor = executor;
    }

    public static AtlasV2LifetimeStatsFeature create(AtlasConnection connection, Executor callbackExecutor, Set<UUID> characteristicIds) {
        // The set must be non-null, because containsAll is called on it.
        if (characteristicIds.containsAll(REQUIRED_UUIDS)) {
            return new AtlasV2LifetimeStatsFeature(connection, callbackExecutor);
        }
        return null;
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return REQUIRED_UUIDS;
    }

    @Override
    public void readLifetimeStats(@NonNull final AtlasLifetimeStatsCallback callback) {
        // The callback is checked for null only at delivery time. With a null callback, the read
        // is still sent, and its result is logged and dropped.
        BleReadOperation action = BleReadOperation.createAction(AtlasV2CharacteristicSpec.ATLAS_V2_LIFETIME_STATS.uuid, 30000L, new BleConnectionCallback() {
            @Override
            public void onRead(UUID characteristicUuid, byte[] data, int status, DeviceReadSource deviceReadSource) {
                // Parsing runs for any characteristic UUID and does not look at the status; only a
                // null parse result signals failure.
                final AtlasLifeStats lifeStats = AtlasV2DeviceInfoUtil.readLifeStatsFromData(data);

                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) {
                            DeviceLog.error(TAG + "- readLifetimeStats: callback is null");
                            return;
                        }
                        // Exactly one argument is non-null: either the stats with no error, or no
                        // stats with a generic exception.
                        if (lifeStats != null) {
                            callback.onReadLifeStats(lifeStats, null);
                        } else {
                            callback.onReadLifeStats(null, new DeviceCallbackException("error retrieving lifetime stats"));
                        }
                    }
                });
            }
        });
        mConnection.sendBleAction(action);
    }
}
