/*
 * Drives the over-the-air update profile of one GATT service by queuing single read, write and
 * indication operations on the shared BleConnection. Each public call finds its characteristic
 * through getCharacteristic, which returns null instead of throwing; when it is absent the call
 * does nothing and no callback runs. Payloads are stored on the characteristic with setValue just
 * before the operation is built. Most completions turn the GATT status into an exception or null
 * via getExceptionForStatus and reach the caller's callback through mCallbackExecutor. Control
 * codes go through the MACP characteristic; packets, segments and status values each use their own
 * characteristic.
 */
package com.ua.belrefen.fota;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ua.qualevel.core.BleException;
import com.ua.belrefen.AtlasV2Constants;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaDetailedErrorCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaNextAddressCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaPatchCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaProfileVersionCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaSegmentCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaStateCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaVendorSpecificCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2PacketWriteCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2ResetUploadCallback;
import com.ua.belrefen.fota.spec.AtlasV2FotaCharacteristicSpec;
import com.ua.belrefen.fota.spec.AtlasV2FotaMacpControlCode;
import com.ua.dalnelia.DeviceLog;
import com.ua.dalnelia.DeviceReadSource;
import com.ua.dalnelia.ble.BleConnection;
import com.ua.dalnelia.ble.BleConnectionCallback;
import com.ua.dalnelia.ble.BleFeature;
import com.ua.dalnelia.ble.FeatureNotSupportedException;
import com.ua.dalnelia.ble.action.BleNotificationOperation;
import com.ua.dalnelia.ble.action.BleReadOperation;
import com.ua.dalnelia.ble.action.BleWriteOperation;
import com.ua.dalnelia.ble.exception.BleDeviceCallbackException;
import com.ua.dalnelia.exception.DeviceCallbackException;
import com.ua.alvanex.tags.UaLogTags;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Typed on Void because it has no listener of its own: registerCallback, setCallback and
 * unregisterCallback do nothing, and results travel only through the callback passed to each call.
 */
public class AtlasV2FotaFeature extends BleFeature<Void> {

    private static final String TAG = AtlasV2FotaFeature.class.getSimpleName();
    /**
     * Sent as the one extra byte after the FOTA_ON code, so enableFota writes a two-byte MACP
     * value.
     */
    private static final byte WRITE_TO_IRAM = 0x00;
    /**
     * Timeout handed to every operation built here except the detailed-error read.
     */
    private static final long MACP_TIMEOUT = 30_000;
    /**
     * Used only by readDetailedError, which waits less than the other operations.
     */
    private static final long DETAILED_ERROR_TIMEOUT = 20_000;

    /**
     * Stays empty when the connection has no device; otherwise holds the device name, or the
     * connection address when the name is null or empty.
     */
    private String deviceName = "";

    /**
     * Resolves deviceName once at construction, so a later change of the device's name is not seen
     * by getDeviceName.
     */
    public AtlasV2FotaFeature(@NonNull BluetoothGattService service, @NonNull BleConnection connection, @NonNull Executor callbackExecutor) {
        super(service, connection, callbackExecutor);

        // Falls back to the address, so an unnamed device is identified by its address string.
        if(connection.getDevice() != null) {
            deviceName = connection.getDevice().getName();
            if(deviceName == null || deviceName.isEmpty()) {
                deviceName = connection.getAddress();
            }
        }
    }

    /**
     * Returns null because each operation carries its own BleConnectionCallback instead of a
     * feature-wide one.
     */
    @Override
    public BleConnectionCallback getCallback() {
        return null;
    }

    /**
     * Returns the name resolved in the constructor, or an empty string when the connection had no
     * device.
     */
    public String getDeviceName() { return deviceName; }

