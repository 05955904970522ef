// Stand-in for the analytics library's settings keys (Firebase/Play services), not the real library.
package app.measurement;

/**
 * A setting with its default value.
 */
public final class Keys {
    /**
     * Least time between two uploads, in milliseconds: one hour.
     */
    public static final Keys UPLOAD_INTERVAL = new Keys("upload_interval", 3600000L);

    public final String name;
    public final long defaultValue;

    public Keys(String name, long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
