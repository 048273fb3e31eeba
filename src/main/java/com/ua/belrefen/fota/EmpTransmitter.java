/*
 * Sends an EMP to a device through the Atlas V2 FOTA feature in two phases. transmit writes the
 * signature's key checksum, and each onSegmentWritten callback starts the next segment in a fixed
 * chain: digest A, digest B, signatures A to D, then transferData. transferData cuts each
 * container's data into packets of at most 16 bytes and writes them through a timer. A packet is
 * scheduled only from the previous packet's onPacketWritten, and every second packet waits an
 * extra delay. A packet failure reads the device's detailed error, where one code counts as
 * success, and cancel sets a flag under cancelLock that each step checks before going on.
 */
package com.ua.belrefen.fota;

import androidx.annotation.NonNull;

import com.ua.belrefen.fota.callbacks.AtlasV2FotaDetailedErrorCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2FotaSegmentCallback;
import com.ua.belrefen.fota.callbacks.AtlasV2PacketWriteCallback;
import com.ua.belrefen.fota.spec.AtlasV2FotaCharacteristicSpec;
import com.ua.dalnelia.DeviceLog;
import com.ua.alvanex.tags.UaLogTags;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Control piece of the Atlas V2 FOTA Feature, this class is responsible for transmitting the EMP
 * over to the device.
 */

public class EmpTransmitter implements AtlasV2FotaSegmentCallback {

    private static final String TAG = EmpTransmitter.class.getSimpleName();
    private static final String TRANSMISSION_STRING = "Patch %s, being transmitted to device %s";

    /* FW_EMP_ALREADY_ON_POD_CODE is the error code a device reports when the emp it is being
       given is already on it. This is treated as a successful transmission. */
    private static final int FW_EMP_ALREADY_ON_POD_CODE = 27;

    /* PACKET_BURST_DELAY is the number of milliseconds between the burst of writes for emp packets. */
    private static final int PACKET_BURST_DELAY = 10;

    /* FW_BURST_SIZE denotes how many packets are sent per burst with a set delay. */
    private static final int FW_BURST_SIZE = 2;

    /**
     * Guards cancelled, emp and signature, which cancel changes on the caller's thread while write
     * callbacks read them on other threads.
     */
    private final Object cancelLock = new Object();

    private Emp emp;
    private boolean cancelled;
    private ByteBuffer dataBuffer;
    private Container[] containers;
    /**
     * Index into containers of the container whose data is in dataBuffer; transferData resets it
     * to 0 and only writeNextPacket advances it.
     */
    private int containerIndex = 0;
    /**
     * Counts successful segment and packet writes over the whole transmission and is reported
     * through onMarkProgress; it is never reset, so a reused instance keeps counting up.
     */
    private int callsMade = 0;
    private SignatureContainer signature;
    private AtlasV2FotaFeature fotaFeature;
    private EmpTransmitterCallback callback;
    private Executor callbackExecutor;
    private ScheduledExecutorService timer;
    /**
     * Counts the packets scheduled through getPacketDelay, which decides which writes get the
     * burst delay.
     */
    private int writeCounter = 0;

    public EmpTransmitter(@NonNull AtlasV2FotaFeature fotaFeature,
                          @NonNull EmpTransmitterCallback callback,
                          @NonNull Executor callbackExecutor) {

        // Collects the message for each null argument so that one exception names them all.
        StringBuilder inputErrorMessage = new StringBuilder();
        if (null == fotaFeature) {
            inputErrorMessage.append("Fota Feature is Null");
        }

        if (null == callback) {
            inputErrorMessage.append("Callback is Null");
        }

        if (null == callbackExecutor) {
            inputErrorMessage.append("Callback Executor is Null");
        }
        if (inputErrorMessage.length() > 0) {
            throw new IllegalArgumentException("Fota Feature, Callback, and Executor must all be" +
                    "non null. " + inputErrorMessage.toString());
        }
        this.fotaFeature = fotaFeature;
        this.callback = callback;
        this.callbackExecutor = callbackExecutor;
    }

    private boolean isCancelled() {
        synchronized (cancelLock) {
            return cancelled;
        }
    }

    /**
     * Cuts the current buffer into packets of at most 16 bytes, the last carrying the remainder.
     * For example, 40 bytes go out as 16, 16 and 8, and only the 8-byte packet is flagged as last.
     * An empty buffer moves on to the next container; after the last container it reports
     * completion at once, on the calling thread rather than through callbackExecutor.
     */
    private void writeNextPacket() {
        int bytesLeft = dataBuffer.remaining();
        // The position before this packet is read, which is the packet's byte offset within the
        // current container.
        int offset = dataBuffer.position();
        if (bytesLeft > 16) {
            byte[] data = new byte[16];
            writePacket(offset, data, false);
        } else if (bytesLeft > 0) {
            byte[] lastPacketOfData = new byte[bytesLeft];
            writePacket(offset, lastPacketOfData, true);
        } else if (containerIndex < containers.length - 1) {
            // The pre-increment moves to the next container before reading it, and the recursion
            // passes over empty containers until one has data or none remain.
            setUpDataBuffer(containers[++containerIndex].getData());
            writeNextPacket();
        } else {
            // Successfully and fully written to device
            if (null != callback) {
                callback.onEmpTransmitted();
            }
        }
    }

