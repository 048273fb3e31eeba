/*
 * Finishes the caller's partly built message with " is less than minimum ", the minimum and a
 * period, changing that builder, then throws IllegalArgumentException.
 */
package unnamed;

public final class MinimumBoundThrower {
    public static void throwBelowMinimum(StringBuilder messageBuilder, Object minimum) {
        messageBuilder.append((Object) " is less than minimum ");
        messageBuilder.append(minimum);
        messageBuilder.append('.');
        String message = messageBuilder.toString();
        throw new IllegalArgumentException(message);
    }
}
