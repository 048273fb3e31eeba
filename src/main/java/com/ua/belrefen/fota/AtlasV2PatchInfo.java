/*
 * Immutable reply to a patch info request: two container counts, the patch manager state and the
 * power state. Values are collected on the Builder and copied by the private constructor when
 * build is called, so an instance cannot change afterwards. Any builder field left unset defaults
 * to zero.
 */
package com.ua.belrefen.fota;

/**
 * The device's answer to a patch info request: how many patch containers it holds and the state of
 * its patch manager.
 */
public final class AtlasV2PatchInfo {

    /**
     * Stored as a signed short, so a raw count of 0x8000 or more reads as negative.
     */
    private final short containerCount;
    private final short transferContainerCount;
    private final int patchManagerState;
    private final byte powerState;

    private AtlasV2PatchInfo(Builder builder) {
        containerCount = builder.containerCount;
        transferContainerCount = builder.transferContainerCount;
        patchManagerState = builder.patchManagerState;
        powerState = builder.powerState;
    }

    public short getContainerCount() {
        return containerCount;
    }

    public short getTransferContainerCount() {
        return transferContainerCount;
    }

    public int getPatchManagerState() {
        return patchManagerState;
    }

    public byte getPowerState() {
        return powerState;
    }

    @Override
    public String toString() {
        // Prints the raw numbers without decoding the states.
        return "AtlasV2PatchInfo{containerCount=" + containerCount
                + ", transferContainerCount=" + transferContainerCount
                + ", patchManagerState=" + patchManagerState
                + ", powerState=" + powerState + '}';
    }

    /**
     * Mutable and reusable: build copies the current values, so later setter calls leave instances
     * already built unchanged.
     */
    public static class Builder {
        private short containerCount;
        private short transferContainerCount;
        private int patchManagerState;
        private byte powerState;

        public Builder setContainerCount(short containerCount) {
            this.containerCount = containerCount;
            return this;
        }

        public Builder setTransferContainerCount(short transferContainerCount) {
            this.transferContainerCount = transferContainerCount;
            return this;
        }

        public Builder setPatchManagerState(int patchManagerState) {
            this.patchManagerState = patchManagerState;
            return this;
        }

        public Builder setPowerState(byte powerState) {
            this.powerState = powerState;
            return this;
        }

        /**
         * Fields are not checked, so an empty builder yields all zeros.
         */
        public AtlasV2PatchInfo build() {
            return new AtlasV2PatchInfo(this);
        }
    }
}