    private void writePacket(final int offset, final byte[] dataPacket,
                             final boolean isLastPacketOfData) {
        // A cancelled transmission stops here before any buffer bytes are consumed, so no further
        // packet is scheduled.
        if (isCancelled()) {
            return;
        }

        // Fills the packet and advances the buffer position by its length, so the next call reads
        // the bytes that follow.
        dataBuffer.get(dataPacket);
        int timeDelay = getPacketDelay();
        // The write runs later on the timer thread, and its callback continues the chain.
        getTimer().schedule(getWritePacketRunnable(offset, dataPacket, isLastPacketOfData),
                timeDelay, TimeUnit.MILLISECONDS);

    }

    public void cancel() {
        synchronized (cancelLock) {
            // Set together under the lock, so a callback that checks cancelled and copies these
            // fields in one synchronized block sees either all of the old state or all of the new
            // state.
            cancelled = true;
            emp = null;
            signature = null;
        }

        // The cancelled notice goes through callbackExecutor, unlike the completion that
        // writeNextPacket reports on its own thread.
        callbackExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (null != callback) {
                    callback.onTransmitCancelled();
                }
            }
        });
    }

    /**
     * Returns 10 ms on every second call and 0 otherwise: calls 1, 2, 3 and 4 give 0, 10, 0 and
     * 10, so packets go out in pairs and the second packet of each pair waits.
     */
    int getPacketDelay() {
        writeCounter++;
        if (writeCounter % FW_BURST_SIZE == 0) {
            return PACKET_BURST_DELAY;
        }
        return 0;
    }

    /**
     * Lazily creates a one-thread scheduler unless setTimer has already supplied one; the timer is
     * not shut down anywhere here.
     */
    public ScheduledExecutorService getTimer() {
        if (null == timer) {
            timer = new ScheduledThreadPoolExecutor(1);
        }
        return timer;
    }

    @Override
    public void onSegmentRead(UUID uuid, byte[] packet, Exception error) {
    }

    @Override
    public void onSegmentWritten(UUID uuid, byte[] packet, Exception error) {
        // Copied under the lock so that a concurrent cancel, which clears the field, cannot change
        // it between the cancelled check and its use below.
        SignatureContainer signature;
        synchronized (cancelLock) {
            if (cancelled) {
                return;
            }
            signature = this.signature;
        }

        if (null == error) {
            AtlasV2FotaCharacteristicSpec spec = AtlasV2FotaCharacteristicSpec
                    .getCharacteristicFromUuid(uuid);

            // Read once into a local so that a concurrent clearCallback cannot turn the field null
            // between the check and the call.
            EmpTransmitterCallback currentCallback = callback;
            if (null != currentCallback) {
                currentCallback.onMarkProgress(++callsMade);
            }

            // Each case writes the next segment with this as its callback, so the segments go out
            // strictly one after another, each started by the previous one's completion.
            switch (spec) {
                case ATLAS_V2_FOTA_KEY_CHECKSUM:

                    fotaFeature.writeDigestA(signature.getDigest0(), this);

                    break;
                case ATLAS_V2_FOTA_DIGEST_A:

                    fotaFeature.writeDigestB(signature.getDigest1(), this);

                    break;
                case ATLAS_V2_FOTA_DIGEST_B:

                    fotaFeature.writeSignatureA(signature.getSignature0(), this);

                    break;
                case ATLAS_V2_FOTA_SIGNATURE_A:

                    fotaFeature.writeSignatureB(signature.getSignature1(), this);

                    break;
                case ATLAS_V2_FOTA_SIGNATURE_B:

                    fotaFeature.writeSignatureC(signature.getSignature2(), this);

                    break;
                case ATLAS_V2_FOTA_SIGNATURE_C:

                    fotaFeature.writeSignatureD(signature.getSignature3(), this);

                    break;
                case ATLAS_V2_FOTA_SIGNATURE_D:
                    // Signature fully written, start transferring the patch data
                    transferData();
                    break;
                // Only logs: no further write and no callback follow, so the transmission goes no
                // further.
                default:
                    DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE,
                            UaLogTags.BLUETOOTH), TAG, "Unexpected Segment written");
                    break;
            }
        } else {
            DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE, UaLogTags.BLUETOOTH),
                    TAG, error, "Error Writing Segment");
            EmpTransmitterCallback currentCallback = callback;
            if (null != currentCallback) {
                // Segment failures report a generic communication error, without reading the
                // detailed error as packet failures do.
                currentCallback.onTransmitError((byte)AtlasV2FotaErrorCode.
                        COMMUNICATION_ERROR.errorCode);
            }

        }
    }

    /**
     * Reads emp under the lock and starts at container 0; with zero containers nothing is written
     * and no callback fires.
     */
    void transferData() {
        Emp currentEmp;
        synchronized (cancelLock) {
            if (cancelled) {
                return;
            }
            currentEmp = emp;
        }
        containers = currentEmp.getContainers();
        containerIndex = 0;
        if (containers.length > 0) {
            setUpDataBuffer(containers[0].getData());
            writeNextPacket();
        }
    }

    /**
     * Stores emp and signature and writes the key checksum; every later step runs from
     * onSegmentWritten. It does not reset cancelled, callsMade or writeCounter.
     */
    public void transmit(@NonNull Emp emp) {

        if (null == emp) {
            throw new IllegalArgumentException("EMP cannot be null");
        }

        this.emp = emp;
        DeviceLog.info(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE), TAG,
                String.format(TRANSMISSION_STRING, emp.getFilename(),
                        fotaFeature.getDeviceName()));

        signature = emp.getSignature();
        DeviceLog.info(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE), TAG,
                "Transmitting Signature Container: \n");
        DeviceLog.info(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE), TAG,
                signature.toString());
        // Starts the signature chain; the result arrives in onSegmentWritten as
        // ATLAS_V2_FOTA_KEY_CHECKSUM.
        fotaFeature.writeKeyChecksum(signature.getKeyChecksum(), this);
    }

    private Runnable getWritePacketRunnable(final int offset, final byte[] dataPacket,
                                            final boolean isLastPacketOfData) {
        // Captures the offset and packet so that the delayed write sends exactly the bytes read
        // when it was scheduled.
        return new Runnable() {
            @Override
            public void run() {
                fotaFeature.writePacket(offset, dataPacket, isLastPacketOfData,
                        new AtlasV2PacketWriteCallback() {
                            @Override
                            public void onPacketFailed(int errorCode, byte[] data) {
                                DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE,
                                        UaLogTags.BLUETOOTH), TAG, "Packet Write Failed Error: "
                                        + errorCode);
                                // After a cancel the failure is only logged, and no error read or
                                // callback follows.
                                if (!isCancelled()) {
                                    readDetailedError();
                                }
                            }

                            @Override
                            public void onPacketWritten(byte[] packet) {
                                if (isCancelled()) {
                                    return;
                                }

                                EmpTransmitterCallback currentCallback = callback;
                                if (null != currentCallback) {
                                    currentCallback.onMarkProgress(++callsMade);
                                }
                                // The first four bytes of the echoed packet are read little-endian
                                // as its offset, which is used only for the debug log.
                                ByteBuffer byteBuffer = ByteBuffer.wrap(packet);
                                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                int packetOffset = byteBuffer.getInt();

                                DeviceLog.debug(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE,
                                        UaLogTags.BLUETOOTH), TAG,
                                        "Packet Written offset: " + packetOffset);
                                // Only a successful write triggers the next packet.
                                writeNextPacket();
                            }
                        });
            }
        };
    }

    /**
     * Only code 27, which the device reports when it already holds this EMP, counts as success.
     */
    private boolean isErrorCodeAcceptable(int errorCode) {
        return errorCode == FW_EMP_ALREADY_ON_POD_CODE;
    }

    /**
     * Asks the device for its detailed error after a packet failure and reports onEmpTransmitted
     * or onTransmitError through callbackExecutor; a read exception is only logged, and
     * detailedError is still checked.
     */
    private void readDetailedError() {
        fotaFeature.readDetailedError(new AtlasV2FotaDetailedErrorCallback() {
            @Override
            public void onDetailedErrorRead(final byte detailedError, Exception e) {
                DeviceLog.debug(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE,
                        UaLogTags.BLUETOOTH), TAG, "Detailed Error Read: " + detailedError);

                if (null != e) {
                    DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE,
                            UaLogTags.BLUETOOTH), TAG, e.getMessage());
                }

                if (isErrorCodeAcceptable(detailedError)) {
                    //trigger success
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onEmpTransmitted();
                            }
                        }
                    });
                } else {
                    //Trigger error state
                    callbackExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (null != callback) {
                                callback.onTransmitError(detailedError);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * A wrapped buffer starts at position 0, so packet offsets restart at 0 for each container.
     */
    private void setUpDataBuffer(byte[] data) {
        dataBuffer = ByteBuffer.wrap(data);
    }

    /**
     * CANNOT be used to send any more updates. Cancel is considered preferred.
     */
    public void clearCallback() {
        // Later events are dropped, since each place that notifies first checks callback for null;
        // cancel still works but notifies no one.
        callback = null;
    }

    /**
     * Replaces the scheduler for packet writes; any packet scheduled afterwards uses it, since
     * getTimer creates one only when none is set.
     */
    public void setTimer(ScheduledExecutorService timer) {
        this.timer = timer;
    }

    /**
     * Callback interface for the EMP transmitter.
     */
    public interface EmpTransmitterCallback {
        /**
         * Indicates that the EMP has been completely transmitted to the device.
         */
        void onEmpTransmitted();

        /**
         * Indicates the current EMP transmission progress.
         *
         * @param progress the current progress number
         */
        void onMarkProgress(int progress);

        /**
         * Indicates that the EMP transmission has failed.
         *
         * @param errorCode the error code
         */
        void onTransmitError(byte errorCode);

        /**
         * Indicates that the EMP transmission has been cancelled.
         */
        void onTransmitCancelled();
    }
}
