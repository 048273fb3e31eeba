package com.velvadex.android.dal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The Gson shared by the requests of the old API. Dates are written as "yyyy-MM-dd HH:mm:ss" and read
 * from that form, ISO 8601 or a plain date; numbers are read as milliseconds.
 */
public final class GsonFactory {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String[] READ_FORMATS = {
            DATE_TIME, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd"
    };

    private static Gson instance;

    private GsonFactory() {
    }

    public static synchronized Gson getInstance() {
        if (instance == null) {
            instance = new GsonBuilder()
                    .registerTypeAdapter(Date.class, (JsonSerializer<Date>) (date, type, context) ->
                            new JsonPrimitive(new SimpleDateFormat(DATE_TIME, Locale.US).format(date)))
                    .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, type, context) -> {
                        JsonPrimitive primitive = json.getAsJsonPrimitive();
                        if (primitive.isNumber()) {
                            return new Date(primitive.getAsLong());
                        }
                        // As in Iso8601DateAdapter: a fraction is cut to three digits and a colon put into
                        // an offset such as "+0200", so the zoned forms match instead of the plain date.
                        String text = primitive.getAsString().replaceFirst("(\\.\\d{3})\\d+", "$1")
                                .replaceFirst("([+-]\\d{2})(\\d{2})$", "$1:$2");
                        for (String format : READ_FORMATS) {
                            try {
                                return new SimpleDateFormat(format, Locale.US).parse(text);
                            } catch (ParseException ignored) {
                                // try the next form
                            }
                        }
                        throw new JsonParseException("Unparseable date: " + text);
                    })
                    .create();
        }
        return instance;
    }
}
