// Stand-in for the Stripe 3-D Secure 2 SDK (not part of this build): the message transformer of a
// challenge session. counter counts the messages sent to the ACS; ENCRYPTION_METHOD is the JWE
// content encryption the messages use.
package app.crypto;

import java.io.Serializable;

public final class MessageTransformerImpl implements MessageTransformer, Serializable {

    public static final Le.EncryptionMethod ENCRYPTION_METHOD = Le.EncryptionMethod.i;

    public byte counter;
}
