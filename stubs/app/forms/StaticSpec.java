// Stand-in for the payment SDK's form spec (Stripe), not the real SDK.
package app.forms;

/**
 * A fixed element with no settings.
 */
public final class StaticSpec implements Spec {

    public static Object create() {
        return new PlaceholderElement();
    }
}
