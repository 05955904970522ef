// Stand-in for the Nimbus JOSE library (not part of this build): a JWE object made of a header and
// a payload. JWE encryption is not part of this build: b (encrypt) always fails, so the object is
// never in an encrypted state and d (serialize) fails too.
package Le;

public final class JWEObject {

    public JWEObject(JWEHeader header, Payload payload) {
    }

    public void b(Object encrypter) throws JOSEException {
        throw new JOSEException("JWE encryption is not available in this build");
    }

    public String d() {
        throw new IllegalStateException("The JWE object must be in an encrypted state");
    }
}
