/*
 * Throws a NullPointerException naming the parameter when the given value is null.
 */
package checks;

public final class Checks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
