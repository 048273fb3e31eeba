/*
 * Computes an MD5 digest of a file or a stream as lowercase hex and compares it with the expected
 * checksum. Both public methods share the private digest and compare steps. Neither throws: each
 * returns false when the input is missing or cannot be read, and logs any read or algorithm
 * failure.
 */
package com.velvadex.android.device.atlas.firmware;

import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Checks firmware files against the MD5 checksum (hex) their upgrade path lists.
 */
public class FileDigestUtil {

    private static final String TAG = FileDigestUtil.class.getSimpleName();
    private static final String ALGORITHM = "MD5";
    private static final int BUFFER_SIZE = 8192;

    public boolean isValidChecksum(File file, String checksum) {
        // A null or nonexistent file fails without opening anything, and try-with-resources closes
        // the stream on every path.
        if (file == null || !file.exists()) {
            return false;
        }
        try (InputStream stream = new FileInputStream(file)) {
            return checksumMatches(digest(stream), checksum);
        } catch (IOException | NoSuchAlgorithmException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, e, "Cannot digest %s", file.getName());
            return false;
        }
    }

    /**
     * Reads the stream to its end and, when the stream supports it, rewinds it so the same stream
     * can be read again afterwards.
     */
    public boolean isValidChecksum(InputStream stream, String checksum) {
        if (stream == null) {
            return false;
        }
        try {
            // Marking with Integer.MAX_VALUE lets reset rewind past any number of bytes read.
            // Without mark support the stream is left consumed, and if digesting throws, reset is
            // skipped.
            if (stream.markSupported()) {
                stream.mark(Integer.MAX_VALUE);
            }
            String digest = digest(stream);
            if (stream.markSupported()) {
                stream.reset();
            }
            return checksumMatches(digest, checksum);
        } catch (IOException | NoSuchAlgorithmException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, e, "Cannot digest stream");
            return false;
        }
    }

    private static boolean checksumMatches(String digest, String checksum) {
        // The digest is lowercase hex, so the expected value is trimmed and lowercased with a
        // fixed locale: " AB12 " compares as "ab12". A null checksum never matches.
        return checksum != null && digest.equals(checksum.trim().toLowerCase(Locale.US));
    }

    private static String digest(InputStream stream) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(ALGORITHM);
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            // Only the bytes read in this pass are hashed, so a short final read does not mix in
            // leftover buffer content.
            messageDigest.update(buffer, 0, read);
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : messageDigest.digest()) {
            // %02x keeps two digits per byte and prints the unsigned value: 10 gives "0a" and -1
            // gives "ff". MD5's 16 bytes therefore give 32 characters.
            hex.append(String.format(Locale.US, "%02x", b));
        }
        return hex.toString();
    }
}
