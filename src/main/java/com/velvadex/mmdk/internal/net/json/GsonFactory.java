/*
 * Configures Gson for the MMDK with a field naming rule, ISO 8601 dates, privacy adapters and no
 * HTML escaping. getInstance shares one lazily built instance, and the named factories each return
 * a fresh one.
 */
package com.velvadex.mmdk.internal.net.json;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velvadex.mmdk.Privacy;

import java.lang.reflect.Field;
import java.util.Date;

/**
 * The Gson instances of the MMDK. Fields without a serialized name are named in lower case with
 * underscores, their "m" prefix dropped; the links of a resource are read under "_links". Dates
 * are ISO 8601 and privacies are their level ids.
 */
public final class GsonFactory {

    private static final FieldNamingStrategy NAMING = new FieldNamingStrategy() {
        @Override
        public String translateName(Field field) {
            String name = field.getName();
            if ("mLinks".equals(name)) {
                return "_links";
            }
            if (name.length() > 1 && name.charAt(0) == 'm' && Character.isUpperCase(name.charAt(1))) {
                name = Character.toLowerCase(name.charAt(1)) + name.substring(2);
            }
            StringBuilder out = new StringBuilder(name.length() + 4);
            for (int i = 0; i < name.length(); i++) {
                char c = name.charAt(i);
                if (Character.isUpperCase(c)) {
                    out.append('_').append(Character.toLowerCase(c));
                } else {
                    out.append(c);
                }
            }
            return out.toString();
        }
    };

    /**
     * The field is volatile so that a thread skipping the lock in getInstance sees a fully built
     * Gson.
     */
    private static volatile Gson instance;

    private GsonFactory() {
    }

    private static GsonBuilder newBuilder() {
        return new GsonBuilder()
                .disableHtmlEscaping()
                .setFieldNamingStrategy(NAMING)
                .registerTypeAdapter(Date.class, new com.ua.zenvenix.net.json.Iso8601DateAdapter())
                .registerTypeHierarchyAdapter(Privacy.class, new PrivacyAdapter());
    }

    public static Gson getInstance() {
        if (instance == null) {
            synchronized (GsonFactory.class) {
                if (instance == null) {
                    instance = newBuilder().create();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new Gson with the same settings as the shared one, and the four named
     * factories are all alike.
     */
    public static Gson newGearInstance() {
        return newBuilder().create();
    }

    public static Gson newSleepInstance() {
        return newBuilder().create();
    }

    public static Gson newActivityStoryInstance() {
        return newBuilder().create();
    }

    public static Gson newUserStatsInstance() {
        return newBuilder().create();
    }
}
