package strings;

/** String helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The value as a String; null gives "null". */
    public static String normalize(Object value) {
        return String.valueOf(value);
    }
}
