package com.ua.belrefen.fota;

import com.ua.dalnelia.ble.feature.fota.Firmware;

import java.util.Collections;
import java.util.List;

/**
 * The patches an Atlas V2 device applies between two resets, in the order they are sent.
 */
public class AtlasV2Firmware extends Firmware<List<Emp>> {

    public AtlasV2Firmware(List<Emp> emps) {
        super(Collections.unmodifiableList(emps));
    }

    @Override
    public long getSize() {
        long size = 0;
        for (Emp emp : firmware) {
            size += emp.getSize();
        }
        return size;
    }
}
