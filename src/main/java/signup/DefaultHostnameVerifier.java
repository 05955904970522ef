package signup;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Has no state of its own, so one shared instance serves every caller.
 */
public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {

    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

    /** The peer's leaf certificate must name hostname, as OkHttp's own hostname check reads it. */
    @Override
    public boolean verify(X509Certificate[] certs, String hostname, SSLSession session) {
        return OkHostnameVerifier.INSTANCE.verify(hostname, certs[0]);
    }
}
