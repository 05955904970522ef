// Stand-in for the Facebook SDK's server settings (the Facebook SDK is not part of this build).
package dialogs;

public final class ServerConfig {
    private ServerConfig() {
    }

    /** The host that serves web dialogs. */
    public static String getDialogAuthority() {
        return "m.facebook.com";
    }
}
