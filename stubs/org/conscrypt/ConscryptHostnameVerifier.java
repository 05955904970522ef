// Stand-in for the Conscrypt library (not part of this build): the hostname verifier type that
// Conscrypt's TLS sockets take. Nothing here calls it.
package org.conscrypt;

public interface ConscryptHostnameVerifier {
}
