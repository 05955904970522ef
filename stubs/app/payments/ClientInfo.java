// Stand-in for a Stripe SDK internal class (Stripe SDK, not served), not the real SDK.
// The client the SDK's requests say they come from.
package app.payments;

public final class ClientInfo {
    public static final ClientInfo DEFAULT = new ClientInfo("AndroidBindings", "");

    public final String name;
    public final String version;

    public ClientInfo(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
