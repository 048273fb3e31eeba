/*
 * Appends format and event to the caller's builder, so that builder is changed, then throws
 * IllegalArgumentException with its full text.
 */
package unnamed;

public final class IllegalArgumentBuilderThrower {
    public static void throwIllegalArgument(StringBuilder builder, Object format, Object event) {
        builder.append(format);
        builder.append(event);
        String message = builder.toString();
        throw new IllegalArgumentException(message.toString());
    }
}
