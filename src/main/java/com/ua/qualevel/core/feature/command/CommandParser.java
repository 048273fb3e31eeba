/*
 * Converts between raw packets of the simple command characteristic and Response objects, and
 * names the command ids. CommandFeature writes buildCommand's output and reads notifications with
 * parseResponse, while buildResponse produces the answer format that parseResponse reads.
 */
package com.ua.qualevel.core.feature.command;

import java.util.Arrays;

/**
 * Builds and reads the packets of the Atlas simple command characteristic.
 * <p>
 * A command is {@code [command id][payload...]}. The shoe answers with a notification
 * {@code [command id | 0x80][status][payload...]}; status 0 is success. Multi-byte values are
 * little-endian.
 */
public class CommandParser {

    /**
     * The flag occupies the top bit of the id byte, so only ids 0x00 to 0x7F survive a round trip.
     */
    public static final int RESPONSE_FLAG = 0x80;
    public static final int STATUS_SUCCESS = 0;

    public static final int GET_DATE_TIME = 0x01;
    public static final int SET_DATE_TIME = 0x02;
    public static final int SET_USER_CONFIGURED = 0x03;
    public static final int GET_STEPS_SINCE = 0x04;
    public static final int GET_DEVICE_STATS = 0x05;
    public static final int GET_ADVERTISING_DATA = 0x06;
    public static final int GET_LOG = 0x07;

    /**
     * One answer of the shoe.
     */
    public static class Response {
        private final int commandId;
        private final int status;
        private final byte[] payload;

        public Response(int commandId, int status, byte[] payload) {
            this.commandId = commandId;
            this.status = status;
            // A null payload becomes an empty array, so getPayload never returns null.
            this.payload = payload != null ? payload : new byte[0];
        }

        public int getCommandId() {
            return commandId;
        }

        public int getStatus() {
            return status;
        }

        public boolean isSuccess() {
            return status == STATUS_SUCCESS;
        }

        public byte[] getPayload() {
            return payload;
        }

        @Override
        public String toString() {
            return "Response{commandId=" + commandId + ", status=" + status + ", payload=" + Arrays.toString(payload) + "}";
        }
    }

    public byte[] buildCommand(int commandId, byte[] payload) {
        int length = payload != null ? payload.length : 0;
        byte[] packet = new byte[1 + length];
        // The id is cut to its low 8 bits; e.g. GET_LOG with payload 01 02 gives 07 01 02.
        packet[0] = (byte) commandId;
        if (length > 0) {
            System.arraycopy(payload, 0, packet, 1, length);
        }
        return packet;
    }

    public byte[] buildResponse(int commandId, int status, byte[] payload) {
        int length = payload != null ? payload.length : 0;
        byte[] packet = new byte[2 + length];
        // E.g. a successful GET_DATE_TIME answer starts 81 00, followed by the payload.
        packet[0] = (byte) (commandId | RESPONSE_FLAG);
        packet[1] = (byte) status;
        if (length > 0) {
            System.arraycopy(payload, 0, packet, 2, length);
        }
        return packet;
    }

    /**
     * @return the response, or null when the packet is not a response
     */
    public Response parseResponse(byte[] packet) {
        // Needs the id byte, the status byte and the flag bit; a packet of exactly two bytes gives
        // an empty payload.
        if (packet == null || packet.length < 2 || (packet[0] & RESPONSE_FLAG) == 0) {
            return null;
        }
        // Masking drops the flag and the sign, so byte 0x87 gives id 7; the status is read
        // unsigned, so 0xFF is 255.
        return new Response(packet[0] & ~RESPONSE_FLAG & 0xFF, packet[1] & 0xFF,
                Arrays.copyOfRange(packet, 2, packet.length));
    }
}
