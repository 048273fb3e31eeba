/*
 * Timestamped record with a type, a chain of source names and a flat key/value list, created only
 * through the static factories and filled by chained setters that each return the same object.
 * build parses the comma form that toString and toLastSourceString write: timestamp, type, one
 * source, then alternating keys and values. get finds a value by key and converts it to a boxed
 * number or a string. Sources grow by copying into a longer array, so an event copied with
 * instance or from can gain sources without changing the array it started from.
 */
package io.uacf.studio;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class Event {

    public static final String DATA = "data";
    public static final String NORMALIZED = "normalized";
    public static final String FILTERED = "filtered";
    public static final String DOWNSTREAM = "downstream";
    public static final String AGGREGATE = "aggregate";
    public static final String CONTROL = "control";
    public static final String ACTION = "action";
    public static final String CONFIG = "config";

    private long timestamp;
    private String type;
    /**
     * producerSource reads index 0 and lastSource the final entry; null until a source is set.
     */
    private String[] sources;
    /**
     * Keys sit at even indexes, each value at the next odd index; null means no pairs.
     */
    private String[] pairs;

    private Event(){}

    public static Event obtain() {
        return new Event();
    }

    /**
     * Shares the source and pair arrays of the given event rather than copying them; the pairs
     * pass through mapOf, so the even-length check runs again.
     */
    public static Event instance(@NonNull Event event) {
        return new Event()
            .timestamp(event.timestamp())
            .type(event.type())
            .sources(event.sources())
            .mapOf(event.pairs());
    }

    public static Event build(@NonNull String eventString) {
        String[] parts = eventString.split(",");
        String[] pairs = null;
        // For "1500.7,data,src,k,v" the fields after index 2 give pairs [k, v]; with exactly three
        // fields the range is empty and pairs become an empty array.
        if (parts.length > 2) {
            pairs = Arrays.copyOfRange(parts, 3, parts.length);
        }
        // Parsed as a double and truncated, so 1500.7 becomes 1500.
        long timestamp = (long) Double.parseDouble(parts[0]);
        // An odd number of trailing fields, as in "1,data,src,k", makes mapOf throw
        // IllegalArgumentException.
        return obtain()
            .timestamp(timestamp)
            .type(parts[1])
            .addingSource(parts[2])
            .mapOf(pairs);
    }

    public long timestamp() {
        return timestamp;
    }

    public String type() {
        return type;
    }

    public String[] sources() {
        return sources;
    }

    public String producerSource() {
        return sources[0];
    }

    public String lastSource() {
        return sources[sources.length - 1];
    }

    public String[] pairs() {
        return pairs;
    }

    public <T> T get(String key, Class<T> ofType) {
        String value = null;
        int length;
        length = pairs == null ? 0 : pairs.length;
        // Compares only keys at even indexes, ignoring case; the first match wins, so a repeated
        // key later in the list is ignored.
        for (int index = 0; index < length; index += 2) {
            if (pairs[index].equalsIgnoreCase(key)) {
                value = pairs[index + 1];
                break;
            }
        }
        // A missing key, or a type other than Integer, Long, Float, Double or String, gives null;
        // a value that does not parse as the requested number throws NumberFormatException.
        if (value != null) {
            if (ofType == Integer.class) {
                return ofType.cast(Integer.parseInt(value));
            } else if (ofType == Long.class) {
                return ofType.cast(Long.parseLong(value));
            } else if (ofType == Float.class) {
                return ofType.cast(Float.parseFloat(value));
            } else if (ofType == Double.class) {
                return ofType.cast(Double.parseDouble(value));
            } else if (ofType == String.class) {
                return ofType.cast(value);
            }
        }
        return null;
    }

    public Event timestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public Event type(String type) {
        this.type = type;
        return this;
    }

    public Event from(Event event) {
        // Takes the other event's array itself, so both refer to one array until either adds a
        // source.
        this.sources = event.sources;
        return this;
    }

    public Event sources(String[] sources) {
        this.sources = sources;
        return this;
    }

    public Event addingSource(String source) {
        if (sources == null) {
            sources = new String[] {source};
        } else {
            // Builds a longer copy instead of writing into the current array, which may be shared
            // with another event through instance, from or sources.
            String[] newSources = new String[sources.length + 1];
            System.arraycopy(sources, 0, newSources, 0, sources.length);
            newSources[sources.length] = source;
            sources = newSources;
        }
        return this;
    }

    public Event mapOf(String... pairs) {
        // Null is accepted and clears the pairs; an odd count would leave a key without a value.
        if (pairs != null && pairs.length % 2 == 1) {
            throw new IllegalArgumentException("must provide pairs of keys and values");
        }
        this.pairs = pairs;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(timestamp);
        stringBuilder.append(",").append(type);
        // Writes only the first source, so a chain of sources comes back as one source when read
        // again with build.
        stringBuilder.append(",").append(sources[0]);
        if (pairs != null) {
            for (String pair : pairs) {
                stringBuilder.append(",").append(pair);
            }
        }
        return stringBuilder.toString();
    }

    public String toLastSourceString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(timestamp);
        stringBuilder.append(",").append(type);
        // Same layout as toString but with the most recent source, which build would then record
        // as the only source.
        stringBuilder.append(",").append(lastSource());
        if (pairs != null) {
            for (String pair : pairs) {
                stringBuilder.append(",").append(pair);
            }
        }
        return stringBuilder.toString();
    }
}
