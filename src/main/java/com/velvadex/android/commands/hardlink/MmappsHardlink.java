package com.velvadex.android.commands.hardlink;

import java.util.HashMap;
import java.util.Map;

/**
 * MmappsHardlink
 * represents one Uri/link
 * which is represented the feature accessed and
 * the key/value pairs included
 *
 */
public class MmappsHardlink {

    HardlinkFeature feature = null;
    Map<HardlinkData, String> dataMap = new HashMap<HardlinkData, String>();

    public MmappsHardlink() {

    }

    public HardlinkFeature getFeature() {
        return feature;
    }

    public String getQueryParam(HardlinkData queryId) {
        return dataMap.get(queryId);
    }

    public boolean hasParams() {
        return !dataMap.isEmpty();
    }

}
