// Stand-in for the Stripe Android SDK (not part of this build): a callback that receives a bridge result.
package app.integration;

public interface BridgeResultCallback {
    void a(Object result);
}
