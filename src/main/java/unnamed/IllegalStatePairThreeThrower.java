/*
 * Throws an IllegalStateException whose message is the text followed by both transition states.
 */
package unnamed;

public final class IllegalStatePairThreeThrower {
    public static void throwIllegalState(String message, Object transitionState, Object transitionInfoState) {
        throw new IllegalStateException(new StringBuilder(message).append(transitionState).append(transitionInfoState).toString());
    }
}
