/*
 * Throws TwitterException built around the given exception e, as declared in the throws clause.
 */
package unnamed;

import twitter4j.TwitterException;

public final class TwitterExceptionThrower {
    public static void throwTwitterException(Exception e) throws TwitterException {
        throw new TwitterException(e);
    }
}
