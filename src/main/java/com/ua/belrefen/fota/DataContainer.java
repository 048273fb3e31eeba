package com.ua.belrefen.fota;

/**
 * A container of patch code or data, sent to the device as it is.
 */
final class DataContainer implements Container {

    private final ContainerHeader header;
    private final byte[] data;

    DataContainer(ContainerHeader header, byte[] data) {
        this.header = header;
        this.data = data;
    }

    @Override
    public byte[] getData() {
        return data;
    }

    @Override
    public ContainerHeader getHeader() {
        return header;
    }
}
