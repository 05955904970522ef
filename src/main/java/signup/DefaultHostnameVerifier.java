package signup;

import org.conscrypt.ConscryptHostnameVerifier;

/**
 * Has no state of its own, so one shared instance serves every caller.
 */
public final class DefaultHostnameVerifier implements ConscryptHostnameVerifier {

    public static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();
}
