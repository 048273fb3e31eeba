/*
 * Throws IllegalArgumentException with message plus elem cast to char, keeping its low 16 bits: 65
 * appends "A".
 */
package unnamed;

public final class CharIllegalArgumentThrower {
    public static void throwIllegalArgumentChar(String message, int elem) {
        StringBuilder append = new StringBuilder(message);
        append.append((char) elem);
        String sb = append.toString();
        throw new IllegalArgumentException(sb);
    }
}
