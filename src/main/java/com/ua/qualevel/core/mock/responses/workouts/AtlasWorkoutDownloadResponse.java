/*
 * Streams a mock workout as notifications after the client writes to the download characteristic.
 * execute acknowledges the write, then starts a timer that fires every PACKET_DELAY and calls a
 * fresh PacketSendCallback on each tick: the first tick sends a 20-byte header, and each later
 * tick sends one numbered data packet. The callback stops the timer through getTimerOf once its
 * buffer is empty. Notification toggles and descriptor writes are echoed back with status 0.
 */
package com.ua.qualevel.core.mock.responses.workouts;

import android.bluetooth.BluetoothGattDescriptor;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.ua.qualevel.core.mock.MockWorkout;
import com.ua.qualevel.core.util.AtlasBleSpecUtil;
import com.ua.qualevel.core.util.TimedEventCallback;
import com.ua.qualevel.core.util.TimedEventController;
import com.ua.dalnelia.ble.GattWrapperCallback;
import com.ua.dalnelia.ble.mock.GattResponse;
import com.ua.dalnelia.ble.mock.GattResponseParameters;
import com.ua.dalnelia.ble.mock.GattResponseType;
import com.ua.dalnelia.ble.mock.MockGattWrapper;
import com.ua.dalnelia.mock.CommunicationLayer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * Mock response for the workout download. After a characteristic write it sends the mock
 * workout in timed packets through
 * {@link GattWrapperCallback#onCharacteristicChanged}.
 */
public class AtlasWorkoutDownloadResponse extends GattResponse
{

    /**
     * A new instance is made for each characteristic write, so every download restarts with packet
     * number 0 and the header unsent.
     */
    public class PacketSendCallback implements TimedEventCallback
    {
        private UUID uuid;
        private short packetNum;
        private GattWrapperCallback callback;
        private boolean headerSent;
        private ByteBuffer dataBuffer;

        public PacketSendCallback(UUID uuid, GattWrapperCallback callback, ByteBuffer dataBuffer)
        {
            this.uuid = uuid;
            this.callback = callback;
            this.dataBuffer = dataBuffer;
            packetNum = 0;
        }

        /**
         * Sends the first small header byte array which indicates the total size of the
         * workout being downloaded.
         */
        private void sendHeader(){


            // Header layout is 2 bytes of packet number, 1 byte of type, 2 bytes of size and at
            // most 15 data bytes, 20 bytes in all; with fewer data bytes the array is still 20
            // long and the tail stays zero.
            ByteBuffer b = ByteBuffer.allocate(20);
            b.order(ByteOrder.LITTLE_ENDIAN);
            b.putShort(packetNum);

            // type is workout
            b.put((byte)WORKOUT_FILE_TYPE);

            // increment the packet number
            packetNum++;
            // Narrowed to a short, so only the low 16 bits of getDataSize are sent.
            short dataSize = (short)mockWorkout.getDataSize();
            b.putShort(dataSize); // data size


            byte[] data;
            // Example: a 40-byte workout puts 15 bytes here; a 9-byte one puts all 9, leaving 6
            // zero bytes at the end of the header.
            if(dataSize >= 15) {
                // data
                data = new byte[15];
                mockWorkout.getDataBuffer().get(data);
            }
            else{
                // data
                data = new byte[dataSize];
                mockWorkout.getDataBuffer().get(data);
            }

            b.put(data);

            callback.onCharacteristicChanged(uuid, b.array());
            headerSent = true;

        }

        /**
         * One packet per tick; the header takes the first tick, so data packets start on the
         * second.
         */
        @Override
        public void timerEventTriggered() {

            // send the header first
            if (!headerSent){
                sendHeader();
                return;
            }

            // Example: with 40 bytes remaining, ticks send 18, 18 and then 4 bytes, as packets of
            // 20, 20 and 6 bytes including the 2-byte number.
            int size = MAX_PAYLOAD_BYTES;
            if(dataBuffer.remaining() <= MAX_PAYLOAD_BYTES)
            {
                size = dataBuffer.remaining();
            }

            // add 2 for the overhead packet header
            ByteBuffer b = ByteBuffer.allocate(size + 2);
            b.order(ByteOrder.LITTLE_ENDIAN);

            // add the header
            b.putShort(packetNum);

            // increment the packet number
            packetNum++;

            // move the data
            int numberOfBytes = MAX_PAYLOAD_BYTES;
            for(int i=0; i< numberOfBytes; i++)
            {
                if(dataBuffer.hasRemaining()) // handle in case payload is less than max packet size
                    b.put(dataBuffer.get());
                else break;
            }

            // Stopping and rewinding happen before the last packet is delivered, so that packet
            // still goes out, and the buffer position is back at 0 for a later download.
            if (!dataBuffer.hasRemaining())
            {
                getTimerOf(AtlasWorkoutDownloadResponse.this).stopTimer();
                dataBuffer.rewind();
            }

            callback.onCharacteristicChanged(uuid, b.array());
        }
    }

    // FINAL STATIC
    private static final long PACKET_DELAY = 30;
    private static final int WORKOUT_FILE_TYPE = 2;
    /**
     * With the 2-byte number, a full data packet is 20 bytes, the same size as the header.
     */
    private static final int MAX_PAYLOAD_BYTES = 18;

    // MUTABLE
    private MockWorkout mockWorkout;
    private TimedEventController timer;

    /**
     * Constructor
     */
    public AtlasWorkoutDownloadResponse(MockWorkout mockWorkout)
    {
        super();
        this.mockWorkout = mockWorkout;
    }

    /**
     * GETTER
     * @param workoutDownloadResponse -> get the workout for the response
     * @return the mock workout of the response
     */
    public static MockWorkout getMockWorkout(AtlasWorkoutDownloadResponse workoutDownloadResponse) {
        return workoutDownloadResponse.mockWorkout;
    }

    /**
     * Creates the controller only when none is set, so one injected with setTimer beforehand is
     * used instead.
     */
    @NonNull
    private TimedEventController getTimer()
    {
        if (timer == null) {
            timer = new TimedEventController();
        }
        return timer;
    }

    /**
     * GETTER
     * @param response -> from which you need the timer
     * @return the timer of the response, created if needed
     */
    public static TimedEventController getTimerOf(AtlasWorkoutDownloadResponse response) {
        return response.getTimer();
    }

    @Override
    public Boolean getCallResponse(GattResponseType gattResponseType) {
        return true;
    }

    @Override
    public void execute(@NonNull CommunicationLayer communicationLayer, @NonNull GattResponseParameters mockResponseParameters) {
        if (communicationLayer instanceof MockGattWrapper)
        {
            GattWrapperCallback callback = mockResponseParameters.getGattWrapperCallback();
            GattResponseType type = mockResponseParameters.getType();

            switch(type){
                case NOTIFY:
                    byte[] data;
                    // NOTIFY is answered as a characteristic write carrying the standard enable or
                    // disable descriptor value.
                    if (mockResponseParameters.isNotificationsEnabled()){
                        data = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
                    }
                    else{
                        data = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
                    }
                    callback.onCharacteristicWrite(mockResponseParameters.getCharacteristicUuid(), data, 0);
                    break;
                case WRITE_CHARACTERISTIC:
                    callback.onCharacteristicWrite(mockResponseParameters.getCharacteristicUuid(), mockResponseParameters.getData(), 0);
                    // Packets go out on this generated characteristic UUID, not on the one that
                    // was written.
                    UUID uuid = AtlasBleSpecUtil.generateUuid(16389);
                    getTimer().startTimer(PACKET_DELAY, new PacketSendCallback(uuid,
                            callback, mockWorkout.getDataBuffer()));
                    break;
                case WRITE_DESCRIPTOR:
                    callback.onDescriptorWrite(mockResponseParameters.getCharacteristicUuid(),
                            mockResponseParameters.getDescriptorUuid(),
                            mockResponseParameters.getData(),
                            0);
                    break;
            }
        }
    }

    @VisibleForTesting
    public void setTimer(TimedEventController timer) {
        // Replaces the controller that execute starts and the packet callback stops.
        this.timer = timer;
    }
}
