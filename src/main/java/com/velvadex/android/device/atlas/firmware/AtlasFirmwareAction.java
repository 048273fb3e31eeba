package com.velvadex.android.device.atlas.firmware;

/**
 * One step of a firmware upgrade path, as the upgrade path file names it: its type, the firmware
 * version it brings the shoe to, the patch file (url and checksum), whether the shoe resets after
 * it, and the minimum Android app version it needs.
 */
public class AtlasFirmwareAction {

    private AtlasFirmwareActionType type;
    private String version;
    private String url;
    private String checksum;
    private boolean reset_after;
    private String android;

    public AtlasFirmwareAction() {
    }

    public AtlasFirmwareAction(AtlasFirmwareActionType type, String version, String url, String checksum,
            boolean resetAfter, String android) {
        this.type = type;
        this.version = version;
        this.url = url;
        this.checksum = checksum;
        this.reset_after = resetAfter;
        this.android = android;
    }

    public AtlasFirmwareActionType getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getChecksum() {
        return checksum;
    }

    public boolean getReset_after() {
        return reset_after;
    }

    /**
     * The minimum app version for this step; "0.0.0" when the file names none.
     */
    public String getAndroid() {
        return android != null ? android : "0.0.0";
    }
}
