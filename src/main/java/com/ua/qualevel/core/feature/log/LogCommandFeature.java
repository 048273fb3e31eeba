/*
 * Downloads the shoe's log as a run of chunked GET_LOG responses, gathers their text in memory and
 * writes it to one cache file. expectsMore parses each chunk header, appends the text of every
 * chunk before the last and asks for more. onResponse appends the text of the response it is
 * given, writes the whole buffer to the file and reports the file or the error.
 */
package com.ua.qualevel.core.feature.log;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ua.qualevel.core.AtlasConnection;
import com.ua.qualevel.core.feature.command.CommandFeature;
import com.ua.qualevel.core.feature.command.CommandParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Downloads the debug log with the GET_LOG command. The log comes in chunks, each answer being
 * {@code [chunk index (16-bit)][chunk count (16-bit)][text...]}; the last chunk ends the download.
 * The log is written to {@value #LOG_FILE_NAME} in the app's cache directory.
 */
public class LogCommandFeature implements AtlasLogFeature {

    public static final String LOG_FILE_NAME = "atlas_device_log.txt";
    /**
     * Bytes before the text in each chunk: a 16-bit index and a 16-bit count, both little-endian.
     */
    private static final int CHUNK_HEADER = 4;

    private final AtlasConnection connection;
    private final CommandFeature commandFeature;

    public LogCommandFeature(AtlasConnection connection, CommandFeature commandFeature) {
        this.connection = connection;
        this.commandFeature = commandFeature;
    }

    public AtlasConnection getConnection() {
        return connection;
    }

    @Override
    public void downloadLog(final Context context, @NonNull final AtlasLogCallback callback) {
        // One buffer per download call, shared by both callback methods and locked by each of them
        // while it is written.
        final ByteArrayOutputStream log = new ByteArrayOutputStream();
        commandFeature.sendCommand(CommandParser.GET_LOG, null, new CommandFeature.CommandCallback() {
            @Override
            public boolean expectsMore(CommandParser.Response response) {
                byte[] data = response.getPayload();
                // A payload too short for a header ends the download instead of failing it.
                if (data.length < CHUNK_HEADER) {
                    return false;
                }
                ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                // Masked to an unsigned value, so a header of FF FF reads as 65535, not -1.
                int index = buffer.getShort() & 0xFFFF;
                int count = buffer.getShort() & 0xFFFF;
                // With count 3, indexes 0 and 1 go on and index 2 ends the download. A count of 0,
                // or an index past the count, also ends it. Text is appended in arrival order; the
                // index only marks the end.
                if (index + 1 >= count) {
                    return false;
                }
                synchronized (log) {
                    log.write(data, CHUNK_HEADER, data.length - CHUNK_HEADER);
                }
                return true;
            }

            @Override
            public void onResponse(CommandParser.Response response, Exception exception) {
                if (exception != null || response == null) {
                    callback.onLogDownloaded(null, exception);
                    return;
                }
                byte[] data = response.getPayload();
                byte[] bytes;
                synchronized (log) {
                    // A payload of four bytes or less adds no text.
                    if (data.length > CHUNK_HEADER) {
                        log.write(data, CHUNK_HEADER, data.length - CHUNK_HEADER);
                    }
                    bytes = log.toByteArray();
                }
                // Each download overwrites the same file.
                File file = new File(context.getCacheDir(), LOG_FILE_NAME);
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                } catch (IOException e) {
                    callback.onLogDownloaded(null, e);
                    return;
                }
                callback.onLogDownloaded(file, null);
            }
        });
    }

    @Override
    public List<UUID> getRequiredCharacteristicUuids() {
        return Collections.emptyList();
    }
}
