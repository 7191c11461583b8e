package conditions;

/**
 * Stand-in for the Preconditions of library code that androidx.activity.PostedTask's merged cases use:
 * state(message, ok) throws IllegalStateException when not ok; notNull(value, message) throws
 * NullPointerException for null and gives the value.
 */
public final class Require {
    public static void state(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }

    public static Object notNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
