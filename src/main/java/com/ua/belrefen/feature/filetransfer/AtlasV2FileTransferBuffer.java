package com.ua.belrefen.feature.filetransfer;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Puts a file back together from the packets an Atlas V2 device sends on its file notification
 * characteristic. All numbers are little endian:
 * <ul>
 * <li>header, packet 0: packet number (2 bytes), file type (1), file size (2), then the first
 * bytes of the file;</li>
 * <li>every later packet: packet number (2 bytes), then the next bytes of the file.</li>
 * </ul>
 * Packet numbers must follow each other without gaps.
 */
public class AtlasV2FileTransferBuffer {

    public enum State {
        WAITING_FOR_HEADER,
        RECEIVING,
        COMPLETE,
        ERROR
    }

    private static final int PACKET_NUMBER_SIZE = 2;
    private static final int HEADER_SIZE = PACKET_NUMBER_SIZE + 1 + 2;

    private final ByteArrayOutputStream data = new ByteArrayOutputStream();
    private State state = State.WAITING_FOR_HEADER;
    private int expectedSize;
    private int nextPacketNumber;
    private int fileType = -1;
    private String errorMessage;

    /**
     * Drops whatever was received and waits for a new header.
     */
    public synchronized void reset() {
        data.reset();
        state = State.WAITING_FOR_HEADER;
        expectedSize = 0;
        nextPacketNumber = 0;
        fileType = -1;
        errorMessage = null;
    }

    /**
     * Adds one packet. Once the buffer is COMPLETE or in ERROR, further packets are ignored until
     * {@link #reset()}.
     *
     * @return the state after the packet
     */
    public synchronized State addPacket(byte[] packet) {
        if (state == State.COMPLETE || state == State.ERROR) {
            return state;
        }
        if (packet == null || packet.length < PACKET_NUMBER_SIZE) {
            return fail("packet too short");
        }

        final ByteBuffer buffer = ByteBuffer.wrap(packet).order(ByteOrder.LITTLE_ENDIAN);
        final int packetNumber = buffer.getShort() & 0xFFFF;
        if (packetNumber != nextPacketNumber) {
            return fail("expected packet " + nextPacketNumber + " but got " + packetNumber);
        }
        nextPacketNumber = (nextPacketNumber + 1) & 0xFFFF;

        if (state == State.WAITING_FOR_HEADER) {
            if (packet.length < HEADER_SIZE) {
                return fail("header too short");
            }
            fileType = buffer.get() & 0xFF;
            expectedSize = buffer.getShort() & 0xFFFF;
            state = State.RECEIVING;
        }

        // Bytes past the announced size are padding and are dropped.
        final int wanted = expectedSize - data.size();
        final int count = Math.min(buffer.remaining(), wanted);
        data.write(packet, buffer.position(), count);

        if (data.size() >= expectedSize) {
            state = State.COMPLETE;
        }
        return state;
    }

    public synchronized State getState() {
        return state;
    }

    /**
     * @return the file type byte of the header, or -1 before the header
     */
    public synchronized int getFileType() {
        return fileType;
    }

    /**
     * @return a copy of the bytes received so far; the whole file once COMPLETE
     */
    public synchronized byte[] getData() {
        return data.toByteArray();
    }

    /**
     * @return why the buffer went to ERROR, or null
     */
    public synchronized String getErrorMessage() {
        return errorMessage;
    }

    private State fail(String message) {
        errorMessage = message;
        state = State.ERROR;
        return state;
    }
}
