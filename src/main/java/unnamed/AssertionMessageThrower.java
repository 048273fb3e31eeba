/*
 * Throws an AssertionError whose message is the given text followed by the second value.
 */
package unnamed;

public final class AssertionMessageThrower {
    public static void throwAssertion(String message, Object namespace) {
        throw new AssertionError(new StringBuilder(message).append(namespace).toString());
    }
}
