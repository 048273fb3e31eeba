package unnamed;

public final class FormatErrorThrower {
    /**
     * Always throws, with the message formatted from the arguments.
     */
    public static void throwFormatted(String format, Object... args) {
        throw new IllegalArgumentException(String.format(format, args));
    }
}
