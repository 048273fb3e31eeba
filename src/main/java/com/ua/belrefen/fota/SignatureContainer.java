package com.ua.belrefen.fota;

import com.ua.dalnelia.DeviceLog;
import com.ua.alvanex.tags.UaLogTags;
import com.velvadex.core.logging.tags.LogTags;

import java.util.Arrays;
import java.util.List;

/**
 * This contains information associated with the signing of the Atlas Firmware Update. This includes
 * the key checksum, the digests and the crypto signatures.
 */
public class SignatureContainer implements Container {
    private static final String TAG = SignatureContainer.class.getSimpleName();
    private static final int HASH_SEED = 43;
    private ContainerHeader header;

    private byte[] data;
    private byte[] keyChecksum;

    private byte[] digest0;
    private byte[] digest1;

    private byte[] signature0;
    private byte[] signature1;
    private byte[] signature2;
    private byte[] signature3;

    /**
     * Prints each array on its own tab-indented line, bytes separated by spaces.
     */
    private void appendByteArray(StringBuilder stringBuilder, byte[] bytes) {
        stringBuilder.append("\t");
        for (byte oneByte : bytes) {
            stringBuilder.append(String.format("%02X ", oneByte));
        }
        stringBuilder.append("\n");
    }

    /**
     * Null on either side compares unequal, even when both are null.
     */
    private boolean byteArraysAreEqual(byte[] byteArray0, byte[] byteArray1) {
        if (null == byteArray0 || null == byteArray1
                || byteArray0.length != byteArray1.length) {
            return false;
        }

        for (int i = 0; i < byteArray0.length; i++) {
            if (byteArray0[i] != byteArray1[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares the header and the seven signing fields. The raw data array is not part of
     * equality.
     */
    @Override
    public boolean equals(Object object) {
        if (object == null || !(object instanceof SignatureContainer)) {
            return false;
        }

        if (!header.equals(((SignatureContainer) object).getHeader())) {
            return false;
        }

        if (!byteArraysAreEqual(keyChecksum, ((SignatureContainer) object).getKeyChecksum())) {
            return false;
        }

        if (!byteArraysAreEqual(digest0, ((SignatureContainer) object).getDigest0())) {
            return false;
        }

        if (!byteArraysAreEqual(digest1, ((SignatureContainer) object).getDigest1())) {
            return false;
        }

        if (!byteArraysAreEqual(signature0, ((SignatureContainer) object).getSignature0())) {
            return false;
        }

        if (!byteArraysAreEqual(signature1, ((SignatureContainer) object).getSignature1())) {
            return false;
        }

        if (!byteArraysAreEqual(signature2, ((SignatureContainer) object).getSignature2())) {
            return false;
        }

        if (!byteArraysAreEqual(signature3, ((SignatureContainer) object).getSignature3())) {
            return false;
        }

        return true;
    }

    /**
     * Mixes the same fields that equals compares, each step being hash * 43 + field hash, so equal
     * containers hash alike.
     */
    @Override
    public int hashCode() {
        int hashCode = 43;
        hashCode = hashCode * 43 + header.hashCode();
        hashCode = hashCode * 43 + Arrays.hashCode(keyChecksum);
        hashCode = hashCode * 43 + Arrays.hashCode(digest0);
        hashCode = hashCode * 43 + Arrays.hashCode(digest1);
        hashCode = hashCode * 43 + Arrays.hashCode(signature0);
        hashCode = hashCode * 43 + Arrays.hashCode(signature1);
        hashCode = hashCode * 43 + Arrays.hashCode(signature2);
        hashCode = hashCode * 43 + Arrays.hashCode(signature3);
        return hashCode;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(header.toString());
        stringBuilder.append("\tKey Checksum:\n");
        appendByteArray(stringBuilder, keyChecksum);

        stringBuilder.append("\tDigest:\n");
        appendByteArray(stringBuilder, digest0);
        appendByteArray(stringBuilder, digest1);

        stringBuilder.append("\tSignature:\n");
        appendByteArray(stringBuilder, signature0);
        appendByteArray(stringBuilder, signature1);
        appendByteArray(stringBuilder, signature2);
        appendByteArray(stringBuilder, signature3);

        return stringBuilder.toString();
    }

    /**
     * Private Constructor involving the Builder.
     * @param builder the builder and data being used to put together the Signature Container
     */
    private SignatureContainer(Builder builder) {
        this.header = builder.header;

        this.data = builder.data;
        this.keyChecksum = builder.keyChecksum;

        this.digest0 = builder.digest0;
        this.digest1 = builder.digest1;

        this.signature0 = builder.signature0;
        this.signature1 = builder.signature1;
        this.signature2 = builder.signature2;
        this.signature3 = builder.signature3;
    }

    /**
     * Returns the stored array itself. Callers that change it change this container.
     */
    @Override
    public byte[] getData() {
        return data;
    }

    /**
     * Retrieves the Digest 0 field for the Signature Container.
     *
     * @return Digest 0 byte Array
     */
    public byte[] getDigest0() {
        return digest0;
    }

    /**
     * Retrieves the Digest 1 field for the Signature Container.
     *
     * @return Digest 1 byte Array
     */
    public byte[] getDigest1() {
        return digest1;
    }

    @Override
    public ContainerHeader getHeader() {
        return header;
    }

    /**
     * Retrieves the Key Checksum field for the Signature Container.
     *
     * @return Key Checksum byte Array
     */
    public byte[] getKeyChecksum() {
        return keyChecksum;
    }

    /**
     * Retrieves the Signature 0 field for the Signature Container.
     *
     * @return Signature 0 byte Array
     */
    public byte[] getSignature0() {
        return signature0;
    }

    /**
     * Retrieves the Signature 1 field for the Signature Container.
     *
     * @return Signature 1 byte Array
     */
    public byte[] getSignature1() {
        return signature1;
    }

    /**
     * Retrieves the Signature 2 field for the Signature Container.
     *
     * @return Signature 2 byte Array
     */
    public byte[] getSignature2() {
        return signature2;
    }

    /**
     * Retrieves the Signature 3 field for the Signature Container.
     *
     * @return Signature 3 byte Array
     */
    public byte[] getSignature3() {
        return signature3;
    }

    /**
     * <p>
     * Builder class is responsible for putting together the pieces of the signature container.
     * This will then output a signature container when built. Use the builder's set methods
     * to incrementally built up the Signature Container, then use the build method to create the
     * final product. The builder will perform a check to make sure that all the fields are
     * populated and checked for size.
     * </p>
     * @see #build
     */
    static class Builder {
        /**
         * Fields stay null until their setter is called. build checks them all together.
         */
        private List<LogTags> logTags = Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE);
        private ContainerHeader header;
        private byte[] data;
        private byte[] keyChecksum;

        private byte[] digest0;
        private byte[] digest1;

        private byte[] signature0;
        private byte[] signature1;
        private byte[] signature2;
        private byte[] signature3;

        /**
         * Required exact sizes: data 120 bytes, key checksum 4 bytes, each digest and each
         * signature 16 bytes. Any mismatch or missing field is logged and rejects the whole
         * container.
         */
        private boolean isValid() {
            if (null == header
                    || null == data
                    || null == keyChecksum
                    || null == digest0
                    || null == digest1
                    || null == signature0
                    || null == signature1
                    || null == signature2
                    || null == signature3) {
                DeviceLog.error(logTags, TAG, "Signature Container must not have null fields");
                return false;
            }

            if (data.length != 120) {
                DeviceLog.error("Signature Does Not Have Enough Data");
                return false;
            }

            if (keyChecksum.length != 4) {
                DeviceLog.error(logTags, TAG, "Key Checksum Does not have enough data");
                return false;
            }

            if (digest0.length != 16) {
                DeviceLog.error(logTags, TAG, "Digest 0 Does not have enough data");
                return false;
            }

            if (digest1.length != 16) {
                DeviceLog.error(logTags, TAG, "Digest 1 Does not have enough data");
                return false;
            }

            if (signature0.length != 16) {
                DeviceLog.error(logTags, TAG, "Signature 0 Does not have enough data");
                return false;
            }
            if (signature1.length != 16) {
                DeviceLog.error(logTags, TAG, "Signature 1 Does not have enough data");
                return false;
            }

            if (signature2.length != 16) {
                DeviceLog.error(logTags, TAG, "Signature 2 Does not have enough data");
                return false;
            }

            if (signature3.length != 16) {
                DeviceLog.error(logTags, TAG, "Signature 3 Does not have enough data");
                return false;
            }
            return true;
        }

        /**
         * Returns null instead of throwing when validation fails, so callers must check the result
         * before use.
         */
        SignatureContainer build() {
            if (!isValid()) {
                return null;
            }

            return new SignatureContainer(this);
        }

        /**
         * Each byte-array setter stores a copy, so later changes to the caller's array do not
         * reach the container. Passing null throws a NullPointerException from clone.
         */
        Builder setData(byte[] data) {
            this.data = data.clone();
            return this;
        }

        Builder setDigest0(byte[] digest0) {
            this.digest0 = digest0.clone();
            return this;
        }

        Builder setDigest1(byte[] digest1) {
            this.digest1 = digest1.clone();
            return this;
        }

        /**
         * The header is stored as given, not copied.
         */
        Builder setHeader(ContainerHeader header) {
            this.header = header;
            return this;
        }

        Builder setKeyChecksum(byte[] keyChecksum) {
            this.keyChecksum = keyChecksum.clone();
            return this;
        }

        Builder setSignature0(byte[] signature0) {
            this.signature0 = signature0.clone();
            return this;
        }

        Builder setSignature1(byte[] signature1) {
            this.signature1 = signature1.clone();
            return this;
        }

        Builder setSignature2(byte[] signature2) {
            this.signature2 = signature2.clone();
            return this;
        }

        Builder setSignature3(byte[] signature3) {
            this.signature3 = signature3.clone();
            return this;
        }
    }
}
