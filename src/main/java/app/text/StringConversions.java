package app.text;

/** String conversions used before JSON parsing. */
public final class StringConversions {
    private StringConversions() {
    }

    /** The text itself as a String; null gives "null". */
    public static String toJsonString(Object value) {
        return String.valueOf(value);
    }
}
