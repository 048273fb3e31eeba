package com.ua.qualevel.ui.shoehome;

import com.ua.dalnelia.DeviceManager;
import com.ua.qualevel.control.shoehome.AtlasShoe;

import java.util.List;

/**
 * Helpers of the first shoe home screen.
 */
public final class AtlasShoeHomeUtil {

    private AtlasShoeHomeUtil() {
    }

    /**
     * The analytics connection state of the selected shoe: "connected", "disconnected", "retired",
     * or "no_shoe" when there is no selected shoe.
     */
    public static String getConnectionState(DeviceManager deviceManager, List<AtlasShoe> shoes, int selectedIndex) {
        if (shoes == null || selectedIndex < 0 || selectedIndex >= shoes.size()) {
            return "no_shoe";
        }
        AtlasShoe shoe = shoes.get(selectedIndex);
        if (shoe.isRetired()) {
            return "retired";
        }
        if (deviceManager != null && shoe.getDevice() != null && deviceManager.isConnected(shoe.getDevice())) {
            return "connected";
        }
        return "disconnected";
    }
}
