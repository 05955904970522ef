/*
 * Configures TLS application-protocol negotiation (ALPN) on an SSLSocket through SSLParameters,
 * and reads back the protocol the handshake chose. A static initializer decides once, at class
 * load, whether the running Java supports this and publishes the answer in alpnSupported.
 */
package signup;

import collections.CollectionUtils;

import app.bridge.HttpProtocol;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import app.text.NumberParser;

public final class AlpnPlatform extends CacheStorage {
    /**
     * Set once by the static block below: true when the Java specification version parses to 9 or
     * more, or, failing a parse, when SSLSocket has getApplicationProtocol.
     */
    public static final boolean alpnSupported;

    static {
        String property = System.getProperty("java.specification.version");
        Integer parseIntOrNull;
        if (property != null) {
            parseIntOrNull = NumberParser.parseIntOrNull(property);
        } else {
            parseIntOrNull = null;
        }
        boolean z = false;
        if (parseIntOrNull != null) {
            // Java 9 added the ALPN methods to SSLSocket and SSLParameters, so a version such as
            // "11" parses to 11 and sets the flag without any reflection.
            if (parseIntOrNull.intValue() >= 9) {
                z = true;
            }
        } else {
            // Without a readable version, probe for the ALPN accessor instead
            try {
                SSLSocket.class.getMethod("getApplicationProtocol", null);
                z = true;
            } catch (NoSuchMethodException unused) {
            }
        }
        alpnSupported = z;
    }

    @Override
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SSLParameters sslParameters = sslSocket.getSSLParameters();
        ArrayList filtered = new ArrayList();
        for (Object obj : protocols) {
            // HTTP_1_0 is dropped, so it is never offered in the ALPN list.
            if ((HttpProtocol) obj != HttpProtocol.HTTP_1_0) {
                filtered.add(obj);
            }
        }
        ArrayList filtered2 = new ArrayList(CollectionUtils.sizeOrDefault(filtered, 10));
        for (Object obj : filtered) {
            filtered2.add(((HttpProtocol) obj).toString());
        }
        // The socket only takes the new protocols once the modified parameters are set back on it
        // below.
        sslParameters.setApplicationProtocols((String[]) filtered2.toArray(new String[0]));
        sslSocket.setSSLParameters(sslParameters);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        try {
            String protocol = sslSocket.getApplicationProtocol();
            // A null or empty answer means no protocol was negotiated, and both are reported as
            // null.
            if (protocol == null || protocol.length() == 0) {
                return null;
            }
            return protocol;
        } catch (UnsupportedOperationException unused) {
            return null;
        }
    }
}
