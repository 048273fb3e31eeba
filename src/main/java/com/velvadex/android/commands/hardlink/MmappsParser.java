package com.velvadex.android.commands.hardlink;

import android.net.Uri;

/**
 * MmappsParser
 * parses Uris into MmappsHardlink objects for use by MmappsHandler
 *
 */
public class MmappsParser {

    /**
     * parse an mmapps:// uri and return a struct object
     *
     * forms one of:
     *
     *                  mmapps://record                  ...    hardlink = record
     *                  mmapps://record/route?id=1234    ...    hardlink = record/route
     *
     */
    public static MmappsHardlink parseUri(Uri uri) {
        MmappsHardlink hl = new MmappsHardlink();

        // the feature is the host joined with the path,
        // i.e. mmapps://things/stuff gives uri.getHost() = "things" and uri.getPath() = "/stuff"
        hl.feature = HardlinkFeature.fromString(uri.getHost() + uri.getPath());

        String queryString = uri.getQuery();
        if (queryString != null) {
            String[] keyValuePairs = queryString.split("&");
            for (String pair : keyValuePairs) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    // item 0 = key, find matching HardlinkData enum
                    HardlinkData hd = HardlinkData.fromString(kv[0]);

                    if (hd != null) {
                        // item 1 = value to use
                        hl.dataMap.put(hd, kv[1]);
                    }
                }
            }
        }

        return hl;
    }

}
