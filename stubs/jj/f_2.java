// Stand-in for the Stripe Android SDK's crypto code under its short name (Stripe SDK, not served): only what the app's calls use, not the real SDK.
package jj;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

/** d: a JCA engine (here a Cipher) for a transformation, from the given provider or the default one. */
public interface f_2 {
    Object d(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
