/*
 * Turns a UTF-8 upgrade path stream into an array of paths. It returns null rather than throwing
 * on a null stream, a read error or malformed JSON.
 */
package com.velvadex.android.device.atlas.firmware;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.velvadex.core.logging.tags.LogTags;
import com.ua.dalnelia.DeviceLog;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads upgrade path files with Gson; the stream is closed after reading.
 */
public class AtlasFirmwareParserImpl implements AtlasFirmwareParser {

    private static final String TAG = AtlasFirmwareParserImpl.class.getSimpleName();

    private final Gson gson = new Gson();

    @Override
    public AtlasFirmwareUpgradePath[] parseJson(InputStream input) {
        if (input == null) {
            return null;
        }
        // Closing the reader in try-with-resources also closes the wrapped stream, on success and
        // on failure alike.
        try (Reader reader = new InputStreamReader(input, StandardCharsets.UTF_8)) {
            // Gson returns null for a stream at end of input, so an empty file also gives null.
            return gson.fromJson(reader, AtlasFirmwareUpgradePath[].class);
        } catch (IOException | JsonParseException e) {
            DeviceLog.error(Arrays.asList(LogTags.ATLAS, LogTags.FIRMWARE), TAG, e, "Could not parse upgrade paths");
            return null;
        }
    }
}
