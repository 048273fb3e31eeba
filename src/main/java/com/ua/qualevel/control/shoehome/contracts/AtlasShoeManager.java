/*
 * Declares the shoe operations that work on AtlasShoeData and report through the interfaces of the
 * callbacks package. Several operations take a callback for their result. getAtlasShoeData,
 * getAtlasShoe, isConnected and hasMinimumFootwearVersion answer directly, and
 * atlasConnectionStates offers the connection states as LiveData. Firmware update callbacks are
 * keyed by device address, while Bluetooth state callbacks are registered and unregistered by
 * instance.
 */
package com.ua.qualevel.control.shoehome.contracts;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.ua.dalnelia.ConnectStrategy;
import com.ua.dalnelia.ConnectionState;
import com.ua.qualevel.control.shoehome.AtlasShoeData;
import com.ua.qualevel.control.shoehome.AtlasShoeWorkout;
import com.ua.qualevel.control.shoehome.callbacks.AtlasBluetoothStateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeDeletionCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeFirmwareUpdateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeInfoUpdateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeReactivateCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetireCallback;
import com.ua.qualevel.control.shoehome.callbacks.AtlasShoeRetrievalCallback;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Keeps the user's shoes: their data, connections, firmware update state, retirement and deletion.
 */
public interface AtlasShoeManager {

    /**
     * Unlike the overload below, this one takes no ConnectStrategy argument; the timeout is in
     * milliseconds.
     */
    void connectShoe(@NonNull AtlasShoeData atlasShoeData, long timeoutMillis);

    void connectShoe(@NonNull AtlasShoeData atlasShoeData, long timeoutMillis, ConnectStrategy connectStrategy);

    void updateConnectStrategy(@NonNull AtlasShoeData atlasShoeData, @NonNull ConnectStrategy connectStrategy);

    void unregisterShoeConnection(@NonNull AtlasShoeData atlasShoeData);

    boolean isConnected(@NonNull AtlasShoeData atlasShoe);

    void deleteShoe(@NotNull AtlasShoeData atlasShoeData, @NotNull AtlasShoeDeletionCallback atlasShoeDeletionCallback);

    /**
     * Answers directly, with no callback, unlike getAtlasShoes.
     */
    List<AtlasShoeData> getAtlasShoeData();

    /**
     * @return the shoe with this Bluetooth address, or null when the user has none
     */
    @Nullable
    AtlasShoeData getAtlasShoe(@NonNull String deviceAddress);

    /**
     * Connection state changes of the user's shoes only.
     */
    @NonNull
    LiveData<ConnectionState> atlasConnectionStates();

    void getAtlasShoes(@NonNull AtlasShoeRetrievalCallback atlasShoeRetrievalCallback);

    /**
     * This overload takes no callback, so its outcome is not reported to the caller; the next one
     * reports the saved data or the failure exception through AtlasShoeInfoUpdateCallback.
     */
    void updateAtlasShoe(@NonNull AtlasShoeData atlasShoeData);

    void updateAtlasShoe(@NonNull AtlasShoeData atlasShoeData, @NonNull AtlasShoeInfoUpdateCallback callback);

    void retireAtlasShoe(@NonNull AtlasShoeData atlasShoeData, @NonNull AtlasShoeRetireCallback atlasShoeRetireCallback);

    void reactivateAtlasShoe(@NonNull AtlasShoeData atlasShoeData, @NonNull AtlasShoeReactivateCallback callback);

    boolean hasMinimumFootwearVersion();

    void openWorkoutDetailPage(@NonNull Context context, @NonNull AtlasShoeWorkout workout);

    void registerAtlasShoeFirmwareUpdateCallbacks(@NonNull String deviceAddress,
                                                  @NonNull AtlasShoeFirmwareUpdateCallback atlasShoeFirmwareUpdateCallback);

    /**
     * Unregistering takes only the address, so firmware update callbacks are paired by address
     * rather than by callback instance.
     */
    void unregisterAtlasShoeFirmwareUpdateCallbacks(@NonNull String deviceAddress);

    void registerBluetoothStateCallback(AtlasBluetoothStateCallback atlasBluetoothStateCallback);

    void unregisterBluetoothStateCallback(AtlasBluetoothStateCallback atlasBluetoothStateCallback);
}
