/*
 * Null check that throws NullPointerException with the given message and otherwise returns the
 * value, so it can wrap an expression inline.
 */
package check;

/**
 * 参数检查
 */
public final class Preconditions {

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
