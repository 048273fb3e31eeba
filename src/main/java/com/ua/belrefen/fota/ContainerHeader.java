package com.ua.belrefen.fota;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * The fixed {@value #SIZE}-byte header at the start of every EMP container, little endian:
 * type (1 byte), id (1), format version (2), container length including the header (4),
 * target address (4), then 8 reserved bytes.
 */
public final class ContainerHeader {

    public static final int SIZE = 20;

    /** Type of the container that holds the key checksum, digests and signatures. */
    public static final int TYPE_SIGNATURE = 0x01;

    private final byte[] raw;
    private final int type;
    private final int id;
    private final int formatVersion;
    private final long length;
    private final long targetAddress;

    private ContainerHeader(byte[] raw) {
        this.raw = raw;
        final ByteBuffer buffer = ByteBuffer.wrap(raw).order(ByteOrder.LITTLE_ENDIAN);
        type = buffer.get() & 0xFF;
        id = buffer.get() & 0xFF;
        formatVersion = buffer.getShort() & 0xFFFF;
        length = buffer.getInt() & 0xFFFFFFFFL;
        targetAddress = buffer.getInt() & 0xFFFFFFFFL;
    }

    /**
     * Reads a header at the given offset.
     *
     * @throws IllegalArgumentException if fewer than {@value #SIZE} bytes are left
     */
    public static ContainerHeader parse(byte[] data, int offset) {
        if (data == null || offset < 0 || data.length - offset < SIZE) {
            throw new IllegalArgumentException("Not enough bytes for a container header at offset " + offset);
        }
        return new ContainerHeader(Arrays.copyOfRange(data, offset, offset + SIZE));
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getFormatVersion() {
        return formatVersion;
    }

    /**
     * @return the container's size in bytes, header included
     */
    public long getLength() {
        return length;
    }

    public long getTargetAddress() {
        return targetAddress;
    }

    public boolean isSignature() {
        return type == TYPE_SIGNATURE;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof ContainerHeader && Arrays.equals(raw, ((ContainerHeader) object).raw);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(raw);
    }

    @Override
    public String toString() {
        return String.format("Container type 0x%02X id %d version %d length %d address 0x%08X\n",
                type, id, formatVersion, length, targetAddress);
    }
}
