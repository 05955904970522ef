package signup;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * What the platform does for TLS connections: by default it sets no TLS extensions and reads no
 * negotiated protocol.
 */
public abstract class CacheStorage {
    /** Sets up ALPN and other extensions of sslSocket for hostname, offering protocols. */
    public void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
    }

    /** The protocol negotiated on sslSocket, or null. */
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }
}
