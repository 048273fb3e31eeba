package com.ua.zenvenix.privacy;

/**
 * Gives the shared {@link Privacy} value of each level.
 */
public final class PrivacyHelper {

    private static final Privacy PRIVATE = new PrivacyImpl(Privacy.Level.PRIVATE);
    private static final Privacy FRIENDS = new PrivacyImpl(Privacy.Level.FRIENDS);
    private static final Privacy PUBLIC = new PrivacyImpl(Privacy.Level.PUBLIC);

    private PrivacyHelper() {
    }

    /**
     * @return the privacy of the level, or null for a null level.
     */
    public static Privacy getPrivacy(Privacy.Level level) {
        if (level == null) {
            return null;
        }
        switch (level) {
            case PRIVATE:
                return PRIVATE;
            case FRIENDS:
                return FRIENDS;
            default:
                return PUBLIC;
        }
    }

    /**
     * @return the privacy of the level id, or null if no level has that id.
     */
    public static Privacy getPrivacyFromId(long id) {
        return getPrivacy(Privacy.Level.fromId(id));
    }
}
