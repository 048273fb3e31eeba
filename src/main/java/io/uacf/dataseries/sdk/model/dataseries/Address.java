package io.uacf.dataseries.sdk.model.dataseries;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.uacf.datapoint.base.generated.DataType;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * Names one data series: its data type and the tags (such as the user and the source) that tell
 * it apart from other series of that type.
 */
public class Address {
    @Expose
    @SerializedName("data_type_id")
    private final String dataTypeId;

    @Expose
    @SerializedName("tags")
    private final Map<String, String> tags;

    public Address(String dataTypeId, Map<String, String> tags) {
        this.dataTypeId = dataTypeId;
        this.tags = tags == null ? null : Collections.unmodifiableMap(new TreeMap<>(tags));
    }

    public Address(DataType dataType, Map<String, String> tags) {
        this(dataType.getId(), tags);
    }

    public String getDataTypeId() {
        return dataTypeId;
    }

    public DataType getDataType() {
        return DataType.get(dataTypeId);
    }

    public Map<String, String> getTags() {
        return tags;
    }

    /**
     * A stable text form of the address (type and sorted tags), used as the local storage key.
     */
    public String toKey() {
        StringBuilder key = new StringBuilder(String.valueOf(dataTypeId));
        if (tags != null) {
            for (Map.Entry<String, String> tag : tags.entrySet()) {
                key.append('|').append(tag.getKey()).append('=').append(tag.getValue());
            }
        }
        return key.toString();
    }
}
