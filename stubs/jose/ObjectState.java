// Stand-in for the JOSE library inside the Stripe 3DS2 SDK (not part of this build): where a JWE object is.
package jose;

public enum ObjectState {
    UNENCRYPTED,
    ENCRYPTED,
    DECRYPTED
}
