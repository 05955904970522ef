// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): turns challenge messages into
// encrypted ones and back.
package app.crypto;

public interface MessageTransformer {
}