    /**
     * Reads the key checksum segment.
     * @param callback Callback called with the checksum data for the key.
     */
    public void readKeyChecksum(AtlasV2FotaSegmentCallback callback) {
        // The label only appears in the failure message built by getExceptionForStatus; the other
        // segment readers below follow the same pattern with their own characteristic.
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_KEY_CHECKSUM.uuid, "Key Checksum", callback);
    }

    /**
     * Reads the signature A segment.
     * @param callback the segment callback that will be called on the response.
     */
    public void readSignatureA(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_A.uuid, "Signature A", callback);
    }

    /**
     * Reads the signature B segment.
     * @param callback the segment callback that will be called on the response.
     */
    public void readSignatureB(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_B.uuid, "Signature B", callback);
    }

    /**
     * Reads the signature C segment.
     * @param callback the segment callback that will be called on the response.
     */
    public void readSignatureC(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_C.uuid, "Signature C", callback);
    }

    /**
     * Reads the signature D segment.
     * @param callback the segment callback that will be called on the response.
     */
    public void readSignatureD(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_D.uuid, "Signature D", callback);
    }

    /**
     * Reads the digest A segment.
     * @param callback the segment callback that will be called on the response.
     */
    public void readDigestA(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_DIGEST_A.uuid, "Digest A", callback);
    }

    /**
     * Reads the digest B segment.
     * @param callback the segment callback that will be called on the response.
     */
    public void readDigestB(AtlasV2FotaSegmentCallback callback) {
        readSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_DIGEST_B.uuid, "Digest B", callback);
    }

    /**
     * Writes the signature A segment.
     * @param data the segment data to write.
     */
    public boolean writeSignatureA(byte[] data, AtlasV2FotaSegmentCallback callback) {
        // The write outcome arrives later through onSegmentWritten; the returned flag is decided
        // before any response, see sendSegment. The other segment writers behave the same way.
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_A.uuid, data, "Signature A", callback);
    }

    /**
     * Writes the signature B segment.
     * @param data the segment data to write.
     */
    public boolean writeSignatureB(byte[] data, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_B.uuid, data, "Signature B", callback);
    }

    /**
     * Writes the signature C segment.
     * @param data the segment data to write.
     */
    public boolean writeSignatureC(byte[] data, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_C.uuid, data, "Signature C", callback);
    }

    /**
     * Writes the signature D segment.
     * @param data the segment data to write.
     */
    public boolean writeSignatureD(byte[] data, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_SIGNATURE_D.uuid, data, "Signature D", callback);
    }

    /**
     * Writes the key checksum segment.
     * @param data the checksum data for the key.
     */
    public boolean writeKeyChecksum(byte[] data, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_KEY_CHECKSUM.uuid, data, "Key Checksum", callback);
    }

    /**
     * Writes the digest A segment.
     * @param data the segment data to write.
     */
    public boolean writeDigestA(byte[] data, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_DIGEST_A.uuid, data, "Digest A", callback);
    }

    /**
     * Writes the digest B segment.
     * @param data the segment data to write.
     */
    public boolean writeDigestB(byte[] data, AtlasV2FotaSegmentCallback callback) {
        return sendSegment(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_DIGEST_B.uuid, data, "Digest B", callback);
    }

    /**
     * Disable Fota.
     */
    public void disableFota(AtlasV2FotaStateCallback callback) {
        // Writes the single FOTA_OFF byte with no extra data; the error and its log line are built
        // in onWrite before the hand-off to the executor.
        sendMacpControlCode(AtlasV2FotaMacpControlCode.FOTA_OFF, null, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristicUUID, byte[] value, int status) {
                Exception err = getExceptionForStatus("Disable Fota", status);
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if(callback != null) {
                            callback.onFotaDisabled(err);
                        }
                    }
                });
            }
        });
    }

    /**
     * Send Fota On command to begin the FOTA process.
     */
    public void enableFota(AtlasV2FotaStateCallback callback) {
        // The payload becomes [FOTA_ON code, 0x00] once sendMacpControlCode prepends the code.
        byte[] writeAddress = new byte[]{WRITE_TO_IRAM};
        sendMacpControlCode(AtlasV2FotaMacpControlCode.FOTA_ON, writeAddress, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristicUUID, byte[] value, int status) {
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Unlike disableFota, the error is built inside the runnable, so its log
                        // line is written on the executor.
                        Exception err = getExceptionForStatus("Enable Fota", status);
                        if(callback != null) {
                            callback.onFotaEnabled(err);
                        }
                    }
                });
            }
        });
    }

    /**
     * A failed status still reaches the callback, together with whatever bytes arrived and the
     * error.
     */
    public void readVersion(AtlasV2FotaProfileVersionCallback callback) {
        final BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_VERSION.uuid);

        if(characteristic != null) {
            BleReadOperation readOperation = BleReadOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID characteristicUUID, final byte[] value, final int status, DeviceReadSource source) {
                    final Exception err = getExceptionForStatus("Read Version", status);

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if(callback != null) {
                                // Each part defaults to -1 when its byte is missing: a one-byte
                                // reply {3} gives major 3 and minor -1, and a null value gives -1
                                // for both, passed alongside any status error.
                                byte major = -1;
                                byte minor = -1;
                                if(value != null) {
                                    if(value.length >= 1) {
                                        major = value[0];
                                    }
                                    if(value.length >= 2) {
                                        minor = value[1];
                                    }
                                }
                                callback.onProfileVersionRead(major, minor, err);
                            }
                        }
                    });
                }
            });

            // Only queues the read; the operation's own callback delivers the result later.
            mConnection.sendBleAction(readOperation);
        }
    }

    /**
     * Read the Detailed Error
     */
    public void readDetailedError(AtlasV2FotaDetailedErrorCallback callback) {
        // Uses the shorter DETAILED_ERROR_TIMEOUT and does not look at the status when data
        // arrives: a non-null value reports its first byte with a null error.
        final BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_DETAILED_ERROR.uuid);

        if(characteristic != null) {
            BleReadOperation readOperation = BleReadOperation.createAction(characteristic, DETAILED_ERROR_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID characteristicUUID, final byte[] value, final int status, DeviceReadSource source) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if(callback != null) {
                                // Only a null value produces an error, reported as code -1 with a
                                // BleException that carries the status in its message.
                                if(value == null) {
                                    BleException err = new BleException("Error on readDetailedError: returned null data. Status: " + status);
                                    callback.onDetailedErrorRead((byte)-1, err);
                                } else {
                                    callback.onDetailedErrorRead(value[0], null);
                                }
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(readOperation);
        }
    }

    /**
     * Reset Upload.
     */
    public void resetUpload(AtlasV2ResetUploadCallback callback) {
        // Writes the lone RESET_UPLOAD byte; the outcome is reported through onUploadReset with
        // null on success.
        sendMacpControlCode(AtlasV2FotaMacpControlCode.RESET_UPLOAD, null, new BleConnectionCallback() {
            @Override
            public void onWrite(UUID characteristicUUID, byte[] value, int status) {
                Exception err = getExceptionForStatus("Reset Upload", status);
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if(callback != null) {
                            callback.onUploadReset(err);
                        }
                    }
                });
            }
        });
    }

    /**
     * Request Patch Info by writing the PATCH_INFO control code followed by
     * the given control code and parameter (little endian).
     *
     * @param controlCode 	the patch info control code.
     * @param fixParam 		the parameter for the control code.
     */
    public void requestPatchInfo(byte controlCode, short fixParam, AtlasV2FotaPatchCallback callback) {

        final BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MACP.uuid);

        if(characteristic != null) {

            // Builds four bytes [PATCH_INFO code, controlCode, fixParam low, fixParam high]; the
            // little-endian order only affects the short, so fixParam 0x0102 is sent as 0x02 then
            // 0x01.
            ByteBuffer buffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
            buffer.put(AtlasV2FotaMacpControlCode.PATCH_INFO.code);
            buffer.put(controlCode);
            buffer.putShort(fixParam);

            // Stored on the same MACP characteristic object that sendMacpControlCode also sets.
            characteristic.setValue(buffer.array());

            BleWriteOperation writeOperation = BleWriteOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onWrite(final UUID characteristicUUID, final byte[] value, final int status) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            DeviceCallbackException err = getExceptionForStatus("Read Patch Info", status);
                            if(callback != null) {
                                // Hands back the value reported by the write callback together
                                // with the status error, leaving any parsing to the caller.
                                callback.onPatchInfoRequested(value, err);
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(writeOperation);
        }
    }

    /**
     * Reads the vendor specific info.
     * @param callback
     */
    public void readVendorSpecificInfo(AtlasV2FotaVendorSpecificCallback callback) {
        // Passes the raw bytes through unparsed with the status error; a failed read still
        // delivers whatever value arrived.
        final BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_VENDOR_SPEC.uuid);

        if(characteristic != null) {
            BleReadOperation readOperation = BleReadOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID characteristicUUID, final byte[] value, final int status, DeviceReadSource source) {

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            DeviceCallbackException err = getExceptionForStatus("Read Vendor Specific info", status);

                            if(callback != null) {
                                callback.onVendorSpecificDataRead(value, err);
                            }
                        }
                    });

                }
            });
            mConnection.sendBleAction(readOperation);
        }
    }

    /**
     * Reports the mode through the same AtlasV2FotaStateCallback type used by enableFota and
     * disableFota.
     */
    public void readFotaMode(AtlasV2FotaStateCallback callback) {
        final BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MODE.uuid);
        if(characteristic != null) {
            BleReadOperation readOperation = BleReadOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID characteristicUUID, final byte[] value, final int status, DeviceReadSource source) {
                    final Exception err = getExceptionForStatus("Read Fota Mode", status);

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if(callback != null) {
                                // Mode defaults to -1 when no data arrives; otherwise it is the
                                // first byte, whatever the status.
                                byte mode = -1;
                                if(value != null) {
                                    mode = value[0];
                                }
                                callback.onFotaModeRead(mode, err);
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(readOperation);
        }
    }

    public void readNextAddress(AtlasV2FotaNextAddressCallback callback) {
        final BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_NEXT_ADDRESS.uuid);
        if(characteristic != null) {
            BleReadOperation readOperation = BleReadOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID characteristicUUID, final byte[] value, final int status, DeviceReadSource source) {
                    // The error is computed before the branch, so the failure path passes a
                    // non-null exception with address 0, while success passes a decoded address
                    // with null.
                    final Exception err = getExceptionForStatus("Read Next Address", status);
                    // Both outcomes are dispatched to the executor. A failure calls back
                    // with address 0.
                    if(status == BluetoothGatt.GATT_SUCCESS) {
                        mCallbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    // Only the success path decodes: the first four bytes are read
                                    // as a little-endian signed int, so 00 10 00 00 gives 4096 and
                                    // any later bytes are ignored.
                                    ByteBuffer buffer = ByteBuffer.wrap(value);
                                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                                    int address = buffer.getInt();
                                    callback.onNextAddressRead(address, err);
                                }
                            }
                        });
                    } else if (callback != null) {
                        mCallbackExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                callback.onNextAddressRead(0, err);
                            }
                        });
                    }
                }
            });

            mConnection.sendBleAction(readOperation);
        }
    }

    public void enableFotaIndicator(AtlasV2FotaStateCallback callback) {
        final BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MACP.uuid);

        if(characteristic != null) {
            // Enabling indications on MACP needs its client configuration descriptor written with
            // ENABLE_INDICATION_VALUE; the notification operation performs that write, with enable
            // set to true.
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(AtlasV2Constants.ATLAS_V2_CHARACTERISTIC_DESCRIPTOR_CONFIG_UUID);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);

            BleNotificationOperation operation = BleNotificationOperation.createAction(characteristic, true, descriptor, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onWrite(UUID characteristicUUID, byte[] value, int status) {
                    final Exception err = getExceptionForStatus("Enable Fota Indicator", status);

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if(callback != null) {
                                callback.onFotaIndicatorEnabled(err);
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(operation);
        }
    }

    /**
     * Defaults to a write without response.
     */
    public void writePacket(int packetNumber, byte[] packetData, AtlasV2PacketWriteCallback callback) {
        writePacket(packetNumber, packetData, false, callback);
    }

    /**
     * Sends one packet framed as a four-byte little-endian packet number followed by packetData,
     * which must be non-null; packet 5 with three data bytes becomes 05 00 00 00 d0 d1 d2.
     */
    public void writePacket(int packetNumber, byte[] packetData, boolean sent_w_response, AtlasV2PacketWriteCallback callback) {
        final BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_PACKET.uuid);

        if(characteristic != null) {

            int capacity = packetData.length + 4;
            ByteBuffer buffer = ByteBuffer.allocate(capacity);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            buffer.putInt(packetNumber);
            buffer.put(packetData);

            // WRITE_TYPE_DEFAULT asks the device for a response and WRITE_TYPE_NO_RESPONSE does
            // not; the type is set on the shared characteristic on every call, so a later call
            // never inherits the previous call's setting.
            if (sent_w_response) {
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            } else {
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            }
			characteristic.setValue(buffer.array());

            BleWriteOperation writeOperation = BleWriteOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onWrite(final UUID characteristicUUID, final byte[] value, final int status) {
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // A failed status goes to onPacketFailed with the raw status and
                            // no exception.
                            if(status == BluetoothGatt.GATT_SUCCESS) {
                                if(callback != null) {
                                    callback.onPacketWritten(value);
                                }
                            } else {
                                if(callback != null) {
                                    callback.onPacketFailed(status, value);
                                }
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(writeOperation);
        }
    }

    /**
     * Converts FeatureNotSupportedException and NullPointerException from the base lookup into a
     * logged null, which every caller in this class checks before building an operation.
     */
    @Override
    public BluetoothGattCharacteristic getCharacteristic(UUID uuid) {
        BluetoothGattCharacteristic characteristic = null;
        try {
            characteristic = super.getCharacteristic(uuid);
        } catch (FeatureNotSupportedException e) {
            DeviceLog.error("UnsupportedFeature", e);
        } catch (NullPointerException e) {
            DeviceLog.error("Null Pointer", e);
        }

        return characteristic;
    }

    // ------------------------------------------------------------
    // Helper Methods
    // ------------------------------------------------------------

    private void sendMacpControlCode(AtlasV2FotaMacpControlCode code, byte[] extraData, BleConnectionCallback callback) {
        // Builds [code] or [code, extraData...]; enableFota's extra byte makes two bytes, while
        // the null-data commands write one.
        BluetoothGattCharacteristic characteristic = getCharacteristic(AtlasV2FotaCharacteristicSpec.ATLAS_V2_FOTA_MACP.uuid);
        if(characteristic != null) {

            int length;

            if(extraData == null) {
                length = 1;
            } else {
                length = 1 + extraData.length;
            }

            ByteBuffer buffer = ByteBuffer.allocate(length);
            buffer.put(code.code);

            // An empty extraData array gives length 1, so nothing is appended, matching the null
            // case.
            if(length > 1) {
                buffer.put(extraData);
            }
            characteristic.setValue(buffer.array());

            // The caller's callback is used as is, so each caller converts the status itself.
            BleWriteOperation writeOperation = BleWriteOperation.createAction(characteristic, MACP_TIMEOUT, callback);
            mConnection.sendBleAction(writeOperation);
        }
    }

    private boolean sendSegment(UUID uuid, byte[] data, final String segmentName, final AtlasV2FotaSegmentCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(uuid);
        boolean result = false;

        if(characteristic != null) {
            // The data is written as given, with no framing or length check.
            characteristic.setValue(data);
            BleWriteOperation writeOperation = BleWriteOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onWrite(final UUID characteristicUUID, final byte[] value, final int status) {
                    final Exception err = getExceptionForStatus("Send Segment " + segmentName, status);
                    // Logged on every completion, failed or not; a failure is also logged by
                    // getExceptionForStatus.
                    DeviceLog.info("%s written", segmentName);
                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if(callback != null) {
                                callback.onSegmentWritten(characteristicUUID, value, err);
                            }
                        }
                    });

                }
            });

            // The result is false only when the characteristic is missing; otherwise it is
            // whatever sendBleAction returns.
            result = mConnection.sendBleAction(writeOperation);
        }
        return result;
    }

    /**
     * Public so a segment can be read by UUID directly; the callback receives the characteristic
     * UUID, letting one callback tell segments apart.
     */
    public void readSegment(UUID uuid, final String segmentName, final AtlasV2FotaSegmentCallback callback) {
        BluetoothGattCharacteristic characteristic = getCharacteristic(uuid);

        if(characteristic != null) {
            BleReadOperation readOperation = BleReadOperation.createAction(characteristic, MACP_TIMEOUT, new BleConnectionCallback() {
                @Override
                public void onRead(final UUID characteristicUUID, final byte[] value, final int status, DeviceReadSource source) {
                    final Exception err = getExceptionForStatus("Read Segment " + segmentName, status);

                    mCallbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if(callback != null) {
                                callback.onSegmentRead(characteristicUUID, value, err);
                            }
                        }
                    });
                }
            });

            mConnection.sendBleAction(readOperation);
        }
    }

    /**
     * Returns null for GATT_SUCCESS; any other status is logged and wrapped with its message and
     * code, so reason Reset Upload with status 5 gives the message Reset Upload failed with status
     * 5.
     */
    DeviceCallbackException getExceptionForStatus(String reason, int status) {
        if(status == BluetoothGatt.GATT_SUCCESS) {
            return null;
        }
        String errorMsg = reason + " failed with status " + String.valueOf(status);
        DeviceLog.error(Arrays.asList(UaLogTags.BLUETOOTH, UaLogTags.BELREFEN), TAG, errorMsg);
        return new BleDeviceCallbackException(errorMsg, status);
    }

    @Override
    public void registerCallback(@NonNull Void callback) { }

    @Deprecated
    @Override
    public void setCallback(@Nullable Void callback) { }

    @Override
    public void unregisterCallback() { }
}
