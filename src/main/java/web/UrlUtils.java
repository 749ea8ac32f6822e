package web;

/** URL building. */
public final class UrlUtils {
    private UrlUtils() {
    }

    /** base followed by path, as given (base is expected to end with "/"). */
    public static String concat(String base, String path) {
        return base + path;
    }
}
