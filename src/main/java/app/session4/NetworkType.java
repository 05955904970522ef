package app.session4;

/**
 * The kind of network an upload would go over.
 */
public enum NetworkType {
    WIFI,
    MOBILE,
    NONE
}
