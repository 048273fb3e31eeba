/*
 * Parses a firmware version string of the form major.minor.version, optionally followed by a
 * suffix, into three integers and orders versions by comparing them field by field. The
 * constructor only validates, but validation stores the parsed numbers as a side effect, so an
 * object that is constructed without throwing holds all three values.
 */
package com.ua.belrefen.fota;

import androidx.annotation.NonNull;

import com.ua.dalnelia.DeviceLog;
import com.ua.alvanex.tags.UaLogTags;

import java.util.Arrays;

public class AtlasV2FirmwareVersion implements Comparable<AtlasV2FirmwareVersion> {
    private int majorVersion, minorVersion, version;

    public AtlasV2FirmwareVersion(String version) {
        if (version == null || !isValidVersion(version)) {
            throw new IllegalArgumentException("Supplied Version Not A Valid Fw Version. If you are running sample app please make sure and remove 'bmi_footpod-' from your file name");
        }
    }

    private boolean isValidNumber(String s) {
        char[] chars = s.toCharArray();
        int count = 0;
        for (char p : chars) {
            if (Character.isDigit(p) || p == '.') {
                if (p == '.') {
                    ++count;
                }
            } else {
                return false;
            }
        }
        // Accepts only digits plus exactly two dots, yet "1..2" or ".1.2" pass here; their empty
        // segment then makes parseInt throw, which is caught below, as is a segment too large for
        // an int.
        return count == 2;
    }

    private boolean isValidVersion(String version) {
        // Only the text before the first space, 'p', 'b' or '-' is parsed, so "1.4.12-rc" and
        // "1.4.12 b3" both give "1.4.12"; a string starting with one of these yields an empty
        // first part, which then fails the dot count.
        String[] split = version.split(" |p|b|-");
        if (split.length < 1) {
            return false;
        }

        String versionNumber = split[0];

        if (!isValidNumber(versionNumber)) {
            return false;
        }

        int firstIdx = versionNumber.indexOf('.');
        int secondIdx = versionNumber.indexOf('.', firstIdx + 1);
        try {
            majorVersion = Integer.parseInt(versionNumber.substring(0, firstIdx));
            minorVersion = Integer.parseInt(versionNumber.substring(firstIdx + 1, secondIdx));
            this.version = Integer.parseInt(versionNumber.substring(secondIdx + 1, versionNumber.length()));
        } catch (NumberFormatException ex) {
            DeviceLog.error(Arrays.asList(UaLogTags.ATLAS, UaLogTags.FIRMWARE), AtlasV2FirmwareVersion.class.getSimpleName(), ex, "Error Parsing Version");
            return false;
        }

        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AtlasV2FirmwareVersion)) {
            return false;
        }

        AtlasV2FirmwareVersion v = (AtlasV2FirmwareVersion) o;
        return majorVersion == v.majorVersion && minorVersion == v.minorVersion && version == v.getVersion();
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash = 43 * hash + majorVersion;
        hash = 43 * hash + minorVersion;
        hash = 43 * hash + version;
        return hash;
    }

    @Override
    public int compareTo(@NonNull AtlasV2FirmwareVersion o) {
        // Major decides first, then minor, then version, so 2.0.0 against 1.9.9 gives 1 and 1.4.3
        // against 1.4.7 gives -4.
        int result = majorVersion - o.getMajorVersion();
        if (result == 0) {
            result = minorVersion - o.getMinorVersion();
            if (result == 0) {
                result = version - o.getVersion();
            }
        }
        return result;
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    public int getVersion() {
        return version;
    }
}
