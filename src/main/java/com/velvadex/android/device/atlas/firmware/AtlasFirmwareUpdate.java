package com.velvadex.android.device.atlas.firmware;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The update a shoe's firmware gets: its steps in order and whether the update is forced.
 */
public class AtlasFirmwareUpdate {

    private boolean forced;
    private List<AtlasFirmwareAction> actions;

    public AtlasFirmwareUpdate() {
    }

    public AtlasFirmwareUpdate(boolean forced, List<AtlasFirmwareAction> actions) {
        this.forced = forced;
        this.actions = actions;
    }

    public boolean getForced() {
        return forced;
    }

    public List<AtlasFirmwareAction> getActions() {
        return actions != null ? actions : Collections.<AtlasFirmwareAction>emptyList();
    }

    /**
     * The firmware versions the shoe passes through, starting with the given current firmware and
     * followed by the version of each patch, e.g. ["1.2.4", "1.3.0", "2.0.0"].
     */
    public List<String> getVersionLevelStrings(String currentFirmware) {
        List<String> levels = new ArrayList<>();
        levels.add(currentFirmware);
        for (AtlasFirmwareAction action : getActions()) {
            if (action.getType() == AtlasFirmwareActionType.PATCH && action.getVersion() != null) {
                levels.add(action.getVersion());
            }
        }
        return levels;
    }
}
