package com.velvadex.android.device.atlas.firmware;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The upgrade paths of one path file, looked up by a shoe's firmware, rollout variant, hardware and
 * model. A path for the exact variant wins over a path for any variant.
 */
public class AtlasFirmwarePathMap {

    private final List<AtlasFirmwareUpgradePath> paths;

    public AtlasFirmwarePathMap(@Nullable AtlasFirmwareUpgradePath[] paths) {
        this.paths = paths != null ? new ArrayList<>(Arrays.asList(paths)) : new ArrayList<>();
    }

    /**
     * The update for the shoe, or null when no path matches.
     */
    @Nullable
    public AtlasFirmwareUpdate getUpdateForFirmware(String firmware, String variant, String hardware, int model) {
        AtlasFirmwareUpgradePath anyVariantMatch = null;
        for (AtlasFirmwareUpgradePath path : paths) {
            if (path == null || !path.matches(firmware, variant, hardware, model)) {
                continue;
            }
            if (path.getVariant() != null) {
                return path.getUpdate();
            }
            if (anyVariantMatch == null) {
                anyVariantMatch = path;
            }
        }
        return anyVariantMatch != null ? anyVariantMatch.getUpdate() : null;
    }
}
