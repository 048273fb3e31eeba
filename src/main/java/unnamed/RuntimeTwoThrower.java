/*
 * Throws RuntimeException: the text, the earlier annotation value, a space, then the current
 * annotation value.
 */
package unnamed;

public final class RuntimeTwoThrower {
    public static void throwRuntime(String message, Object earlierAnnotationValue, Object annotationValue) {
        throw new RuntimeException(new StringBuilder(message).append(earlierAnnotationValue).append((Object) " ").append(annotationValue).toString());
    }
}
