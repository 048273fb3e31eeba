/*
 * Throws ShortcutBadgeException reading "unable to resolve intent: " plus the intent's text; a
 * null intent throws NullPointerException instead.
 */
package unnamed;

import android.content.Intent;

import com.onesignal.notifications.internal.badges.impl.shortcutbadger.ShortcutBadgeException;

public final class ShortcutBadgeThrower {
    public static void throwUnresolvedIntent(Intent intent) throws ShortcutBadgeException {
        String str = "unable to resolve intent: " + intent.toString();
        throw new ShortcutBadgeException(str);
    }
}
