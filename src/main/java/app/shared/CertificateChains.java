package app.shared;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/** Orders certificates into a chain. */
public final class CertificateChains {
    private CertificateChains() {
    }

    /**
     * The chain that starts at the first certificate and goes on with, each time, a certificate
     * of the list that the previous one was issued by; certificates not on that path are left out.
     */
    public static LinkedList buildChain(List chain) {
        LinkedList result = new LinkedList();
        List rest = new ArrayList(chain);
        if (rest.isEmpty()) {
            return result;
        }
        X509Certificate current = (X509Certificate) rest.remove(0);
        result.add(current);
        while (true) {
            X509Certificate issuer = null;
            for (Object candidate : rest) {
                X509Certificate certificate = (X509Certificate) candidate;
                if (certificate.getSubjectX500Principal().equals(current.getIssuerX500Principal())) {
                    issuer = certificate;
                    break;
                }
            }
            if (issuer == null || issuer.equals(current)) {
                return result;
            }
            rest.remove(issuer);
            result.add(issuer);
            current = issuer;
        }
    }
}
