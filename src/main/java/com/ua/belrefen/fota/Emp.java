package com.ua.belrefen.fota;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A parsed EMP firmware patch file: one signature container followed by the data containers, each
 * starting with a {@link ContainerHeader} that gives its length. The signature is written to the
 * FOTA segments, then the data containers are sent packet by packet.
 */
public final class Emp {

    private static final String TAG = Emp.class.getSimpleName();

    private static final int KEY_CHECKSUM_SIZE = 4;
    private static final int BLOCK_SIZE = 16;

    private final String filename;
    private final SignatureContainer signature;
    private final Container[] containers;
    private final long size;

    private Emp(String filename, SignatureContainer signature, Container[] containers, long size) {
        this.filename = filename;
        this.signature = signature;
        this.containers = containers;
        this.size = size;
    }

    /**
     * @param filename name of the patch, for logs
     * @param bytes    the whole file
     * @return the patch
     * @throws IllegalArgumentException if the file is not a well formed EMP with one signature
     */
    public static Emp fromBytes(String filename, byte[] bytes) {
        if (bytes == null) {
            throw new IllegalArgumentException("EMP data is null: " + filename);
        }
        SignatureContainer signature = null;
        final List<Container> containers = new ArrayList<>();

        int offset = 0;
        while (offset < bytes.length) {
            final ContainerHeader header = ContainerHeader.parse(bytes, offset);
            final long length = header.getLength();
            if (length < ContainerHeader.SIZE || length > bytes.length - offset) {
                throw new IllegalArgumentException("Bad container length " + length + " at offset " + offset + " in " + filename);
            }
            final byte[] data = Arrays.copyOfRange(bytes, offset, offset + (int) length);
            if (header.isSignature()) {
                if (signature != null) {
                    throw new IllegalArgumentException("More than one signature container in " + filename);
                }
                signature = parseSignature(header, data);
                if (signature == null) {
                    throw new IllegalArgumentException("Invalid signature container in " + filename);
                }
            } else {
                containers.add(new DataContainer(header, data));
            }
            offset += (int) length;
        }

        if (signature == null) {
            throw new IllegalArgumentException("No signature container in " + filename);
        }
        DeviceLog.debug(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, "Parsed %s: %d data containers", filename, containers.size());
        return new Emp(filename, signature, containers.toArray(new Container[0]), bytes.length);
    }

    /**
     * After the header: key checksum (4 bytes), digest 0 and 1, signature 0 to 3 (16 bytes each).
     */
    private static SignatureContainer parseSignature(ContainerHeader header, byte[] data) {
        int position = ContainerHeader.SIZE;
        if (data.length < position + KEY_CHECKSUM_SIZE + 6 * BLOCK_SIZE) {
            return null;
        }
        final SignatureContainer.Builder builder = new SignatureContainer.Builder()
                .setHeader(header)
                .setData(data)
                .setKeyChecksum(Arrays.copyOfRange(data, position, position + KEY_CHECKSUM_SIZE));
        position += KEY_CHECKSUM_SIZE;
        builder.setDigest0(Arrays.copyOfRange(data, position, position + BLOCK_SIZE));
        position += BLOCK_SIZE;
        builder.setDigest1(Arrays.copyOfRange(data, position, position + BLOCK_SIZE));
        position += BLOCK_SIZE;
        builder.setSignature0(Arrays.copyOfRange(data, position, position + BLOCK_SIZE));
        position += BLOCK_SIZE;
        builder.setSignature1(Arrays.copyOfRange(data, position, position + BLOCK_SIZE));
        position += BLOCK_SIZE;
        builder.setSignature2(Arrays.copyOfRange(data, position, position + BLOCK_SIZE));
        position += BLOCK_SIZE;
        builder.setSignature3(Arrays.copyOfRange(data, position, position + BLOCK_SIZE));
        return builder.build();
    }

    public String getFilename() {
        return filename;
    }

    public SignatureContainer getSignature() {
        return signature;
    }

    /**
     * @return the data containers, in file order; the signature is not among them
     */
    public Container[] getContainers() {
        return containers;
    }

    /**
     * @return the size of the file in bytes
     */
    public long getSize() {
        return size;
    }
}
