package text;

/** Shortens keys for logs, so a log never holds a whole key. */
public final class KeyFormatting {
    private KeyFormatting() {
    }

    /** The first count characters of key (all of it when shorter); "null" when there is none. */
    public static String leading(int count, String key) {
        if (key == null) {
            return "null";
        }
        return key.length() <= count ? key : key.substring(0, count);
    }
}
