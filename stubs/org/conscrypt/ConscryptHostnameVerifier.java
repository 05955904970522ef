// Stand-in for the Conscrypt library (not part of this build): the hostname verifier type that
// Conscrypt's TLS sockets take. Nothing here calls it.
package org.conscrypt;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

public interface ConscryptHostnameVerifier {
    /** Whether the peer's certificate chain, certs (leaf first), is valid for hostname. */
    boolean verify(X509Certificate[] certs, String hostname, SSLSession session);
}
