/*
 * Builds and parses TI update packets: a 2-byte little-endian block number followed by up to 16
 * firmware bytes, 18 bytes in all. Firmware bytes come from a static running index shared by every
 * caller, which is reset when block 0 is built, so packets must be built in block order starting
 * from 0.
 */
package com.ua.dalnelia.ble.feature.fota.ti;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TiFotaUtil {


    /**
     * Offset of the next firmware byte to copy; it is static, so it is shared across all callers
     * and instances.
     */
    private static int firmwarePacketIndex = 0;
    /**
     * The length of the packet that represents each block number in bytes
     */
    public static final int NUM_OF_BLOCK_BYTES_PER_PACKET = 2;

    /**
     * The length of the packet that represents each bytes of firmware.
     */
    public static final int NUM_OF_FIRMWARE_BYTES_PER_PACKET = 16;

    /**
     * The length of the packet that represents each block of per packet
     */
    public static final int NUM_OF_TOTAL_BYTES_PER_PACKET = NUM_OF_BLOCK_BYTES_PER_PACKET +
                                                                                NUM_OF_FIRMWARE_BYTES_PER_PACKET;

    /**
     * Logging tag
     */
    public static final String TAG = TiFotaUtil.class.getSimpleName();

    /**
     * For example, block 18 gives {0x12, 0x00}.
     */
    public static byte[] getBlockNumberBytes(short blockNumber) {
        ByteBuffer b = ByteBuffer.allocate(NUM_OF_BLOCK_BYTES_PER_PACKET);
        b.order(ByteOrder.LITTLE_ENDIAN);
        b.putShort(blockNumber);
        return b.array();
    }

    /**
     * Reads little-endian shorts until the buffer is exhausted and returns the last one; a 2-byte
     * payload yields its only value, and an empty array yields 0.
     */
    public static short getBlockNumberFromBytes(byte[] header) {
        short value = 0;
        ByteBuffer buffer = ByteBuffer.wrap(header);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            value = buffer.getShort();
        }
        return value;
    }

    /**
     * The end test uses the block number while the byte read uses the shared index, so the two
     * agree only while blocks are built in sequence. For 40-byte firmware, block 2 copies bytes 32
     * to 39 into positions 2 to 9. Offset 40 then ends the loop, and the rest stays zero.
     */
    public static byte[] getFirmwareUpdatePacket(int currentBlockNumber, byte[] firmware, byte[] firmwareHeader) {

        String data = "";

        byte[] bytes = new byte[NUM_OF_TOTAL_BYTES_PER_PACKET];
        int bytesPastHeader = 0;

        if (currentBlockNumber == 0) {
            setFirmwarePacketIndex(0);
        }

        for (int i = 0; i < NUM_OF_TOTAL_BYTES_PER_PACKET; i++) {
            if (i < NUM_OF_BLOCK_BYTES_PER_PACKET) {
                bytes[i] = firmwareHeader[i];
            } else {
                if (TiFotaUtil.isAtEndOfFirmware(firmware.length, currentBlockNumber, i)) {
                    return bytes;
                } else {
                    bytesPastHeader = firmwarePacketIndex;
                    bytes[i] = firmware[bytesPastHeader];
                    firmwarePacketIndex++;
                }
            }
            data += String.format("%02X", bytes[i]);
        }

        return bytes;
    }


    public static int getNumberOfPackets(byte[] firmware) {
        if (firmware == null) {
            return 0;
        } else {
            return getNumberOfPackets(firmware.length);
        }
    }

    /**
     * For example, 40 bytes gives 2 full packets plus 1 partial, 3 in all.
     */
    public static int getNumberOfPackets(int sizeOfFirmware) {
        //Doesn't include the last packet
        int numOfPackets = sizeOfFirmware / NUM_OF_FIRMWARE_BYTES_PER_PACKET;

        //If there is a non-full packet at the end, add one
        if (sizeOfFirmware % NUM_OF_FIRMWARE_BYTES_PER_PACKET != 0) {
            numOfPackets++;
        }

        return numOfPackets;
    }

    /**
     * True only for nonzero multiples of the burst size: with bursts of 18, blocks 18 and 36
     * qualify, but 0 and 20 do not.
     */
    public static boolean ifShouldContinueUpdating(int numberOfPacketsPerBlock, short blockNumber) {
        return (blockNumber % numberOfPacketsPerBlock == 0) && blockNumber != 0;
    }

    /**
     * Compares the length with the firmware offset that position bytesPastHeader would read: block
     * times 16, plus the position, minus the 2 header bytes.
     */
    public static boolean isAtEndOfFirmware(int lengthOfFirmware, int blockNumber, int bytesPastHeader) {
        return lengthOfFirmware <= (blockNumber * NUM_OF_FIRMWARE_BYTES_PER_PACKET + bytesPastHeader - NUM_OF_BLOCK_BYTES_PER_PACKET);

    }

    public static void setFirmwarePacketIndex(int firmwarePacketIndex) {
        TiFotaUtil.firmwarePacketIndex = firmwarePacketIndex;
    }

}
