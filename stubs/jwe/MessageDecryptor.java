// Stand-in for the Stripe 3DS2 SDK's message decryptor (the SDK is not part of this build).
package jwe;

public interface MessageDecryptor {
}
