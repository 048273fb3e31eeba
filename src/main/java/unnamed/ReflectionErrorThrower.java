/*
 * Throws KotlinReflectionInternalError from message, obj, obj2 and obj3 concatenated, e.g. "No
 * field ", "x", " in ", "A" give "No field x in A".
 */
package unnamed;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class ReflectionErrorThrower {
    public static void throwReflectionError(String message, Object obj, Object obj2, Object obj3) {
        StringBuilder append = new StringBuilder(message).append(obj);
        append.append(obj2);
        StringBuilder append2 = append.append(obj3);
        String sb = append2.toString();
        throw new KotlinReflectionInternalError(sb);
    }
}
