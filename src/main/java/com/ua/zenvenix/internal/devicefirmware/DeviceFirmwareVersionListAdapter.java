/*
 * Parses a firmware lookup response into a DeviceFirmwareVersionList by streaming through it with
 * a Gson JsonReader. read walks the top-level object, takes device_id and current_version, and
 * descends into the "versions" array under "_embedded" through readFirmwareArray.
 * readFirmwareArray hands each object entry to readFirmwareVersion, which fills a
 * DeviceFirmwareVersion, uses readDownloadLink for its "_links" object and appends it to the list.
 * Value types are checked through isExpectedResult, so a mistyped or unknown field is skipped
 * rather than aborting the parse.
 */
package com.ua.zenvenix.internal.devicefirmware;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DeviceFirmwareVersionListAdapter extends TypeAdapter<DeviceFirmwareVersionList> {

    /**
     * Reports whether the next token is the expected one without consuming it, so the caller can
     * read it next. On a mismatch the value is skipped so the caller's loop moves on: "required":
     * "yes" skips "yes" and leaves required unset, and a null checksum is skipped the same way. A
     * NAME or END_OBJECT is left in place so the next field name or the closing brace is not
     * swallowed.
     */
    private boolean isExpectedResult(JsonReader reader, JsonToken expected) throws IOException {
        JsonToken token = reader.peek();
        if (token == expected) {
            return true;
        } else {
            if (token != JsonToken.NAME && token != JsonToken.END_OBJECT) {
                reader.skipValue();
            }
            return false;
        }
    }

    /**
     * Parses the href value
     *
     */
    private void readDownloadLink(JsonReader reader, DeviceFirmwareVersion version) throws IOException {
        // Expects the "_links" object; only the first element of the "download" array is read, and
        // any further elements are skipped.
        reader.beginObject();

        while (reader.hasNext()) {
            JsonToken token = reader.peek();
            // A name other than "download" is consumed here but its value is not. The next pass
            // sees that value as a non-NAME token and the else branch skips it.
            if (token == JsonToken.NAME) {
                if (reader.nextName().equals("download")) {
                    reader.beginArray();
                    if (reader.hasNext()) {
                        // The first array element must be an object; any other value makes
                        // beginObject throw.
                        reader.beginObject();
                        while (reader.hasNext()) {
                            token = reader.peek();
                            if ( token == JsonToken.NAME ) {
                                if (reader.nextName().equals("href")) {
                                    if (isExpectedResult(reader, JsonToken.STRING)) {
                                        version.setDownloadLink(reader.nextString());
                                    }
                                }
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                    }
                    // Skips any remaining array elements so endArray finds the closing bracket.
                    while (reader.hasNext()) {
                        reader.skipValue();
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();
    }

    /**
     * Parses the list of firmware versions in the "_embedded" field.
     *
     */
    private void readFirmwareArray(JsonReader reader, DeviceFirmwareVersionList list) throws IOException {
        reader.beginArray();

        // Only object entries are read. A non-object entry is skipped.
        while (reader.hasNext()) {
            JsonToken token = reader.peek();
            if (token == JsonToken.BEGIN_OBJECT) {
                readFirmwareVersion(reader, list);
            } else {
                reader.skipValue();
            }
        }

        reader.endArray();
    }

    /**
     * Parses a single firmware version
     *
     */
    private void readFirmwareVersion(JsonReader reader, DeviceFirmwareVersionList list) throws IOException {
        // A version is created and added even if none of its fields match, leaving those
        // properties unset.
        DeviceFirmwareVersion version = new DeviceFirmwareVersion();

        reader.beginObject();
        while (reader.hasNext()) {
            JsonToken token = reader.peek();
            if (token == JsonToken.NAME) {
                // Unknown names fall through every branch with their value unread, and the next
                // pass skips that value as a non-NAME token. For
                // {"firmware_version":"1.2","required":"yes"} only the version string is set.
                String name = reader.nextName();
                if (name.equals("firmware_version")) {
                    if (isExpectedResult(reader, JsonToken.STRING)) {
                        version.setFwVersion(reader.nextString());
                    }
                } else if (name.equals("required")) {
                    if (isExpectedResult(reader, JsonToken.BOOLEAN)) {
                        version.setRequired(reader.nextBoolean());
                    }
                } else if (name.equals("checksum")) {
                    if (isExpectedResult(reader, JsonToken.STRING)) {
                        version.setChecksum(reader.nextString());
                    }
                } else if (name.equals("_links")) {
                    if (isExpectedResult(reader, JsonToken.BEGIN_OBJECT)) {
                        readDownloadLink(reader, version);
                    }
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        list.add(version);
    }

    @Override
    public DeviceFirmwareVersionList read(JsonReader reader) throws IOException {
        DeviceFirmwareVersionList list = new DeviceFirmwareVersionList();

        reader.beginObject();

        while (reader.hasNext()) {
            JsonToken token = reader.peek();
            if (token == JsonToken.NAME) {
                String name = reader.nextName();
                if (name.equals("device_id")) {
                    if (isExpectedResult(reader, JsonToken.STRING)) {
                        list.setDevice_id(reader.nextString());
                    }
                } else if (name.equals("current_version")) {
                    if (isExpectedResult(reader, JsonToken.STRING)) {
                        list.setCurrent_version(reader.nextString());
                    }
                } else if (name.equals("_embedded")) {
                    // Only "versions" inside "_embedded" is handled; values under any other name
                    // are skipped.
                    if (isExpectedResult(reader, JsonToken.BEGIN_OBJECT)) {
                        reader.beginObject();

                        while (reader.hasNext()) {
                            token = reader.peek();
                            // When the name is not "versions", nextName has already consumed it,
                            // so skipValue drops its value. A "versions" value that is not an
                            // array makes beginArray throw.
                            if ((token == JsonToken.NAME) && reader.nextName().equals("versions")) {
                                readFirmwareArray(reader, list);
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                    }
                }
            } else {
                    reader.skipValue();
            }
        }

        reader.endObject();
        return list;
    }

    @Override
    public void write(JsonWriter writer, DeviceFirmwareVersionList value) throws IOException {
        /*
         * No-op: writing is not supported.
         */
    }
}
