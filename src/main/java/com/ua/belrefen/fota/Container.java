package com.ua.belrefen.fota;

/**
 * One container of an EMP (firmware patch) file: a {@link ContainerHeader} and the bytes it
 * describes.
 */
public interface Container {

    /**
     * @return the whole container as it is sent to the device, header included
     */
    byte[] getData();

    ContainerHeader getHeader();
}
