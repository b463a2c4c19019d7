package mc;

/**
 * Tidies an address before it is fetched.
 */
public final class UrlUtils {
    private UrlUtils() {
    }

    /**
     * Trims it, gives a scheme-relative address ("//host/...") https and escapes spaces.
     */
    public static String handleUrl(String url) {
        String result = url.trim();
        if (result.startsWith("//")) {
            result = "https:" + result;
        }
        return result.replace(" ", "%20");
    }
}
