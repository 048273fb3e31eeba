package io.uacf.core.app;

/**
 * The apps of the MapMy family. The paid "plus" ids are deprecated: each now stands for its base
 * app.
 */
public enum UacfAppId {
    MAPMYFITNESS("mapmyfitness", null),
    MAPMYRUN("mapmyrun", null),
    MAPMYRIDE("mapmyride", null),
    MAPMYWALK("mapmywalk", null),
    MAPMYHIKE("mapmyhike", null),
    MAPMYDOGWALK("mapmydogwalk", null),
    MAPMYFITNESS_PLUS("mapmyfitness", MAPMYFITNESS),
    MAPMYRUN_PLUS("mapmyrun", MAPMYRUN),
    MAPMYRIDE_PLUS("mapmyride", MAPMYRIDE),
    MAPMYWALK_PLUS("mapmywalk", MAPMYWALK),
    MAPMYHIKE_PLUS("mapmyhike", MAPMYHIKE),
    MAPMYDOGWALK_PLUS("mapmydogwalk", MAPMYDOGWALK);

    private final String baseAppName;
    private final UacfAppId replacement;

    UacfAppId(String baseAppName, UacfAppId replacement) {
        this.baseAppName = baseAppName;
        this.replacement = replacement;
    }

    public String getId() {
        return name().toLowerCase(java.util.Locale.US);
    }

    public String getBaseAppName() {
        return baseAppName;
    }

    /**
     * The free app this id belongs to: the base app for a "plus" id, otherwise the id itself.
     */
    public UacfAppId getBaseAppId() {
        return replacement != null ? replacement : this;
    }

    /**
     * Maps a deprecated id to the id that replaced it; other ids are returned as they are.
     */
    public static UacfAppId convertFromDeprecatedValue(UacfAppId appId) {
        if (appId == null) {
            return null;
        }
        return appId.replacement != null ? appId.replacement : appId;
    }
}
